/*
 * Acts as the factory for the component. Registration builds Properties from component_conf and
 * gives the Manager TmsRtConsumer objects as both creator and deleter. Each creation returns a new
 * TmsRtConsumerImpl bound to the Manager that asked for it.
 */
package com.zenlabex.qnes.tms2.RTC.demo;

import jp.go.aist.rtm.RTC.Manager;
import jp.go.aist.rtm.RTC.RTObject_impl;
import jp.go.aist.rtm.RTC.RegisterModuleFunc;
import jp.go.aist.rtm.RTC.RtcDeleteFunc;
import jp.go.aist.rtm.RTC.RtcNewFunc;
import jp.go.aist.rtm.RTC.util.Properties;

public class TmsRtConsumer implements RtcNewFunc, RtcDeleteFunc, RegisterModuleFunc{
  /**
   * Holds flat key/value pairs that Properties reads two at a time, ending with an empty string.
   * The conf.default entries set configuration parameter defaults, and the conf.__widget__ entries
   * set each parameter's editor to text.
   */
  public static String component_conf [] = {
	"implementation_id", "TmsRtConsumerDemo",
	"type_name",         "TmsRtConsumerDemo",
	"description",       "TMS3 RTC Consumer",
	"version",           "1.0.0",
	"vendor",            "QNES-MJC",
	"category",          "Category",
	"activity_type",     "STATIC",
	"max_instance",      "0",
	"language",          "Java",
	"lang_type",         "compile",
	"conf.default.userid",     "user1",
	"conf.default.deviceid",   "robot1",
	"conf.default.password",   "abc",
	"conf.__widget__.userid",   "text",
	"conf.__widget__.deviceid", "text",
	"conf.__widget__.password", "text",
	""};
  
 
  /**
   * コンストラクタ
   */
  public TmsRtConsumer(){
  }
  
  @Override
  public RTObject_impl createRtc(Manager mgr) {
    return new TmsRtConsumerImpl(mgr);
  }
 
  @Override
  public void deleteRtc(RTObject_impl rtcBase) {
    rtcBase = null;
  }
 
  /**
   * FactoryへRtc生成関数・削除関数を登録する。
   */
  @Override
  public void registerModule() {
    Properties prop = new Properties(component_conf);
    Manager manager = Manager.instance();
    // Two separate instances are passed here: one is used as the RtcNewFunc and the other as the
    // RtcDeleteFunc.
    manager.registerFactory(prop, new TmsRtConsumer(), new TmsRtConsumer());
  }
}
