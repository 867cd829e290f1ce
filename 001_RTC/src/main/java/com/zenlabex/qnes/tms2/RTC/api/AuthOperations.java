/*
 * Operations of the Auth type, implemented by AuthPOA subclasses and exposed through Auth
 * references.
 */
package com.zenlabex.qnes.tms2.RTC.api;

import com.zenlabex.qnes.tms2.RTC.data.AuthToken;

public interface AuthOperations 
{
  String deviceid ();
  String userid ();
  Auth getInstance (String deviceid, String userid, String passwd);
  AuthToken login ();
  int logout ();
} // interface AuthOperations
