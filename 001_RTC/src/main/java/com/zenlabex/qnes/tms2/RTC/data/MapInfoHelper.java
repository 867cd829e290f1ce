/*
 * Converts MapInfo values to and from CORBA streams and Any containers, and builds the TypeCode
 * that describes the struct. write emits the seventeen fields in a fixed order, and read consumes
 * them in that same order. Both match the member order that type() declares, so adding or moving a
 * field means changing all three together. insert and extract wrap write and read for Any values,
 * and insert also tags the Any with type(). The TypeCode is built once and cached in a static
 * field shared by all callers.
 */
package com.zenlabex.qnes.tms2.RTC.data;

//IDL:com/zenlabex/qnes/tms2/RTC/data/MapInfo:1.0
//
//  MapInfoHelper for class MapInfo
//
abstract public class MapInfoHelper
{

    //  Internal TypeCode field and factory method
    //  for class MapInfo
    private static String _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/MapInfo:1.0";
    /**
     * Writes the struct into a stream obtained from the Any, then loads those bytes back into the
     * Any with read_value, so the Any ends up holding the encoded value together with the MapInfo
     * TypeCode.
     */
    public static void insert (org.omg.CORBA.Any a, MapInfo that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * The caller must pass an Any that holds a MapInfo, because the bytes are decoded in read's
     * field order without checking the Any's TypeCode.
     */
    public static MapInfo extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    /**
     * Stays null until the first complete call to type() finishes building the TypeCode.
     */
    private static org.omg.CORBA.TypeCode _tc = null;
    /**
     * True only while type() is building the TypeCode, so a nested call made during that build can
     * be detected.
     */
    private static boolean active = false;
    /**
     * Builds the struct TypeCode on first use and returns the cached instance afterwards. It locks
     * this class and also TypeCode.class, the same lock the other helpers' type() methods take.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (_tc == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_tc == null)
                {
                    // A re-entrant call during the build gets a recursive TypeCode that refers to
                    // this struct by repository id, instead of starting the build again and
                    // recursing without end.
                    if (active)
                    {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    active = true;
                    // Seventeen members, indices 0 to 16, in the same order that read and write
                    // use.
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[17];
                    org.omg.CORBA.TypeCode _tcOf_members = null;
                    // Bound 0 makes the wide string unbounded.
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    members[0] = new org.omg.CORBA.StructMember (
                        "mapid",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    members[1] = new org.omg.CORBA.StructMember (
                        "coordid",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
                    members[2] = new org.omg.CORBA.StructMember (
                        "scale",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    members[3] = new org.omg.CORBA.StructMember (
                        "type",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
                    members[4] = new org.omg.CORBA.StructMember (
                        "startX",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
                    members[5] = new org.omg.CORBA.StructMember (
                        "startY",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
                    members[6] = new org.omg.CORBA.StructMember (
                        "startZ",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
                    members[7] = new org.omg.CORBA.StructMember (
                        "endX",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
                    members[8] = new org.omg.CORBA.StructMember (
                        "endY",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
                    members[9] = new org.omg.CORBA.StructMember (
                        "endZ",
                        _tcOf_members,
                        null);
                    // content is an unbounded octet sequence wrapped in an alias named ByteArray
                    // under ByteArrayHelper's repository id, so the member's type is the alias
                    // rather than the bare sequence.
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (
		    ByteArrayHelper.id(),
                    "ByteArray",
                    _tcOf_members);
                    members[10] = new org.omg.CORBA.StructMember (
                        "content",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
                    members[11] = new org.omg.CORBA.StructMember (
                        "grid_X_width",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
                    members[12] = new org.omg.CORBA.StructMember (
                        "grid_Y_width",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    members[13] = new org.omg.CORBA.StructMember (
                        "grid_X_counts",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    members[14] = new org.omg.CORBA.StructMember (
                        "grid_Y_counts",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    members[15] = new org.omg.CORBA.StructMember (
                        "datasize",
                        _tcOf_members,
                        null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    members[16] = new org.omg.CORBA.StructMember (
                        "nodeid",
                        _tcOf_members,
                        null);
                    // The struct is registered under this helper's id with the name MapInfo; once
                    // _tc is set, later calls skip the whole build.
                    _tc = org.omg.CORBA.ORB.init ().create_struct_tc (MapInfoHelper.id (),"MapInfo",members);
                    active = false;
                }
            }
        }
        return _tc;
    }

    //  Read and write routines for class MapInfo
    public static String id()
    {
        return _id;
    }

    /**
     * Creates a new MapInfo and fills each field in wire order. Moving any line here without the
     * matching change in write shifts every later field.
     */
    public static MapInfo read (org.omg.CORBA.portable.InputStream istream)
    {
        MapInfo value = new MapInfo ();
        value.mapid = istream.read_wstring ();
        value.coordid = istream.read_long ();
        value.scale = istream.read_double ();
        value.type = istream.read_long ();
        value.startX = istream.read_double ();
        value.startY = istream.read_double ();
        value.startZ = istream.read_double ();
        value.endX = istream.read_double ();
        value.endY = istream.read_double ();
        value.endZ = istream.read_double ();
        // The byte sequence is read through ByteArrayHelper, which must consume exactly what
        // ByteArrayHelper.write produced for the grid fields that follow to line up.
        value.content = ByteArrayHelper.read(istream);
        value.grid_X_width = istream.read_double ();
        value.grid_Y_width = istream.read_double ();
        value.grid_X_counts = istream.read_long ();
        value.grid_Y_counts = istream.read_long ();
        value.datasize = istream.read_long ();
        value.nodeid = istream.read_wstring ();
        return value;
    }

    /**
     * Emits the fields in the exact order read expects; value is dereferenced for every field, so
     * it must not be null.
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, MapInfo value)
    {
        ostream.write_wstring (value.mapid);
        ostream.write_long (value.coordid);
        ostream.write_double (value.scale);
        ostream.write_long (value.type);
        ostream.write_double (value.startX);
        ostream.write_double (value.startY);
        ostream.write_double (value.startZ);
        ostream.write_double (value.endX);
        ostream.write_double (value.endY);
        ostream.write_double (value.endZ);
        ByteArrayHelper.write (ostream, value.content);
        ostream.write_double (value.grid_X_width);
        ostream.write_double (value.grid_Y_width);
        ostream.write_long (value.grid_X_counts);
	ostream.write_long (value.grid_Y_counts);
	ostream.write_long (value.datasize);
	ostream.write_wstring (value.nodeid);
    }

}
