/*
 * Declares the TmsSystem reference type together with int status constants. 0 is OK and 1 and 2
 * are further OK values. Negative values fall into device, TMS and TMS module blocks.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public interface TmsSystem extends TmsSystemOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
  final static int OK = (int)(0x00000000);
  /**
   * Device codes start at -100 (0xffffff9c) and run down to -106, then jump to -110 for
   * ERROR_DEVICE_NETWORK; -107 to -109 have no name here.
   */
  final static int ERROR_DEVICE = (int)(0xffffff9c);
  final static int ERROR_DEVICE_PARAM = (int)(0xffffff9b);
  final static int NG_DEVICE_INIT = (int)(0xffffff9a);
  final static int NG_DEVICE_NO_INIT = (int)(0xffffff99);
  final static int NG_DEVICE_START_WEB_SERVICE = (int)(0xffffff98);
  final static int NG_DEVICE_STOP_WEB_SERVICE = (int)(0xffffff97);
  final static int NG_DEVICE_USER_COUNT = (int)(0xffffff96);
  final static int ERROR_DEVICE_NETWORK = (int)(0xffffff92);
  /**
   * The OK variants are 1 and 2. A success test of result >= 0 accepts them, but a test of result
   * == OK does not.
   */
  final static int OK_TMS_ROBOT_INFO = (int)(0x00000001);
  final static int OK_TMS_VISION_INFO = (int)(0x00000002);
  /**
   * TMS codes start at -200 (0xffffff38) and run down to -215 (0xffffff29). Codes -212 and -213
   * have no name here.
   */
  final static int ERROR_TMS = (int)(0xffffff38);
  final static int ERROR_TMS_PARAM = (int)(0xffffff37);
  final static int NG_TMS_AUTH_DUPlEX_LOGIN = (int)(0xffffff36);
  final static int NG_TMS_AUTH_ATTENSION = (int)(0xffffff35);
  final static int NG_TMS_AUTH_NO_LOGIN = (int)(0xffffff34);
  final static int NG_TMS_AUTH_PRIVILEGE = (int)(0xffffff33);
  final static int NG_TMS_EVENT_NO_REGIST = (int)(0xffffff32);
  final static int NG_TMS_EVENT_NO_NOTIFY = (int)(0xffffff31);
  final static int NG_TMS_EVENT_NO_SUBSCRIBE = (int)(0xffffff30);
  final static int NG_TMS_NO_RESULT = (int)(0xffffff2f);
  final static int NG_TMS_UPDATE_NOT_FOUND = (int)(0xffffff2e);
  final static int NG_TMS_MULTI_RESULT = (int)(0xffffff2d);
  final static int NG_TMS_MATCH_OBJECT = (int)(0xffffff2a);
  final static int ERROR_TMS_TAG_OBJECT_NO_MATCH = (int)(0xffffff29);
  /**
   * A separate block runs from -249 (0xffffff07) down to -257 (ERROR_TMS_RESULT, 0xfffffeff), well
   * below the -215 where the earlier block ends.
   */
  final static int ERROR_TMS_MODULE_METHOD = (int)(0xffffff07);
  final static int ERROR_TMS_MODULE_NOT_FOUND = (int)(0xffffff06);
  final static int ERROR_TMS_MODULE_NO_METHOD = (int)(0xffffff05);
  final static int ERROR_TMS_NOT_EXECUTABLE = (int)(0xffffff04);
  final static int ERROR_TMS_NOT_FOUND_CLASS = (int)(0xffffff03);
  final static int ERROR_TMS_NOT_INSTANCE = (int)(0xffffff02);
  final static int ERROR_TMS_NOT_FOUND_METHOD = (int)(0xffffff01);
  final static int ERROR_TMS_NOT_ACCESS = (int)(0xffffff00);
  final static int ERROR_TMS_RESULT = (int)(0xfffffeff);
} // interface TmsSystem
