/*
 * Pairs a TagObjectInfo with the list of its Key fields to match on, validates the pair through
 * DataElement.checkKey, and can refill both fields from a TagObjectInfo_KeyAdaptor.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import java.util.List;

/**
 * タグ対象情報の検索キー
 */
public class TagObjectInfo_Key {

	private TagObjectInfo obj = null;
	private List<TagObjectInfo.Key> keys = null;

	public TagObjectInfo_Key() {
	}

	public TagObjectInfo_Key(TagObjectInfo obj, List<TagObjectInfo.Key> keys) {
		this.obj = obj;
		this.keys = keys;
	}

	public TagObjectInfo getObj() { return obj; }
	public void setObj(TagObjectInfo obj) { this.obj = obj; }
	public List<TagObjectInfo.Key> getKeys() { return keys; }
	public void setKeys(List<TagObjectInfo.Key> keys) { this.keys = keys; }

	/**
	 * 検索対象の情報と1つ以上のキーが無ければ検索条件にならない
	 */
	public void check() throws GeneralException {
		// Validation goes to the shared DataElement helper, with this class's name as the label
		// argument.
		DataElement.checkKey(obj, keys, "TagObjectInfo_Key");
	}

	public void copy(TagObjectInfo_KeyAdaptor adp) {
		obj = adp.getObj();
		keys = adp.getKeys();
	}
}
