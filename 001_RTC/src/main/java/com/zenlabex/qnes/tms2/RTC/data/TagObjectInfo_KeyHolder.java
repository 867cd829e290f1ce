/*
 * Wraps a TagObjectInfo_Key in a public mutable field so it can serve as a CORBA out or inout
 * parameter; marshalling and the type code go through TagObjectInfo_KeyHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagObjectInfo_KeyHolder implements org.omg.CORBA.portable.Streamable
{
  public TagObjectInfo_Key value = null;

  public TagObjectInfo_KeyHolder ()
  {
  }

  public TagObjectInfo_KeyHolder (TagObjectInfo_Key initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = TagObjectInfo_KeyHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    TagObjectInfo_KeyHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return TagObjectInfo_KeyHelper.type ();
  }

}
