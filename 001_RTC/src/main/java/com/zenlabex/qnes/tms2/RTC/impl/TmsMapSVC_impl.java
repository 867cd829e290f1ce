/*
 * Exposes the map service of the underlying TMS API as a CORBA servant, keyed per user by device
 * id and user id. getInstance looks up the user's TMS auth token in the session map shared through
 * TmsSystemSVC_impl. It uses that token to get a TMS TmsMap, stores it in the same session map,
 * and returns a reference to a per-user servant carrying the caller's ids. The other operations
 * read those ids from the servant they are invoked on, fetch the stored TMS TmsMap, forward the
 * call and convert between RTC and TMS MapInfo types. A user's getInstance must succeed before
 * that user's other calls can return anything but -1.
 */
package com.zenlabex.qnes.tms2.RTC.impl;

import com.zenlabex.qnes.tms2.RTC.api.TmsMap;
import com.zenlabex.qnes.tms2.RTC.api.TmsMapHelper;
import com.zenlabex.qnes.tms2.RTC.api.TmsMapPOA;
import com.zenlabex.qnes.tms2.RTC.data.AuthToken;
import com.zenlabex.qnes.tms2.RTC.data.MapInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.MapInfoListHolder;
import com.zenlabex.qnes.tms2.api.Auth;
import com.zenlabex.qnes.tms2.data.MapInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TmsMapSVC_impl extends TmsMapPOA {

	/**
	 * Set only by getInstance; until then both ids are null, so calls made earlier look up the key
	 * null/null.
	 */
	private String deviceid = null;
	private String userid   = null;

	// getInstance() の返すユーザごとのオブジェクト
	private static Map<UserKey, TmsMapSVC_impl> user_maps = new ConcurrentHashMap<UserKey, TmsMapSVC_impl>();

	public TmsMapSVC_impl() {
	}

	@Override
	public TmsMap getInstance(AuthToken token) {

		if ( token == null ) {
			System.out.println(">>> TmsMap.getInstance() called but token is null" );
			return null;
		}

		UserKey user_key = new UserKey(token.deviceid(), token.userid());
		System.out.println( "[" + user_key + "] >>> TmsMap.getInstance() called" );

		// Returns null both when no session entry exists for this key and when the entry has no
		// token yet, so a session holding a token must exist before this call.
		Auth.Token tms_token = TmsSystemSVC_impl.session_map.getTmsAuthToken(user_key);
		if ( tms_token == null ) {
			System.out.println( "[" + user_key + "] tms_token is null");
			return null;
		}

		System.out.println( "[" + user_key + "] CALL TMS TmsMap.getInstance()" );
		com.zenlabex.qnes.tms2.api.TmsMap tms_map = com.zenlabex.qnes.tms2.api.TmsMap.getInstance( tms_token );
		if ( tms_map == null ) {
			System.out.println( "[" + user_key + "] returned tms_map is null" );
			return null;
		}

		// A negative code means the session entry was missing when the map was stored.
		int ret = TmsSystemSVC_impl.session_map.setTmsMap(user_key, tms_map);
		if ( ret < 0 ) {
			System.out.println( "[" + user_key + "] tms_map save failed" );
			return null;
		} else {
			System.out.println( "[" + user_key + "] tms_map saved" );
		}

		// The servant that received this call also takes the caller's ids, so it answers later
		// calls for whichever user called getInstance on it last.
		this.deviceid = token.deviceid();
		this.userid   = token.userid();
		// computeIfAbsent keeps one servant per key, so repeated getInstance calls by the same
		// user return references to the same object and only refresh its ids.
		TmsMapSVC_impl user_map = user_maps.computeIfAbsent(user_key, key -> new TmsMapSVC_impl());
		user_map.deviceid = token.deviceid();
		user_map.userid   = token.userid();

		// _this(_orb()) yields a CORBA reference for the per-user servant through this servant's
		// ORB; the duplicated reference is then narrowed to the TmsMap interface.
		TmsMap map_ret = TmsMapHelper.narrow( user_map._this( _orb() )._duplicate() );
		if ( map_ret == null ) {
			System.out.println( "[" + user_key + "] duplicate failed" );
		}
		System.out.println( "[" + user_key + "] <<< TmsMap.getInstance() end" );
		return map_ret;
	}

	@Override
	public int getMapInfo( String mapid, MapInfoHolder info ) {

		UserKey user_key = new UserKey(this.deviceid, this.userid);
		System.out.println( "[" + user_key + "] >>> TmsMap.getMapInfo() called" );

		com.zenlabex.qnes.tms2.api.TmsMap tms_map = TmsSystemSVC_impl.session_map.getTmsMap(user_key);
		if ( tms_map == null ) {
			System.out.println( "[" + user_key + "] TMS TmsMap instance not found." );
			// The out holder gets an empty MapInfo rather than null, so there is always a value to
			// send back; the same applies on a TMS error below.
			info.value = new com.zenlabex.qnes.tms2.RTC.data.MapInfo();
			return -1;
		}

		MapInfo tms_info = new MapInfo();

		System.out.println( "[" + user_key + "] CALL TMS TmsMap.getMapInfo()" );
		int ret = tms_map.getMapInfo( mapid, tms_info );
		System.out.println( "[" + user_key + "] return code: " + ret );

		if ( ret < 0 ) {
			info.value = new com.zenlabex.qnes.tms2.RTC.data.MapInfo();
		} else {
			// Only a non-negative TMS return code counts as success; 0 and positive codes both
			// copy the filled TMS record.
			info.value = new com.zenlabex.qnes.tms2.RTC.data.MapInfo( tms_info );
		}

		System.out.println( "[" + user_key + "] <<< TmsMap.getMapInfo() end" );
		return ret;
	}

	@Override
	public int getMapList( MapInfoListHolder infos ) {

		UserKey user_key = new UserKey(this.deviceid, this.userid);
		System.out.println( "[" + user_key + "] >>> TmsMap.getMapList() called" );

		com.zenlabex.qnes.tms2.api.TmsMap tms_map = TmsSystemSVC_impl.session_map.getTmsMap(user_key);
		if ( tms_map == null ) {
			System.out.println( "[" + user_key + "] TMS TmsMap instance not found." );
			// Failure always yields an empty array, never null.
			infos.value = new com.zenlabex.qnes.tms2.RTC.data.MapInfo[0];
			return -1;
		}

		List<MapInfo> tms_infos = new ArrayList<MapInfo>();
		System.out.println( "[" + user_key + "] CALL TMS TmsMap.getMapList()" );
		int ret = tms_map.getMapList( tms_infos );
		System.out.println( "[" + user_key + "] return code: " + ret );

		if ( ret >= 0 ) {
			// Each TMS entry is wrapped in a new RTC MapInfo in list order; for example, three
			// maps returned by TMS give an array of length 3 with indices 0 to 2.
			infos.value = new com.zenlabex.qnes.tms2.RTC.data.MapInfo[ tms_infos.size() ];
			for ( int i = 0; i < tms_infos.size(); i++ )
				infos.value[i] = new com.zenlabex.qnes.tms2.RTC.data.MapInfo( tms_infos.get(i) );
		} else {
			infos.value = new com.zenlabex.qnes.tms2.RTC.data.MapInfo[0];
		}

		System.out.println( "[" + user_key + "] <<< TmsMap.getMapList() end" );

		return ret;
	}


	@Override
	public int setMapInfo( com.zenlabex.qnes.tms2.RTC.data.MapInfo info ) {

		UserKey user_key = new UserKey(this.deviceid, this.userid);
		System.out.println( "[" + user_key + "] >>> TmsMap.setMapInfo() called" );

		com.zenlabex.qnes.tms2.api.TmsMap tms_map = TmsSystemSVC_impl.session_map.getTmsMap(user_key);
		if ( tms_map == null ) {
			System.out.println( "[" + user_key + "] TMS TmsMap instance not found." );
			return -1;
		}

		// The RTC record is converted to the TMS type before forwarding, and the TMS return code
		// passes through unchanged.
		MapInfo tms_info = info.getTmsType();

		System.out.println( "[" + user_key + "] CALL TMS TmsMap.setMapInfo()" );
		int ret = tms_map.setMapInfo( tms_info );
		System.out.println( "[" + user_key + "] return code: " + ret );

		System.out.println( "[" + user_key + "] <<< TmsMap.setMapInfo() end" );
		return ret;
	}

	@Override
	public String deviceid() {
		return this.deviceid;
	}

	@Override
	public String userid() {
		return this.userid;
	}

}
