/*
 * Pairs a LogActionInfo with an array of key names and converts the pair to the library
 * LogActionInfo_Key, turning each name into an enum constant.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.portable.IDLEntity;

final public class LogActionInfo_Key implements IDLEntity {
    public LogActionInfo logactioninfo = null;
    public String[] keys = null;

	public LogActionInfo_Key () {
		logactioninfo = new LogActionInfo();
		keys = new String[0];
	}

    public LogActionInfo_Key (final LogActionInfo newLogactioninfo, final String[] newKeys) {
	logactioninfo = newLogactioninfo;
	keys = newKeys;
    }

    /**
     * Each key must exactly name a LogActionInfo.Key constant, or valueOf throws.
     */
    public com.zenlabex.qnes.tms2.data.LogActionInfo_Key getTmsType() {
	// A null logactioninfo, actioninfo or keys is replaced by a default, but robotid is copied as
	// it stands, null included.
	LogActionInfo info = DataUtil.notNull(logactioninfo, new LogActionInfo());
	com.zenlabex.qnes.tms2.data.LogActionInfo tms_info = new com.zenlabex.qnes.tms2.data.LogActionInfo();
	tms_info.setRobotid(info.robotid);
	tms_info.setActionInfo(DataUtil.notNull(info.actioninfo, new ActionInfo()).getTmsType());
	// Keys keep their array order and any duplicates; a null or empty array yields an empty list.
	java.util.List<com.zenlabex.qnes.tms2.data.LogActionInfo.Key> tms_keys = new java.util.ArrayList<com.zenlabex.qnes.tms2.data.LogActionInfo.Key>();
	for (String key : DataUtil.notNull(keys, new String[0]))
	    tms_keys.add(com.zenlabex.qnes.tms2.data.LogActionInfo.Key.valueOf(key));
	return new com.zenlabex.qnes.tms2.data.LogActionInfo_Key(tms_info, tms_keys);
    }
}
