/*
 * Holds a TagLocationInfo_Key array for CORBA out and inout arguments; _read replaces value with a
 * newly read array, and writing and the type code go through TagLocationInfo_KeyListHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagLocationInfo_KeyListHolder implements org.omg.CORBA.portable.Streamable
{
	public TagLocationInfo_Key[] value = null;
	
	public TagLocationInfo_KeyListHolder () {}
	public TagLocationInfo_KeyListHolder (TagLocationInfo_Key[] initialValue) {
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = TagLocationInfo_KeyListHelper.read(istream);
	}
	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		TagLocationInfo_KeyListHelper.write(ostream, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return TagLocationInfo_KeyListHelper.type();
	}
}
