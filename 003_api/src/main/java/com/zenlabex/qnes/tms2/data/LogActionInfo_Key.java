/*
 * Bundles a LogActionInfo with the list of its Key fields to search on, and validates the pair
 * through DataElement.checkKey.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import java.util.List;

/**
 * 履歴の検索キー
 */
public class LogActionInfo_Key {

	private LogActionInfo logactioninfo = null;
	private List<LogActionInfo.Key> keys = null;

	public LogActionInfo_Key() {
	}

	/**
	 * Stores both references as given, so later edits to the caller's list change this key too.
	 */
	public LogActionInfo_Key(LogActionInfo logactioninfo, List<LogActionInfo.Key> keys) {
		this.logactioninfo = logactioninfo;
		this.keys = keys;
	}

	public LogActionInfo getLogactioninfo() { return logactioninfo; }
	public void setLogactioninfo(LogActionInfo logactioninfo) { this.logactioninfo = logactioninfo; }
	public List<LogActionInfo.Key> getKeys() { return keys; }
	public void setKeys(List<LogActionInfo.Key> keys) { this.keys = keys; }

	/**
	 * 検索対象の情報と1つ以上のキーが無ければ検索条件にならない
	 */
	public void check() throws GeneralException {
		DataElement.checkKey(logactioninfo, keys, "LogActionInfo_Key");
	}

	/**
	 * Reads through the adaptor's getters and ends up sharing the same LogActionInfo and list
	 * objects.
	 */
	public void copy(LogActionInfo_KeyAdaptor adp) {
		logactioninfo = adp.getLogactioninfo();
		keys = adp.getKeys();
	}
}
