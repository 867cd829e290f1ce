/*
 * Converts an EventInfo to and from CORBA streams and Any values as a struct of three members: a
 * 32-bit id, an unbounded wide-string comment and a 32-bit status. The stream carries no field
 * names, so read and write must visit the fields in the order that type() lists them. insert
 * writes into a scratch stream and loads those bytes into the Any under type(), and extract reads
 * them back with read.
 */
package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals EventInfo as a struct of id, comment and status.
 */
abstract public class EventInfoHelper
{
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/EventInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, EventInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * The Any must already hold an EventInfo, because its TypeCode is not checked before the three
   * fields are read.
   */
  public static EventInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Builds the struct TypeCode once, under a second lock on TypeCode.class that the struct helpers
   * shown here also take. __active marks a build in progress. A nested request for this id during
   * the build gets a recursive placeholder TypeCode, which stops the build from recursing without
   * end.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "comment",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (EventInfoHelper.id (), "EventInfo", _members0);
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

  public static EventInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    EventInfo value = new EventInfo ();
    value.id = istream.read_long ();
    value.comment = istream.read_wstring ();
    value.status = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, EventInfo value)
  {
    ostream.write_long (value.id);
    ostream.write_wstring (value.comment);
    ostream.write_long (value.status);
  }

}
