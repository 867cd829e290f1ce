/*
 * Marshals AuthToken as a struct of two wide strings and a boolean, deviceid, userid and isLogin,
 * and builds its struct TypeCode lazily. The field order in read, write and the TypeCode must stay
 * the same, because the stream carries no field names.
 */
package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Marshals AuthToken. Its fields are private, so read and write go through the accessors.
 */
abstract public class AuthTokenHelper
{
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/AuthToken:1.0";

  public static void insert (org.omg.CORBA.Any a, AuthToken that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static AuthToken extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The outer check skips locking once the TypeCode is built; inside, the lock on TypeCode.class
   * and a second check keep two threads from both building it.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // __active is set while the struct is being built, so a reentrant call during
          // construction gets a recursive TypeCode placeholder for this id instead of looping.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 means the wide strings are unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "deviceid",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "userid",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "isLogin",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (AuthTokenHelper.id (), "AuthToken", _members0);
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

  public static AuthToken read (org.omg.CORBA.portable.InputStream istream)
  {
    AuthToken value = new AuthToken ();
    // The values are set through setters on a new token, one per wire value, in struct order.
    value.deviceid (istream.read_wstring ());
    value.userid (istream.read_wstring ());
    value.setLogin (istream.read_boolean ());
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, AuthToken value)
  {
    ostream.write_wstring (value.deviceid ());
    ostream.write_wstring (value.userid ());
    ostream.write_boolean (value.isLogin ());
  }

}
