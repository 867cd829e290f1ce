/*
 * Marshals arrays of VID_LocationInfo as a 32-bit element count followed by each element in array
 * order, encoded by VID_LocationInfoHelper. read allocates the array from the count before reading
 * elements. type() caches an alias of an unbounded sequence of the element TypeCode under this
 * list's repository id.
 */
package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals VID_LocationInfoList, a sequence of VID_LocationInfo.
 */
abstract public class VID_LocationInfoListHelper
{
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/VID_LocationInfoList:1.0";

  public static void insert (org.omg.CORBA.Any a, VID_LocationInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VID_LocationInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = VID_LocationInfoHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VID_LocationInfoListHelper.id (), "VID_LocationInfoList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VID_LocationInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VID_LocationInfo value[] = null;
    int _len0 = istream.read_long ();
    // The array is sized from the count alone, so a zero count yields an empty array and a
    // negative one throws NegativeArraySizeException.
    value = new VID_LocationInfo[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = VID_LocationInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VID_LocationInfo[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      VID_LocationInfoHelper.write (ostream, value[_i0]);
  }

}
