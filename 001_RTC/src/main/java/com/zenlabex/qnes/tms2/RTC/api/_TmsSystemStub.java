/*
 * Proxies three TmsSystem calls, initialize, destroy and isInitialized, to a remote object. None
 * of them sends arguments; the first two read back an int and the last a boolean. Each follows the
 * same request, invoke and release pattern, turns user exception replies into MARSHAL and reissues
 * itself on a remarshal. Serialization stores the stub as a stringified object reference.
 */
package com.zenlabex.qnes.tms2.RTC.api;

/**
 * Client stub for TmsSystem. Each operation writes its in arguments in the order that
 * TmsSystemPOA._invoke reads them, then reads the result and the out values in the order it writes
 * them.
 */
public class _TmsSystemStub extends org.omg.CORBA.portable.ObjectImpl implements com.zenlabex.qnes.tms2.RTC.api.TmsSystem
{

  public int initialize ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       // The operation name is what the server dispatches on, and true requests a reply.
       org.omg.CORBA.portable.OutputStream $out = _request ("initialize", true);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       // No user exceptions are declared, so an application exception reply surfaces as a MARSHAL
       // with the exception's repository id.
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // A remarshal means the request must be resent, so the method calls itself and builds a new
       // request.
       return initialize ();
    } finally {
        _releaseReply ($in);
    }
  } // initialize

  /**
   * Calls the remote destroy operation; it does not touch the local ORB or this stub's delegate.
   */
  public int destroy ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("destroy", true);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return destroy ();
    } finally {
        _releaseReply ($in);
    }
  } // destroy

  public boolean isInitialized ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("isInitialized", true);
       $in = _invoke ($out);
       // Read as an IDL boolean, unlike the int results of the other two calls.
       boolean $result = $in.read_boolean ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return isInitialized ();
    } finally {
        _releaseReply ($in);
    }
  } // isInitialized

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:com/zenlabex/qnes/tms2/RTC/api/TmsSystem:1.0"};

  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Rebuilds the delegate from the stored string through a temporary default ORB that is destroyed
   * afterwards.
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
} // class _TmsSystemStub
