/*
 * Pairs a sample TagLocationInfo with the coordinates a search should match. check passes both to
 * DataElement.checkKey, and copy takes them from the XML adaptor.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import java.util.List;

/**
 * タグ位置情報の検索キー
 */
public class TagLocationInfo_Key {

	private TagLocationInfo loc = null;
	private List<TagLocationInfo.Key> keys = null;

	public TagLocationInfo_Key() {
	}

	public TagLocationInfo_Key(TagLocationInfo loc, List<TagLocationInfo.Key> keys) {
		this.loc = loc;
		this.keys = keys;
	}

	public TagLocationInfo getLoc() { return loc; }
	public void setLoc(TagLocationInfo loc) { this.loc = loc; }
	public List<TagLocationInfo.Key> getKeys() { return keys; }
	public void setKeys(List<TagLocationInfo.Key> keys) { this.keys = keys; }

	/**
	 * 検索対象の情報と1つ以上のキーが無ければ検索条件にならない
	 */
	public void check() throws GeneralException {
		DataElement.checkKey(loc, keys, "TagLocationInfo_Key");
	}

	public void copy(TagLocationInfo_KeyAdaptor adp) {
		// Shares the adaptor's objects instead of copying them, so later changes to the list show
		// in both.
		loc = adp.getLoc();
		keys = adp.getKeys();
	}
}
