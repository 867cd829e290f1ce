/*
 * Exposes the TMS Log API over CORBA in the same way as the Location servant. getInstance() turns
 * an AuthToken into a UserKey, fetches the user's TMS token from TmsSystemSVC_impl.session_map,
 * obtains a TMS Log and stores it with setLog. It then returns a reference to a per-user servant
 * held in a static map. getActionInfo() and setActionInfo() rebuild the key from the servant's
 * deviceid/userid, fetch the TMS Log with getLog, convert types and forward the call, so
 * getInstance() must succeed first.
 */
package com.zenlabex.qnes.tms2.RTC.impl;

import com.zenlabex.qnes.tms2.RTC.api.Log;
import com.zenlabex.qnes.tms2.RTC.api.LogHelper;
import com.zenlabex.qnes.tms2.RTC.api.LogPOA;
import com.zenlabex.qnes.tms2.RTC.data.ActionInfoListListHolder;
import com.zenlabex.qnes.tms2.RTC.data.AuthToken;
import com.zenlabex.qnes.tms2.RTC.data.LogActionInfo_Key;
import com.zenlabex.qnes.tms2.RTC.data.StringListListHolder;
import com.zenlabex.qnes.tms2.api.Auth;
import com.zenlabex.qnes.tms2.data.ActionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * interface Log のサーバーサイド実装
 * getInstance()で生成されるインスタンスがこのクラス
 */
public class LogSVC_impl extends LogPOA
{
	/**
	 * Null until getInstance() succeeds. Every call looks up the TMS Log under a key built from
	 * these two values.
	 */
	private String deviceid = null;
	private String userid = null;

	// getInstance() の返すユーザごとのオブジェクト
	private static Map<UserKey, LogSVC_impl> user_logs = new ConcurrentHashMap<UserKey, LogSVC_impl>();

	/*
	 * Log.getInstance()
	 */
	public Log getInstance(AuthToken token)
	{
		// 引数のAuthTokenのチェック
		if (token == null) {
			System.out.println(">>> Log.getInstance() called but token is null");
			return null;
		}
		UserKey user_key = new UserKey(token.deviceid(), token.userid());
		System.out.println("[" + user_key + "] >>> Log.getInstance() called");
		
		// TMS Session管理からTMS用TokenのA取得
		Auth.Token tms_token = TmsSystemSVC_impl.session_map.getTmsAuthToken(user_key);
		if (tms_token == null) {
			System.out.println("[" + user_key + "] tms_token is null");
			return null;
		}
		
		// ここでTMSの実処理を呼ぶ
		System.out.println("[" + user_key + "] CALL TMS Log.getInstance()");
		com.zenlabex.qnes.tms2.api.Log tms_log = com.zenlabex.qnes.tms2.api.Log.getInstance(tms_token);
		if (tms_log == null) {
			System.out.println("[" + user_key + "] returned tms_log is null");
			return null;
		}
		
		// tms_log(TMSクラスインスタンス)をセッションマップに保存
		int ret = TmsSystemSVC_impl.session_map.setLog(user_key, tms_log);
		// Returning null when the save fails keeps clients from receiving a servant whose later
		// calls could not find the TMS Log.
		if (ret < 0) {
			System.out.println("[" + user_key + "] tms_log save failed");
			return null;
		}
		System.out.println("[" + user_key + "] tms_log saved");

		deviceid = token.deviceid();
		userid = token.userid();
		// One servant per UserKey, reused across getInstance() calls. The servant that handled
		// this call also takes on the identity.
		LogSVC_impl user_log = user_logs.computeIfAbsent(user_key, key -> new LogSVC_impl());
		user_log.deviceid = token.deviceid();
		user_log.userid = token.userid();

		// ユーザごとのオブジェクトを重複参照する
		Log log_ret = LogHelper.narrow(user_log._this(_orb())._duplicate());
		// As in the Location servant, a failed narrow is only logged and the null reference is
		// still returned.
		if (log_ret == null) {
			System.out.println("[" + user_key + "] duplicate failed");
		}

		System.out.println("[" + user_key + "] <<< Log.getInstance() end");
		return log_ret;
	}


