/*
 * Server-side base class for Auth. A concrete subclass supplies the AuthOperations methods, and
 * _invoke turns each incoming request into a call on them. The operation name is looked up in a
 * static table to get a case number. That case reads any arguments in declared order, calls the
 * method, then creates the reply and writes the result into it. _this returns a typed Auth
 * reference for the servant.
 */
package com.zenlabex.qnes.tms2.RTC.api;

import com.zenlabex.qnes.tms2.RTC.data.AuthToken;

import org.omg.CORBA.portable.InvokeHandler;

public abstract class AuthPOA extends org.omg.PortableServer.Servant
 implements AuthOperations, InvokeHandler
{

	/**
	 * Maps operation names to switch cases 0 to 4. Attribute reads arrive named _get_ plus the
	 * attribute name.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable ();
	static
	{
		_methods.put ("_get_deviceid", new java.lang.Integer (0));
		_methods.put ("_get_userid", new java.lang.Integer (1));
		_methods.put ("getInstance", new java.lang.Integer (2));
		_methods.put ("login", new java.lang.Integer (3));
		_methods.put ("logout", new java.lang.Integer (4));
	}

	private String[] ids = {"IDL:com/zenlabex/qnes/tms2/RTC/api/Auth:1.0"};

	public org.omg.CORBA.portable.OutputStream _invoke (String $method,
				org.omg.CORBA.portable.InputStream in,
				org.omg.CORBA.portable.ResponseHandler $rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
		// Unknown names fail before any argument is read, marked COMPLETED_MAYBE.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		switch (__method.intValue ())
		{

			case 0:
			{
				String $result = null;
				$result = this.deviceid ();
				out = $rh.createReply();
				out.write_wstring ($result);
				break;
			}

			case 1:
			{
				String $result = null;
				$result = this.userid ();
				out = $rh.createReply();
				out.write_wstring ($result);
				break;
			}

			case 2:
			{
				// Arguments must be read as deviceid, userid, passwd; any other order would
				// misassign them.
				String deviceid = in.read_wstring ();
				String userid = in.read_wstring ();
				String passwd = in.read_wstring ();
				Auth $result = null;
				$result = this.getInstance (deviceid, userid, passwd);
				out = $rh.createReply();
				AuthHelper.write (out, $result);
				break;
			}

			case 3:
			{
				AuthToken $result = null;
				$result = this.login ();
				out = $rh.createReply();
				// The AuthToken result is encoded by AuthTokenHelper, so its wire layout is
				// defined there.
				com.zenlabex.qnes.tms2.RTC.data.AuthTokenHelper.write (out, $result);
				break;
			}

			case 4:
			{
				int $result = (int)0;
				$result = this.logout ();
				out = $rh.createReply();
				out.write_long ($result);
				break;
			}

			default:
				// Only reached if the table gains a name that has no matching case.
				throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return out;
	}

	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
	{
		// Returns a copy, so callers cannot change the servant's array.
		return (String[])ids.clone ();
	}

	public Auth _this () 
	{
		return AuthHelper.narrow(super._this_object());
	}

	public Auth _this (org.omg.CORBA.ORB orb) 
	{
		return AuthHelper.narrow(super._this_object(orb));
	}


} // class AuthPOA
