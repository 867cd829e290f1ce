/*
 * Describes one tag as an id plus three parts (object, location, task) for the RTC data package.
 * The library constructor builds each part from the matching library object, and getTmsType builds
 * the library TagInfo back from the parts.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagInfo implements org.omg.CORBA.portable.IDLEntity {
	public String tagid = null;
	public TagObjectInfo obj = null;
	public TagLocationInfo loc = null;
	public TagTaskInfo task = null;
	// 构造函数
	public TagInfo() {
		// Every member gets a default here, so none of the four starts null.
		tagid = "";
		obj = new TagObjectInfo();
		loc = new TagLocationInfo();
		task = new TagTaskInfo();
	}

	public TagInfo(String _tagid, TagObjectInfo _obj, TagLocationInfo _loc, TagTaskInfo _task) {

		tagid = _tagid;
		obj = _obj;
		loc = _loc;
		task = _task;
	}

	/**
	 * Null members of the library object give the default members of a new TagInfo.
	 */
	public TagInfo(com.zenlabex.qnes.tms2.data.TagInfo info) {
		this(DataUtil.notNull(info.getTagid(), ""), new TagObjectInfo(info.getObj()),
				new TagLocationInfo(DataUtil.notNull(info.getLoc(), new com.zenlabex.qnes.tms2.data.TagLocationInfo())),
				new TagTaskInfo(DataUtil.notNull(info.getTask(), new com.zenlabex.qnes.tms2.data.TagTaskInfo())));
	}

	/**
	 * A null part is converted as a freshly built default part, so the library object always
	 * receives all three; tagid is passed as it is, null included.
	 */
	public com.zenlabex.qnes.tms2.data.TagInfo getTmsType() {
		com.zenlabex.qnes.tms2.data.TagInfo tms_info = new com.zenlabex.qnes.tms2.data.TagInfo();
		tms_info.setTagid(tagid);
		tms_info.setObj(DataUtil.notNull(obj, new TagObjectInfo()).getTmsType());
		tms_info.setLoc(DataUtil.notNull(loc, new TagLocationInfo()).getTmsType());
		tms_info.setTask(DataUtil.notNull(task, new TagTaskInfo()).getTmsType());
		return tms_info;
	}
}
