/*
 * Forwards system initialize, destroy and status calls to the static TmsSystem API and owns the
 * session map that the other servants share through its static field. initialize returns
 * TmsSystem.OK without calling TMS initialize again when TMS already reports itself initialized.
 * destroy clears all per-user session entries only when TMS returns a non-negative code.
 */
package com.zenlabex.qnes.tms2.RTC.impl;

import com.zenlabex.qnes.tms2.RTC.api.TmsSystemPOA;
import com.zenlabex.qnes.tms2.api.TmsSystem;

public class TmsSystemSVC_impl extends TmsSystemPOA {

	/**
	 * Created once when the class loads; other classes reach it as TmsSystemSVC_impl.session_map.
	 */
	public static TmsRtcSessionMap session_map = new TmsRtcSessionMap();

	public TmsSystemSVC_impl() {
	}

	@Override
	public int initialize() {

		System.out.println( ">>> TmsSystem.initialize() called" );

		System.out.println( "check system init status..." );
		System.out.println( "CALL TMS TmsSystem.isInitialize") ;
		boolean binit = TmsSystem.isInitialized();
		System.out.println( "return result: " + binit );

		if ( binit == true ) {
			System.out.println( "...system already initialized");
			System.out.println( "<<< TmsSystem.initialize() end" );
			return TmsSystem.OK;
		}

		System.out.println( "CALL TMS TmsSystem.initialize()" );
		int ret = TmsSystem.initialize();
		System.out.println( "return code: " + ret );

		System.out.println( "<<< TmsSystem.initialize() end" );
		return ret;
	}

	@Override
	public int destroy() {

		System.out.println( ">>> TmsSystem.destroy() called" );

		System.out.println( "CALL TMS TmsSystem.destroy()" );
		int ret = TmsSystem.destroy();
		System.out.println( "return code: " + ret );

		// On a negative code the sessions are kept, so stored objects stay reachable after a
		// failed destroy.
		if ( ret >= 0 )
			TmsSystemSVC_impl.session_map.clear();

		System.out.println( "<<< TmsSystem.destroy() end" );
		return ret;
	}

	@Override
	public boolean isInitialized() {

		System.out.println( ">>> TmsSystem.isInitialized() called" );

		System.out.println( "CALL TMS TmsSystem.isInitialized()" );
		boolean binit = TmsSystem.isInitialized();
		System.out.println( "return result: " + binit );

		System.out.println( "<<< TmsSystem.isInitialized() end" );
		return binit;
	}

}
