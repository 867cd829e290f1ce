package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Out or inout wrapper for VisionInfo; value is null until assigned or read from a stream.
 */
public final class VisionInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public VisionInfo value = null;

  public VisionInfoHolder ()
  {
  }

  public VisionInfoHolder (VisionInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VisionInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VisionInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VisionInfoHelper.type ();
  }

}
