/*
 * Streamable holder for one ObjectJanInfo_Key; reading, writing and its TypeCode all go through
 * ObjectJanInfo_KeyHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

//IDL:com/zenlabex/qnes/tms2/RTC/data/ObjectJanInfo_Key:1.0

//  Holder stub for class ObjectJanInfo_Key
final public class ObjectJanInfo_KeyHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Null until a constructor assigns it or _read replaces it.
     */
    public ObjectJanInfo_Key value = null;

    public ObjectJanInfo_KeyHolder ()
    {
    }

    public ObjectJanInfo_KeyHolder (ObjectJanInfo_Key initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream input)
    {
        value = ObjectJanInfo_KeyHelper.read (input);
    }

    public void _write (org.omg.CORBA.portable.OutputStream output)
    {
        // value is passed to the helper as it is, with no null check here.
        ObjectJanInfo_KeyHelper.write (output, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return ObjectJanInfo_KeyHelper.type ();
    }

}
