/*
 * Holds a LocationInfo for CORBA out and inout parameters; _read replaces value with an object
 * decoded by LocationInfoHelper, _write encodes the current value through it, and _type returns
 * its TypeCode.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class LocationInfoHolder implements Streamable {
    public LocationInfo value = null;

    public LocationInfoHolder() {
    }

    public LocationInfoHolder( LocationInfo initial ) {
	value = initial;
    }
    
    public void _read ( InputStream istream ) {
	value = LocationInfoHelper.read (istream);
    }

    public void _write ( OutputStream ostream ) {
	LocationInfoHelper.write (ostream, value);
    }

    public TypeCode _type() {
	return LocationInfoHelper.type();
    }
}
