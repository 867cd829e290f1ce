/*
 * Sends Log operations to a remote server as CORBA requests and decodes the replies. getInstance
 * exchanges an AuthToken for another Log reference. getActionInfo sends a key list and a count and
 * receives two out values. setActionInfo sends an rid with one ActionInfo and receives only a
 * status. The attribute reads and the failure handling follow the pattern shared by the stubs:
 * user exceptions become MARSHAL, remarshal resends, and finally releases the reply.
 */
package com.zenlabex.qnes.tms2.RTC.api;

/**
 * Client stub for Log. Each operation writes its in arguments in the order that
 * LogPOA._invoke reads them, then reads the result and the out values in the order it writes
 * them.
 */
public class _LogStub extends org.omg.CORBA.portable.ObjectImpl implements com.zenlabex.qnes.tms2.RTC.api.Log
{

  /**
   * Attribute read through the _get_deviceid operation, returning one wide string.
   */
  public String deviceid ()
  {
    // Null until a reply exists, so finally releases null when _invoke throws.
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("_get_deviceid", true);
       $in = _invoke ($out);
       String $result = $in.read_wstring ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       // No user exceptions are declared, so any exception the server raises surfaces as MARSHAL
       // with its repository id.
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // Resends the request recursively and without limit.
       return deviceid ();
    } finally {
        _releaseReply ($in);
    }
  } // deviceid

  /**
   * Reads the userid attribute through its _get_ operation name.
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
   * Marshals the token with AuthTokenHelper and reads back a Log reference via LogHelper.
   */
  public com.zenlabex.qnes.tms2.RTC.api.Log getInstance (com.zenlabex.qnes.tms2.RTC.data.AuthToken token)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getInstance", true);
       com.zenlabex.qnes.tms2.RTC.data.AuthTokenHelper.write ($out, token);
       $in = _invoke ($out);
       com.zenlabex.qnes.tms2.RTC.api.Log $result = com.zenlabex.qnes.tms2.RTC.api.LogHelper.read ($in);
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

  /**
   * Writes the LogActionInfo_Key array and then num as an IDL long. The reply holds the status,
   * then the rid lists, then the action info lists, in that order.
   */
  public int getActionInfo (com.zenlabex.qnes.tms2.RTC.data.LogActionInfo_Key[] infos, int num, com.zenlabex.qnes.tms2.RTC.data.StringListListHolder rids, com.zenlabex.qnes.tms2.RTC.data.ActionInfoListListHolder infos2)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getActionInfo", true);
       com.zenlabex.qnes.tms2.RTC.data.LogActionInfo_KeyListHelper.write ($out, infos);
       $out.write_long (num);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       // The two holders are filled one after the other. If decoding infos2 throws, rids already
       // holds the new value while infos2 keeps the caller's old one.
       rids.value = com.zenlabex.qnes.tms2.RTC.data.StringListListHelper.read ($in);
       infos2.value = com.zenlabex.qnes.tms2.RTC.data.ActionInfoListListHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getActionInfo (infos, num, rids, infos2);
    } finally {
        _releaseReply ($in);
    }
  } // getActionInfo

  /**
   * Sends rid as a wide string followed by action_info via ActionInfoHelper. Only the int status
   * is read back.
   */
  public int setActionInfo (String rid, com.zenlabex.qnes.tms2.RTC.data.ActionInfo action_info)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("setActionInfo", true);
       $out.write_wstring (rid);
       com.zenlabex.qnes.tms2.RTC.data.ActionInfoHelper.write ($out, action_info);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return setActionInfo (rid, action_info);
    } finally {
        _releaseReply ($in);
    }
  } // setActionInfo

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:com/zenlabex/qnes/tms2/RTC/api/Log:1.0"};

  public String[] _ids ()
  {
    // Returns a copy of the static array naming the Log interface.
    return (String[])__ids.clone ();
  }

  /**
   * Rebuilds the delegate from the stored string using an ORB that finally destroys, even on a
   * parse or cast failure.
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
   * Writes the stringified reference with writeUTF, which is bounded at 65535 encoded bytes, and
   * then destroys the conversion ORB.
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
} // class _LogStub
