/*
 * Mutable box for a Location reference, for out or inout use. Its _read, _write and _type all
 * delegate to LocationHelper, so its encoding matches that helper's.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public final class LocationHolder implements org.omg.CORBA.portable.Streamable
{
  public Location value = null;

  public LocationHolder ()
  {
  }

  public LocationHolder (Location initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = LocationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    LocationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return LocationHelper.type ();
  }

}
