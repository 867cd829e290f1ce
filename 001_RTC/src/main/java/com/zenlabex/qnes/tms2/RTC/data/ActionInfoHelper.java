/*
 * Marshals ActionInfo values for CORBA. write and read move the four fields through a stream in a
 * fixed order, insert and extract put a value into an Any or take it out, and type builds the
 * struct TypeCode on first use and caches it. The TypeCode describes action and additional as
 * unbounded wide strings and time as the TimeVal struct under the Date alias. Location is
 * described by LocationInfoHelper's type.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public abstract class ActionInfoHelper {
    private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/ActionInfo:1.0";

    /**
     * Sets the Any's type first, writes the value to a scratch stream obtained from the Any, then
     * reads that stream back in as the Any's contents.
     */
    public static void insert (org.omg.CORBA.Any a, ActionInfo that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * Decodes the Any's contents with read, so they must have been stored in this struct's layout.
     */
    public static ActionInfo extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    /**
     * Built once by type and reused on every later call.
     */
    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Set while the TypeCode is being built, so a nested call back into type on the same thread
     * gets a recursive TypeCode for this id instead of looping.
     */
    private static boolean __active = false;
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            // The outer lock is on ActionInfoHelper.class; this inner lock on TypeCode.class is
            // also taken by CabinetObjectInfoHelper.type, so their TypeCodes are built one at a
            // time.
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (__typeCode == null) {
                    if (__active) {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    // Member order here must match the field order used by read and write.
                    org.omg.CORBA.StructMember _members[] = new org.omg.CORBA.StructMember [4];

                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    // A bound of 0 makes the wide string unbounded.
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[0] = new org.omg.CORBA.StructMember (
                            "action",
                            _tcOf_members0,
                            null);
                    org.omg.CORBA.TypeCode _tcOf_members1 = null;
                    _tcOf_members1 = com.zenlabex.qnes.tms2.RTC.data.TimeValHelper.type ();
                    // Wraps the TimeVal struct TypeCode in an alias named Date, so the member's
                    // declared type is the Date typedef.
                    _tcOf_members1 = org.omg.CORBA.ORB.init ().create_alias_tc (com.zenlabex.qnes.tms2.RTC.data.DateHelper.id (), "Date", _tcOf_members1);
                    _members[1] = new org.omg.CORBA.StructMember (
                            "time",
                            _tcOf_members1,
                            null);
                    org.omg.CORBA.TypeCode _tcOf_members2 = null;
                    _tcOf_members2 = com.zenlabex.qnes.tms2.RTC.data.LocationInfoHelper.type ();
                    _members[2] = new org.omg.CORBA.StructMember (
                            "location",
                            _tcOf_members2,
                            null);
                    org.omg.CORBA.TypeCode _tcOf_members3 = null;
                    _tcOf_members3 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[3] = new org.omg.CORBA.StructMember (
                            "additional",
                            _tcOf_members3,
                            null);
                    __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.zenlabex.qnes.tms2.RTC.data.ActionInfoHelper.id (),"ActionInfo",_members);
                    // Cleared once the cache is set; later calls return the cached TypeCode
                    // through the null check.
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    /**
     * Starts from a default instance and overwrites each field in the order that write emits them;
     * data written in any other order would be misread.
     */
    public static ActionInfo read (org.omg.CORBA.portable.InputStream istream) {
        ActionInfo value = new ActionInfo ();
        value.action = istream.read_wstring ();
        value.time = com.zenlabex.qnes.tms2.RTC.data.TimeValHelper.read (istream);
        value.location = com.zenlabex.qnes.tms2.RTC.data.LocationInfoHelper.read (istream);
        value.additional = istream.read_wstring ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, ActionInfo value) {
        // The order must stay action, time, location, additional to match read and the TypeCode.
        ostream.write_wstring (value.action);
        com.zenlabex.qnes.tms2.RTC.data.TimeValHelper.write (ostream, value.time);
        com.zenlabex.qnes.tms2.RTC.data.LocationInfoHelper.write (ostream, value.location);
        ostream.write_wstring (value.additional);
    }
}
