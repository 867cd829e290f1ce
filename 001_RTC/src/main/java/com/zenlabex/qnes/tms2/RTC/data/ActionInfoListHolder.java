/*
 * Holder that lets an ActionInfo array travel as an out or inout CORBA parameter. _read replaces
 * value with the array decoded by ActionInfoListHelper, and _write and _type delegate to the same
 * helper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class ActionInfoListHolder implements org.omg.CORBA.portable.Streamable{
    public ActionInfo value[] = null;

    public ActionInfoListHolder () {
    }

    public ActionInfoListHolder (ActionInfo[] initial) {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i) {
        value = com.zenlabex.qnes.tms2.RTC.data.ActionInfoListHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o) {
        com.zenlabex.qnes.tms2.RTC.data.ActionInfoListHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type () {
        return com.zenlabex.qnes.tms2.RTC.data.ActionInfoListHelper.type ();
    }

}
