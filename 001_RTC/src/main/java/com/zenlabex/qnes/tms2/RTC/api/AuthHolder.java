/*
 * Mutable box for an Auth reference, for out or inout use. _read, _write and _type all delegate to
 * AuthHelper.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public final class AuthHolder implements org.omg.CORBA.portable.Streamable
{
  public Auth value = null;

  public AuthHolder ()
  {
  }

  public AuthHolder (Auth initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AuthHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AuthHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AuthHelper.type ();
  }

}
