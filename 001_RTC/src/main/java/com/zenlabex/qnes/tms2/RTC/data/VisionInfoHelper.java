/*
 * Encodes a VisionInfo as seventeen values in a fixed order. These are a wide string, a TimeVal
 * and nine doubles, then a wide string, a byte array, two more wide strings and two 32-bit
 * integers. read and write walk the fields in that order, and type() builds the matching struct
 * TypeCode once and caches it. The nested members go through TimeValHelper and ByteArrayHelper, so
 * those helpers' layouts are part of this one. insert and extract move a value through an Any.
 */
package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals VisionInfo. The member order of type(), read and write is the field order of the class.
 */
abstract public class VisionInfoHelper
{
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/VisionInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, VisionInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // read_value loads the encoded bytes and the TypeCode into the Any, so extract can later
    // decode the Any by running read over its contents.
    a.read_value (out.create_input_stream (), type ());
  }

  public static VisionInfo extract (org.omg.CORBA.Any a)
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
          // There are seventeen slots, one per field; each member's index must equal its position
          // in read and write.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [17];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "additionalInfo",
            _tcOf_members0,
            null);
          _tcOf_members0 = TimeValHelper.type ();
          // The time member is described as an alias named Date, under DateHelper's repository id,
          // over the TimeVal struct. An alias adds no bytes, so read and write still call
          // TimeValHelper directly.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (DateHelper.id (), "Date", _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "time",
            _tcOf_members0,
            null);
          // tk_double is the IDL eight-byte double, matching read_double and write_double. The
          // nine doubles run from coordinateX to velocityZ in the order listed here.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[2] = new org.omg.CORBA.StructMember (
            "coordinateX",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[3] = new org.omg.CORBA.StructMember (
            "coordinateY",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[4] = new org.omg.CORBA.StructMember (
            "coordinateZ",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[5] = new org.omg.CORBA.StructMember (
            "orientP",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[6] = new org.omg.CORBA.StructMember (
            "orientR",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[7] = new org.omg.CORBA.StructMember (
            "orientY",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[8] = new org.omg.CORBA.StructMember (
            "velocityX",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[9] = new org.omg.CORBA.StructMember (
            "velocityY",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[10] = new org.omg.CORBA.StructMember (
            "velocityZ",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[11] = new org.omg.CORBA.StructMember (
            "action",
            _tcOf_members0,
            null);
          // image takes its TypeCode from ByteArrayHelper, so its encoding is whatever
          // ByteArrayHelper.write produces.
          _tcOf_members0 = ByteArrayHelper.type ();
          _members0[12] = new org.omg.CORBA.StructMember (
            "image",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[13] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[14] = new org.omg.CORBA.StructMember (
            "place",
            _tcOf_members0,
            null);
          // property and status are IDL longs, 32 bits wide, matching read_long and write_long.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[15] = new org.omg.CORBA.StructMember (
            "property",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[16] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          // The TypeCode is stored only after every member is set, and later calls return this
          // cached object.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VisionInfoHelper.id (), "VisionInfo", _members0);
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

  public static VisionInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    // A new VisionInfo is filled field by field; if any read call throws, the exception propagates
    // and no object is returned.
    VisionInfo value = new VisionInfo ();
    value.additionalInfo = istream.read_wstring ();
    // TimeValHelper.read consumes exactly the one 64-bit msec value, which leaves the stream at
    // coordinateX.
    value.time = TimeValHelper.read (istream);
    value.coordinateX = istream.read_double ();
    value.coordinateY = istream.read_double ();
    value.coordinateZ = istream.read_double ();
    value.orientP = istream.read_double ();
    value.orientR = istream.read_double ();
    value.orientY = istream.read_double ();
    value.velocityX = istream.read_double ();
    value.velocityY = istream.read_double ();
    value.velocityZ = istream.read_double ();
    value.action = istream.read_wstring ();
    // The image bytes sit in the middle of the record, so name, place, property and status are
    // reached only after ByteArrayHelper.read has consumed the whole array.
    value.image = ByteArrayHelper.read (istream);
    value.name = istream.read_wstring ();
    value.place = istream.read_wstring ();
    value.property = istream.read_long ();
    value.status = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VisionInfo value)
  {
    // The order here must stay identical to read and to the member list in type(). Moving one
    // field shifts every later value; for example, swapping the last two would make read put
    // status into property.
    ostream.write_wstring (value.additionalInfo);
    TimeValHelper.write (ostream, value.time);
    ostream.write_double (value.coordinateX);
    ostream.write_double (value.coordinateY);
    ostream.write_double (value.coordinateZ);
    ostream.write_double (value.orientP);
    ostream.write_double (value.orientR);
    ostream.write_double (value.orientY);
    ostream.write_double (value.velocityX);
    ostream.write_double (value.velocityY);
    ostream.write_double (value.velocityZ);
    ostream.write_wstring (value.action);
    // value.image is handed to ByteArrayHelper as is, and its encoded length and bytes land
    // between action and name.
    ByteArrayHelper.write (ostream, value.image);
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.place);
    ostream.write_long (value.property);
    ostream.write_long (value.status);
  }

}
