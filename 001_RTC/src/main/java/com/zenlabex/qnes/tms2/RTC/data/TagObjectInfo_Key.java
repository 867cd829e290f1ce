package com.zenlabex.qnes.tms2.RTC.data;

public final class TagObjectInfo_Key implements org.omg.CORBA.portable.IDLEntity
{
  public            TagObjectInfo obj = null;
  public            String        keys[] = null;
  /**
   * Defaults to an empty key array, never null, and a newly constructed TagObjectInfo.
   */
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
}
