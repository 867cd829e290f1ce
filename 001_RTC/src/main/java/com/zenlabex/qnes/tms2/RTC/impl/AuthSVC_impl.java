/*
 * Bridges a CORBA Auth service to the TMS2 Auth API for each device and user pair. getInstance
 * checks the credentials against TMS2, stores the returned TMS Auth in the shared
 * TmsSystemSVC_impl.session_map, and returns a CORBA reference to a per-user servant kept in a
 * static map. login and logout on that servant build the session-map key from the ids that
 * getInstance stored, then fetch the TMS Auth again. getInstance must therefore succeed before
 * login or logout can find anything.
 */
package com.zenlabex.qnes.tms2.RTC.impl;

import com.zenlabex.qnes.tms2.RTC.api.Auth;
import com.zenlabex.qnes.tms2.RTC.api.AuthHelper;
import com.zenlabex.qnes.tms2.RTC.api.AuthPOA;
import com.zenlabex.qnes.tms2.RTC.data.AuthToken;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One class plays two roles: the servant on which getInstance is called, and the per-user servant
 * whose fields supply the session-map key for later calls.
 */
public class AuthSVC_impl extends AuthPOA {

	/**
	 * These are assigned only after setTmsAuth succeeds. Until then they stay null, so login and
	 * logout build a key out of nulls.
	 */
	private String deviceid = null;
	private String userid = null;
	private String password = null;

	// getInstance() の返すユーザごとのオブジェクト
	private static Map<UserKey, AuthSVC_impl> user_auths = new ConcurrentHashMap<UserKey, AuthSVC_impl>();

	@Override
	public Auth getInstance(String deviceid, String userid, String password) {

		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Auth.getInstance() called");
		System.out.println("[" + user_key + "] password: ********");

		// TMS2 の Auth.getInstance() を呼び、Auth が得られることをチェック

		System.out.println("[" + user_key + "] CALL TMS2 Auth.getInstance()");
		// A null TMS Auth ends the call before the session map is touched, so no session info is
		// left behind.
		com.zenlabex.qnes.tms2.api.Auth tms_auth = com.zenlabex.qnes.tms2.api.Auth.getInstance(deviceid, userid, password);
		if (tms_auth == null) {
			System.out.println("[" + user_key + "] tms_auth is null");
			return null;
		}

		// ユーザの管理情報が格納されるマップを作成、成功・失敗どちらも成立

		TmsSystemSVC_impl.session_map.createSessionInfoOf(user_key);
		System.out.println("[" + user_key + "] session info map created");
		
		// TMS のパスワードが正しく、ユーザ情報を見つけられたことを示す Auth オブジェクトを
		// 管理情報のマップに格納

		int ret = TmsSystemSVC_impl.session_map.setTmsAuth(user_key, tms_auth);
		// ConcurrentHashMap.computeIfAbsent is atomic, so concurrent calls for one key share a
		// single servant. It runs before ret is checked, so the entry is created even when the
		// save fails.
		AuthSVC_impl user_auth = user_auths.computeIfAbsent(user_key, key -> new AuthSVC_impl());

		// A negative ret from setTmsAuth means the save failed. The session info created just
		// above is removed so that no half-filled entry remains.
		if (ret < 0) {
		
			// Auth の格納に失敗したらユーザの管理情報のマップを削除

			System.out.println("[" + user_key + "] tms_auth save failed");
			TmsSystemSVC_impl.session_map.removeSessionInfoOf(user_key);
			System.out.println("[" + user_key + "] session info map removed");

			return null;

		} else {
		
			// Auth を問題なく格納できたときだけ、取得したユーザ認証情報を本オブジェクトとユーザごとのオブジェクトにも保持
	
			System.out.println("[" + user_key + "] tms_auth saved");
			// Both the receiving servant and the per-user servant get the ids. The password is
			// kept, but none of the shown methods read it.
			this.deviceid = deviceid;
			this.userid = userid;
			this.password = password;
			user_auth.deviceid = deviceid;
			user_auth.userid = userid;
			user_auth.password = password;
		}

		// ログインに必要なユーザ情報が格納されたら、
		// getInstance() から返す用に Auth の CORBA オブジェクトを内部で複製

		Auth auth_ret = AuthHelper.narrow(user_auth._this(_orb())._duplicate());

		// A failed narrow or duplicate is only logged. The null is still returned to the caller.
		if (auth_ret == null) {
			System.out.println("[" + user_key + "] duplicate failed");
		}

		System.out.println("[" + user_key + "] <<< Auth.getInstance() end");
		// TMS のパスワードが正しく、ユーザ情報を見つけられたことで
		// ログインに使うためのオブジェクトを外に返す
		return auth_ret;
	}

