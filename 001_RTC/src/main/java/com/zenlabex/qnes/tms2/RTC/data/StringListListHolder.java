/*
 * Holds an array of String arrays for CORBA out and inout arguments through StringListListHelper;
 * unlike the other holders, the no-arg constructor starts value as an empty outer array, not null.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class StringListListHolder implements org.omg.CORBA.portable.Streamable
{
	public String[][] value = null;
	public StringListListHolder() {
		value = new String [0] [];
	}

	public StringListListHolder (String[][] initialValue) {
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = StringListListHelper.read(istream);
	}
	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		StringListListHelper.write(ostream, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return StringListListHelper.type();
	}
}
