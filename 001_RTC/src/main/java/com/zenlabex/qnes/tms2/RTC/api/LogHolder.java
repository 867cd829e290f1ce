package com.zenlabex.qnes.tms2.RTC.api;

/**
 * Mutable box that lets a Log reference travel as an out or inout argument. Reading and writing go
 * through LogHelper, and value starts as null.
 */
public final class LogHolder  implements org.omg.CORBA.portable.Streamable
{
	public Log value = null;

	public LogHolder()
	{
	}

	public LogHolder (Log initialValue)
	{
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = LogHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		LogHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return LogHelper.type();
	}
}
