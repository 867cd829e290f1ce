/*
 * Marshals TagLocationInfo for CORBA. type() builds the struct type code once and caches it, read
 * and write move the twelve fields across a stream in one fixed order, and insert and extract
 * carry a value into and out of an Any through those same two methods. The time field is the only
 * nested part; its encoding comes from TimeValHelper, while the type code presents it under the
 * alias Date.
 */
package com.zenlabex.qnes.tms2.RTC.data;

abstract public class TagLocationInfoHelper
{
	private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/TagLocationInfo:1.0";

	public static void insert (org.omg.CORBA.Any any, TagLocationInfo that)
	{
		// The value is written to a scratch stream and read back into the Any with this type code,
		// so the Any holds its own marshalled copy.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static TagLocationInfo extract (org.omg.CORBA.Any any)
	{
		// The Any's contents are read with this layout, with no check of the Any's type.
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	private static boolean __active = false;
	/**
	 * The result is cached after the first build; the inner null check repeats the test inside the
	 * TypeCode.class lock, which other helpers also take, so the code is built once.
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
						// __active is true while members are built; a re-entry from the same
						// thread gets a recursive type code for _id instead of looping.
						return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
					}
					__active = true;
					// The index of each member must match its position on the wire in read and
					// write; for example index 1 is time, the second item read.
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[12];
					org.omg.CORBA.TypeCode _tcOf_members = null;
					// Bound 0 makes additionalInfo an unbounded wide string.
					_tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
					_members[0] = new org.omg.CORBA.StructMember (
						"additionalInfo",
						_tcOf_members,
						null);
					_tcOf_members = com.zenlabex.qnes.tms2.RTC.data.TimeValHelper.type ();
					// The TimeVal struct type is wrapped in an alias named Date with DateHelper's
					// id, so the time member is declared as a Date rather than a bare TimeVal.
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (DateHelper.id (), "Date", _tcOf_members);
					_members[1] = new org.omg.CORBA.StructMember (
						"time",
						_tcOf_members,
						null);
					// Members 2 to 10, the coordinates, orientations and velocities, are all IDL
					// doubles.
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
					_members[2] = new org.omg.CORBA.StructMember (
						"coordinateX",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
					_members[3] = new org.omg.CORBA.StructMember (
						"coordinateY",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
					_members[4] = new org.omg.CORBA.StructMember (
						"coordinateZ",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
					_members[5] = new org.omg.CORBA.StructMember (
						"orientP",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
					_members[6] = new org.omg.CORBA.StructMember (
						"orientR",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
					_members[7] = new org.omg.CORBA.StructMember (
						"orientY",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
					_members[8] = new org.omg.CORBA.StructMember (
						"velocityX",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
					_members[9] = new org.omg.CORBA.StructMember (
						"velocityY",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
					_members[10] = new org.omg.CORBA.StructMember (
						"velocityZ",
						_tcOf_members,
						null);
					// IDL long is 32 bits, matching the Java int locType.
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_members[11] = new org.omg.CORBA.StructMember (
						"locType",
						_tcOf_members,
						null);
					__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (TagLocationInfoHelper.id (), "TagLocationInfo", _members);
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

	public static TagLocationInfo read (org.omg.CORBA.portable.InputStream istream)
	{
		// The defaults set here are all overwritten, since every field is read from the stream.
		TagLocationInfo value = new TagLocationInfo ();
		value.additionalInfo = istream.read_wstring ();
		// The Date alias in type() does not change the encoding, so time is read directly with
		// TimeValHelper.
		value.time = com.zenlabex.qnes.tms2.RTC.data.TimeValHelper.read (istream);
		value.coordinateX = istream.read_double ();
		value.coordinateY = istream.read_double ();
		value.coordinateZ = istream.read_double ();
		value.orientP = istream.read_double ();
		value.orientR = istream.read_double ();
		value.orientY = istream.read_double ();
		value.velocityX = istream.read_double ();
		value.velocityY = istream.read_double ();
		value.velocityZ = istream.read_double ();
		value.locType = istream.read_long ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, TagLocationInfo value)
	{
		// Writes in the same order read consumes and type() declares: text, time, X Y Z
		// coordinates, P R Y orientation, X Y Z velocity, then locType.
		ostream.write_wstring (value.additionalInfo);
		com.zenlabex.qnes.tms2.RTC.data.TimeValHelper.write (ostream, value.time);
		ostream.write_double (value.coordinateX);
		ostream.write_double (value.coordinateY);
		ostream.write_double (value.coordinateZ);
		ostream.write_double (value.orientP);
		ostream.write_double (value.orientR);
		ostream.write_double (value.orientY);
		ostream.write_double (value.velocityX);
		ostream.write_double (value.velocityY);
		ostream.write_double (value.velocityZ);
		ostream.write_long (value.locType);
	}

}
