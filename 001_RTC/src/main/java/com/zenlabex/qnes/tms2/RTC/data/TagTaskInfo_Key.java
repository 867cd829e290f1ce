package com.zenlabex.qnes.tms2.RTC.data;

public final class TagTaskInfo_Key implements org.omg.CORBA.portable.IDLEntity
{
  public            TagTaskInfo taskinfo = null;
  public            String      keys[] = null;
  /**
   * Defaults to an empty key array, never null, plus a TagTaskInfo with an empty task.
   */
  public TagTaskInfo_Key ()
  {
    taskinfo = new TagTaskInfo();
  	keys = new String[0];
  }
  public TagTaskInfo_Key (TagTaskInfo _taskinfo, String _keys[])
  {
  	taskinfo = _taskinfo;
  	keys = _keys;
  }
}
