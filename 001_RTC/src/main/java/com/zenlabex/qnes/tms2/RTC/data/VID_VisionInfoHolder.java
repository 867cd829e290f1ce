/*
 * Wraps a VID_VisionInfo in a public mutable field for use as a CORBA out or inout parameter,
 * handing reading, writing and the type code to VID_VisionInfoHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class VID_VisionInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public VID_VisionInfo value = null;

  public VID_VisionInfoHolder ()
  {
  }

  public VID_VisionInfoHolder (VID_VisionInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VID_VisionInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VID_VisionInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VID_VisionInfoHelper.type ();
  }

}
