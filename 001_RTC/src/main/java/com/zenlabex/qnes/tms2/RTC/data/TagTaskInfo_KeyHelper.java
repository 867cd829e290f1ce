/*
 * Encodes a TagTaskInfo_Key as its taskinfo struct, through TagTaskInfoHelper, followed by its
 * keys, through StringListHelper, and reads the two back in that order. type() builds the struct
 * TypeCode once from those two helpers' TypeCodes, so the Any produced by insert describes the
 * same layout that write produces.
 */
package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals TagTaskInfo_Key: the task, then its key names as a StringList.
 */
abstract public class TagTaskInfo_KeyHelper
{
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/TagTaskInfo_Key:1.0";

  public static void insert (org.omg.CORBA.Any a, TagTaskInfo_Key that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static TagTaskInfo_Key extract (org.omg.CORBA.Any a)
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
          // This call may run TagTaskInfoHelper.type() for the first time. __active here stays
          // true across that nested call, but it only affects a call back into this class, which
          // would get the recursive placeholder.
          _tcOf_members0 = TagTaskInfoHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "taskinfo",
            _tcOf_members0,
            null);
          _tcOf_members0 = StringListHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "keys",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (TagTaskInfo_KeyHelper.id (), "TagTaskInfo_Key", _members0);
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

  public static TagTaskInfo_Key read (org.omg.CORBA.portable.InputStream istream)
  {
    TagTaskInfo_Key value = new TagTaskInfo_Key ();
    value.taskinfo = TagTaskInfoHelper.read (istream);
    // keys is read second because write emits it second; swapping the order in either method would
    // misread the stream.
    value.keys = StringListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, TagTaskInfo_Key value)
  {
    TagTaskInfoHelper.write (ostream, value.taskinfo);
    StringListHelper.write (ostream, value.keys);
  }

}