	@Override
	public AuthToken login() {

		// The key comes from fields set by a successful getInstance, so this servant must be the
		// one that getInstance returned.
		UserKey user_key = new UserKey(deviceid, userid);
		int ret;

		System.out.println("[" + user_key + "] >>> Auth.login() called");

		// Auth.getInstance() の時に保存した TmsAuth が存在するか確認

		com.zenlabex.qnes.tms2.api.Auth tms_auth = TmsSystemSVC_impl.session_map.getTmsAuth(user_key);

		if (tms_auth == null) {
			// TMS のログイン処理に必要な情報がない場合は異常

			System.out.println("[" + user_key + "] tms_auth is null");
			return null;
		}

		// Map に格納しておいた TMS の情報を使い、TMS でのログインに使う TmsAuthToken を取得

		System.out.println("[" + user_key + "] CALL TMS Auth.login()");
		// The TMS login uses the TMS Auth saved at getInstance time, not any credentials passed in
		// here.
		com.zenlabex.qnes.tms2.api.Auth.Token tms_token = tms_auth.login();

		if (tms_token == null) {
			System.out.println("[" + user_key + "] tms_token is null");
			return null;
		}

		System.out.println("[" + user_key + "] tms_token status: " + tms_token.getDeviceid() + "/"
				+ tms_token.getUserid() + "/" + tms_token.isLogin());

		// 避難しておいた TMS の情報を使ってTMS ログインした結果 TMS から返された情報を保持

		ret = TmsSystemSVC_impl.session_map.setTmsAuthToken(user_key, tms_token);

		// The TMS token must be saved, because Event.getInstance later fetches it by the same key.
		// Without it, no Event can be opened.
		if (ret < 0) {
			System.out.println("[" + user_key + "] tms_token save failed");
			return null;
		}

		// The CORBA token copies the TMS token's ids and login flag. It is returned even when the
		// flag is false, so callers must check the flag and not only test for null.
		AuthToken rtc_token = new AuthToken();
		rtc_token.deviceid(tms_token.getDeviceid());
		rtc_token.userid(tms_token.getUserid());
		rtc_token.setLogin(tms_token.isLogin());

		if (rtc_token == null) {
			System.out.println("[" + user_key + "] rtc_token create failed");
			return null;
		}

		if (tms_token.isLogin() == false) {
			System.out.println("[" + user_key + "] login status is false");
		}

		System.out.println("[" + user_key + "] <<< Auth.login() ends");
		return rtc_token;
	}

	@Override
	public int logout() {

		int tms_ret = 0;
		UserKey user_key = new UserKey(deviceid, userid);

		System.out.println("[" + user_key + "] >>> Auth.logout() called");

		// Returns -1 when no TMS Auth is saved, and otherwise the TMS return code unchanged. The
		// session info is not removed here.
		com.zenlabex.qnes.tms2.api.Auth tms_auth = TmsSystemSVC_impl.session_map.getTmsAuth(user_key);

		if (tms_auth == null) {
			System.out.println("[" + user_key + "] TMS Auth is null");
			return -1;
		}

		System.out.println("[" + user_key + "] call TMS Auth.logout()");
		tms_ret = tms_auth.logout();
		System.out.println("[" + user_key + "] return code: " + tms_ret);

		System.out.println("[" + user_key + "] <<< Auth.logout() end");

		return tms_ret;
	}

	@Override
	public String deviceid() {
		return this.deviceid;
	}

	@Override
	public String userid() {
		return this.userid;
	}

}
