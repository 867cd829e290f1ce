/*
 * Sends each Auth operation to the remote object behind this stub's delegate and decodes the reply
 * into a Java value. The methods share one try/catch/finally shape. A user exception raised by the
 * server becomes MARSHAL, a remarshal request resends the same call, and the reply stream is
 * released on every exit. login returns the AuthToken that the getInstance calls of the Event,
 * Location, Log and Tag stubs send. The stub serializes itself as a stringified object reference.
 */
package com.zenlabex.qnes.tms2.RTC.api;

/**
 * Client stub for Auth. Each operation writes its in arguments in the order that
 * AuthPOA._invoke reads them, then reads the result and the out values in the order it writes
 * them.
 */
public class _AuthStub extends org.omg.CORBA.portable.ObjectImpl implements com.zenlabex.qnes.tms2.RTC.api.Auth
{

  /**
   * Reads the deviceid attribute. CORBA names attribute reads with a _get_ prefix, so nothing is
   * written and the reply is one wide string.
   */
  public String deviceid ()
  {
    // Stays null until a reply arrives, so if _invoke itself throws, the finally block passes null
    // to _releaseReply.
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("_get_deviceid", true);
       $in = _invoke ($out);
       String $result = $in.read_wstring ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       // This operation declares no user exceptions, so any the server raises is rethrown as a
       // MARSHAL system exception that carries only its repository id. Keeping the stream lets the
       // finally block release it.
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // The ORB asks for the request to be sent again, so the method calls itself with no cap on
       // attempts.
       return deviceid ();
    } finally {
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

  /**
   * Writes deviceid, userid and passwd as wide strings in that order, then decodes the reply with
   * AuthHelper into an Auth reference.
   */
  public com.zenlabex.qnes.tms2.RTC.api.Auth getInstance (String deviceid, String userid, String passwd)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getInstance", true);
       $out.write_wstring (deviceid);
       $out.write_wstring (userid);
       $out.write_wstring (passwd);
       $in = _invoke ($out);
       com.zenlabex.qnes.tms2.RTC.api.Auth $result = com.zenlabex.qnes.tms2.RTC.api.AuthHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getInstance (deviceid, userid, passwd);
    } finally {
        _releaseReply ($in);
    }
  } // getInstance

  /**
   * Sends no arguments. The reply is decoded by AuthTokenHelper into the token that the other
   * stubs' getInstance calls marshal.
   */
  public com.zenlabex.qnes.tms2.RTC.data.AuthToken login ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("login", true);
       $in = _invoke ($out);
       com.zenlabex.qnes.tms2.RTC.data.AuthToken $result = com.zenlabex.qnes.tms2.RTC.data.AuthTokenHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return login ();
    } finally {
        _releaseReply ($in);
    }
  } // login

  /**
   * The reply is an IDL long, read as a 32-bit int and returned unchecked.
   */
  public int logout ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("logout", true);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return logout ();
    } finally {
        _releaseReply ($in);
    }
  } // logout

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:com/zenlabex/qnes/tms2/RTC/api/Auth:1.0"};

  public String[] _ids ()
  {
    // Returns a copy so callers cannot change the shared static repository id array.
    return (String[])__ids.clone ();
  }

  /**
   * Parses the string stored by writeObject with a short-lived ORB and adopts the parsed
   * reference's delegate. It destroys that ORB in finally, even if parsing or the ObjectImpl cast
   * fails.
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
   * Writes the stringified reference with writeUTF, which throws UTFDataFormatException for
   * strings whose encoding exceeds 65535 bytes. The temporary ORB is destroyed either way.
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
} // class _AuthStub
