/*
 * Exposes the TMS Location API over CORBA by wrapping one TMS Location instance per device/user
 * pair. getInstance() turns an AuthToken into a UserKey and fetches that user's TMS token from
 * TmsSystemSVC_impl.session_map. It then obtains a TMS Location, stores it back in the session map
 * and returns a CORBA reference to a per-user servant kept in a static map. Every other operation
 * rebuilds the UserKey from the servant's deviceid/userid and looks the TMS instance up again. It
 * then converts RTC data types to TMS types, forwards the call and copies results into the out
 * holders, so getInstance() must succeed for a user before other calls on its servant do any work.
 */
package com.zenlabex.qnes.tms2.RTC.impl;

import com.zenlabex.qnes.tms2.RTC.api.Location;
import com.zenlabex.qnes.tms2.RTC.api.LocationHelper;
import com.zenlabex.qnes.tms2.RTC.api.LocationPOA;
import com.zenlabex.qnes.tms2.RTC.data.AuthToken;
import com.zenlabex.qnes.tms2.RTC.data.LocationInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.StringBufferHolder;
import com.zenlabex.qnes.tms2.RTC.data.StringListListHolder;
import com.zenlabex.qnes.tms2.RTC.data.VID_LocationInfoListHolder;
import com.zenlabex.qnes.tms2.RTC.data.VID_VisionInfo;
import com.zenlabex.qnes.tms2.RTC.data.VisionInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.VisionInfo_Key;
import com.zenlabex.qnes.tms2.api.Auth;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import org.omg.CORBA.StringHolder;

/**
 * interface Location のサーバーサイド実装
 * getInstance()で生成されるインスタンスがこのクラス
 */
public class LocationSVC_impl extends LocationPOA
{
	/**
	 * Identity of the user this servant acts for. These are null until getInstance() succeeds, and
	 * every operation combines them into a UserKey to find the stored TMS instance.
	 */
	private String deviceid;
	private String userid;

	// getInstance() の返すユーザごとのオブジェクト
	private static Map<UserKey, LocationSVC_impl> user_locations = new ConcurrentHashMap<UserKey, LocationSVC_impl>();

	/*
	 * Location.getInstance()
	 */
	public Location getInstance(AuthToken token)
	{
		// 引数のAuthTokenのチェック
		if (token == null) {
			System.out.println(">>> Location.getInstance() called but token is null");
			// A null token gives the client a null reference rather than an exception, so callers
			// must check the result.
			return null;
		}
		// The same key indexes the session map and the per-user servant map, so both lookups rely
		// on UserKey's equals and hashCode.
		UserKey user_key = new UserKey(token.deviceid(), token.userid());
		System.out.println("[" + user_key + "] >>> Location.getInstance() called");

		// TMS Session管理からTMS用TokenのA取得
		Auth.Token tms_token = TmsSystemSVC_impl.session_map.getTmsAuthToken(user_key);
		// With no TMS token stored for this key there is nothing to pass to TMS, so the call stops
		// here with null.
		if (tms_token == null) {
			System.out.println("[" + user_key + "] tms_token is null");
			return null;
		}

		// ここでTMSの実処理を呼ぶ
		System.out.println("[" + user_key + "] CALL TMS Location.getInstance()");
		// TMS is asked for a Location bound to the TMS token on each getInstance() call; a null
		// result ends the call with null.
		com.zenlabex.qnes.tms2.api.Location tms_location = com.zenlabex.qnes.tms2.api.Location.getInstance(tms_token);
		if (tms_location == null) {
			System.out.println("[" + user_key + "] returned tms_location is null");
			return null;
		}

		// tms_location(TMSクラスインスタンス)をセッションマップに保存
		int ret = TmsSystemSVC_impl.session_map.setTmsLocation(user_key, tms_location);
		// A negative code means the instance was not stored, so later calls could not find it.
		// Returning null keeps the client from getting a servant that would only answer -1.
		if (ret < 0) {
			System.out.println("[" + user_key + "] tms_location save failed");
			return null;
		}
		System.out.println("[" + user_key + "] tms_location saved");

		// Set only after the TMS instance is saved under the same key, so later calls on this
		// servant and on the user's servant find it.
		deviceid = token.deviceid();
		userid = token.userid();
		// computeIfAbsent makes one servant per UserKey and returns the same one on repeated
		// calls, so all of a user's references point at a single servant. Its identity fields are
		// rewritten from the token each time.
		LocationSVC_impl user_location = user_locations.computeIfAbsent(user_key, key -> new LocationSVC_impl());
		user_location.deviceid = token.deviceid();
		user_location.userid = token.userid();

		// ユーザごとのオブジェクトを重複参照する
		Location location_ret = LocationHelper.narrow(user_location._this(_orb())._duplicate());
		// _this(_orb()) yields a reference to the per-user servant on this servant's ORB,
		// _duplicate() adds a reference, and narrow types it as Location. A null here is only
		// logged and is still returned.
		if (location_ret == null) {
			System.out.println("[" + user_key + "] duplicate failed");
		}

		System.out.println("[" + user_key + "] <<< Location.getInstance() end");
		return location_ret;
	}


