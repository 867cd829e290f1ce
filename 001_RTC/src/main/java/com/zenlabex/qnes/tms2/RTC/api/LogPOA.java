/*
 * Server-side skeleton for Log. _invoke maps the operation name to an index through a static
 * table, reads the arguments in wire order, calls the abstract operation a subclass supplies, and
 * builds the reply. An unknown name raises BAD_OPERATION before any argument is read.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public abstract class LogPOA extends org.omg.PortableServer.Servant
	implements LogOperations, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Shared by every instance and only read after the static block. The _get_ names are the CORBA
	 * form for attribute reads.
	 */
	static private java.util.Hashtable _methods	= new java.util.Hashtable();
	static {
		_methods.put("_get_deviceid"                                       , new java.lang.Integer(0));
		_methods.put("_get_userid"                                         , new java.lang.Integer(1));
		_methods.put("getInstance"                                         , new java.lang.Integer(2));
		_methods.put("getActionInfo"                                       , new java.lang.Integer(3));
		_methods.put("setActionInfo"                                       , new java.lang.Integer(4));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(
		String                                  $method ,
		org.omg.CORBA.portable.InputStream      in,
		org.omg.CORBA.portable.ResponseHandler  $rh
		)
	{
		org.omg.CORBA.portable.OutputStream			out	= null;
		java.lang.Integer							__method	= (java.lang.Integer)_methods.get($method);
		// Names missing from the table are rejected with minor code 0.
		if(__method == null) {
			throw	new org.omg.CORBA.BAD_OPERATION(
						0,
						org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE
					);
		}
		switch(__method.intValue()) {
		case 0: {
			java.lang.String $result = null;
			$result = this.deviceid();
			out           = $rh.createReply();
			out.write_wstring($result);
			break;
			}
		case 1: {
			java.lang.String $result = null;
			$result = this.userid();
			out           = $rh.createReply();
			out.write_wstring($result);
			break;
			}
		// Replies with the Log reference itself rather than an int.
		case 2: {
			com.zenlabex.qnes.tms2.RTC.data.AuthToken									token	= com.zenlabex.qnes.tms2.RTC.data.AuthTokenHelper.read(( org.omg.CORBA.portable.InputStream)in );
			com.zenlabex.qnes.tms2.RTC.api.Log                           $result = null;
			$result = this.getInstance(token);
			out           = $rh.createReply();
			com.zenlabex.qnes.tms2.RTC.api.LogHelper.write(out, $result);
			break;
			}
		// The key list is read before num because that is the order of the declared parameters;
		// reversing the two reads would misread the request.
		case 3: {
			com.zenlabex.qnes.tms2.RTC.data.LogActionInfo_Key										infos1[]	= com.zenlabex.qnes.tms2.RTC.data.LogActionInfo_KeyListHelper.read(( org.omg.CORBA.portable.InputStream)in );
			// read_long reads a 32-bit CDR long, which fits a Java int, so the cast changes
			// nothing.
			int																		num			= (int)in.read_long();
			com.zenlabex.qnes.tms2.RTC.data.StringListListHolder 						rids		= new com.zenlabex.qnes.tms2.RTC.data.StringListListHolder();
			com.zenlabex.qnes.tms2.RTC.data.ActionInfoListListHolder 					infos2		= new com.zenlabex.qnes.tms2.RTC.data.ActionInfoListListHolder();
			int                                         							$result = 0;
			$result = this.getActionInfo(infos1, num, rids, infos2);
			// The reply order is the int result, then rids.value, then infos2.value, and the
			// caller must read them back in that order.
			out           = $rh.createReply();
			out.write_long($result);
			com.zenlabex.qnes.tms2.RTC.data.StringListListHelper.write(out, rids.value);
			com.zenlabex.qnes.tms2.RTC.data.ActionInfoListListHelper.write(out, infos2.value);
			break;
			}
		case 4: {
			// rid comes first as a wide string, followed by the ActionInfo.
			java.lang.String                                      							rid        = (java.lang.String)in.read_wstring();
			com.zenlabex.qnes.tms2.RTC.data.ActionInfo                  							action_info= com.zenlabex.qnes.tms2.RTC.data.ActionInfoHelper.read(( org.omg.CORBA.portable.InputStream)in );
			int                                 												$result = 0;
			$result = this.setActionInfo(rid, action_info);
			out           = $rh.createReply();
			out.write_long($result);
			break;
			}
		// Unreachable while the table holds only indices 0 to 4, each of which has a case.
		default:
			throw new org.omg.CORBA.BAD_OPERATION(
				0,
				org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE
				);
		}
		return	out;
	}
	private static String[] __ids = {
		"IDL:com/zenlabex/qnes/tms2/RTC/api/Log:1.0",
	};
	/**
	 * Returns a copy so callers cannot alter the shared array.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return	(String[])__ids.clone();
	}
	/**
	 * Narrows the Servant base's own object reference to Log through LogHelper.narrow.
	 */
	public Log _this() {
		return	LogHelper.narrow(super._this_object());
	}
	public Log _this(org.omg.CORBA.ORB orb) {
		return	LogHelper.narrow(super._this_object(orb));
	}
}
