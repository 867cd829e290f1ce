/*
 * Mutable box that lets a TmsMap reference act as an out or inout CORBA parameter, with value
 * starting as null.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public final class TmsMapHolder implements org.omg.CORBA.portable.Streamable
{
  public com.zenlabex.qnes.tms2.RTC.api.TmsMap value = null;

  public TmsMapHolder ()
  {
  }

  public TmsMapHolder (com.zenlabex.qnes.tms2.RTC.api.TmsMap initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with the reference unmarshalled by TmsMapHelper, discarding any earlier
    // value.
    value = com.zenlabex.qnes.tms2.RTC.api.TmsMapHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.zenlabex.qnes.tms2.RTC.api.TmsMapHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    // Reports the helper's cached TmsMap TypeCode.
    return com.zenlabex.qnes.tms2.RTC.api.TmsMapHelper.type ();
  }

}
