/*
 * Holds a char array for CORBA out and inout arguments; _read replaces value with a newly read
 * array, and writing and the type code are delegated to StringBufferHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class StringBufferHolder implements org.omg.CORBA.portable.Streamable
{
	public char[] value = null;
	
	public StringBufferHolder () {}
	public StringBufferHolder (char[] initialValue) {
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = StringBufferHelper.read(istream);
	}
	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		StringBufferHelper.write(ostream, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return StringBufferHelper.type();
	}
}
