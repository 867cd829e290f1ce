/*
 * Marshals Location operations into CORBA requests and decodes their replies for a client holding
 * a Location reference. getInstance trades an AuthToken for another Location reference. Lookups
 * send a vision id, a robot id, a distance or a key list and receive an int status followed by an
 * out value that is decoded into the caller's holder. Setters and deleteVisionID send their input
 * and receive only the status. createVisionID is the only call that sends a boolean flag and
 * receives a plain wide string, which goes into an org.omg.CORBA.StringHolder.
 */
package com.zenlabex.qnes.tms2.RTC.api;

/**
 * Client stub for Location. Each operation writes its in arguments in the order that
 * LocationPOA._invoke reads them, then reads the result and the out values in the order it writes
 * them.
 */
public class _LocationStub extends org.omg.CORBA.portable.ObjectImpl implements com.zenlabex.qnes.tms2.RTC.api.Location
{

  /**
   * Fetches the deviceid attribute through the _get_deviceid operation, with no arguments written.
   */
  public String deviceid ()
  {
    // Starts null, so when _invoke throws before any reply exists, finally releases null.
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("_get_deviceid", true);
       $in = _invoke ($out);
       String $result = $in.read_wstring ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       // With no user exceptions declared, any user exception from the server is rethrown as
       // MARSHAL whose message is the repository id. The stream is captured only so finally
       // releases it.
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // A remarshal request repeats the call recursively, with no cap on how many times.
       return deviceid ();
    } finally {
        // Releases this attempt's reply buffer on success, on the MARSHAL path and after a
        // recursive retry.
        _releaseReply ($in);
    }
  } // deviceid

  /**
   * Fetches the userid attribute through its _get_ operation name, in the same way as deviceid.
   */
  public String userid ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("_get_userid", true);
       $in = _invoke ($out);
       String $result = $in.read_wstring ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return userid ();
    } finally {
        _releaseReply ($in);
    }
  } // userid

  /**
   * Marshals authToken with AuthTokenHelper and decodes the reply with LocationHelper into a
   * Location reference.
   */
  public com.zenlabex.qnes.tms2.RTC.api.Location getInstance (com.zenlabex.qnes.tms2.RTC.data.AuthToken authToken)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getInstance", true);
       com.zenlabex.qnes.tms2.RTC.data.AuthTokenHelper.write ($out, authToken);
       $in = _invoke ($out);
       com.zenlabex.qnes.tms2.RTC.api.Location $result = com.zenlabex.qnes.tms2.RTC.api.LocationHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getInstance (authToken);
    } finally {
        _releaseReply ($in);
    }
  } // getInstance

  /**
   * Sends visionid as a wide string. The reply carries the int status first and then a
   * LocationInfo, which is stored in result.value only after it decodes without error.
   */
  public int getLocationInfoByVisionID (String visionid, com.zenlabex.qnes.tms2.RTC.data.LocationInfoHolder result)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getLocationInfoByVisionID", true);
       $out.write_wstring (visionid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       result.value = com.zenlabex.qnes.tms2.RTC.data.LocationInfoHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getLocationInfoByVisionID (visionid, result);
    } finally {
        _releaseReply ($in);
    }
  } // getLocationInfoByVisionID

  /**
   * Same wire layout as the vision id lookup: fstid goes out as a wide string, and the status is
   * followed by a LocationInfo that is placed in fstposition.value.
   */
  public int getLocationInfoByRobotID (String fstid, com.zenlabex.qnes.tms2.RTC.data.LocationInfoHolder fstposition)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getLocationInfoByRobotID", true);
       $out.write_wstring (fstid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       fstposition.value = com.zenlabex.qnes.tms2.RTC.data.LocationInfoHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getLocationInfoByRobotID (fstid, fstposition);
    } finally {
        _releaseReply ($in);
    }
  } // getLocationInfoByRobotID

  /**
   * Writes fstid and then the LocationInfo through LocationInfoHelper. Nothing but the int status
   * comes back, so fstposition is not updated by this call.
   */
  public int setLocationInfoByRobotID (String fstid, com.zenlabex.qnes.tms2.RTC.data.LocationInfo fstposition)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("setLocationInfoByRobotID", true);
       $out.write_wstring (fstid);
       com.zenlabex.qnes.tms2.RTC.data.LocationInfoHelper.write ($out, fstposition);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return setLocationInfoByRobotID (fstid, fstposition);
    } finally {
        _releaseReply ($in);
    }
  } // setLocationInfoByRobotID

  /**
   * Sends visionid and, after the status, decodes a VisionInfo into result.value.
   */
  public int getVisionInfoByVisionID (String visionid, com.zenlabex.qnes.tms2.RTC.data.VisionInfoHolder result)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getVisionInfoByVisionID", true);
       $out.write_wstring (visionid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       result.value = com.zenlabex.qnes.tms2.RTC.data.VisionInfoHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getVisionInfoByVisionID (visionid, result);
    } finally {
        _releaseReply ($in);
    }
  } // getVisionInfoByVisionID

  /**
   * Writes the whole VID_VisionInfo array through VID_VisionInfoListHelper as one sequence and
   * returns only the int status.
   */
  public int setVisionInfoByVisionID (com.zenlabex.qnes.tms2.RTC.data.VID_VisionInfo[] visions)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("setVisionInfoByVisionID", true);
       com.zenlabex.qnes.tms2.RTC.data.VID_VisionInfoListHelper.write ($out, visions);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return setVisionInfoByVisionID (visions);
    } finally {
        _releaseReply ($in);
    }
  } // setVisionInfoByVisionID

  /**
   * Sends distance as an IDL double. After the status, the reply's list is decoded by
   * VID_LocationInfoListHelper into result.value.
   */
  public int getSurroundingInfo (double distance, com.zenlabex.qnes.tms2.RTC.data.VID_LocationInfoListHolder result)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getSurroundingInfo", true);
       $out.write_double (distance);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       result.value = com.zenlabex.qnes.tms2.RTC.data.VID_LocationInfoListHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getSurroundingInfo (distance, result);
    } finally {
        _releaseReply ($in);
    }
  } // getSurroundingInfo

  /**
   * Writes the VisionInfo_Key array as one sequence. The reply's nested string list, decoded by
   * StringListListHelper, is stored in result.value after the status.
   */
  public int getVisionIDByVisionInfo (com.zenlabex.qnes.tms2.RTC.data.VisionInfo_Key[] targets, com.zenlabex.qnes.tms2.RTC.data.StringListListHolder result)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getVisionIDByVisionInfo", true);
       com.zenlabex.qnes.tms2.RTC.data.VisionInfo_KeyListHelper.write ($out, targets);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       result.value = com.zenlabex.qnes.tms2.RTC.data.StringListListHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getVisionIDByVisionInfo (targets, result);
    } finally {
        _releaseReply ($in);
    }
  } // getVisionIDByVisionInfo

  /**
   * Sends visionid. The value after the status is decoded by StringBufferHelper into
   * robotid.value.
   */
  public int getRobotIDByVisionID (String visionid, com.zenlabex.qnes.tms2.RTC.data.StringBufferHolder robotid)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getRobotIDByVisionID", true);
       $out.write_wstring (visionid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       robotid.value = com.zenlabex.qnes.tms2.RTC.data.StringBufferHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getRobotIDByVisionID (visionid, robotid);
    } finally {
        _releaseReply ($in);
    }
  } // getRobotIDByVisionID

  /**
   * The mirror of getRobotIDByVisionID: robotid goes out, and the StringBufferHelper value after
   * the status lands in visionid.value.
   */
  public int getVisionIDByRobotID (String robotid, com.zenlabex.qnes.tms2.RTC.data.StringBufferHolder visionid)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getVisionIDByRobotID", true);
       $out.write_wstring (robotid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       visionid.value = com.zenlabex.qnes.tms2.RTC.data.StringBufferHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getVisionIDByRobotID (robotid, visionid);
    } finally {
        _releaseReply ($in);
    }
  } // getVisionIDByRobotID

  /**
   * Writes the VisionInfo first and the overwrite flag second as an IDL boolean. The reply is the
   * int status followed by a wide string.
   */
  public int createVisionID (com.zenlabex.qnes.tms2.RTC.data.VisionInfo visions, boolean overwrite, org.omg.CORBA.StringHolder visionid)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("createVisionID", true);
       com.zenlabex.qnes.tms2.RTC.data.VisionInfoHelper.write ($out, visions);
       $out.write_boolean (overwrite);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       // Assigned only after the status read succeeds, so a failed read leaves the caller's holder
       // as it was.
       visionid.value = $in.read_wstring ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return createVisionID (visions, overwrite, visionid);
    } finally {
        _releaseReply ($in);
    }
  } // createVisionID

  /**
   * Sends visionid as a wide string and returns only the int status.
   */
  public int deleteVisionID (String visionid)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("deleteVisionID", true);
       $out.write_wstring (visionid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return deleteVisionID (visionid);
    } finally {
        _releaseReply ($in);
    }
  } // deleteVisionID

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:com/zenlabex/qnes/tms2/RTC/api/Location:1.0"};

  public String[] _ids ()
  {
    // A copy protects the static id array that names the Location interface.
    return (String[])__ids.clone ();
  }

  /**
   * Parses the stored string with a temporary ORB, takes the delegate of the resulting ObjectImpl,
   * and destroys the ORB in finally.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     org.omg.CORBA.Object obj = orb.string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
   } finally {
     orb.destroy() ;
   }
  }

  /**
   * Serializes the reference as a writeUTF string, which cannot exceed 65535 encoded bytes. The
   * conversion ORB is destroyed on every path.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     String str = orb.object_to_string (this);
     s.writeUTF (str);
   } finally {
     orb.destroy() ;
   }
  }
} // class _LocationStub
