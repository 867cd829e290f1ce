/*
 * Server-side dispatch for TmsMap. _invoke maps an operation name to a case through the static
 * _methods table and reads the arguments in declared order. It then calls the abstract operation
 * and replies with the result: a wide string for attributes, a reference for getInstance, and
 * otherwise an int status followed by any holder value. Unknown names raise BAD_OPERATION before
 * anything is read.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public abstract class TmsMapPOA extends org.omg.PortableServer.Servant
 implements com.zenlabex.qnes.tms2.RTC.api.TmsMapOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Operation name to case number; the numbers 0 to 5 must stay in step with the switch below.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("_get_deviceid", new java.lang.Integer (0));
    _methods.put ("_get_userid", new java.lang.Integer (1));
    _methods.put ("getInstance", new java.lang.Integer (2));
    _methods.put ("getMapInfo", new java.lang.Integer (3));
    _methods.put ("getMapList", new java.lang.Integer (4));
    _methods.put ("setMapInfo", new java.lang.Integer (5));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // A missing name gives null and is rejected before any argument is read.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

  case 0:  // com/zenlabex/qnes/tms2/RTC/api/TmsMap/_get_deviceid
       {
         String $result = null;
         $result = this.deviceid ();
         // The reply starts only after deviceid() returns, so an exception from the implementation
         // leaves no partial reply.
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

  case 1:  // com/zenlabex/qnes/tms2/RTC/api/TmsMap/_get_userid
       {
         String $result = null;
         $result = this.userid ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

  case 2:  // com/zenlabex/qnes/tms2/RTC/api/TmsMap/getInstance
       {
         com.zenlabex.qnes.tms2.RTC.data.AuthToken token = com.zenlabex.qnes.tms2.RTC.data.AuthTokenHelper.read (in);
         com.zenlabex.qnes.tms2.RTC.api.TmsMap $result = null;
         $result = this.getInstance (token);
         out = $rh.createReply();
         com.zenlabex.qnes.tms2.RTC.api.TmsMapHelper.write (out, $result);
         break;
       }

  case 3:  // com/zenlabex/qnes/tms2/RTC/api/TmsMap/getMapInfo
       {
         // The mapid wide string is the only input. The reply is the status, then mapInfos.value
         // as filled by the implementation.
         String mapid = in.read_wstring ();
         com.zenlabex.qnes.tms2.RTC.data.MapInfoHolder mapInfos = new com.zenlabex.qnes.tms2.RTC.data.MapInfoHolder ();
         int $result = (int)0;
         $result = this.getMapInfo (mapid, mapInfos);
         out = $rh.createReply();
         out.write_long ($result);
         com.zenlabex.qnes.tms2.RTC.data.MapInfoHelper.write (out, mapInfos.value);
         break;
       }

  case 4:  // com/zenlabex/qnes/tms2/RTC/api/TmsMap/getMapList
       {
         // getMapList has no inputs: only a fresh holder is passed, and the reply carries the
         // status then the list.
         com.zenlabex.qnes.tms2.RTC.data.MapInfoListHolder mapInfos = new com.zenlabex.qnes.tms2.RTC.data.MapInfoListHolder ();
         int $result = (int)0;
         $result = this.getMapList (mapInfos);
         out = $rh.createReply();
         out.write_long ($result);
         com.zenlabex.qnes.tms2.RTC.data.MapInfoListHelper.write (out, mapInfos.value);
         break;
       }

  case 5:  // com/zenlabex/qnes/tms2/RTC/api/TmsMap/setMapInfo
       {
         // A set operation, so only the status is written back.
         com.zenlabex.qnes.tms2.RTC.data.MapInfo mapInfo = com.zenlabex.qnes.tms2.RTC.data.MapInfoHelper.read (in);
         int $result = (int)0;
         $result = this.setMapInfo (mapInfo);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

  // Unreachable with the current table, since each number from 0 to 5 has a case.
  default:
    throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:com/zenlabex/qnes/tms2/RTC/api/TmsMap:1.0"};

  /**
   * A copy of the single TmsMap repository id. poa and objectId are ignored, so each object of
   * this class reports the same interface.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  /**
   * Narrows the base class's object reference for this servant to TmsMap; the servant must already
   * be known to an ORB and POA.
   */
  public TmsMap _this() 
  {
    return TmsMapHelper.narrow(
    super._this_object());
  }

  public TmsMap _this(org.omg.CORBA.ORB orb) 
  {
    return TmsMapHelper.narrow(
    super._this_object(orb));
  }


} // class TmsMapPOA
