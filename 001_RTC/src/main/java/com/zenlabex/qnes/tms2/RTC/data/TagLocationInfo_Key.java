/*
 * Pairs a location with a list of key names for the RTC data package; getTmsType turns the names
 * into library key constants and builds the library TagLocationInfo_Key.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagLocationInfo_Key implements org.omg.CORBA.portable.IDLEntity {
	public TagLocationInfo loc = null;
	public String[] keys = null;
	// 构造函数
	public TagLocationInfo_Key() {
		loc = new TagLocationInfo();
		keys = new String[0];
	}

	public TagLocationInfo_Key(TagLocationInfo _loc, String[] _keys) {
		loc = _loc;
		keys = _keys;
	}

	/**
	 * Each key must exactly name a TagLocationInfo.Key constant, or valueOf throws.
	 */
	public com.zenlabex.qnes.tms2.data.TagLocationInfo_Key getTmsType() {
		java.util.List<com.zenlabex.qnes.tms2.data.TagLocationInfo.Key> tms_keys = new java.util.ArrayList<com.zenlabex.qnes.tms2.data.TagLocationInfo.Key>();
		// A null keys array gives an empty list; otherwise keys keep their order, duplicates
		// included.
		for (String key : DataUtil.notNull(keys, new String[0]))
			tms_keys.add(com.zenlabex.qnes.tms2.data.TagLocationInfo.Key.valueOf(key));
		// A null loc is converted as a default TagLocationInfo.
		return new com.zenlabex.qnes.tms2.data.TagLocationInfo_Key(DataUtil.notNull(loc, new TagLocationInfo()).getTmsType(), tms_keys);
	}
}
