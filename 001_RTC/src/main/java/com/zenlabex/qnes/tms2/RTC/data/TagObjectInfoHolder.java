/*
 * Wraps a TagObjectInfo union in a public mutable field so it can act as a CORBA out or inout
 * parameter; all stream work and the type code come from TagObjectInfoHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagObjectInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public TagObjectInfo value = null;

  public TagObjectInfoHolder ()
  {
  }

  public TagObjectInfoHolder (TagObjectInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = TagObjectInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    TagObjectInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return TagObjectInfoHelper.type ();
  }

}
