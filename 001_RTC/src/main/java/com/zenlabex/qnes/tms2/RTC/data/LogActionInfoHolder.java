/*
 * Holds a LogActionInfo for CORBA out and inout parameters; value starts null, _read overwrites it
 * with what LogActionInfoHelper decodes, _write hands the current value to that helper, and _type
 * returns its TypeCode.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class LogActionInfoHolder implements Streamable {
    public LogActionInfo value = null;

    public LogActionInfoHolder() {
    }

    public LogActionInfoHolder( LogActionInfo initial ) {
	value = initial;
    }
    
    public void _read ( InputStream istream ) {
	value = LogActionInfoHelper.read (istream);
    }

    public void _write ( OutputStream ostream ) {
	LogActionInfoHelper.write (ostream, value);
    }

    public TypeCode _type() {
	return LogActionInfoHelper.type();
    }
}
