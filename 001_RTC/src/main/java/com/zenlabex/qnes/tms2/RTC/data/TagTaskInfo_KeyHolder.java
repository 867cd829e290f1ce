/*
 * Wraps a TagTaskInfo_Key in a public mutable field so it can act as a CORBA out or inout
 * parameter; TagTaskInfo_KeyHelper does the marshalling and supplies the type code.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagTaskInfo_KeyHolder implements org.omg.CORBA.portable.Streamable
{
  public TagTaskInfo_Key value = null;

  public TagTaskInfo_KeyHolder ()
  {
  }

  public TagTaskInfo_KeyHolder (TagTaskInfo_Key initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = TagTaskInfo_KeyHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    TagTaskInfo_KeyHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return TagTaskInfo_KeyHelper.type ();
  }

}
