/*
 * Holds one user's TMS API objects for a session: the auth object and token, plus the location,
 * tag, map, log and event objects. All fields start null and are filled through the setters of
 * TmsRtcSessionMap.
 */
package com.zenlabex.qnes.tms2.RTC.impl;

import com.zenlabex.qnes.tms2.api.Auth;
import com.zenlabex.qnes.tms2.api.Event;
import com.zenlabex.qnes.tms2.api.Location;
import com.zenlabex.qnes.tms2.api.Log;
import com.zenlabex.qnes.tms2.api.Tag;
import com.zenlabex.qnes.tms2.api.TmsMap;

public class TmsRtcSessionInfo {

	// for RT Component Provider
	public Auth tms_auth               = null;
	public Auth.Token tms_token        = null;
	public Location tms_location       = null;
	public Tag tms_tag   = null;
	public TmsMap tms_map = null;
	public Log tms_log   = null;
	public Event tms_event = null;

	/**
	 * The fields are already null from their initializers; the constructor sets them to null
	 * again.
	 */
	public TmsRtcSessionInfo() {
		tms_auth = null;
		tms_token = null;
		tms_location = null;
		tms_tag = null;
		tms_map = null;
		tms_log = null;
		tms_event = null;
	}

}
