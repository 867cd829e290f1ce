/*
 * Holds an EventInfo for CORBA out and inout parameters, with _read, _write and _type all
 * delegating to EventInfoHelper; value starts null, and _read replaces it rather than updating it.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class EventInfoHolder implements Streamable {
    public EventInfo value = null;

    public EventInfoHolder() {
    }

    public EventInfoHolder( EventInfo initial ) {
	value = initial;
    }
    
    public void _read ( InputStream istream ) {
	value = EventInfoHelper.read (istream);
    }

    public void _write ( OutputStream ostream ) {
	EventInfoHelper.write (ostream, value);
    }

    public TypeCode _type() {
	return EventInfoHelper.type();
    }
}
