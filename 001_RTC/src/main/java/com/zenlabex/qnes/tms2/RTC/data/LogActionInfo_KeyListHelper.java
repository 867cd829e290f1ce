/*
 * Converts a LogActionInfo_Key array to and from the unbounded sequence LogActionInfo_KeyList. Its
 * TypeCode is an alias over a sequence of LogActionInfo_KeyHelper's TypeCode. The stream holds a
 * 32-bit element count, followed by each element as LogActionInfo_KeyHelper writes it.
 */
package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals LogActionInfo_KeyList, a sequence of LogActionInfo_Key.
 */
abstract public class LogActionInfo_KeyListHelper
{
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/LogActionInfo_KeyList:1.0";

  public static void insert (org.omg.CORBA.Any a, LogActionInfo_Key[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static LogActionInfo_Key[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = LogActionInfo_KeyHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (LogActionInfo_KeyListHelper.id (), "LogActionInfo_KeyList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static LogActionInfo_Key[] read (org.omg.CORBA.portable.InputStream istream)
  {
    LogActionInfo_Key value[] = null;
    // The count drives the allocation. A count of 0 gives an empty array, and a negative count
    // throws NegativeArraySizeException. Each element is read in full before the next one begins.
    int _len0 = istream.read_long ();
    value = new LogActionInfo_Key[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = LogActionInfo_KeyHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, LogActionInfo_Key[] value)
  {
    // For example, two elements are written as the count 2, then the first element's LogActionInfo
    // and key list, then the second's.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      LogActionInfo_KeyHelper.write (ostream, value[_i0]);
  }

}
