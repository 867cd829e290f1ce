// Example of the device library in use: run it with Java's single-file launcher against the
// stand-in management server (stubs/tms-server) listening on 127.0.0.1:8080 (see the README).
import com.zenlabex.qnes.tms2.api.Auth;
import com.zenlabex.qnes.tms2.api.Location;
import com.zenlabex.qnes.tms2.api.Tag;
import com.zenlabex.qnes.tms2.api.TmsSystem;
import com.zenlabex.qnes.tms2.data.LocationInfo;
import com.zenlabex.qnes.tms2.data.TagInfo;
import com.zenlabex.qnes.tms2.data.TagTaskInfo;
import com.zenlabex.qnes.tms2.data.VID_LocationInfo;
import com.zenlabex.qnes.tms2.data.VisionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Example {

	/**
	 * Calls run in order: initialize, login, location and vision calls, tag calls, then logout and
	 * destroy, the reverse of setup.
	 */
	public static void main(String[] args) {
		// keep the library's log out of the example's output
		org.apache.log4j.Logger.getRootLogger().setLevel(org.apache.log4j.Level.ERROR);

		System.out.println("initialize: " + TmsSystem.initialize());
		Auth auth = Auth.getInstance("robot1", "user1", "abc");
		Auth.Token token = auth.login();
		System.out.println("login: " + token.isLogin());

		Location location = Location.getInstance(token);
		LocationInfo here = new LocationInfo();
		here.setCoordinateX(1.5);
		here.setCoordinateY(2.0);
		System.out.println("setLocationInfoByRobotID: " + location.setLocationInfoByRobotID("robot1", here));
		LocationInfo back = new LocationInfo();
		// The call fills the LocationInfo passed in and returns only a code, so back is read after
		// it.
		int ret = location.getLocationInfoByRobotID("robot1", back);
		System.out.println("getLocationInfoByRobotID: " + ret + " x=" + back.getCoordinateX() + " y=" + back.getCoordinateY());

		VisionInfo cup = new VisionInfo();
		cup.setName("cup");
		cup.setCoordinateX(2.0);
		cup.setCoordinateY(2.5);
		// createVisionID writes the new id into this buffer, which is then printed.
		StringBuffer visionid = new StringBuffer();
		System.out.println("createVisionID: " + location.createVisionID(cup, false, visionid) + " id=" + visionid);
		// Filled by getSurroundingInfo with the vision entries the call reports within a distance
		// of 1.0.
		List<VID_LocationInfo> around = new ArrayList<VID_LocationInfo>();
		System.out.println("getSurroundingInfo(1.0): " + location.getSurroundingInfo(1.0, around));
		for (VID_LocationInfo v : around) {
			System.out.println("  " + v.getVid() + " x=" + v.getLocinfo().getCoordinateX() + " y=" + v.getLocinfo().getCoordinateY());
		}

		Tag tag = Tag.getInstance(token);
		TagTaskInfo task = new TagTaskInfo();
		task.setTask("carry to kitchen");
		TagInfo info = new TagInfo();
		info.setTagid("tag1");
		info.setTask(task);
		// Only the id and the task are set; the other fields of the tag are left as constructed.
		System.out.println("setTagInfo: " + tag.setTagInfo(Arrays.asList(info)));
		// getTagInfo adds the tags it finds to this list, and the loop below prints each one's id
		// and task.
		List<TagInfo> tags = new ArrayList<TagInfo>();
		System.out.println("getTagInfo: " + tag.getTagInfo(Arrays.asList("tag1"), tags));
		for (TagInfo t : tags) {
			System.out.println("  " + t.getTagid() + " task=" + t.getTask().getTask());
		}

		System.out.println("logout: " + auth.logout());
		System.out.println("destroy: " + TmsSystem.destroy());
	}
}
