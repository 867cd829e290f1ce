/*
 * Static marshalling helpers for Tag references. They move references into and out of Any values
 * and streams, supply the interface TypeCode and repository ID, and turn plain object references
 * into Tag by narrowing. read narrows right after reading, so a reference of another type fails as
 * soon as it is read.
 */
package com.zenlabex.qnes.tms2.RTC.api;

abstract public class TagHelper
{
	private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/api/Tag:1.0";

	public static void insert (org.omg.CORBA.Any a, Tag that)
	{
		// The Any's type is set first; the reference is then written to a stream from the Any and
		// read back into it with that TypeCode.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static Tag extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Created on the first call and cached afterwards. Synchronization keeps concurrent first
	 * calls from building two TypeCodes. ORB.init() without arguments returns the singleton ORB.
	 */
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc( id(), "Tag" );
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static Tag read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object(_TagStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, Tag value)
	{
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	/**
	 * Null gives null, and an existing Tag is returned unchanged. Otherwise _is_a, which may reach
	 * the remote object, must accept the Tag ID or BAD_PARAM is thrown. A new _TagStub then reuses
	 * the original's delegate.
	 */
	public static Tag narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof Tag)
			return (Tag)obj;
		else if (!obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else {
			// The cast needs an ObjectImpl; any other Object implementation throws
			// ClassCastException.
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_TagStub stub = new _TagStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}

	/**
	 * Same as narrow without the _is_a check, so any non-null reference is wrapped without error.
	 */
	public static Tag unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof Tag)
			return (Tag)obj;
		else {
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_TagStub stub = new _TagStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}
}
