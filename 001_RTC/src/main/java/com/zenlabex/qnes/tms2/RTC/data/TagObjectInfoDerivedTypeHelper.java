package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals the enum TagObjectInfoDerivedType, the discriminator of the TagObjectInfo union. A
 * value travels as its ordinal, in 32 bits.
 */
abstract public class TagObjectInfoDerivedTypeHelper
{
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/TagObjectInfoDerivedType:1.0";

  public static void insert (org.omg.CORBA.Any a, TagObjectInfoDerivedType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static TagObjectInfoDerivedType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The labels are listed in ordinal order, so each one's position is its value().
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (TagObjectInfoDerivedTypeHelper.id (), "TagObjectInfoDerivedType", new String[] { "TAG_OBJECT_INFO", "CABINET_OBJECT_INFO", "CONTENT_OBJECT_INFO"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static TagObjectInfoDerivedType read (org.omg.CORBA.portable.InputStream istream)
  {
    return TagObjectInfoDerivedType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, TagObjectInfoDerivedType value)
  {
    ostream.write_long (value.value ());
  }

}
