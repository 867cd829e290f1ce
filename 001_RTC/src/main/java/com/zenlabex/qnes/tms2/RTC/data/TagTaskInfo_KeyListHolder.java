/*
 * Wraps an array of TagTaskInfo_Key in a public mutable field so it can serve as a CORBA out or
 * inout parameter; TagTaskInfo_KeyListHelper reads, writes and types the whole sequence.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagTaskInfo_KeyListHolder implements org.omg.CORBA.portable.Streamable
{
  public com.zenlabex.qnes.tms2.RTC.data.TagTaskInfo_Key value[] = null;

  public TagTaskInfo_KeyListHolder ()
  {
  }

  public TagTaskInfo_KeyListHolder (com.zenlabex.qnes.tms2.RTC.data.TagTaskInfo_Key[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = TagTaskInfo_KeyListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    TagTaskInfo_KeyListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return TagTaskInfo_KeyListHelper.type ();
  }

}
