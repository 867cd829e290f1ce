/*
 * Holds an array of LogActionInfo_Key for CORBA out and inout parameters; the array starts null,
 * _read swaps in the array that LogActionInfo_KeyListHelper decodes, _write passes the current
 * array to it, and _type reports that helper's TypeCode.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class LogActionInfo_KeyListHolder implements Streamable {
    public LogActionInfo_Key[] value = null;

    public LogActionInfo_KeyListHolder() {
    }

    public LogActionInfo_KeyListHolder( LogActionInfo_Key[] initial ) {
	value = initial;
    }
    
    public void _read ( InputStream istream ) {
	value = LogActionInfo_KeyListHelper.read (istream);
    }

    public void _write ( OutputStream ostream ) {
	LogActionInfo_KeyListHelper.write (ostream, value);
    }

    public TypeCode _type() {
	return LogActionInfo_KeyListHelper.type();
    }
}
