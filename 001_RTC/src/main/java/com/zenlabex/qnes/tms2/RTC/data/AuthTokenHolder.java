/*
 * Holder that lets an AuthToken travel as an out or inout CORBA parameter. _read, _write and _type
 * all delegate to AuthTokenHelper, and _read replaces value instead of updating it.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class AuthTokenHolder implements org.omg.CORBA.portable.Streamable{
    public AuthToken value = null;

    public AuthTokenHolder () {
    }

    public AuthTokenHolder (AuthToken initial) {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i) {
        value = com.zenlabex.qnes.tms2.RTC.data.AuthTokenHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o) {
        com.zenlabex.qnes.tms2.RTC.data.AuthTokenHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type () {
        return com.zenlabex.qnes.tms2.RTC.data.AuthTokenHelper.type ();
    }

}
