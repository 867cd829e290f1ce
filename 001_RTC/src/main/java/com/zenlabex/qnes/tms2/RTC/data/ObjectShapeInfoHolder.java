/*
 * Wraps one ObjectShapeInfo so it can be passed as a CORBA out or inout argument; stream reading,
 * writing and the type code all go through ObjectShapeInfoHelper, and value stays null until set
 * or read.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class ObjectShapeInfoHolder implements org.omg.CORBA.portable.Streamable
{
	public ObjectShapeInfo value = null;
	
	public ObjectShapeInfoHolder () {}
	public ObjectShapeInfoHolder (ObjectShapeInfo initialValue) {
		value = initialValue;
	}
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		value = ObjectShapeInfoHelper.read(istream);
	}
	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		ObjectShapeInfoHelper.write(ostream, value);
	}
	public org.omg.CORBA.TypeCode _type() {
		return ObjectShapeInfoHelper.type();
	}
}
