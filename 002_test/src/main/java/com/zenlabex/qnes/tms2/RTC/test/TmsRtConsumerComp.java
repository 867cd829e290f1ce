/*
 * Standalone launcher for the test consumer. main initializes the Manager from the command-line
 * arguments, installs this class as the module init procedure, then activates and runs the
 * manager, which calls myModuleInit to register the factory and create one component.
 */
package com.zenlabex.qnes.tms2.RTC.test;

import jp.go.aist.rtm.RTC.Manager;
import jp.go.aist.rtm.RTC.ModuleInitProc;
import jp.go.aist.rtm.RTC.RTObject_impl;
import jp.go.aist.rtm.RTC.util.Properties;

public class TmsRtConsumerComp implements ModuleInitProc {

    public void myModuleInit(Manager mgr) {
        Properties prop = new Properties(TmsRtConsumer.component_conf);
        mgr.registerFactory(prop,
                            new TmsRtConsumer(),
                            new TmsRtConsumer());

        // The name must match implementation_id in component_conf. If creation fails, the process
        // exits with status 1.
        RTObject_impl comp = mgr.createComponent("TmsRtConsumerTest");
        if (comp == null) {
            System.err.println("Component create failed.");
            System.exit(1);
        }
    }

    public static void main(String[] args) {

        Manager manager = Manager.init(args);
        TmsRtConsumerComp init = new TmsRtConsumerComp();
        manager.setModuleInitProc(init);
        manager.activateManager();
        manager.runManager();
   }
}
