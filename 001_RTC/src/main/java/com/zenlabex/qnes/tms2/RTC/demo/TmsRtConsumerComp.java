/*
 * Starts a standalone Manager whose init hook registers the TmsRtConsumer factory and creates one
 * component. If creation fails, the process exits with status 1.
 */
package com.zenlabex.qnes.tms2.RTC.demo;

import jp.go.aist.rtm.RTC.Manager;
import jp.go.aist.rtm.RTC.ModuleInitProc;
import jp.go.aist.rtm.RTC.RTObject_impl;
import jp.go.aist.rtm.RTC.util.Properties;

public class TmsRtConsumerComp implements ModuleInitProc {

  @Override
  public void myModuleInit(Manager mgr) {
    Properties prop = new Properties(TmsRtConsumer.component_conf);
    mgr.registerFactory(prop, new TmsRtConsumer(), new TmsRtConsumer());
    // This name must match implementation_id in component_conf; otherwise no factory matches and
    // null is returned.
    RTObject_impl comp = mgr.createComponent("TmsRtConsumerDemo");
    if (comp == null) {
      System.err.println("Component create failed.");
      System.exit(1);
    }
  }

  public static void main(String[] args) {
    Manager manager = Manager.init(args);
    TmsRtConsumerComp init = new TmsRtConsumerComp();
    // The hook must be set before activateManager, because activateManager is what invokes it;
    // runManager then keeps the manager running.
    manager.setModuleInitProc(init);
    manager.activateManager();
    manager.runManager();
  }
}
