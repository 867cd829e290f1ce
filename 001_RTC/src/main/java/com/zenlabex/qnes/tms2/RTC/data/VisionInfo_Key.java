/*
 * Holds a VisionInfo with an array of key names and converts both into the matching types of the
 * tms2.data package; as an IDLEntity it can be passed as a CORBA value.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import java.util.ArrayList;
import java.util.List;

import org.omg.CORBA.portable.IDLEntity;

public final class VisionInfo_Key implements IDLEntity {

	public  VisionInfo info = null;
	public  java.lang.String[] keys = null;


	public VisionInfo_Key () {
	}


	public VisionInfo_Key (VisionInfo _info, java.lang.String[] _keys) {
		info = _info;
		keys = _keys;
	}



	/**
	 * Null fields are first replaced in place with an empty VisionInfo and an empty array, so this
	 * call changes the object. Each key string must exactly match a VisionInfo.Key constant name,
	 * or Enum.valueOf throws an IllegalArgumentException.
	 */
	public com.zenlabex.qnes.tms2.data.VisionInfo_Key getTmsType() {
		if(this.info == null)
			this.info = new VisionInfo();
		if(this.keys == null)
			this.keys = new java.lang.String[0];

		com.zenlabex.qnes.tms2.data.VisionInfo tms_info = this.info.getTmsType();
		List<com.zenlabex.qnes.tms2.data.VisionInfo.Key> tms_keys = new ArrayList<com.zenlabex.qnes.tms2.data.VisionInfo.Key>();
		for (java.lang.String key:this.keys)
			tms_keys.add(com.zenlabex.qnes.tms2.data.VisionInfo.Key.valueOf(key));
		return new com.zenlabex.qnes.tms2.data.VisionInfo_Key(tms_info, tms_keys);
	}
}
