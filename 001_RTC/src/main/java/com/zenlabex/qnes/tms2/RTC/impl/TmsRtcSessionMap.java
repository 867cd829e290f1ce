/*
 * Maps each user key to a TmsRtcSessionInfo and offers a getter and setter for each stored TMS
 * object. An entry must be created with createSessionInfoOf before any setter can store into it.
 * Setters return -1 without storing when no entry exists and 0 otherwise. Getters return null both
 * for a missing entry and for an unset field, logging only the former. The map is a static field,
 * so all instances share it, and destroy in TmsSystemSVC_impl clears it.
 */
package com.zenlabex.qnes.tms2.RTC.impl;

import com.zenlabex.qnes.tms2.api.Auth;
import com.zenlabex.qnes.tms2.api.Event;
import com.zenlabex.qnes.tms2.api.Location;
import com.zenlabex.qnes.tms2.api.Log;
import com.zenlabex.qnes.tms2.api.Tag;
import com.zenlabex.qnes.tms2.api.TmsMap;

import java.util.HashMap;

public class TmsRtcSessionMap {

	/**
	 * Static HashMap that is null until the first instance is constructed.
	 */
	public static HashMap<UserKey, TmsRtcSessionInfo> tms_rtc_map = null;

	public TmsRtcSessionMap() {
		// Every construction replaces the shared map with a new empty one, so entries created
		// before a second instance is built are dropped.
		tms_rtc_map = new HashMap<UserKey, TmsRtcSessionInfo>();
		tms_rtc_map.clear();
	}

	public void clear() {
		tms_rtc_map.clear();
	}

	public void createSessionInfoOf( UserKey user_key ) {
		// put replaces any existing entry, so calling this again for the same user discards every
		// stored object and token.
		tms_rtc_map.put( user_key, new TmsRtcSessionInfo() );
	}

	public void removeSessionInfoOf( UserKey user_key ) {
		// Removing a key that has no entry changes nothing.
		tms_rtc_map.remove( user_key );
	}

	public Auth getTmsAuth( UserKey user_key ) {
		// Lookup relies on UserKey.equals and hashCode, so a new key built from the same device id
		// and user id finds the entry.
		TmsRtcSessionInfo session_info = tms_rtc_map.get( user_key );
		if ( session_info == null ) {
			System.out.println( "[" + user_key + "] session info not found" );
			return null;
		}

		return session_info.tms_auth;
	}

	public int setTmsAuth( UserKey user_key, Auth tms_auth ) {
		TmsRtcSessionInfo session_info = tms_rtc_map.get( user_key );
		if ( session_info == null ) {
			System.out.println( "[" + user_key + "] session info not found" );
			return -1;
		}

		session_info.tms_auth = tms_auth;

		return 0;
	}

	public int setTmsAuthToken( UserKey user_key, Auth.Token tms_token ) {
		TmsRtcSessionInfo session_info = tms_rtc_map.get( user_key );
		if ( session_info == null ) {
			System.out.println( "[" + user_key + "] session info not found" );
			return -1;
		}

		session_info.tms_token = tms_token;

		return 0;
	}

	/**
	 * TmsMapSVC_impl.getInstance treats null here as no session; only the log line tells a missing
	 * entry from an unset token.
	 */
	public Auth.Token getTmsAuthToken( UserKey user_key ) {
		TmsRtcSessionInfo session_info = tms_rtc_map.get( user_key );
		if ( session_info == null ) {
			System.out.println( "[" + user_key + "] session info not found" );
			return null;
		}

		return session_info.tms_token;
	}


	public Location getTmsLocation( UserKey user_key ) {
		TmsRtcSessionInfo session_info = tms_rtc_map.get( user_key );
		if ( session_info == null ) {
			System.out.println( "[" + user_key + "] session info not found" );
			return null;
		}

		return session_info.tms_location;
	}

	public int setTmsLocation( UserKey user_key, Location tms_location ) {
		TmsRtcSessionInfo session_info = tms_rtc_map.get( user_key );
		if ( session_info == null ) {
			System.out.println( "[" + user_key + "] session info not found" );
			return -1;
		}

		session_info.tms_location = tms_location;

		return 0;
	}


	public int setTmsTag( UserKey user_key, Tag tms_tag ) {
		TmsRtcSessionInfo session_info = tms_rtc_map.get( user_key );
		if ( session_info == null ) {
			System.out.println( "[" + user_key + "] session info not found" );
			return -1;
		}

		session_info.tms_tag = tms_tag;

		return 0;
	}

	public Tag getTmsTag( UserKey user_key ) {
		TmsRtcSessionInfo session_info = tms_rtc_map.get( user_key );
		if ( session_info == null ) {
			System.out.println( "[" + user_key + "] session info not found" );
			return null;
		}

		return session_info.tms_tag;
	}

	/**
	 * Called by TmsMapSVC_impl.getInstance after a TMS map is obtained; -1 here makes getInstance
	 * return null.
	 */
	public int setTmsMap( UserKey user_key, TmsMap tms_map ) {
		TmsRtcSessionInfo session_info = tms_rtc_map.get( user_key );
		if ( session_info == null ) {
			System.out.println( "[" + user_key + "] session info not found" );
			return -1;
		}

		session_info.tms_map = tms_map;

		return 0;
	}

	/**
	 * Read by each TmsMapSVC_impl map operation; null makes that operation return -1.
	 */
	public TmsMap getTmsMap( UserKey user_key ) {
		TmsRtcSessionInfo session_info = tms_rtc_map.get( user_key );
		if ( session_info == null ) {
			System.out.println( "[" + user_key + "] session info not found" );
			return null;
		}

		return session_info.tms_map;
	}

	public int setLog( UserKey user_key, Log tms_log ) {
		TmsRtcSessionInfo session_info = tms_rtc_map.get( user_key );
		if ( session_info == null ) {
			System.out.println( "[" + user_key + "] session info not found" );
			return -1;
		}

		session_info.tms_log = tms_log;

		return 0;
	}

	public Log getLog( UserKey user_key ) {
		TmsRtcSessionInfo session_info = tms_rtc_map.get( user_key );
		if ( session_info == null ) {
			System.out.println( "[" + user_key + "] session info not found" );
			return null;
		}

		return session_info.tms_log;
	}


	public int setEvent( UserKey user_key, Event tms_event ) {
		TmsRtcSessionInfo session_info = tms_rtc_map.get( user_key );
		if ( session_info == null ) {
			System.out.println( "[" + user_key + "] session info not found" );
			return -1;
		}

		session_info.tms_event = tms_event;

		return 0;
	}

	public Event getEvent( UserKey user_key ) {
		TmsRtcSessionInfo session_info = tms_rtc_map.get( user_key );
		if ( session_info == null ) {
			System.out.println( "[" + user_key + "] session info not found" );
			return null;
		}

		return session_info.tms_event;
	}
}
