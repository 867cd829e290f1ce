package com.zenlabex.qnes.tms2.RTC.data;

public final class TagInfo implements org.omg.CORBA.portable.IDLEntity {
	public String tagid = null;
	public TagObjectInfo obj = null;
	public TagLocationInfo loc = null;
	public TagTaskInfo task = null;
	// 构造函数
	public TagInfo() {
		tagid = "";
		obj = new TagObjectInfo();
		loc = new TagLocationInfo();
		task = new TagTaskInfo();
	}

	/**
	 * Stores the given references as they are, with no null checks.
	 */
	public TagInfo(String _tagid, TagObjectInfo _obj, TagLocationInfo _loc, TagTaskInfo _task) {

		tagid = _tagid;
		obj = _obj;
		loc = _loc;
		task = _task;
	}
}