	/*
	 * Location.getLocationInfoByVisionID()
	 */
	public int getLocationInfoByVisionID(String visionid, LocationInfoHolder info)
	{
		// The TMS instance is looked up per call by the stored identity. If getInstance() never
		// succeeded, this lookup yields null and the call returns -1 with an empty LocationInfo.
		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Location.getLocationInfoByVisionID() called");

		// Every operation with an out holder follows this pattern: the holder gets an empty,
		// non-null value before -1 is returned, so the reply never carries a null.
		com.zenlabex.qnes.tms2.api.Location tms_location = TmsSystemSVC_impl.session_map.getTmsLocation(user_key);
		if (tms_location == null) {
			System.out.println("[" + user_key + "] tms_location is null");
			info.value = new com.zenlabex.qnes.tms2.RTC.data.LocationInfo();
			return -1;
		}
		
		// TMS fills this object in place, and it is read back only when the return code is
		// non-negative.
		com.zenlabex.qnes.tms2.data.LocationInfo tms_locinfo = new com.zenlabex.qnes.tms2.data.LocationInfo();
		System.out.println("[" + user_key + "] CALL TMS Location.getLocationInfoByVisionID()");
		int ret = tms_location.getLocationInfoByVisionID(visionid, tms_locinfo);
		System.out.println("[" + user_key + "] return code: " + ret);
		
		// A negative TMS code is passed through unchanged with an empty LocationInfo, so the
		// client sees the TMS error itself.
		if (ret < 0) {
			info.value = new com.zenlabex.qnes.tms2.RTC.data.LocationInfo();
			return ret;
		}
		
		// The RTC LocationInfo constructor builds the CORBA-side value from the filled TMS object.
		info.value = new com.zenlabex.qnes.tms2.RTC.data.LocationInfo(tms_locinfo);
		
		System.out.println("[" + user_key + "] <<< Location.getLocationInfoByVisionID() end");
		return ret;
	}


	/*
	 * Location.getLocationInfoByRobotID()
	 */
	public int getLocationInfoByRobotID(String robotid, LocationInfoHolder info)
	{
		// Same flow as getLocationInfoByVisionID, keyed by robot ID instead of vision ID.
		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Location.getLocationInfoByRobotID() called");

		com.zenlabex.qnes.tms2.api.Location tms_location = TmsSystemSVC_impl.session_map.getTmsLocation(user_key);
		if (tms_location == null) {
			System.out.println("[" + user_key + "] tms_location is null");
			info.value = new com.zenlabex.qnes.tms2.RTC.data.LocationInfo();
			return -1;
		}
		
		com.zenlabex.qnes.tms2.data.LocationInfo tms_locinfo = new com.zenlabex.qnes.tms2.data.LocationInfo();
		System.out.println("[" + user_key + "] CALL TMS Location.getLocationInfoByRobotID()");
		int ret = tms_location.getLocationInfoByRobotID(robotid, tms_locinfo);
		System.out.println("[" + user_key + "] return code: " + ret);
		
		if (ret < 0) {
			info.value = new com.zenlabex.qnes.tms2.RTC.data.LocationInfo();
			return ret;
		}
		
		info.value = new com.zenlabex.qnes.tms2.RTC.data.LocationInfo(tms_locinfo);
		
		System.out.println("[" + user_key + "] <<< Location.getLocationInfoByRobotID() end");
		return ret;
	}


