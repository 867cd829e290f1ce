/*
 * Encodes a TagObjectInfo_Key by delegating its two members in turn: obj to TagObjectInfoHelper
 * and keys to StringListHelper. It decodes them in that same order into a new instance. type()
 * composes the struct TypeCode from those two helpers' TypeCodes and caches it, and insert stores
 * values in an Any under it.
 */
package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals TagObjectInfo_Key: the object union, then its key names as a StringList.
 */
abstract public class TagObjectInfo_KeyHelper
{
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/TagObjectInfo_Key:1.0";

  public static void insert (org.omg.CORBA.Any a, TagObjectInfo_Key that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static TagObjectInfo_Key extract (org.omg.CORBA.Any a)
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
          // This holds only when this helper's type() is reentered on the same thread while its
          // member TypeCodes are being built. The recursive TypeCode then refers to this struct by
          // its repository id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Asking a member helper for its TypeCode while this class and TypeCode.class are locked
          // works because both monitors are reentrant for the same thread, and the member helpers
          // take the same TypeCode.class lock.
          _tcOf_members0 = TagObjectInfoHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "obj",
            _tcOf_members0,
            null);
          _tcOf_members0 = StringListHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "keys",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (TagObjectInfo_KeyHelper.id (), "TagObjectInfo_Key", _members0);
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

  public static TagObjectInfo_Key read (org.omg.CORBA.portable.InputStream istream)
  {
    TagObjectInfo_Key value = new TagObjectInfo_Key ();
    value.obj = TagObjectInfoHelper.read (istream);
    value.keys = StringListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, TagObjectInfo_Key value)
  {
    TagObjectInfoHelper.write (ostream, value.obj);
    StringListHelper.write (ostream, value.keys);
  }

}
