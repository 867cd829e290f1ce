/*
 * Converts an ObjectTextureInfo to and from CORBA streams and Any values as a struct of two
 * members: a 32-bit object id, then the image bytes, marshalled by ByteArrayHelper. type() lists
 * the members in that order, and read and write follow it, because the stream carries only values.
 * insert writes to a scratch stream and loads it into the Any under type(), and extract reads it
 * back.
 */
package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals ObjectTextureInfo: the object id, then the image bytes as a ByteArray.
 */
abstract public class ObjectTextureInfoHelper
{
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/ObjectTextureInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, ObjectTextureInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static ObjectTextureInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Cached after the first build. __active turns a nested request for this id during construction
   * into a recursive TypeCode. The lock on TypeCode.class is the same one the other struct helpers
   * shown here take.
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
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "object_id",
            _tcOf_members0,
            null);
          _tcOf_members0 = ByteArrayHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "images",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (ObjectTextureInfoHelper.id (), "ObjectTextureInfo", _members0);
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

  public static ObjectTextureInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    ObjectTextureInfo value = new ObjectTextureInfo ();
    // object_id travels as a CORBA long, which maps to a Java int, so the full int range
    // round-trips unchanged.
    value.object_id = istream.read_long ();
    value.images = ByteArrayHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ObjectTextureInfo value)
  {
    ostream.write_long (value.object_id);
    ByteArrayHelper.write (ostream, value.images);
  }

}
