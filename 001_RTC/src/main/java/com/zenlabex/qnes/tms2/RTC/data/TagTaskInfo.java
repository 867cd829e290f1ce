/*
 * Carries a single task string and converts it to and from the library TagTaskInfo. The
 * no-argument constructor and the library-type constructor both turn a missing task into an empty
 * string.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagTaskInfo
    implements org.omg.CORBA.portable.IDLEntity
{
  public            String task                   = null;
	public TagTaskInfo ()
  {
  	task            = "";
  }
	public TagTaskInfo (String _task)
  {
  	task            = _task;
  }
	public TagTaskInfo (com.zenlabex.qnes.tms2.data.TagTaskInfo _task)
  {
  	// A null task in the library object becomes an empty string, while a null _task argument
  	// throws a NullPointerException at getTask.
  	task            = DataUtil.notNull(_task.getTask(), "");
  }
	public com.zenlabex.qnes.tms2.data.TagTaskInfo getTmsType ()
  {
  	com.zenlabex.qnes.tms2.data.TagTaskInfo tms_task = new com.zenlabex.qnes.tms2.data.TagTaskInfo();
  	tms_task.setTask(task);
  	return tms_task;
  }
}
