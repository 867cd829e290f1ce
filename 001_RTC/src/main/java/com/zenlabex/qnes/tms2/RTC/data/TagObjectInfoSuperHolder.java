/*
 * Wraps a TagObjectInfoSuper in a public mutable field for use as a CORBA out or inout parameter,
 * handing reading, writing and the type code to TagObjectInfoSuperHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagObjectInfoSuperHolder implements org.omg.CORBA.portable.Streamable
{
  public TagObjectInfoSuper value = null;

  public TagObjectInfoSuperHolder ()
  {
  }

  public TagObjectInfoSuperHolder (TagObjectInfoSuper initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = TagObjectInfoSuperHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    TagObjectInfoSuperHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return TagObjectInfoSuperHelper.type ();
  }

}
