/*
 * Checks which values the check and Check methods of the data classes accept and which they refuse
 * with GeneralException. Each case builds an object, sometimes sets one field, and expects either
 * a plain return or a rejection.
 */
package com.zenlabex.qnes.tms2.data;

import static org.junit.Assert.assertThrows;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import java.util.Arrays;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * check()/Check() が要求に載せられない値を拒否すること
 */
public class CheckTest {

	/**
	 * The test fails if the call returns normally or throws any exception other than
	 * GeneralException.
	 */
	private static void rejected(ThrowingRunnable check) {
		assertThrows(GeneralException.class, check);
	}

	@Test
	public void locationFamily() throws Exception {
		new LocationInfo().check();
		new VisionInfo().checkByVisionInfo();

		VID_VisionInfo vid = new VID_VisionInfo();
		vid.setInfo(new VisionInfo());
		// VID_VisionInfo needs both a non-empty vid and a non-null info: a missing vid, an empty
		// vid and a null info are each rejected.
		rejected(vid::check);
		vid.setVid("");
		rejected(vid::check);
		vid.setVid("V1");
		vid.check();
		vid.setInfo(null);
		rejected(vid::check);

		// Key wrappers refuse a null info and also a null key list.
		rejected(new VisionInfo_Key(null, Arrays.asList(VisionInfo.Key.NAME))::check);
		rejected(new VisionInfo_Key(new VisionInfo(), null)::check);
		new VisionInfo_Key(new VisionInfo(), Arrays.asList(VisionInfo.Key.NAME)).check();
	}

	@Test
	public void tagFamily() throws Exception {
		TagInfo tag = new TagInfo();
		rejected(tag::check);
		tag.setTagid("");
		rejected(tag::check);
		tag.setTagid("T1");
		tag.check();

		rejected(new TagObjectInfo_Key(null, Arrays.asList(TagObjectInfo.Key.NAME))::check);
		// A subclass such as CabinetObjectInfo is accepted as the info of a TagObjectInfo_Key.
		new TagObjectInfo_Key(new CabinetObjectInfo(), Arrays.asList(TagObjectInfo.Key.ADD_INFO)).check();
		rejected(new TagLocationInfo_Key(null, Arrays.asList(TagLocationInfo.Key.COORD_X))::check);
		rejected(new TagTaskInfo_Key(new TagTaskInfo(), null)::check);
		rejected(new ObjectJanInfo_Key(null, Arrays.asList(ObjectJanInfo.Key.JAN_CODE))::check);

		new ObjectJanInfo().check();
		rejected(new ObjectShapeInfo()::check);
		rejected(new ObjectTextureInfo()::check);
		ObjectShapeInfo shape = new ObjectShapeInfo();
		shape.setShape(new byte[0]);
		shape.check();
	}

	@Test
	public void mapLogRobotFamily() throws Exception {
		rejected(new MapInfo()::check);
		// GraphMapInfo and TransformInfo expose Check with a capital C, not check.
		rejected(new GraphMapInfo()::Check);
		rejected(new TransformInfo()::Check);
		TransformInfo transform = new TransformInfo();
		// Setting cid alone is enough for TransformInfo to pass.
		transform.setCid(3);
		transform.Check();

		// time が null でも通る(Log.setActionInfo が補う)
		new ActionInfo().check();
		rejected(new LogActionInfo_Key(null, Arrays.asList(LogActionInfo.Key.ROBOTID))::check);

		RobotInfo robot = new RobotInfo();
		// A RobotInfo without a robotid is rejected.
		rejected(robot::check);
		robot.setRobotid("R1");
		robot.check();
	}
}
