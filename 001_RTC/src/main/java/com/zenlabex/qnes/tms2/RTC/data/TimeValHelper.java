/*
 * Encodes a TimeVal as one 64-bit signed integer, its msec field, and decodes it into a new
 * instance. type() builds and caches a one-member struct TypeCode whose member kind is
 * tk_longlong, matching the read_longlong and write_longlong calls. insert stores an encoded value
 * in an Any under that TypeCode.
 */
package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals TimeVal, whose milliseconds travel as an IDL long long.
 */
abstract public class TimeValHelper
{
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/TimeVal:1.0";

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
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // tk_longlong is the IDL 64-bit integer, the same width as the Java long that
          // write_longlong sends and read_longlong returns.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "msec",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (TimeValHelper.id (), "TimeVal", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static TimeVal read (org.omg.CORBA.portable.InputStream istream)
  {
    TimeVal value = new TimeVal ();
    value.msec = istream.read_longlong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, TimeVal value)
  {
    // msec is the only value written, so an encoded TimeVal is eight bytes of data plus any
    // alignment padding the stream inserts before it.
    ostream.write_longlong (value.msec);
  }

}
