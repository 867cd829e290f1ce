/*
 * Wraps a VID_LocationInfo in a public mutable field so it can serve as a CORBA out or inout
 * parameter; VID_LocationInfoHelper does all the marshalling and supplies the type code.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class VID_LocationInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public VID_LocationInfo value = null;

  public VID_LocationInfoHolder ()
  {
  }

  public VID_LocationInfoHolder (VID_LocationInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VID_LocationInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VID_LocationInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VID_LocationInfoHelper.type ();
  }

}
