/*
 * Static helpers that marshal and convert Event references under the repository id held below.
 * insert and extract move a reference into and out of an Any through write and read. read decodes
 * an object from the stream as an _EventStub and types it through narrow. type lazily creates one
 * interface TypeCode named Event and caches it for all later calls.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public abstract class EventHelper
{
        /**
         * Matches the id EventPOA advertises, so narrow's _is_a check accepts its servants.
         */
        private static String  repositoryId = "IDL:com/zenlabex/qnes/tms2/RTC/api/Event:1.0";

  public static void insert (org.omg.CORBA.Any a, Event that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static Event extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * synchronized so that concurrent first calls do not each build a TypeCode.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.zenlabex.qnes.tms2.RTC.api.EventHelper.id (), "Event");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return repositoryId;
  }

  public static Event read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_EventStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, Event value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * A null reference stays null. An object that is not already an Event is asked through _is_a
   * whether it supports the id; BAD_PARAM is thrown if not, otherwise its delegate is wrapped in a
   * new stub.
   */
  public static Event narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Event)
      return (Event)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _EventStub stub = new _EventStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Like narrow but without the _is_a check, so no type query is made and a wrong type is not
   * caught here.
   */
  public static Event unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof Event)
      return (Event)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _EventStub stub = new _EventStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
