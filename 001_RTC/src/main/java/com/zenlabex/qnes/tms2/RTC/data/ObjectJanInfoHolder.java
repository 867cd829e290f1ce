/*
 * Streamable holder for one ObjectJanInfo, delegating _read, _write and _type to
 * ObjectJanInfoHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

//IDL:com/zenlabex/qnes/tms2/RTC/data/ObjectJanInfo:1.0

//  Holder stub for class ObjectJanInfo
final public class ObjectJanInfoHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Null until assigned; _read replaces it with a new object from ObjectJanInfoHelper.read.
     */
    public ObjectJanInfo value = null;

    public ObjectJanInfoHolder ()
    {
    }

    public ObjectJanInfoHolder (ObjectJanInfo initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream input)
    {
        value = ObjectJanInfoHelper.read (input);
    }

    public void _write (org.omg.CORBA.portable.OutputStream output)
    {
        // value must be set before writing, because the helper reads its fields directly.
        ObjectJanInfoHelper.write (output, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return ObjectJanInfoHelper.type ();
    }

}
