/*
 * Holds a String array for CORBA out and inout arguments; _read replaces value with a newly read
 * array, and writing and the type code are delegated to StringListHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class StringListHolder implements org.omg.CORBA.portable.Streamable
{
	public String[] value = null;
	
	public StringListHolder () {}
	public StringListHolder (String[] initialValue) {
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = StringListHelper.read(istream);
	}
	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		StringListHelper.write(ostream, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return StringListHelper.type();
	}
}