	/*
	 * Log.getActionInfo()
	 */
	public int getActionInfo(LogActionInfo_Key[] keyinfos, int num,
			StringListListHolder rids, ActionInfoListListHolder infos)
	{
		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Log.getActionInfo() called");
		com.zenlabex.qnes.tms2.api.Log tms_log = TmsSystemSVC_impl.session_map.getLog(user_key);
		if (tms_log == null) {
			System.out.println("[" + user_key + "] TMS Log instance not found.");
			rids.value = new String[0][];
			infos.value = new com.zenlabex.qnes.tms2.RTC.data.ActionInfo[0][];
			return -1;
		}


		// Each key is converted in order. num is handed to TMS unchanged and is not checked here.
		List<com.zenlabex.qnes.tms2.data.LogActionInfo_Key> tms_keyinfos = new ArrayList<com.zenlabex.qnes.tms2.data.LogActionInfo_Key>();
		for (LogActionInfo_Key info : keyinfos) {
			tms_keyinfos.add(info.getTmsType());
		}

		List<List<String>> tms_rids = new ArrayList<List<String>>();
		List<List<ActionInfo>> tms_infos = new ArrayList<List<ActionInfo>>();
		int ret = tms_log.getActionInfo(tms_keyinfos, num, tms_rids, tms_infos);
		System.out.println("[" + user_key + "] return code: " + ret);
		
		if (ret >= 0) {
			// rids and infos are built as two separate ragged arrays, each shaped like its own TMS
			// list. For example, tms_rids [["r1"],["r2","r3"]] gives rows of length 1 and 2, and
			// each ActionInfo is rebuilt as the RTC type.
			rids.value = new String[tms_rids.size()][];
			for (int i = 0; i < rids.value.length; i++) {
				rids.value[i] = new String[tms_rids.get(i).size()];
				for (int j = 0; j < rids.value[i].length; j++) {
					rids.value[i][j] = tms_rids.get(i).get(j);
				}
			}

			infos.value = new com.zenlabex.qnes.tms2.RTC.data.ActionInfo[tms_infos.size()][];
			for (int i = 0; i < infos.value.length; i++) {
				infos.value[i] = new com.zenlabex.qnes.tms2.RTC.data.ActionInfo[tms_infos.get(i).size()];
				for (int j = 0; j < infos.value[i].length; j++) {
					infos.value[i][j] = new com.zenlabex.qnes.tms2.RTC.data.ActionInfo(tms_infos.get(i).get(j));
				}
			}
		} else {
			// On a negative code both holders get empty outer arrays, so neither goes back null.
			rids.value = new String[0][];
			infos.value = new com.zenlabex.qnes.tms2.RTC.data.ActionInfo[0][];
		}
		
		System.out.println("[" + user_key + "] <<< Log.getActionInfo() end");
		return ret;
	}


	/*
	 * Log.setActionInfo()
	 */
	public int setActionInfo(String rid, com.zenlabex.qnes.tms2.RTC.data.ActionInfo info)
	{
		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Log.setActionInfo() called");
		com.zenlabex.qnes.tms2.api.Log tms_log = TmsSystemSVC_impl.session_map.getLog(user_key); 
		if (tms_log == null) {
			System.out.println("[" + user_key + "] TMS Log instance not found.");
			return -1;
		}

		// The TMS return code is passed back unchanged; there is no out parameter to reset.
		com.zenlabex.qnes.tms2.data.ActionInfo tms_info = info.getTmsType();
		
		System.out.println("[" + user_key + "] CALL TMS Log.setActionInfo()");
		int ret = tms_log.setActionInfo(rid, tms_info);
		System.out.println("[" + user_key + "] return code: " + ret);
		
		System.out.println("[" + user_key + "] <<< Log.setActionInfo() end");
		return ret;
	}


	/**
	 * Reports the identity stored by getInstance(); it is null before that call succeeds.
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
