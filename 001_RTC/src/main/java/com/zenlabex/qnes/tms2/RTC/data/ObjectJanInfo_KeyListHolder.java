/*
 * Streamable holder for an array of ObjectJanInfo_Key, delegating _read, _write and _type to
 * ObjectJanInfo_KeyListHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

//IDL:com/zenlabex/qnes/tms2/RTC/data/ObjectJanInfo_KeyList:1.0

//  Holder stub for class ObjectJanInfo_KeyList
final public class ObjectJanInfo_KeyListHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Null until set; _read assigns whatever array the helper returns, replacing the old
     * reference.
     */
    public ObjectJanInfo_Key[] value = null;

    public ObjectJanInfo_KeyListHolder ()
    {
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show through value.
     */
    public ObjectJanInfo_KeyListHolder (ObjectJanInfo_Key[] initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream input)
    {
        value = ObjectJanInfo_KeyListHelper.read (input);
    }

    public void _write (org.omg.CORBA.portable.OutputStream output)
    {
        ObjectJanInfo_KeyListHelper.write (output, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return ObjectJanInfo_KeyListHelper.type ();
    }

}
