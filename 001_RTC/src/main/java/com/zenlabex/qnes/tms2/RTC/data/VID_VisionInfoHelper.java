/*
 * Encodes a VID_VisionInfo as the wide string vid followed by info, which VisionInfoHelper
 * encodes, and reads them back in that order into a new instance. type() composes and caches the
 * struct TypeCode from a wide string and VisionInfoHelper's TypeCode. insert puts an encoded copy
 * into an Any with it, and extract decodes whatever the Any holds with read.
 */
package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals VID_VisionInfo: the vision id, then its vision record.
 */
abstract public class VID_VisionInfoHelper
{
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/VID_VisionInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, VID_VisionInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static VID_VisionInfo extract (org.omg.CORBA.Any a)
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
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "vid",
            _tcOf_members0,
            null);
          // On first use, this call may build VisionInfoHelper's seventeen-member TypeCode, and
          // with it the TimeVal and ByteArray member TypeCodes.
          _tcOf_members0 = VisionInfoHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "info",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VID_VisionInfoHelper.id (), "VID_VisionInfo", _members0);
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

  public static VID_VisionInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    VID_VisionInfo value = new VID_VisionInfo ();
    value.vid = istream.read_wstring ();
    value.info = VisionInfoHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VID_VisionInfo value)
  {
    ostream.write_wstring (value.vid);
    // info goes out right after vid, so the vision record's fields follow the id directly in the
    // stream.
    VisionInfoHelper.write (ostream, value.info);
  }

}
