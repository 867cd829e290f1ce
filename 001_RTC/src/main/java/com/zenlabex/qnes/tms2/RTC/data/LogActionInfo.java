/*
 * Pairs an ActionInfo with a robot id string; the no-argument constructor fills both with non-null
 * defaults, and the other stores its arguments unchanged.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.portable.IDLEntity;

final public class LogActionInfo implements IDLEntity {
    public ActionInfo actioninfo = null;
    public String robotid = null;
    
	public LogActionInfo () {
		actioninfo = new ActionInfo();
		robotid = new String("");
	}

    public LogActionInfo (final ActionInfo newActioninfo, final String newRobotid) {
	actioninfo = newActioninfo;
	robotid = newRobotid;
    }
}
