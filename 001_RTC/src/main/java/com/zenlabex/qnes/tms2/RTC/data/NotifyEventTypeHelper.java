/*
 * Encodes NotifyEventType as four wide strings and builds its struct TypeCode. read and write move
 * eventid, deviceid, userid and content in that order, which is also the order in which type()
 * lists the members. insert and extract apply read and write to Any values. The TypeCode is cached
 * in a static field after the first build.
 */
package com.zenlabex.qnes.tms2.RTC.data;

//IDL:com/zenlabex/qnes/tms2/RTC/data/NotifyEventType:1.0
//
//  NotifyEventTypeHelper for class NotifyEventType
//
abstract public class NotifyEventTypeHelper
{

    //  Internal TypeCode field and factory method
    //  for class NotifyEventType
    private static String _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/NotifyEventType:1.0";
    /**
     * Writes the value to a stream from the Any, then reloads those bytes into the Any with the
     * cached TypeCode.
     */
    public static void insert (org.omg.CORBA.Any a, NotifyEventType that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Assumes the Any holds this struct; its TypeCode is not checked before decoding.
     */
    public static NotifyEventType extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode _tc = null;
    private static boolean active = false;
    /**
     * Builds the TypeCode lazily and caches it, under both the class lock and the shared
     * TypeCode.class lock.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (_tc == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_tc == null)
                {
                    // active is set during the build; a nested call made meanwhile receives a
                    // recursive TypeCode by repository id.
                    if (active)
                    {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    active = true;
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[4];
                    org.omg.CORBA.TypeCode _tcOf_members = null;
                    // Each member is an unbounded wide string (bound 0).
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    members[0] = new org.omg.CORBA.StructMember (
                        "eventid",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    members[1] = new org.omg.CORBA.StructMember (
                        "deviceid",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    members[2] = new org.omg.CORBA.StructMember (
                        "userid",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    members[3] = new org.omg.CORBA.StructMember (
                        "content",
                        _tcOf_members,
                        null);
                    // Registers the struct under this helper's id with the name NotifyEventType;
                    // later calls return this cached value.
                    _tc = org.omg.CORBA.ORB.init ().create_struct_tc (NotifyEventTypeHelper.id (),"NotifyEventType",members);
                    active = false;
                }
            }
        }
        return _tc;
    }

    //  Read and write routines for class NotifyEventType
    public static String id()
    {
        return _id;
    }

    /**
     * The stream must hold four wide strings in the order that write produces them.
     */
    public static NotifyEventType read (org.omg.CORBA.portable.InputStream istream)
    {
        NotifyEventType value = new NotifyEventType ();
        value.eventid = istream.read_wstring ();
        value.deviceid = istream.read_wstring ();
        value.userid = istream.read_wstring ();
        value.content = istream.read_wstring ();
        return value;
    }

    /**
     * value must be non-null, since its fields are read directly.
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, NotifyEventType value)
    {
        ostream.write_wstring (value.eventid);
        ostream.write_wstring (value.deviceid);
        ostream.write_wstring (value.userid);
        ostream.write_wstring (value.content);
    }

}
