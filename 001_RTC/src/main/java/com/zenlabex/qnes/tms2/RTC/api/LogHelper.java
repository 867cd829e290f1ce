/*
 * Static marshalling helpers for Log references. They move references into and out of Any values
 * and streams, supply the interface TypeCode and repository ID, and convert plain object
 * references into Log by narrowing. Because read narrows after reading, a reference of the wrong
 * type fails at read time.
 */
package com.zenlabex.qnes.tms2.RTC.api;

abstract public class LogHelper
{
	private static String  _id = "IDL:com/zenlabex/qnes/tms2/RTC/api/Log:1.0";

	public static void insert (org.omg.CORBA.Any a, Log that)
	{
		// After the Any's type is set, the value is written to a fresh stream from the Any and
		// then read back into the Any with that TypeCode.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static Log extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Built lazily on the first call and cached. The method is synchronized so that concurrent
	 * first calls create only one TypeCode. ORB.init() with no arguments gives the singleton ORB.
	 */
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc( id(), "Log" );
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static Log read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object(_LogStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, Log value)
	{
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	/**
	 * Null maps to null, and an object that already implements Log is returned as is. Otherwise
	 * _is_a, which may contact the remote object, must accept the Log ID or BAD_PARAM is thrown. A
	 * new _LogStub then shares the original's delegate.
	 */
	public static Log narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof Log)
			return (Log)obj;
		else if (!obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else {
			// The cast needs an ObjectImpl; any other Object implementation throws
			// ClassCastException here.
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_LogStub stub = new _LogStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}

	/**
	 * Works like narrow but skips the _is_a check, so any non-null reference is wrapped without
	 * error.
	 */
	public static Log unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof Log)
			return (Log)obj;
		else {
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_LogStub stub = new _LogStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}
}
