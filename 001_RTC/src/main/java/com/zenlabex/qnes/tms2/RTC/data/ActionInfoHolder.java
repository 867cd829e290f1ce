/*
 * Holder that lets an ActionInfo be passed as an out or inout CORBA parameter. _read replaces
 * value with a struct decoded by ActionInfoHelper, _write encodes the current value, and _type
 * reports the helper's TypeCode.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class ActionInfoHolder implements org.omg.CORBA.portable.Streamable{
    public ActionInfo value = null;

    public ActionInfoHolder () {
    }

    public ActionInfoHolder (ActionInfo initial) {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i) {
        value = com.zenlabex.qnes.tms2.RTC.data.ActionInfoHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o) {
        com.zenlabex.qnes.tms2.RTC.data.ActionInfoHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type () {
        return com.zenlabex.qnes.tms2.RTC.data.ActionInfoHelper.type ();
    }
}
