/*
 * Server-side base class for Event. A concrete subclass implements EventOperations, and _invoke
 * dispatches incoming requests to it. The operation name selects a case from the static table.
 * Each case decodes its arguments in parameter order, calls the method, then creates the reply and
 * writes the int or object result. For getEventList the reply also carries the out list. _this
 * returns the servant's reference typed as Event.
 */
package com.zenlabex.qnes.tms2.RTC.api;

import com.zenlabex.qnes.tms2.RTC.data.AuthToken;
import com.zenlabex.qnes.tms2.RTC.data.EventInfoListHelper;
import com.zenlabex.qnes.tms2.RTC.data.EventInfoListHolder;

import org.omg.CORBA.portable.InvokeHandler;

public abstract class EventPOA extends org.omg.PortableServer.Servant
 implements EventOperations, InvokeHandler
{

	/**
	 * Names map to cases 0 to 8; _get_deviceid and _get_userid are the attribute reads.
	 */
	private static java.util.Hashtable _methods = new java.util.Hashtable ();
	static
	{
		_methods.put ("_get_deviceid", new java.lang.Integer (0));
		_methods.put ("_get_userid", new java.lang.Integer (1));
		_methods.put ("getInstance", new java.lang.Integer (2));
		_methods.put ("registerEvent", new java.lang.Integer (3));
		_methods.put ("unregisterEvent", new java.lang.Integer (4));
		_methods.put ("notifyEvent", new java.lang.Integer (5));
		_methods.put ("subscribeEvent", new java.lang.Integer (6));
		_methods.put ("unsubscribeEvent", new java.lang.Integer (7));
		_methods.put ("getEventList", new java.lang.Integer (8));
	}

	private String[] ids = {"IDL:com/zenlabex/qnes/tms2/RTC/api/Event:1.0"};

	public org.omg.CORBA.portable.OutputStream _invoke (String $method,
				org.omg.CORBA.portable.InputStream in,
				org.omg.CORBA.portable.ResponseHandler $rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
		// Unknown names fail with BAD_OPERATION before any argument is consumed.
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
				// The token is decoded with AuthTokenHelper, so its layout must match what the
				// caller wrote with that helper.
				AuthToken token = com.zenlabex.qnes.tms2.RTC.data.AuthTokenHelper.read (in);
				Event $result = null;
				$result = this.getInstance (token);
				out = $rh.createReply();
				EventHelper.write (out, $result);
				break;
			}

			case 3:
			{
				int eventid = in.read_long ();
				int $result = (int)0;
				$result = this.registerEvent (eventid);
				out = $rh.createReply();
				out.write_long ($result);
				break;
			}

			case 4:
			{
				int eventid = in.read_long ();
				int $result = (int)0;
				$result = this.unregisterEvent (eventid);
				out = $rh.createReply();
				out.write_long ($result);
				break;
			}

			case 5:
			{
				// eventid is read before message, matching the parameter order; swapping them
				// would misread the request.
				int eventid = in.read_long ();
				String message = in.read_wstring ();
				int $result = (int)0;
				$result = this.notifyEvent (eventid, message);
				out = $rh.createReply();
				out.write_long ($result);
				break;
			}

			case 6:
			{
				int eventid = in.read_long ();
				int $result = (int)0;
				$result = this.subscribeEvent (eventid);
				out = $rh.createReply();
				out.write_long ($result);
				break;
			}

			case 7:
			{
				int eventid = in.read_long ();
				int $result = (int)0;
				$result = this.unsubscribeEvent (eventid);
				out = $rh.createReply();
				out.write_long ($result);
				break;
			}

			case 8:
			{
				// event_ids is an out parameter that starts empty. The servant sets
				// event_ids.value. The reply then carries the int result first and the list after
				// it, and readers must decode them in that order.
				EventInfoListHolder event_ids = new EventInfoListHolder ();
				int $result = (int)0;
				$result = this.getEventList (event_ids);
				out = $rh.createReply();
				out.write_long ($result);
				EventInfoListHelper.write (out, event_ids.value);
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
		// Returns a copy, so callers cannot alter the ids the servant reports.
		return (String[])ids.clone ();
	}

	/**
	 * _this_object obtains this servant's reference from its POA, and narrowing returns it as an
	 * Event.
	 */
	public Event _this () 
	{
		return EventHelper.narrow(super._this_object());
	}

	public Event _this (org.omg.CORBA.ORB orb) 
	{
		return EventHelper.narrow(super._this_object(orb));
	}


} // class EventPOA
