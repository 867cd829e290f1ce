/*
 * Describes VisionInfo_KeyList on the wire as a sequence of VisionInfo_Key and converts it between
 * streams, Any values and Java arrays. type() builds the TypeCode once and caches it, and insert
 * stores that TypeCode in the Any together with the written value. read and write take the same
 * path: a long count, then for each element its VisionInfo through VisionInfoHelper and its key
 * names through StringListHelper. A reader and a writer must keep the same order, or every element
 * after the first is misread.
 */
package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals VisionInfo_KeyList, a sequence of VisionInfo_Key. VisionInfo_Key has no helper of its
 * own, so each element is marshalled here as its struct: the vision record, then its key names.
 */
abstract public class VisionInfo_KeyListHelper
{
  /**
   * Repository ids: _id names the list alias, and _elementId names the struct built inside type().
   */
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/VisionInfo_KeyList:1.0";
  private static String  _elementId = "IDL:com/zenlabex/qnes/tms2/RTC/data/VisionInfo_Key:1.0";

  public static void insert (org.omg.CORBA.Any a, VisionInfo_Key[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any is filled from a copy of the stream, so it holds the marshalled value and not the
    // array object passed in.
    a.read_value (out.create_input_stream (), type ());
  }

  public static VisionInfo_Key[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that two threads calling at once cannot both build the TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
      _members0[0] = new org.omg.CORBA.StructMember (
        "info",
        VisionInfoHelper.type (),
        null);
      _members0[1] = new org.omg.CORBA.StructMember (
        "keys",
        StringListHelper.type (),
        null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (_elementId, "VisionInfo_Key", _members0);
      // A bound of 0 makes the sequence unbounded; the struct TypeCode is then wrapped as
      // sequence, then as alias.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VisionInfo_KeyListHelper.id (), "VisionInfo_KeyList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static VisionInfo_Key[] read (org.omg.CORBA.portable.InputStream istream)
  {
    VisionInfo_Key value[] = null;
    // The count read first sets the array size, so a stream that holds 2 elements must start with
    // 2; a zero count gives an empty array.
    int _len0 = istream.read_long ();
    value = new VisionInfo_Key[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
    {
      value[_o1] = new VisionInfo_Key ();
      value[_o1].info = VisionInfoHelper.read (istream);
      value[_o1].keys = StringListHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, VisionInfo_Key[] value)
  {
    // Each element's info and keys are written as they are; neither field is checked for null
    // here.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      VisionInfoHelper.write (ostream, value[_i0].info);
      StringListHelper.write (ostream, value[_i0].keys);
    }
  }

}
