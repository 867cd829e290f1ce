/*
 * Wraps a TagTaskInfo in a public mutable field for use as a CORBA out or inout parameter,
 * delegating reading, writing and the type code to TagTaskInfoHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagTaskInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public TagTaskInfo value = null;

  public TagTaskInfoHolder ()
  {
  }

  public TagTaskInfoHolder (TagTaskInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = TagTaskInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    TagTaskInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return TagTaskInfoHelper.type ();
  }

}
