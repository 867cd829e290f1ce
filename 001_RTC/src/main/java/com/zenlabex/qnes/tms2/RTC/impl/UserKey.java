/*
 * Identifies a session by device id and user id; it is the key of both the session map and the
 * per-user servant map.
 */
package com.zenlabex.qnes.tms2.RTC.impl;

import java.util.Objects;

public class UserKey {
	private String deviceid = null;
	private String userid   = null;

	public UserKey() {
		deviceid = null;
		userid   = null;
	}

	public UserKey( String _deviceid, String _userid ) {
		deviceid = _deviceid;
		userid   = _userid;
	}

	@Override
	public boolean equals( Object obj ) {
		if ( obj == this )
			return true;

		if (! (obj instanceof UserKey ) )
			return false;

		UserKey user_key = (UserKey)obj;
		// Objects.equals treats two null ids as equal, so keys built with the no-argument
		// constructor all match each other.
		if (! ( Objects.equals( deviceid, user_key.deviceid ) && Objects.equals( userid, user_key.userid ) ) )
			return false;

		return true;
	}

	@Override
	public String toString() {
		return deviceid + "/" + userid;
	}

	@Override
	public int hashCode() {
		// A null id counts as 1 and the two hashes are multiplied, with int overflow wrapping. For
		// example, ids "d" (hash 100) and "u" (hash 117) give 11700; swapping them gives the same
		// hash, and equals then tells the two keys apart.
		return (deviceid != null ? deviceid.hashCode() : 1) * (userid != null? userid.hashCode() : 1);
	}

}
