/*
 * Starts the RT component manager and, during module init, registers the TmsRtProvider factory
 * from its component_conf properties and creates one TmsRtProvider component, exiting the process
 * with status 1 if creation fails.
 */
package com.zenlabex.qnes.tms2.RTC.impl;

import jp.go.aist.rtm.RTC.Manager;
import jp.go.aist.rtm.RTC.ModuleInitProc;
import jp.go.aist.rtm.RTC.RTObject_impl;
import jp.go.aist.rtm.RTC.util.Properties;

public class TmsRtProviderComp implements ModuleInitProc {

	public void myModuleInit(Manager mgr) {

		Properties prop = new Properties(TmsRtProvider.component_conf);
		mgr.registerFactory(prop, new TmsRtProvider(), new TmsRtProvider() );

		RTObject_impl comp = mgr.createComponent("TmsRtProvider");
		if( comp == null ) {
			System.err.println("Component create failed.");
			System.exit(1);
		}
	}

	/**
	 * for Component Implement
	 * @param args
	 */
	public static void main(String[] args) {

		Manager manager = Manager.init(args);

		TmsRtProviderComp init = new TmsRtProviderComp();
		// The init procedure is set before activateManager so that myModuleInit runs during
		// activation.
		manager.setModuleInitProc(init);

		manager.activateManager();
		manager.runManager();
	}
}
