/*
 * Wraps one TagLocationInfo for CORBA out and inout arguments, delegating stream reading, writing
 * and the type code to TagLocationInfoHelper; value stays null until set or read.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagLocationInfoHolder implements org.omg.CORBA.portable.Streamable
{
	public TagLocationInfo value = null;
	
	public TagLocationInfoHolder () {}
	public TagLocationInfoHolder (TagLocationInfo initialValue) {
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = TagLocationInfoHelper.read(istream);
	}
	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		TagLocationInfoHelper.write(ostream, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return TagLocationInfoHelper.type();
	}
}
