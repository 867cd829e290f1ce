/*
 * Wraps a ContentObjectInfo for CORBA out and inout parameters: _read replaces value with a newly
 * decoded object, _write encodes the current value, and _type reports the struct's TypeCode, all
 * through ContentObjectInfoHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class ContentObjectInfoHolder implements Streamable {
    public ContentObjectInfo value = null;

    public ContentObjectInfoHolder() {
    }

    public ContentObjectInfoHolder( ContentObjectInfo initial ) {
	value = initial;
    }
    
    public void _read ( InputStream istream ) {
	value = ContentObjectInfoHelper.read (istream);
    }

    public void _write ( OutputStream ostream ) {
	ContentObjectInfoHelper.write (ostream, value);
    }

    public TypeCode _type() {
	return ContentObjectInfoHelper.type();
    }
}
