/*
 * Wraps one ObjectTextureInfo so it can be passed as a CORBA out or inout argument; stream
 * reading, writing and the type code all go through ObjectTextureInfoHelper, and value stays null
 * until set or read.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class ObjectTextureInfoHolder implements org.omg.CORBA.portable.Streamable
{
	public ObjectTextureInfo value = null;
	
	public ObjectTextureInfoHolder () {}
	public ObjectTextureInfoHolder (ObjectTextureInfo initialValue) {
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = ObjectTextureInfoHelper.read(istream);
	}
	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		ObjectTextureInfoHelper.write(ostream, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return ObjectTextureInfoHelper.type();
	}
}
