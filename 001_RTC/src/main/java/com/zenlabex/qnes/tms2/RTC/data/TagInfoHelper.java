/*
 * Marshals TagInfo for CORBA. type() builds the struct type code once and caches it, write and
 * read move the four members across a stream in the fixed order tagid, obj, loc, task, and insert
 * and extract move a value into and out of an Any through those two methods. The layout of the
 * three nested parts is set by their own helpers.
 */
package com.zenlabex.qnes.tms2.RTC.data;

abstract public class TagInfoHelper
{
	private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/TagInfo:1.0";

	public static void insert (org.omg.CORBA.Any any, TagInfo that)
	{
		// The value is written to a scratch stream and read back into the Any with this type code,
		// so the Any holds its own marshalled copy.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static TagInfo extract (org.omg.CORBA.Any any)
	{
		// The Any's contents are read with this layout, with no check of the Any's type.
		return read (any.create_input_stream ());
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
					// __active is true while members are built; a re-entry from the same thread,
					// as a self-referencing member would cause, gets a recursive type code for _id
					// instead of looping.
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
					org.omg.CORBA.TypeCode _tcOf_members = null;
					// Bound 0 makes tagid an unbounded wide string.
					_tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
					_members[0] = new org.omg.CORBA.StructMember (
						"tagid",
						_tcOf_members,
						null);
					_tcOf_members = TagObjectInfoHelper.type ();
					_members[1] = new org.omg.CORBA.StructMember (
						"obj",
						_tcOf_members,
						null);
					_tcOf_members = TagLocationInfoHelper.type ();
					_members[2] = new org.omg.CORBA.StructMember (
						"loc",
						_tcOf_members,
						null);
					_tcOf_members = TagTaskInfoHelper.type ();
					_members[3] = new org.omg.CORBA.StructMember (
						"task",
						_tcOf_members,
						null);
					__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (TagInfoHelper.id (), "TagInfo", _members);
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

	public static TagInfo read (org.omg.CORBA.portable.InputStream istream)
	{
		TagInfo value = new TagInfo ();
		value.tagid = istream.read_wstring ();
		value.obj = TagObjectInfoHelper.read (istream);
		value.loc = TagLocationInfoHelper.read (istream);
		value.task = TagTaskInfoHelper.read (istream);
		return value;
	}

	/**
	 * Must match the order read consumes and type() declares; changing one alone breaks the wire
	 * format.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream ostream, TagInfo value)
	{
		ostream.write_wstring (value.tagid);
		TagObjectInfoHelper.write (ostream, value.obj);
		TagLocationInfoHelper.write (ostream, value.loc);
		TagTaskInfoHelper.write (ostream, value.task);
	}

}
