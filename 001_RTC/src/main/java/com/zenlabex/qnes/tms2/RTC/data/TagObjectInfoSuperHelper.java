/*
 * Encodes a TagObjectInfoSuper as the wide string name, the 32-bit integer color and the wide
 * string size, in that order, and decodes it the same way into a new instance. type() lazily
 * builds the matching struct TypeCode and caches it, and insert uses it to store an encoded copy
 * in an Any; extract decodes the Any's contents with read. The member order in type(), read and
 * write must agree, because the stream carries no field names.
 */
package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals TagObjectInfoSuper, the default branch of the TagObjectInfo union.
 */
abstract public class TagObjectInfoSuperHelper
{
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/TagObjectInfoSuper:1.0";

  public static void insert (org.omg.CORBA.Any a, TagObjectInfoSuper that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the scratch stream back into the Any replaces the Any's contents with the encoded
    // value under the TypeCode, so the Any holds the marshalled form and not the Java object.
    a.read_value (out.create_input_stream (), type ());
  }

  public static TagObjectInfoSuper extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the struct, so a reentrant call on the same thread gets a
   * recursive TypeCode by repository id instead of starting the build again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Second null check, made under the lock on TypeCode.class that each struct helper here also
      // takes, so only one thread builds and stores the TypeCode.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "color",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "size",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (TagObjectInfoSuperHelper.id (), "TagObjectInfoSuper", _members0);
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

  public static TagObjectInfoSuper read (org.omg.CORBA.portable.InputStream istream)
  {
    TagObjectInfoSuper value = new TagObjectInfoSuper ();
    value.name = istream.read_wstring ();
    value.color = istream.read_long ();
    value.size = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, TagObjectInfoSuper value)
  {
    ostream.write_wstring (value.name);
    ostream.write_long (value.color);
    ostream.write_wstring (value.size);
  }

}
