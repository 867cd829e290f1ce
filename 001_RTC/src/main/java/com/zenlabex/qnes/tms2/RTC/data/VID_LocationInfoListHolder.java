/*
 * Wraps an array of VID_LocationInfo in a public mutable field so it can serve as a CORBA out or
 * inout parameter; VID_LocationInfoListHelper reads, writes and types the whole sequence.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class VID_LocationInfoListHolder implements org.omg.CORBA.portable.Streamable
{
  public com.zenlabex.qnes.tms2.RTC.data.VID_LocationInfo value[] = null;

  public VID_LocationInfoListHolder ()
  {
  }

  public VID_LocationInfoListHolder (com.zenlabex.qnes.tms2.RTC.data.VID_LocationInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VID_LocationInfoListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VID_LocationInfoListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VID_LocationInfoListHelper.type ();
  }

}
