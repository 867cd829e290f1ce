/*
 * Mutable box that lets a TmsSystem reference serve as an out or inout parameter, with value
 * starting as null.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public final class TmsSystemHolder implements org.omg.CORBA.portable.Streamable
{
  public com.zenlabex.qnes.tms2.RTC.api.TmsSystem value = null;

  public TmsSystemHolder ()
  {
  }

  public TmsSystemHolder (com.zenlabex.qnes.tms2.RTC.api.TmsSystem initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value with the reference unmarshalled by TmsSystemHelper.
    value = com.zenlabex.qnes.tms2.RTC.api.TmsSystemHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.zenlabex.qnes.tms2.RTC.api.TmsSystemHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    // Returns the TmsSystem TypeCode that TmsSystemHelper caches.
    return com.zenlabex.qnes.tms2.RTC.api.TmsSystemHelper.type ();
  }

}
