/*
 * Static utilities that move TmsMap references through CORBA streams and Any values and convert
 * generic object references into TmsMap. read and write carry references in stream form; narrow
 * and unchecked_narrow wrap a reference in a _TmsMapStub that shares its delegate. type builds the
 * TypeCode once from the repository id and caches it.
 */
package com.zenlabex.qnes.tms2.RTC.api;

abstract public class TmsMapHelper
{
  /**
   * This repository id must equal the one TmsMapPOA reports, or the _is_a check in narrow fails
   * against servants of that class.
   */
  private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/api/TmsMap:1.0";

  public static void insert (org.omg.CORBA.Any a, com.zenlabex.qnes.tms2.RTC.api.TmsMap that)
  {
    // The type is set before the reference is written, and read_value then loads the written
    // stream back into the Any under that same TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.zenlabex.qnes.tms2.RTC.api.TmsMap extract (org.omg.CORBA.Any a)
  {
    // No TypeCode check is made here; the Any's stream is simply read as a TmsMap reference.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first calls build the TypeCode only once. Later calls return
   * the cached instance.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.zenlabex.qnes.tms2.RTC.api.TmsMapHelper.id (), "TmsMap");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.zenlabex.qnes.tms2.RTC.api.TmsMap read (org.omg.CORBA.portable.InputStream istream)
  {
    // read_Object is given the stub class so the ORB can build a _TmsMapStub directly. narrow then
    // returns it unchanged, because it already is a TmsMap.
    return narrow (istream.read_Object (_TmsMapStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.zenlabex.qnes.tms2.RTC.api.TmsMap value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static com.zenlabex.qnes.tms2.RTC.api.TmsMap narrow (org.omg.CORBA.Object obj)
  {
    // A null reference maps to null, and a local TmsMap is returned as is. Any other reference is
    // checked with _is_a and rejected with BAD_PARAM if it is of the wrong type; otherwise it is
    // wrapped in a new stub that reuses its delegate.
    if (obj == null)
      return null;
    else if (obj instanceof com.zenlabex.qnes.tms2.RTC.api.TmsMap)
      return (com.zenlabex.qnes.tms2.RTC.api.TmsMap)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.zenlabex.qnes.tms2.RTC.api._TmsMapStub stub = new com.zenlabex.qnes.tms2.RTC.api._TmsMapStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static com.zenlabex.qnes.tms2.RTC.api.TmsMap unchecked_narrow (org.omg.CORBA.Object obj)
  {
    // Skips the _is_a check, so a reference of another interface still gets a TmsMap stub. A
    // reference that is not an ObjectImpl fails the cast with ClassCastException.
    if (obj == null)
      return null;
    else if (obj instanceof com.zenlabex.qnes.tms2.RTC.api.TmsMap)
      return (com.zenlabex.qnes.tms2.RTC.api.TmsMap)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.zenlabex.qnes.tms2.RTC.api._TmsMapStub stub = new com.zenlabex.qnes.tms2.RTC.api._TmsMapStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
