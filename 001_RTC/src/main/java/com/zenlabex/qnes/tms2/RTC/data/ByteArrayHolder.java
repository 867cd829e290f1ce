/*
 * Holder that lets a byte array travel as an out or inout CORBA parameter. _read, _write and _type
 * delegate to ByteArrayHelper, and _read replaces the array reference instead of filling it.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class ByteArrayHolder implements org.omg.CORBA.portable.Streamable{
    public byte value[] = null;

    public ByteArrayHolder () {
    }

    public ByteArrayHolder (byte[] initial) {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i) {
        value = com.zenlabex.qnes.tms2.RTC.data.ByteArrayHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o) {
        com.zenlabex.qnes.tms2.RTC.data.ByteArrayHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type () {
        return com.zenlabex.qnes.tms2.RTC.data.ByteArrayHelper.type ();
    }

}
