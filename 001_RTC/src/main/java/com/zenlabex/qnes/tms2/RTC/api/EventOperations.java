/*
 * Operations of the Event type. Apart from the two attributes and getInstance, each method takes
 * an event id or fills a list and returns an int. getEventList delivers its list through a holder.
 */
package com.zenlabex.qnes.tms2.RTC.api;

import com.zenlabex.qnes.tms2.RTC.data.AuthToken;
import com.zenlabex.qnes.tms2.RTC.data.EventInfoListHolder;

public interface EventOperations 
{
  String deviceid ();
  String userid ();
  Event getInstance (AuthToken token);
  int registerEvent (int eventid);
  int unregisterEvent (int eventid);
  int notifyEvent (int eventid, String message);
  int subscribeEvent (int eventid);
  int unsubscribeEvent (int eventid);
  int getEventList (EventInfoListHolder event_ids);
} // interface EventOperations
