package com.zenlabex.qnes.tms2.RTC.data;

public final class TagTaskInfo
    implements org.omg.CORBA.portable.IDLEntity
{
  public            String task                   = null;
	/**
	 * Default task is an empty string rather than null, so a default instance can be marshalled.
	 */
	public TagTaskInfo ()
  {
  	task            = "";
  }
	public TagTaskInfo (String _task)
  {
  	task            = _task;
  }
}