	/*
	 * Location.setLocationInfoByRobotID()
	 */
	public int setLocationInfoByRobotID(String robotid, com.zenlabex.qnes.tms2.RTC.data.LocationInfo info)
	{
		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Location.setLocationInfoByRobotID() called");

		com.zenlabex.qnes.tms2.api.Location tms_location = TmsSystemSVC_impl.session_map.getTmsLocation(user_key);
		if (tms_location == null) {
			System.out.println("[" + user_key + "] tms_location is null");
			return -1;
		}
		
		// getTmsType() converts the CORBA struct into the TMS type. The TMS code, negative or not,
		// is returned as is, since there is no output to reset.
		com.zenlabex.qnes.tms2.data.LocationInfo tms_info = info.getTmsType();
		System.out.println("[" + user_key + "] CALL TMS Location.setLocationInfoByRobotID()");
		int ret = tms_location.setLocationInfoByRobotID(robotid, tms_info);
		System.out.println("[" + user_key + "] return code: " + ret);
		
		System.out.println("[" + user_key + "] <<< Location.setLocationInfoByRobotID() ends");
		
		return ret;
	}


	/*
	 * Location.getVisionInfoByVisionID()
	 */
	public int getVisionInfoByVisionID(String visionid, VisionInfoHolder info)
	{
		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Location.getVisionInfoByVisionID() called");

		com.zenlabex.qnes.tms2.api.Location tms_location = TmsSystemSVC_impl.session_map.getTmsLocation(user_key);
		if (tms_location == null) {
			System.out.println("[" + user_key + "] tms_location is null");
			info.value = new com.zenlabex.qnes.tms2.RTC.data.VisionInfo();
			return -1;
		}
		
		// Same flow as getLocationInfoByVisionID, with VisionInfo in place of LocationInfo.
		com.zenlabex.qnes.tms2.data.VisionInfo tms_visioninfo = new com.zenlabex.qnes.tms2.data.VisionInfo();
		System.out.println("[" + user_key + "] CALL TMS Location.getVisionInfoByVisionID()");
		int ret = tms_location.getVisionInfoByVisionID(visionid, tms_visioninfo);
		System.out.println("[" + user_key + "] return code: " + ret);
		
		if (ret < 0) {
			info.value = new com.zenlabex.qnes.tms2.RTC.data.VisionInfo();
			return ret;
		}
		
		info.value = new com.zenlabex.qnes.tms2.RTC.data.VisionInfo(tms_visioninfo);
		
		System.out.println("[" + user_key + "] <<< Location.getVisionInfoByVisionID() ends");
		return ret;
	}


	/*
	 * Location.setVisionInfoByVisionID()
	 */
	public int setVisionInfoByVisionID(VID_VisionInfo[] infos)
	{
		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Location.setVisionInfoByVisionID() called");

		com.zenlabex.qnes.tms2.api.Location tms_location = TmsSystemSVC_impl.session_map.getTmsLocation(user_key);
		if (tms_location == null) {
			System.out.println("[" + user_key + "] tms_location is null");
			return -1;
		}
		

		// Each incoming VID_VisionInfo is converted in array order into a Vector for the single
		// TMS call. An empty array still reaches TMS as an empty Vector.
		Vector<com.zenlabex.qnes.tms2.data.VID_VisionInfo> infolist = new Vector<com.zenlabex.qnes.tms2.data.VID_VisionInfo>();
		for (VID_VisionInfo info : infos) {
			infolist.add(info.getTmsType());
		}
		
		System.out.println("[" + user_key + "] CALL TMS Location.setVisionInfoByVisionID()");
		int ret = tms_location.setVisionInfoByVisionID(infolist);
		System.out.println("[" + user_key + "] return code: " + ret);
		
		System.out.println("[" + user_key + "] <<< Location.setVisionInfoByVisionID() ends");
		return ret;
	}


