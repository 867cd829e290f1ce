/*
 * Converts a TagLocationInfo_Key to and from CORBA streams and Any values as a struct of two
 * members: a TagLocationInfo, then a StringList of keys, each marshalled by its own helper. type()
 * assembles the struct TypeCode from those two helpers' TypeCodes. The stream carries no field
 * names, so read and write keep the same member order.
 */
package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals TagLocationInfo_Key: the location, then its key names as a StringList.
 */
abstract public class TagLocationInfo_KeyHelper
{
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/TagLocationInfo_Key:1.0";

  public static void insert (org.omg.CORBA.Any a, TagLocationInfo_Key that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static TagLocationInfo_Key extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Held in __typeCode once built. The inner lock on TypeCode.class is the same one the other
   * struct helpers shown here take. __active makes a re-entrant request for this id during the
   * build receive a recursive TypeCode, so the build does not loop.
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
          _tcOf_members0 = TagLocationInfoHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "loc",
            _tcOf_members0,
            null);
          _tcOf_members0 = StringListHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "keys",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (TagLocationInfo_KeyHelper.id (), "TagLocationInfo_Key", _members0);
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

  /**
   * Fields are filled in wire order: the whole location record first, then the key count and the
   * key strings.
   */
  public static TagLocationInfo_Key read (org.omg.CORBA.portable.InputStream istream)
  {
    TagLocationInfo_Key value = new TagLocationInfo_Key ();
    value.loc = TagLocationInfoHelper.read (istream);
    value.keys = StringListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, TagLocationInfo_Key value)
  {
    TagLocationInfoHelper.write (ostream, value.loc);
    StringListHelper.write (ostream, value.keys);
  }

}
