/*
 * Wraps an array of VID_VisionInfo in a public mutable field so it can act as a CORBA out or inout
 * parameter; VID_VisionInfoListHelper reads, writes and types the whole sequence.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class VID_VisionInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  public com.zenlabex.qnes.tms2.RTC.data.VID_VisionInfo value[] = null;

  public VID_VisionInfoListHolder ()
  {
  }

  public VID_VisionInfoListHolder (com.zenlabex.qnes.tms2.RTC.data.VID_VisionInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VID_VisionInfoListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VID_VisionInfoListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VID_VisionInfoListHelper.type ();
  }

}
