/*
 * Wraps a TagObjectInfoDerivedType in a public mutable field so it can serve as a CORBA out or
 * inout parameter; reading, writing and the type code all go through
 * TagObjectInfoDerivedTypeHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagObjectInfoDerivedTypeHolder implements org.omg.CORBA.portable.Streamable
{
  public TagObjectInfoDerivedType value = null;

  public TagObjectInfoDerivedTypeHolder ()
  {
  }

  public TagObjectInfoDerivedTypeHolder (TagObjectInfoDerivedType initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = TagObjectInfoDerivedTypeHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    TagObjectInfoDerivedTypeHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return TagObjectInfoDerivedTypeHelper.type ();
  }

}
