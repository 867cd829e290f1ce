/*
 * Maps the IDL alias Date onto TimeVal. read and write pass straight through to TimeValHelper, so
 * a Date is a TimeVal on the wire. type() wraps TimeVal's TypeCode in an alias TypeCode under this
 * repository id, and insert and extract go through the same read and write.
 */
package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals Date, an alias of TimeVal: the bytes are TimeVal's, only the TypeCode names the alias.
 */
abstract public class DateHelper
{
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/Date:1.0";

  public static void insert (org.omg.CORBA.Any a, TimeVal that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static TimeVal extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The alias is built once and cached, so later calls return the same TypeCode object. The method
   * is synchronized, so a second first-time caller waits and then finds the cached value instead
   * of building it again.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = TimeValHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (DateHelper.id (), "Date", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static TimeVal read (org.omg.CORBA.portable.InputStream istream)
  {
    TimeVal value = null;
    value = TimeValHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, TimeVal value)
  {
    TimeValHelper.write (ostream, value);
  }

}
