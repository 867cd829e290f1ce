/*
 * Encodes a VID_LocationInfo as the wide string vid followed by locinfo, which LocationInfoHelper
 * encodes, and decodes both in the same order into a new instance. type() builds the two-member
 * struct TypeCode once, taking the second member's TypeCode from LocationInfoHelper. insert and
 * extract carry values through an Any.
 */
package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals VID_LocationInfo: the vision id, then its location.
 */
abstract public class VID_LocationInfoHelper
{
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/VID_LocationInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, VID_LocationInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VID_LocationInfo extract (org.omg.CORBA.Any a)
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // vid is an unbounded wide string (bound 0), matching read_wstring and write_wstring
          // below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "vid",
            _tcOf_members0,
            null);
          // The locinfo member's TypeCode comes from its helper, so any change to
          // LocationInfoHelper's TypeCode carries into this struct's.
          _tcOf_members0 = LocationInfoHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "locinfo",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VID_LocationInfoHelper.id (), "VID_LocationInfo", _members0);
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

  public static VID_LocationInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    VID_LocationInfo value = new VID_LocationInfo ();
    value.vid = istream.read_wstring ();
    value.locinfo = LocationInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VID_LocationInfo value)
  {
    ostream.write_wstring (value.vid);
    // locinfo follows vid on the wire, and read takes them in the same order.
    LocationInfoHelper.write (ostream, value.locinfo);
  }

}
