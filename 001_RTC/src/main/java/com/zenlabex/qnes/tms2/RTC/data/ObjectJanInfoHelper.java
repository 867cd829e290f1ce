/*
 * Encodes ObjectJanInfo to and from CORBA streams and Any values, and builds its nineteen-member
 * struct TypeCode. write emits the fields in declaration order: strings as wide strings, prices,
 * weights and dimensions as doubles, codes as longs, and the two dates through TimeValHelper. read
 * consumes them in the same order into a freshly constructed ObjectJanInfo. The member list in
 * type() follows that order too, so a change to any of the three must be mirrored in the other
 * two. The TypeCode is built once and cached in a static field.
 */
package com.zenlabex.qnes.tms2.RTC.data;

//IDL:com/zenlabex/qnes/tms2/RTC/data/ObjectJanInfo:1.0
//
//  ObjectJanInfoHelper for class ObjectJanInfo
//
abstract public class ObjectJanInfoHelper
{

    //  Internal TypeCode field and factory method
    //  for class ObjectJanInfo
    private static String _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/ObjectJanInfo:1.0";
    /**
     * Writes the struct into a stream from the Any, then loads the encoded bytes back into the Any
     * with read_value, using the cached TypeCode.
     */
    public static void insert (org.omg.CORBA.Any a, ObjectJanInfo that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    /**
     * The Any must already hold an ObjectJanInfo, because its contents are decoded in read's order
     * without consulting its TypeCode.
     */
    public static ObjectJanInfo extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    /**
     * Stays null until the first complete build in type().
     */
    private static org.omg.CORBA.TypeCode _tc = null;
    /**
     * Marks a build in progress, so that a nested call made during the build can be answered
     * without starting a second build.
     */
    private static boolean active = false;
    /**
     * Locks this class and TypeCode.class; once _tc is set, it returns the cached TypeCode without
     * taking the inner lock.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (_tc == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (_tc == null)
                {
                    // A re-entrant call during the build receives a recursive TypeCode that refers
                    // to this struct by repository id.
                    if (active)
                    {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    active = true;
                    // Nineteen members, indices 0 to 18, in the order that read and write use.
                    org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[19];
                    org.omg.CORBA.TypeCode _tcOf_members = null;
                    // Bound 0 makes each wstring member unbounded.
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    members[0] = new org.omg.CORBA.StructMember (
                        "jancode",
                        _tcOf_members,
                        null);
		    
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    members[1] = new org.omg.CORBA.StructMember(
                        "maker_kanji",
                        _tcOf_members,
                        null);

                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    members[2] = new org.omg.CORBA.StructMember(
                        "maker_kana",
                        _tcOf_members,
                        null);

                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    members[3] = new org.omg.CORBA.StructMember(
                        "name_kanji",
                        _tcOf_members,
                        null);

                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    members[4] = new org.omg.CORBA.StructMember(
                        "name_kana",
                        _tcOf_members,
                        null);

                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    members[5] = new org.omg.CORBA.StructMember(
                        "type_kanji",
                        _tcOf_members,
                        null);

                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    members[6] = new org.omg.CORBA.StructMember(
                        "type_kana",
                        _tcOf_members,
                        null);

                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    members[7] = new org.omg.CORBA.StructMember(
                        "comment",
                        _tcOf_members,
                        null);

                    // price, weight and later the three dimensions are IDL doubles, read and
                    // written as Java doubles.
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_double);
                    members[8] = new org.omg.CORBA.StructMember(
                        "price",
                        _tcOf_members,
                        null);

                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_double);
                    members[9] = new org.omg.CORBA.StructMember(
                        "weight",
                        _tcOf_members,
                        null);

                    // classification, ex_im and nation are IDL longs, which read_long returns as
                    // Java ints.
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    members[10] = new org.omg.CORBA.StructMember(
                        "classification",
                        _tcOf_members,
                        null);

                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    members[11] = new org.omg.CORBA.StructMember(
                        "ex_im",
                        _tcOf_members,
                        null);

		    // The date member's type is TimeValHelper's TypeCode wrapped in an alias named Date
		    // under DateHelper's repository id. TimeValHelper.type() is called inside this build,
		    // while the TypeCode.class lock is already held.
		    _tcOf_members =  TimeValHelper.type( );
		    _tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (DateHelper.id (), "Date", _tcOf_members);
		    members[12] = new org.omg.CORBA.StructMember(
			"sale_start_date",
			_tcOf_members,
			null);

                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_double);
                    members[13] = new org.omg.CORBA.StructMember(
                        "width",
                        _tcOf_members,
                        null);

                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_double);
                    members[14] = new org.omg.CORBA.StructMember(
                        "height",
                        _tcOf_members,
                        null);

                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_double);
                    members[15] = new org.omg.CORBA.StructMember(
                        "depth",
                        _tcOf_members,
                        null);

                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    members[16] = new org.omg.CORBA.StructMember(
                        "unit",
                        _tcOf_members,
                        null);

		    // term_validity uses the same Date alias, built again from TimeValHelper.type().
		    _tcOf_members =  TimeValHelper.type( );
		    _tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (DateHelper.id (), "Date", _tcOf_members);
		    members[17] = new org.omg.CORBA.StructMember(
			"term_validity",
			_tcOf_members,
			null);

                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    members[18] = new org.omg.CORBA.StructMember(
                        "nation",
                        _tcOf_members,
                        null);

                    // Registers the struct under this helper's id with the name ObjectJanInfo;
                    // later calls return this cached value.
                    _tc = org.omg.CORBA.ORB.init ().create_struct_tc (ObjectJanInfoHelper.id (),"ObjectJanInfo",members);
                    active = false;
                }
            }
        }
        return _tc;
    }

    //  Read and write routines for class ObjectJanInfo
    public static String id()
    {
        return _id;
    }

    /**
     * Starts from the no-argument constructor, then overwrites every field from the stream in
     * write's order.
     */
    public static ObjectJanInfo read (org.omg.CORBA.portable.InputStream istream)
    {
        ObjectJanInfo value = new ObjectJanInfo ();
        value.jancode = istream.read_wstring ();
        value.maker_kanji = istream.read_wstring ();
        value.maker_kana = istream.read_wstring ();
        value.name_kanji = istream.read_wstring ();
        value.name_kana = istream.read_wstring ();
        value.type_kanji = istream.read_wstring ();
        value.type_kana = istream.read_wstring ();
        value.comment = istream.read_wstring ();
        value.price = istream.read_double ();
        value.weight = istream.read_double ();
        value.classification = istream.read_long ();
        value.ex_im = istream.read_long ();
	// The date is decoded by TimeValHelper, which must consume exactly what TimeValHelper.write
	// produced for width and the fields after it to line up.
	value.sale_start_date = TimeValHelper.read( istream );
        value.width = istream.read_double ();
        value.height = istream.read_double ();
        value.depth = istream.read_double ();
        value.unit = istream.read_wstring ();
	value.term_validity = TimeValHelper.read( istream );
        value.nation = istream.read_long ();
        return value;
    }

    /**
     * value must be non-null, since each field is read directly from it.
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, ObjectJanInfo value)
    {
        ostream.write_wstring (value.jancode);
        ostream.write_wstring (value.maker_kanji);
        ostream.write_wstring (value.maker_kana);
        ostream.write_wstring (value.name_kanji);
        ostream.write_wstring (value.name_kana);
        ostream.write_wstring (value.type_kanji);
        ostream.write_wstring (value.type_kana);
        ostream.write_wstring (value.comment);
         ostream.write_double (value.price);
        ostream.write_double (value.weight);
         ostream.write_long (value.classification);
         ostream.write_long (value.ex_im);
	// Dates go through TimeValHelper, matching the aliased TimeVal members in type().
	TimeValHelper.write( ostream, value.sale_start_date );
         ostream.write_double (value.width);
         ostream.write_double (value.height);
         ostream.write_double (value.depth);
        ostream.write_wstring (value.unit);
	TimeValHelper.write( ostream, value.term_validity );
         // nation is the last field, so nothing follows it in the encoded struct.
         ostream.write_long (value.nation);
    }

}
