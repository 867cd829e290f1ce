/*
 * Holds a TagInfo array for CORBA out and inout arguments; _read replaces value with a newly read
 * array, and writing and the type code go through TagInfoListHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagInfoListHolder implements org.omg.CORBA.portable.Streamable
{
	public TagInfo[] value = null;
	
	public TagInfoListHolder () {}
	public TagInfoListHolder (TagInfo[] initialValue) {
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = TagInfoListHelper.read(istream);
	}
	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		TagInfoListHelper.write(ostream, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return TagInfoListHelper.type();
	}
}
