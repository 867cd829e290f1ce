/*
 * Pairs a TagTaskInfo with the list of its Key fields to search on, validates the pair through
 * DataElement.checkKey, and can refill both fields from a TagTaskInfo_KeyAdaptor.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import java.util.List;

/**
 * タグ作業情報の検索キー
 */
public class TagTaskInfo_Key {

	private TagTaskInfo taskinfo = null;
	private List<TagTaskInfo.Key> keys = null;

	public TagTaskInfo_Key() {
	}

	public TagTaskInfo_Key(TagTaskInfo taskinfo, List<TagTaskInfo.Key> keys) {
		this.taskinfo = taskinfo;
		this.keys = keys;
	}

	public TagTaskInfo getTaskinfo() { return taskinfo; }
	public void setTaskinfo(TagTaskInfo taskinfo) { this.taskinfo = taskinfo; }
	public List<TagTaskInfo.Key> getKeys() { return keys; }
	public void setKeys(List<TagTaskInfo.Key> keys) { this.keys = keys; }

	/**
	 * 検索対象の情報と1つ以上のキーが無ければ検索条件にならない
	 */
	public void check() throws GeneralException {
		DataElement.checkKey(taskinfo, keys, "TagTaskInfo_Key");
	}

	public void copy(TagTaskInfo_KeyAdaptor adp) {
		// Both fields are replaced by whatever getTaskinfo and getKeys return, so a null from the
		// adaptor overwrites the current value.
		taskinfo = adp.getTaskinfo();
		keys = adp.getKeys();
	}
}