	/*
	 * Location.getSurroundingInfo()
	 */
	public int getSurroundingInfo(double radius, VID_LocationInfoListHolder infos)
	{
		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Location.getSurroundingInfo() called");

		com.zenlabex.qnes.tms2.api.Location tms_location = TmsSystemSVC_impl.session_map.getTmsLocation(user_key);
		if (tms_location == null) {
			System.out.println("[" + user_key + "] tms_location is null");
			infos.value = new com.zenlabex.qnes.tms2.RTC.data.VID_LocationInfo[0];
			return -1;
		}
		
		// TMS fills this list for the given radius, which is passed through unchanged.
		List<com.zenlabex.qnes.tms2.data.VID_LocationInfo> tms_vid_locinfo_list = new Vector<com.zenlabex.qnes.tms2.data.VID_LocationInfo>();
		System.out.println("[" + user_key + "] CALL TMS Location.getSurroundingInfo()");
		int ret = tms_location.getSurroundingInfo(radius, tms_vid_locinfo_list);
		System.out.println("[" + user_key + "] return code: " + ret);
		if (ret < 0) {
			infos.value = new com.zenlabex.qnes.tms2.RTC.data.VID_LocationInfo[0];
			return ret;
		}
		
		System.out.println("tms_vid_locinfo_list.size(): " + tms_vid_locinfo_list.size());
		// The output array is sized to the list: a list of 3 entries gives an array of length 3,
		// each element converted in order, and an empty list gives a zero-length array.
		infos.value = new com.zenlabex.qnes.tms2.RTC.data.VID_LocationInfo[tms_vid_locinfo_list.size()];
		System.out.println("infos.value.length: " + infos.value.length);
		for (int i = 0; i < tms_vid_locinfo_list.size(); i++) {
			infos.value[i] = new com.zenlabex.qnes.tms2.RTC.data.VID_LocationInfo(tms_vid_locinfo_list.get(i));
		}
		
		System.out.println("[" + user_key + "] <<< Location.getSurroundingInfo() ends");
		return ret;

	}


	/*
	 * Location.getVisionIDByVisionInfo()
	 */
	public int getVisionIDByVisionInfo(VisionInfo_Key[] infos,
			StringListListHolder visionids)
	{
		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Location.getVisionIDByVisionInfo() called");

		com.zenlabex.qnes.tms2.api.Location tms_location = TmsSystemSVC_impl.session_map.getTmsLocation(user_key);
		if (tms_location == null) {
			System.out.println("[" + user_key + "] tms_location is null");
			visionids.value = new String[0][];
			return -1;
		}

		// Each VisionInfo_Key becomes one TMS key, keeping the caller's order.
		List<com.zenlabex.qnes.tms2.data.VisionInfo_Key> tms_infos = new ArrayList<com.zenlabex.qnes.tms2.data.VisionInfo_Key>();
		for (VisionInfo_Key info : infos) {
			tms_infos.add(info.getTmsType());
		}
		
		List<List<String>> tms_visionids = new ArrayList<List<String>>();
		
		int ret = tms_location.getVisionIDByVisionInfo(tms_infos, tms_visionids);
		System.out.println("[" + user_key + "] return code: " + ret);

		// The nested lists are copied into a ragged String[][]. For example, [["a","b"],["c"]]
		// becomes an outer array of length 2 with rows of length 2 and 1. A negative code yields
		// an empty outer array instead.
		if (ret >= 0) {
			visionids.value = new String[tms_visionids.size()][];
			for (int i = 0; i < tms_visionids.size(); i++) {
				visionids.value[i] = new String[tms_visionids.get(i).size()];
				for (int j = 0; j < tms_visionids.get(i).size(); j++) {
					visionids.value[i][j] = tms_visionids.get(i).get(j);
				}
			}
		} else {
			visionids.value = new String[0][];
		}

		System.out.println("[" + user_key + "] <<< Location.getVisionIDByVisionInfo() end");
		return ret;
	}


