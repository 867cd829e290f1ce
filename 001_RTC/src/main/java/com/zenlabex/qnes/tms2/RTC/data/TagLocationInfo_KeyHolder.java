/*
 * Wraps one TagLocationInfo_Key for CORBA out and inout arguments, delegating stream reading,
 * writing and the type code to TagLocationInfo_KeyHelper; value stays null until set or read.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagLocationInfo_KeyHolder implements org.omg.CORBA.portable.Streamable
{
	public TagLocationInfo_Key value = null;
	
	public TagLocationInfo_KeyHolder () {}
	public TagLocationInfo_KeyHolder (TagLocationInfo_Key initialValue) {
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = TagLocationInfo_KeyHelper.read(istream);
	}
	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		TagLocationInfo_KeyHelper.write(ostream, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return TagLocationInfo_KeyHelper.type();
	}
}
