/*
 * Pairs a TagObjectInfo with a list of key names and converts both into the library
 * TagObjectInfo_Key. getTmsType turns each string into a TagObjectInfo.Key enum constant and
 * converts the object through its own getTmsType.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagObjectInfo_Key implements org.omg.CORBA.portable.IDLEntity
{
  public            TagObjectInfo obj = null;
  public            String        keys[] = null;
  public TagObjectInfo_Key ()
  {
    obj = new TagObjectInfo();
  	keys = new String[0];
  }
  public TagObjectInfo_Key (TagObjectInfo _obj, String _keys[])
  {
  	obj = _obj;
  	keys = _keys;
  }
  /**
   * Each key must exactly name a TagObjectInfo.Key constant, or valueOf throws.
   */
  public com.zenlabex.qnes.tms2.data.TagObjectInfo_Key getTmsType ()
  {
    java.util.List<com.zenlabex.qnes.tms2.data.TagObjectInfo.Key> tms_keys = new java.util.ArrayList<com.zenlabex.qnes.tms2.data.TagObjectInfo.Key>();
    // A null keys array is treated as empty, which gives an empty key list.
    for (String key : DataUtil.notNull(keys, new String[0]))
      tms_keys.add(com.zenlabex.qnes.tms2.data.TagObjectInfo.Key.valueOf(key));
    // A null obj is replaced by a default TagObjectInfo before it is converted.
    return new com.zenlabex.qnes.tms2.data.TagObjectInfo_Key(DataUtil.notNull(obj, new TagObjectInfo()).getTmsType(), tms_keys);
  }
}
