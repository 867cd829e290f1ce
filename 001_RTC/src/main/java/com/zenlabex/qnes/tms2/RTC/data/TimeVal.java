/*
 * Holds a point in time as milliseconds since the epoch and converts it to and from
 * java.util.Date. toString shows it in Date's default text form.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import java.util.Date;

public final class TimeVal
    implements org.omg.CORBA.portable.IDLEntity
{
	public long msec = 0;
	
	public TimeVal () {}
	public TimeVal (long _msec)
	{
		msec = _msec;
	}
	public String toString()
	{
		Date date = new Date(msec);
		return date.toString();
	}
	/**
	 * A null Date gives msec 0, as new TimeVal() does.
	 */
	public TimeVal (Date date)
	{
		msec = (date == null) ? 0 : date.getTime();
	}
	public Date getTmsType()
	{
		return new Date(msec);
	}
}
