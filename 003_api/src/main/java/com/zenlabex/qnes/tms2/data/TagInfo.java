/*
 * Groups a tag id with three optional parts: what is tagged, where it is, and its task. write adds
 * TagId and then each part as a nested element, and read rebuilds them. The object part is rebuilt
 * through TagObjectInfo.create, so the matching subclass comes back.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import org.apache.axiom.om.OMElement;

/**
 * タグ情報
 */
public class TagInfo extends DataElement {

	private String tagid = null;
	private TagObjectInfo obj = null;
	private TagLocationInfo loc = null;
	private TagTaskInfo task = null;

	public String getTagid() { return tagid; }
	public void setTagid(String tagid) { this.tagid = tagid; }
	public TagObjectInfo getObj() { return obj; }
	public void setObj(TagObjectInfo obj) { this.obj = obj; }
	public TagLocationInfo getLoc() { return loc; }
	public void setLoc(TagLocationInfo loc) { this.loc = loc; }
	public TagTaskInfo getTask() { return task; }
	public void setTask(TagTaskInfo task) { this.task = task; }

	/**
	 * TagId の無いタグ情報は設定できない(getTagInfo も空の TagId を拒否する)
	 */
	public void check() throws GeneralException {
		require(tagid, "TagId");
	}

	public void copy(TagInfoAdaptor adp) {
		assign(adp);
	}

	void assign(TagInfo s) {
		tagid = s.tagid;
		obj = s.obj;
		loc = s.loc;
		task = s.task;
	}

	String tag() {
		return "TagInfo";
	}

	void write(OMElement e) {
		add(e, "TagId", tagid);
		add(e, obj);
		add(e, loc);
		add(e, task);
	}

	void read(OMElement e) {
		tagid = text(e, "TagId");
		// Goes through create rather than toData, because the ObjectType child picks
		// TagObjectInfo, ContentObjectInfo or CabinetObjectInfo; with no TagObjectInfo child, obj
		// becomes null.
		obj = TagObjectInfo.create(child(e, "TagObjectInfo"));
		loc = toData(e, new TagLocationInfo());
		task = toData(e, new TagTaskInfo());
	}
}
