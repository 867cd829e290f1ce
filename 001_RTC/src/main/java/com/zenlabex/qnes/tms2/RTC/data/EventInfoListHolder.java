/*
 * Holds an EventInfo array for CORBA out and inout parameters; _read swaps in the array that
 * EventInfoListHelper decodes, _write hands the current array to that helper, and _type reports
 * its TypeCode.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class EventInfoListHolder implements Streamable {
    public EventInfo[] value = null;

    public EventInfoListHolder() {
    }

    public EventInfoListHolder( EventInfo[] initial ) {
	value = initial;
    }
    
    public void _read ( InputStream istream ) {
	value = EventInfoListHelper.read (istream);
    }

    public void _write ( OutputStream ostream ) {
	EventInfoListHelper.write (ostream, value);
    }

    public TypeCode _type() {
	return EventInfoListHelper.type();
    }
}
