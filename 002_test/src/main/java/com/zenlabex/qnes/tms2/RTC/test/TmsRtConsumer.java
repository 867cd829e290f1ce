/*
 * Supplies the OpenRTM-aist factory hooks for the test consumer component. createRtc builds a
 * TmsRtConsumerImpl, deleteRtc is the matching delete hook, and registerModule registers both with
 * the singleton Manager under the profile in component_conf.
 */
package com.zenlabex.qnes.tms2.RTC.test;

import jp.go.aist.rtm.RTC.Manager;
import jp.go.aist.rtm.RTC.RTObject_impl;
import jp.go.aist.rtm.RTC.RegisterModuleFunc;
import jp.go.aist.rtm.RTC.RtcDeleteFunc;
import jp.go.aist.rtm.RTC.RtcNewFunc;
import jp.go.aist.rtm.RTC.util.Properties;

public class TmsRtConsumer implements RtcNewFunc, RtcDeleteFunc, RegisterModuleFunc {

    public RTObject_impl createRtc(Manager mgr){
        return new TmsRtConsumerImpl(mgr);
    }

    public void deleteRtc(RTObject_impl rtcBase){
        rtcBase = null;
        return;
    }

    public void registerModule() {
        Properties prop = new Properties(component_conf);
        Manager manager = Manager.instance();
        // The same class serves as both the creation function and the deletion function, so two
        // instances of it are passed.
        manager.registerFactory(prop,
                                new TmsRtConsumer(),
                                new TmsRtConsumer());
    }

    /**
     * The profile is stored as alternating key and value strings. The conf.default entries give
     * the defaults for the userid, deviceid and password parameters, and the __widget__ entries
     * show those parameters as text fields.
     */
    public static String component_conf[] = {
        "implementation_id", "TmsRtConsumerTest",
        "type_name",         "TmsRtConsumerTest",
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
}
