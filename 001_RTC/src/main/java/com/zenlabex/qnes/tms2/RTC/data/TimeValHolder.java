/*
 * Wraps a TimeVal in a public mutable field for use as a CORBA out or inout parameter, with
 * reading, writing and the type code handled by TimeValHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TimeValHolder implements org.omg.CORBA.portable.Streamable
{
  public TimeVal value = null;

  public TimeValHolder ()
  {
  }

  public TimeValHolder (TimeVal initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = TimeValHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    TimeValHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return TimeValHelper.type ();
  }

}
