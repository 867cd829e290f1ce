/*
 * Streamable holder for one NotifyEventType; _read, _write and _type all delegate to
 * NotifyEventTypeHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

//IDL:com/zenlabex/qnes/tms2/RTC/data/NotifyEventType:1.0

//  Holder stub for class NotifyEventType
final public class NotifyEventTypeHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Null until assigned; _read replaces it with a newly decoded object rather than filling in
     * the old one.
     */
    public NotifyEventType value = null;

    public NotifyEventTypeHolder ()
    {
    }

    public NotifyEventTypeHolder (NotifyEventType initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream input)
    {
        value = NotifyEventTypeHelper.read (input);
    }

    public void _write (org.omg.CORBA.portable.OutputStream output)
    {
        NotifyEventTypeHelper.write (output, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return NotifyEventTypeHelper.type ();
    }

}
