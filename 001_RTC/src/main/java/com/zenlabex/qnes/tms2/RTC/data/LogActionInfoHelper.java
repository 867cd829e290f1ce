/*
 * Converts a LogActionInfo to and from CORBA streams and Any values as a two-member struct. The
 * first member is an ActionInfo, marshalled entirely by ActionInfoHelper, and the second is a
 * robot id as an unbounded wide string. The bytes hold no field names, so the member order in
 * type() and the order of the calls in read and write must match.
 */
package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals LogActionInfo: the action first, then the robot id.
 */
abstract public class LogActionInfoHelper
{
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/LogActionInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, LogActionInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static LogActionInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The TypeCode is cached after the first build. Building it calls ActionInfoHelper.type(). If
   * that call, directly or not, asks for this TypeCode again before the build ends, __active makes
   * the nested call return a recursive TypeCode for this id.
   */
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = ActionInfoHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "actioninfo",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "robotid",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (LogActionInfoHelper.id (), "LogActionInfo", _members0);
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

  public static LogActionInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    LogActionInfo value = new LogActionInfo ();
    value.actioninfo = ActionInfoHelper.read (istream);
    value.robotid = istream.read_wstring ();
    return value;
  }

  /**
   * The ActionInfo bytes come first. A reader must therefore consume all of them through
   * ActionInfoHelper.read before read_wstring reaches the robot id.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, LogActionInfo value)
  {
    ActionInfoHelper.write (ostream, value.actioninfo);
    ostream.write_wstring (value.robotid);
  }

}