	/*
	 * Location.getRobotIDByVisionID()
	 */
	public int getRobotIDByVisionID(String visionid, StringBufferHolder robotid)
	{
		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Location.getRobotIDByVisionID() called");
		com.zenlabex.qnes.tms2.api.Location tms_location = TmsSystemSVC_impl.session_map.getTmsLocation(user_key);
		if (tms_location == null) {
			System.out.println("[" + user_key + "] tms_location is null");
			robotid.value = new char[0];
			return -1;
		}

		// TMS writes the robot ID into this StringBuffer. On success its text is returned as a
		// char array, so "R1" becomes {'R','1'}; on failure the array has length zero.
		StringBuffer tms_robotid = new StringBuffer();
		System.out.println("[" + user_key + "] CALL TMS Location.getRobotIDByVisionID()");
		int ret = tms_location.getRobotIDByVisionID(visionid, tms_robotid);
		System.out.println("[" + user_key + "] return code: " + ret);
		if (ret < 0) {
			robotid.value = new char[0];
			return ret;
		}
		
		robotid.value = tms_robotid.toString().toCharArray();
		
		System.out.println("[" + user_key + "] <<< getRobotIDByVisionID ends");
		
		return ret;
	}


	/*
	 * Location.getVisionIDByRobotID()
	 */
	public int getVisionIDByRobotID(String robotid, StringBufferHolder visionid)
	{
		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Location.getVisionIDByRobotID() called");
		com.zenlabex.qnes.tms2.api.Location tms_location = TmsSystemSVC_impl.session_map.getTmsLocation(user_key);
		if (tms_location == null) {
			System.out.println("[" + user_key + "] tms_location is null");
			visionid.value = new char[0];
			return -1;
		}

		// Mirrors getRobotIDByVisionID in the other direction, with the same zero-length char
		// array on failure.
		StringBuffer tms_visionid = new StringBuffer();
		System.out.println("[" + user_key + "] CALL TMS Location.getVisionIDByRobotID()");
		int ret = tms_location.getVisionIDByRobotID(robotid, tms_visionid);
		System.out.println("[" + user_key + "] return code: " + ret);
		if (ret < 0) {
			visionid.value = new char[0];
			return ret;
		}
		
		visionid.value = tms_visionid.toString().toCharArray();
		
		System.out.println("[" + user_key + "] <<< getVisionIDByRobotID ends");
		
		return ret;
	}


	/*
	 * Location.createVisionID()
	 */
	public int createVisionID(com.zenlabex.qnes.tms2.RTC.data.VisionInfo info, boolean enableExistCheck,
			StringHolder visionid)
	{
		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Location.createVisionID() called");

		com.zenlabex.qnes.tms2.api.Location tms_location = TmsSystemSVC_impl.session_map.getTmsLocation(user_key);
		if (tms_location == null) {
			System.out.println("[" + user_key + "] tms_location is null");
			// Failure gives an empty string in the holder, not null, both here and when TMS
			// returns a negative code.
			visionid.value = "";
			return -1;
		}

		// enableExistCheck is passed straight to TMS; this layer makes no existence check of its
		// own.
		com.zenlabex.qnes.tms2.data.VisionInfo tms_vision_info = info.getTmsType();
		
		StringBuffer tms_visionid = new StringBuffer();
		System.out.println("[" + user_key + "] CALL TMS Location.createVisionID()");
		int tms_ret = tms_location.createVisionID(tms_vision_info, enableExistCheck, tms_visionid);
		System.out.println("[" + user_key + "] return code: " + tms_ret);
		if (tms_ret < 0) {
			visionid.value = "";
			return tms_ret;
		}

		visionid.value = tms_visionid.toString();

		System.out.println("[" + user_key + "] <<< Location.createVisionID ends");

		return tms_ret;
	}


	/*
	 * Location.deleteVisionID()
	 */
	public int deleteVisionID(String visionid)
	{
		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Location.deleteVisionID() called");

		com.zenlabex.qnes.tms2.api.Location tms_location = TmsSystemSVC_impl.session_map.getTmsLocation(user_key);
		if (tms_location == null) {
			System.out.println("[" + user_key + "] tms_location is null");
			return -1;
		}

		System.out.println("[" + user_key + "] CALL TMS Location.deleteVisionID()");
		// The TMS result is returned directly, as there is no output to clear on failure.
		int ret = tms_location.deleteVisionID(visionid);
		System.out.println("[" + user_key + "] return code: " + ret);

		return ret;
	}


	/**
	 * Returns the identity stored by getInstance(). Both values are null on a servant that never
	 * completed that call.
	 */
	public String deviceid()
	{
		return deviceid;
	}

	public String userid()
	{
		return userid;
	}

}
