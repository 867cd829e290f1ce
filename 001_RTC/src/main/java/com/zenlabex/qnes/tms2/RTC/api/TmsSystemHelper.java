/*
 * Static utilities for TmsSystem references: the repository id, a TypeCode cached on first use,
 * stream read and write, Any insert and extract, and conversion of generic references into
 * _TmsSystemStub instances that share the original delegate.
 */
package com.zenlabex.qnes.tms2.RTC.api;

abstract public class TmsSystemHelper
{
  /**
   * narrow sends this id to _is_a, so a remote object must report exactly this string to pass the
   * check.
   */
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/api/TmsSystem:1.0";

  public static void insert (org.omg.CORBA.Any a, com.zenlabex.qnes.tms2.RTC.api.TmsSystem that)
  {
    // The Any's type is set first, then the reference is written and read back into the Any as its
    // value.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.zenlabex.qnes.tms2.RTC.api.TmsSystem extract (org.omg.CORBA.Any a)
  {
    // Reads the Any's stream as a TmsSystem reference without comparing TypeCodes.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized lazy initialisation: the first caller creates the interface TypeCode through the
   * singleton ORB, and later callers reuse it.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.zenlabex.qnes.tms2.RTC.api.TmsSystemHelper.id (), "TmsSystem");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.zenlabex.qnes.tms2.RTC.api.TmsSystem read (org.omg.CORBA.portable.InputStream istream)
  {
    // Passing the stub class lets the ORB build a _TmsSystemStub, which narrow returns unchanged.
    return narrow (istream.read_Object (_TmsSystemStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.zenlabex.qnes.tms2.RTC.api.TmsSystem value)
  {
    // The cast requires value to be a CORBA object, which every TmsSystem is through its
    // interface.
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static com.zenlabex.qnes.tms2.RTC.api.TmsSystem narrow (org.omg.CORBA.Object obj)
  {
    // null gives null, and an existing TmsSystem passes straight through. Otherwise _is_a decides
    // between BAD_PARAM and a new stub sharing the reference's delegate.
    if (obj == null)
      return null;
    else if (obj instanceof com.zenlabex.qnes.tms2.RTC.api.TmsSystem)
      return (com.zenlabex.qnes.tms2.RTC.api.TmsSystem)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.zenlabex.qnes.tms2.RTC.api._TmsSystemStub stub = new com.zenlabex.qnes.tms2.RTC.api._TmsSystemStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static com.zenlabex.qnes.tms2.RTC.api.TmsSystem unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // Like narrow but with no _is_a check. The reference must still be an ObjectImpl for the
    // delegate cast to succeed.
    if (obj == null)
      return null;
    else if (obj instanceof com.zenlabex.qnes.tms2.RTC.api.TmsSystem)
      return (com.zenlabex.qnes.tms2.RTC.api.TmsSystem)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.zenlabex.qnes.tms2.RTC.api._TmsSystemStub stub = new com.zenlabex.qnes.tms2.RTC.api._TmsSystemStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
