package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.portable.IDLEntity;

/**
 * A LogActionInfo together with a list of key strings.
 */
final public class LogActionInfo_Key implements IDLEntity {
    public LogActionInfo logactioninfo = null;
    public String[] keys = null;

	public LogActionInfo_Key () {
		logactioninfo = new LogActionInfo();
		// The default is an empty array, not null.
		keys = new String[0];
	}

    /**
     * The caller's array is kept by reference, not copied.
     */
    public LogActionInfo_Key (final LogActionInfo newLogactioninfo, final String[] newKeys) {
	logactioninfo = newLogactioninfo;
	keys = newKeys;
    }
}
