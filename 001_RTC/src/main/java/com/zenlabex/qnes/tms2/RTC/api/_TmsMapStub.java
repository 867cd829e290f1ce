/*
 * Forwards each TmsMap call to a remote object: each method opens a request that expects a reply,
 * marshals its arguments, sends the request through the inherited delegate and unmarshals the
 * reply. Two attributes are read through "_get_" operations, getInstance sends an AuthToken and
 * gets back a TmsMap reference, and the three map methods return an int and fill holder arguments
 * from the reply. Every method handles failure the same way: a user exception reply becomes a
 * MARSHAL, a remarshal reruns the whole call, and the reply stream is released on every path. The
 * stub can also be Java-serialized as a stringified object reference.
 */
package com.zenlabex.qnes.tms2.RTC.api;

/**
 * Client stub for TmsMap. Each operation writes its in arguments in the order that
 * TmsMapPOA._invoke reads them, then reads the result and the out values in the order it writes
 * them.
 */
public class _TmsMapStub extends org.omg.CORBA.portable.ObjectImpl implements com.zenlabex.qnes.tms2.RTC.api.TmsMap
{

  public String deviceid ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       // The "_get_" prefix is the CORBA convention for reading an IDL attribute, and true asks
       // for a reply.
       org.omg.CORBA.portable.OutputStream $out = _request ("_get_deviceid", true);
       $in = _invoke ($out);
       String $result = $in.read_wstring ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // RemarshalException tells the stub to send the request again, for example after a location
       // forward, so the call restarts with a fresh request.
       return deviceid ();
    } finally {
        // Runs on every path; $in is still null when no reply stream was obtained.
        _releaseReply ($in);
    }
  } // deviceid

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

  public com.zenlabex.qnes.tms2.RTC.api.TmsMap getInstance (com.zenlabex.qnes.tms2.RTC.data.AuthToken token)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getInstance", true);
       com.zenlabex.qnes.tms2.RTC.data.AuthTokenHelper.write ($out, token);
       $in = _invoke ($out);
       com.zenlabex.qnes.tms2.RTC.api.TmsMap $result = com.zenlabex.qnes.tms2.RTC.api.TmsMapHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getInstance (token);
    } finally {
        _releaseReply ($in);
    }
  } // getInstance

  public int getMapInfo (String mapid, com.zenlabex.qnes.tms2.RTC.data.MapInfoHolder mapInfos)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getMapInfo", true);
       $out.write_wstring (mapid);
       $in = _invoke ($out);
       // The int result comes first in the reply and the MapInfo follows, so reading them in the
       // other order would misparse the stream.
       int $result = $in.read_long ();
       // Only the holder's value is replaced; the caller keeps the holder object, which is how the
       // out parameter reaches it.
       mapInfos.value = com.zenlabex.qnes.tms2.RTC.data.MapInfoHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getMapInfo (mapid, mapInfos);
    } finally {
        _releaseReply ($in);
    }
  } // getMapInfo

  public int getMapList (com.zenlabex.qnes.tms2.RTC.data.MapInfoListHolder mapInfos)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getMapList", true);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       // Same order as getMapInfo: the int result first, then the MapInfo list placed in the
       // caller's holder.
       mapInfos.value = com.zenlabex.qnes.tms2.RTC.data.MapInfoListHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getMapList (mapInfos);
    } finally {
        _releaseReply ($in);
    }
  } // getMapList

  public int setMapInfo (com.zenlabex.qnes.tms2.RTC.data.MapInfo mapInfo)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("setMapInfo", true);
       com.zenlabex.qnes.tms2.RTC.data.MapInfoHelper.write ($out, mapInfo);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return setMapInfo (mapInfo);
    } finally {
        _releaseReply ($in);
    }
  } // setMapInfo

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:com/zenlabex/qnes/tms2/RTC/api/TmsMap:1.0"};

  /**
   * Returns a copy, so a caller that changes the array cannot alter the shared repository id list.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Restores the stub from the string that writeObject stores: a temporary ORB parses it, and this
   * stub adopts the parsed object's delegate.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // Null args and properties give a default ORB, which is destroyed in finally once the
     // delegate has been copied.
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
   * Serializes the stub as its stringified object reference, using a temporary ORB that is
   * destroyed afterwards.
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
} // class _TmsMapStub
