/*
 * Holds a LogActionInfo_Key for CORBA out and inout parameters; _read replaces value with a fresh
 * object decoded by LogActionInfo_KeyHelper, _write encodes the current value through it, and
 * _type returns that helper's TypeCode.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class LogActionInfo_KeyHolder implements Streamable {
    public LogActionInfo_Key value = null;

    public LogActionInfo_KeyHolder() {
    }

    public LogActionInfo_KeyHolder( LogActionInfo_Key initial ) {
	value = initial;
    }
    
    public void _read ( InputStream istream ) {
	value = LogActionInfo_KeyHelper.read (istream);
    }

    public void _write ( OutputStream ostream ) {
	LogActionInfo_KeyHelper.write (ostream, value);
    }

    public TypeCode _type() {
	return LogActionInfo_KeyHelper.type();
    }
}
