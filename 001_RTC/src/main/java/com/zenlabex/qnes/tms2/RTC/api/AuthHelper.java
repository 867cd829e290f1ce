/*
 * Static helpers that marshal and convert Auth references under the repository id held below.
 * insert and extract move a reference into and out of an Any through write and read. read decodes
 * an object from a stream and hands it to narrow, which returns a typed Auth. type lazily builds
 * one interface TypeCode and reuses it for every caller.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public abstract class AuthHelper
{
	/**
	 * The same id that AuthPOA advertises as its interface; narrow passes it to _is_a, and id
	 * returns it.
	 */
	private static String  repositoryId = "IDL:com/zenlabex/qnes/tms2/RTC/api/Auth:1.0";

  public static void insert (org.omg.CORBA.Any a, Auth that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the written bytes back stores the reference in the Any together with the TypeCode
    // set above.
    a.read_value (out.create_input_stream (), type ());
  }

  public static Auth extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * synchronized so that concurrent first calls create the TypeCode only once.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.zenlabex.qnes.tms2.RTC.api.AuthHelper.id (), "Auth");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return repositoryId;
  }

  public static Auth read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_AuthStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Auth value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * A null reference stays null. Anything not already an Auth is asked through _is_a whether it
   * supports the id, and BAD_PARAM is thrown if it does not.
   */
  public static Auth narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Auth)
      return (Auth)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _AuthStub stub = new _AuthStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static Auth unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Auth)
      return (Auth)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _AuthStub stub = new _AuthStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
