/*
 * Holder that lets a two-dimensional ActionInfo array travel as an out or inout CORBA parameter.
 * _read replaces value with the nested array decoded by ActionInfoListListHelper, and _write and
 * _type delegate to that helper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class ActionInfoListListHolder implements org.omg.CORBA.portable.Streamable{
    public ActionInfo [][]value = null;

    public ActionInfoListListHolder () {
    }

    public ActionInfoListListHolder (ActionInfo[][] initial) {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream i) {
        value = com.zenlabex.qnes.tms2.RTC.data.ActionInfoListListHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o) {
        com.zenlabex.qnes.tms2.RTC.data.ActionInfoListListHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type () {
        return com.zenlabex.qnes.tms2.RTC.data.ActionInfoListListHelper.type ();
    }

}
