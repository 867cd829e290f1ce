/*
 * Holder that lets a CabinetObjectInfo travel as an out or inout CORBA parameter. _read replaces
 * value with a new struct decoded by CabinetObjectInfoHelper, and _write and _type delegate to the
 * same helper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class CabinetObjectInfoHolder implements Streamable{
    public CabinetObjectInfo value = null;

    public CabinetObjectInfoHolder() {
    }

    public CabinetObjectInfoHolder(CabinetObjectInfo initial) {
        value = initial;
    }

    public void _read(InputStream i) {
        value = CabinetObjectInfoHelper.read(i);
    }

    public void _write(OutputStream o) {
        CabinetObjectInfoHelper.write(o,value);
    }

    public TypeCode _type() {
        return CabinetObjectInfoHelper.type();
    }

}
