/*
 * Operations that a Log servant implements and a Log reference exposes: two string attributes, an
 * instance lookup by token, and a get and set pair for action info, both returning int.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public interface LogOperations
{
	public String     deviceid()    ;                                      // /< 属性  デバイスID
	public String     userid()      ;                                      // /< 属性  ユーザID

	/**
	 * LogPOA sends the result back to the caller as an object reference.
	 */
	public Log  getInstance(
		com.zenlabex.qnes.tms2.RTC.data.AuthToken                   token
	);

	/**
	 * The implementation fills both holders. LogPOA replies with the int first, then rids, then
	 * infos2.
	 */
	public int  getActionInfo(										// /< 動作/意図情報の取得
		com.zenlabex.qnes.tms2.RTC.data.LogActionInfo_Key            infos[],                                       // /< IN    条件(動作情報)
		int                                           num,                                           // /< IN    検索条件(取得数)
		com.zenlabex.qnes.tms2.RTC.data.StringListListHolder												rids,                                          // /< OUT   検索結果(ロボットID(動作情報))
		com.zenlabex.qnes.tms2.RTC.data.ActionInfoListListHolder                                        infos2                                          // /< OUT   検索結果(動作情報)
	);

	/**
	 * LogPOA reads rid as a wide string before it reads action_info.
	 */
	public int  setActionInfo(										// /< 動作/意図情報の設定
		java.lang.String                              rid,                                           // /< IN    ロボットID
		com.zenlabex.qnes.tms2.RTC.data.ActionInfo                  action_info                                    // /< IN    動作情報
	);
}
