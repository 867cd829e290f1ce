/*
 * Forwards Event operations over CORBA for code that holds an Event reference. getInstance sends
 * an AuthToken, such as the one Auth.login returns, and gets back another Event reference. The
 * five per-event operations each send one eventid as an IDL long and return an int status, and
 * notifyEvent appends a message string after the id. getEventList fills a caller-supplied holder
 * from the reply. Failures are handled the same way in every method: server user exceptions become
 * MARSHAL, remarshal requests resend the call, and the reply stream is released in finally.
 */
package com.zenlabex.qnes.tms2.RTC.api;

/**
 * Client stub for Event. Each operation writes its in arguments in the order that
 * EventPOA._invoke reads them, then reads the result and the out values in the order it writes
 * them.
 */
public class _EventStub extends org.omg.CORBA.portable.ObjectImpl implements com.zenlabex.qnes.tms2.RTC.api.Event
{

  /**
   * Attribute read through the _get_deviceid operation, with no arguments and one wide string in
   * the reply.
   */
  public String deviceid ()
  {
    // Null until _invoke returns, so a failure inside _invoke leaves finally releasing null.
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("_get_deviceid", true);
       $in = _invoke ($out);
       String $result = $in.read_wstring ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       // No user exceptions are declared, so any exception the server raises is reported as
       // MARSHAL with the repository id as its message.
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // Resends by recursion with the same arguments and no limit on attempts.
       return deviceid ();
    } finally {
        // Runs on success, on the MARSHAL path and after the recursive retry, so the reply buffer
        // from this attempt is handed back in each case.
        _releaseReply ($in);
    }
  } // deviceid

  /**
   * Reads the userid attribute the same way as deviceid, through the _get_ form of its name.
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
   * Marshals the token with AuthTokenHelper and reads the reply back as an Event reference through
   * EventHelper.
   */
  public com.zenlabex.qnes.tms2.RTC.api.Event getInstance (com.zenlabex.qnes.tms2.RTC.data.AuthToken token)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getInstance", true);
       com.zenlabex.qnes.tms2.RTC.data.AuthTokenHelper.write ($out, token);
       $in = _invoke ($out);
       com.zenlabex.qnes.tms2.RTC.api.Event $result = com.zenlabex.qnes.tms2.RTC.api.EventHelper.read ($in);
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
   * Sends eventid as a 32-bit IDL long and returns the int the server replies with, without
   * interpreting it.
   */
  public int registerEvent (int eventid)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("registerEvent", true);
       $out.write_long (eventid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return registerEvent (eventid);
    } finally {
        _releaseReply ($in);
    }
  } // registerEvent

  /**
   * Sends the same single long as registerEvent. Only the operation name string differs, so that
   * name is what selects the action on the server.
   */
  public int unregisterEvent (int eventid)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("unregisterEvent", true);
       $out.write_long (eventid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return unregisterEvent (eventid);
    } finally {
        _releaseReply ($in);
    }
  } // unregisterEvent

  /**
   * Writes eventid first and message second as a wide string. On remarshal both are resent
   * unchanged.
   */
  public int notifyEvent (int eventid, String message)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("notifyEvent", true);
       $out.write_long (eventid);
       $out.write_wstring (message);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return notifyEvent (eventid, message);
    } finally {
        _releaseReply ($in);
    }
  } // notifyEvent

  /**
   * Sends eventid under the subscribeEvent operation name and returns the reply status as an int.
   */
  public int subscribeEvent (int eventid)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("subscribeEvent", true);
       $out.write_long (eventid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return subscribeEvent (eventid);
    } finally {
        _releaseReply ($in);
    }
  } // subscribeEvent

  /**
   * Sends eventid under the unsubscribeEvent operation name and returns the reply status as an
   * int.
   */
  public int unsubscribeEvent (int eventid)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("unsubscribeEvent", true);
       $out.write_long (eventid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return unsubscribeEvent (eventid);
    } finally {
        _releaseReply ($in);
    }
  } // unsubscribeEvent

  /**
   * Sends no arguments. The reply holds the int status first and then the event list, so the
   * status must be read before EventInfoListHelper decodes the list.
   */
  public int getEventList (com.zenlabex.qnes.tms2.RTC.data.EventInfoListHolder event_ids)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getEventList", true);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       // The holder is assigned only after the list decodes. If decoding throws, event_ids keeps
       // whatever value the caller gave it.
       event_ids.value = com.zenlabex.qnes.tms2.RTC.data.EventInfoListHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getEventList (event_ids);
    } finally {
        _releaseReply ($in);
    }
  } // getEventList

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:com/zenlabex/qnes/tms2/RTC/api/Event:1.0"};

  public String[] _ids ()
  {
    // The copy keeps callers from altering the static array that names the Event interface.
    return (String[])__ids.clone ();
  }

  /**
   * Restores the delegate from the stored string using a temporary ORB, which is destroyed in
   * finally whether or not parsing succeeds.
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
   * Stores the reference as a string via writeUTF, which is limited to 65535 encoded bytes. The
   * ORB created for the conversion is destroyed on every path.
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
} // class _EventStub
