/*
 * Wraps an array of TagObjectInfo_Key in a public mutable field so it can serve as a CORBA out or
 * inout parameter; TagObjectInfo_KeyListHelper reads, writes and types the whole sequence.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagObjectInfo_KeyListHolder implements org.omg.CORBA.portable.Streamable
{
  public com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo_Key value[] = null;

  public TagObjectInfo_KeyListHolder ()
  {
  }

  public TagObjectInfo_KeyListHolder (com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo_Key[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = TagObjectInfo_KeyListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    TagObjectInfo_KeyListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return TagObjectInfo_KeyListHelper.type ();
  }

}
