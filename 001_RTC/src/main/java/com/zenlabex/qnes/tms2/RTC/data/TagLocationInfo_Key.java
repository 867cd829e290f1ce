package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Pairs a location with a list of key strings.
 */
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
}
