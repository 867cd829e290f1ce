/*
 * Factory for the TmsRtProvider component: component_conf describes the component, and createRtc
 * builds each instance as a TmsRtProviderImpl tied to the manager it is given. registerModule
 * turns that array into Properties and registers instances of this class with the process's
 * Manager, which hands over both createRtc and deleteRtc as the factory's functions.
 */
package com.zenlabex.qnes.tms2.RTC.impl;

import jp.go.aist.rtm.RTC.Manager;
import jp.go.aist.rtm.RTC.RTObject_impl;
import jp.go.aist.rtm.RTC.RegisterModuleFunc;
import jp.go.aist.rtm.RTC.RtcDeleteFunc;
import jp.go.aist.rtm.RTC.RtcNewFunc;
import jp.go.aist.rtm.RTC.util.Properties;

public class TmsRtProvider implements RtcNewFunc, RtcDeleteFunc, RegisterModuleFunc{
  /**
   * Keys and values alternate in pairs, and an empty string follows the last pair to close the
   * list.
   */
  public static String component_conf [] = {
	"implementation_id", "TmsRtProvider",
	"type_name",         "TmsRtProvider",
	"description",       "TMS3 RTC Provider",
	"version",           "1.0.0",
	"vendor",            "QNES-MJC",
	"category",          "Category",
	"activity_type",     "STATIC",
	"max_instance",      "0",
	"language",          "Java",
	"lang_type",         "compile",
	""};

  public TmsRtProvider(){
  }

  @Override
  public RTObject_impl createRtc(Manager mgr) {
    return new TmsRtProviderImpl(mgr);
  }

  @Override
  public void deleteRtc(RTObject_impl rtcBase) {
    rtcBase = null;
  }

  /**
   * Registers this class as create and delete function of the factory, so the provider can be
   * preloaded as a module.
   */
  @Override
  public void registerModule() {
    Properties prop = new Properties(component_conf);
    Manager manager = Manager.instance();
    manager.registerFactory(prop, new TmsRtProvider(), new TmsRtProvider());
  }
}
