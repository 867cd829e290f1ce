/*
 * Operations of the Location type. Beyond the two attributes and getInstance, which takes an
 * AuthToken, every method returns an int. The get and lookup methods return their data by filling
 * holder arguments. setLocationInfoByRobotID, setVisionInfoByVisionID and deleteVisionID take
 * plain values only.
 */
package com.zenlabex.qnes.tms2.RTC.api;

import com.zenlabex.qnes.tms2.RTC.data.AuthToken;
import com.zenlabex.qnes.tms2.RTC.data.LocationInfo;
import com.zenlabex.qnes.tms2.RTC.data.LocationInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.StringBufferHolder;
import com.zenlabex.qnes.tms2.RTC.data.StringListListHolder;
import com.zenlabex.qnes.tms2.RTC.data.VID_LocationInfoListHolder;
import com.zenlabex.qnes.tms2.RTC.data.VID_VisionInfo;
import com.zenlabex.qnes.tms2.RTC.data.VisionInfo;
import com.zenlabex.qnes.tms2.RTC.data.VisionInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.VisionInfo_Key;

import org.omg.CORBA.StringHolder;

public interface LocationOperations 
{
  String deviceid ();
  String userid ();
  Location getInstance (AuthToken authToken);
  int getLocationInfoByVisionID (String visionid, LocationInfoHolder result);
  int getLocationInfoByRobotID (String fstid, LocationInfoHolder fstposition);
  int setLocationInfoByRobotID (String fstid, LocationInfo fstposition);
  int getVisionInfoByVisionID (String visionid, VisionInfoHolder result);
  int setVisionInfoByVisionID (VID_VisionInfo[] visions);
  int getSurroundingInfo (double distance, VID_LocationInfoListHolder result);
  /**
   * Takes an array of keys and fills a StringListListHolder, so the result is a list of lists of
   * vision ids.
   */
  int getVisionIDByVisionInfo (VisionInfo_Key[] targets, StringListListHolder result);
  int getRobotIDByVisionID (String visionid, StringBufferHolder robotid);
  int getVisionIDByRobotID (String robotid, StringBufferHolder visionid);
  /**
   * overwrite is passed straight to the implementation. The id of the created vision is returned
   * through the StringHolder, not through the int.
   */
  int createVisionID (VisionInfo visions, boolean overwrite, StringHolder visionid);
  int deleteVisionID (String visionid);
} // interface LocationOperations
