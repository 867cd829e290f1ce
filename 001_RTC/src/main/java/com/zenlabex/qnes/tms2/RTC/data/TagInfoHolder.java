/*
 * Wraps one TagInfo for CORBA out and inout arguments, delegating stream reading, writing and the
 * type code to TagInfoHelper; value stays null until set or read.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagInfoHolder implements org.omg.CORBA.portable.Streamable
{
	public TagInfo value = null;
	
	public TagInfoHolder () {}
	public TagInfoHolder (TagInfo initialValue) {
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = TagInfoHelper.read(istream);
	}
	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		TagInfoHelper.write(ostream, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return TagInfoHelper.type();
	}
}
