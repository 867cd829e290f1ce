/*
 * Operations a TmsMap implementation provides. The getters return an int status and deliver their
 * data through holder arguments.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public interface TmsMapOperations 
{
  String deviceid ();
  String userid ();
  com.zenlabex.qnes.tms2.RTC.api.TmsMap getInstance (com.zenlabex.qnes.tms2.RTC.data.AuthToken token);
  /**
   * The result goes into mapInfos.value, and the int return is the status.
   */
  int getMapInfo (String mapid, com.zenlabex.qnes.tms2.RTC.data.MapInfoHolder mapInfos);
  int getMapList (com.zenlabex.qnes.tms2.RTC.data.MapInfoListHolder mapInfos);
  int setMapInfo (com.zenlabex.qnes.tms2.RTC.data.MapInfo mapInfo);
} // interface TmsMapOperations
