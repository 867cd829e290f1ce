/*
 * Pairs a TagTaskInfo with a list of key names and converts both into the library TagTaskInfo_Key.
 * getTmsType turns each string into a TagTaskInfo.Key enum constant and converts the task through
 * its own getTmsType.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagTaskInfo_Key implements org.omg.CORBA.portable.IDLEntity
{
  public            TagTaskInfo taskinfo = null;
  public            String      keys[] = null;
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
  /**
   * Each key must exactly name a TagTaskInfo.Key constant, or valueOf throws.
   */
  public com.zenlabex.qnes.tms2.data.TagTaskInfo_Key getTmsType ()
  {
    java.util.List<com.zenlabex.qnes.tms2.data.TagTaskInfo.Key> tms_keys = new java.util.ArrayList<com.zenlabex.qnes.tms2.data.TagTaskInfo.Key>();
    // A null keys array is treated as empty, which gives an empty key list.
    for (String key : DataUtil.notNull(keys, new String[0]))
      tms_keys.add(com.zenlabex.qnes.tms2.data.TagTaskInfo.Key.valueOf(key));
    // A null taskinfo is replaced by a default TagTaskInfo whose task is an empty string.
    return new com.zenlabex.qnes.tms2.data.TagTaskInfo_Key(DataUtil.notNull(taskinfo, new TagTaskInfo()).getTmsType(), tms_keys);
  }
}
