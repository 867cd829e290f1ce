/*
 * Server-side skeleton for the Location remote interface. The ORB hands _invoke an operation name
 * and a request stream, and the name is mapped to a switch index through a shared static table.
 * Each case reads the arguments in wire order, calls the matching abstract operation that a
 * subclass implements, and writes the reply. Most operations reply with an int result followed by
 * any out values. The two attribute getters reply with a wide string, and getInstance replies with
 * a Location reference.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public abstract class LocationPOA extends org.omg.PortableServer.Servant
	implements LocationOperations, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Maps each operation name received on the wire to its switch index. It is filled once in the
	 * static block and only read afterwards, so every servant instance shares it. Names starting
	 * with _get_ are the CORBA form for attribute reads.
	 */
	static private java.util.Hashtable _methods	= new java.util.Hashtable();
	static {
		_methods.put("_get_deviceid"			, new java.lang.Integer(0));
		_methods.put("_get_userid"				, new java.lang.Integer(1));
		_methods.put("getInstance"				, new java.lang.Integer(2));
		_methods.put("getLocationInfoByVisionID", new java.lang.Integer(3));
		_methods.put("getLocationInfoByRobotID"	, new java.lang.Integer(4));
		_methods.put("setLocationInfoByRobotID"	, new java.lang.Integer(5));
		_methods.put("getVisionInfoByVisionID"	, new java.lang.Integer(6));
		_methods.put("setVisionInfoByVisionID"	, new java.lang.Integer(7));
		_methods.put("getSurroundingInfo"		, new java.lang.Integer(8));
		_methods.put("getVisionIDByVisionInfo"	, new java.lang.Integer(9));
		_methods.put("getRobotIDByVisionID"		, new java.lang.Integer(10));
		_methods.put("getVisionIDByRobotID"		, new java.lang.Integer(11));
		_methods.put("createVisionID"			, new java.lang.Integer(12));
		_methods.put("deleteVisionID"			, new java.lang.Integer(13));
	}

	public org.omg.CORBA.portable.OutputStream _invoke(
		String						$method	,
		org.omg.CORBA.portable.InputStream			in,
		org.omg.CORBA.portable.ResponseHandler	$rh
	) {
		org.omg.CORBA.portable.OutputStream			out	= null;
		// The lookup is by exact, case-sensitive name, so "getlocationinfobyvisionid" yields null.
		java.lang.Integer							__method	= (java.lang.Integer)_methods.get($method);
		// An unknown operation is rejected with BAD_OPERATION, minor code 0, before any argument
		// is read from the stream.
		if(__method == null) {
			throw	new org.omg.CORBA.BAD_OPERATION(
						0,
						org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE
					);
		}
		// Each case reads arguments in the order the caller wrote them; swapping two reads would
		// misparse the rest of the request. The reply is created only after the operation returns,
		// so an exception from the operation escapes before any reply is started.
		switch(__method.intValue()) {
		case 0: {
			java.lang.String $result = null;
			$result = this.deviceid();
			out		= $rh.createReply();
			out.write_wstring($result);
			break;
			}
		case 1: {
			java.lang.String $result = null;
			$result = this.userid();
			out		= $rh.createReply();
			out.write_wstring($result);
			break;
			}
		// Reads the AuthToken and marshals the returned Location as an object reference rather
		// than an int.
		case 2: {
			com.zenlabex.qnes.tms2.RTC.data.AuthToken						token	= com.zenlabex.qnes.tms2.RTC.data.AuthTokenHelper.read(( org.omg.CORBA.portable.InputStream)in );
			com.zenlabex.qnes.tms2.RTC.api.Location $result = null;
			$result = this.getInstance(token)			;
			out		= $rh.createReply();
			com.zenlabex.qnes.tms2.RTC.api.LocationHelper.write(out, $result);
			break;
			}
		// Out parameters start as an empty holder that the implementation fills in info.value. The
		// reply carries the int result first and that value second, the order the caller reads
		// them back.
		case 3: {
			java.lang.String													visionid	= (java.lang.String)in.read_wstring();
			com.zenlabex.qnes.tms2.RTC.data.LocationInfoHolder				info	= new com.zenlabex.qnes.tms2.RTC.data.LocationInfoHolder();
			int									$result	= 0;								
			$result = this.getLocationInfoByVisionID(visionid, info);
			out		= $rh.createReply();
			out.write_long($result);
			com.zenlabex.qnes.tms2.RTC.data.LocationInfoHelper.write(out, info.value);
			break;
			}
		case 4: {
			java.lang.String													robotid	= (java.lang.String)in.read_wstring();
			com.zenlabex.qnes.tms2.RTC.data.LocationInfoHolder				info	= new com.zenlabex.qnes.tms2.RTC.data.LocationInfoHolder();
			int									$result	= 0;								
			$result = this.getLocationInfoByRobotID(robotid, info);
			out		= $rh.createReply();
			out.write_long($result);
			com.zenlabex.qnes.tms2.RTC.data.LocationInfoHelper.write(out, info.value);
			break;
			}
		// Set operations have no out values, so the reply holds only the int result.
		case 5: {
			java.lang.String													robotid	= (java.lang.String)in.read_wstring();
			com.zenlabex.qnes.tms2.RTC.data.LocationInfo						info	= com.zenlabex.qnes.tms2.RTC.data.LocationInfoHelper.read(( org.omg.CORBA.portable.InputStream)in );
			int									$result	= 0;								
			$result = this.setLocationInfoByRobotID(robotid, info);
			out		= $rh.createReply();
			out.write_long($result);
			break;
			}
		case 6: {
			java.lang.String													visionid	= (java.lang.String)in.read_wstring();
			com.zenlabex.qnes.tms2.RTC.data.VisionInfoHolder					info	= new com.zenlabex.qnes.tms2.RTC.data.VisionInfoHolder();
			int									$result	= 0;								
			$result = this.getVisionInfoByVisionID(visionid, info);
			out		= $rh.createReply();
			out.write_long($result);
			com.zenlabex.qnes.tms2.RTC.data.VisionInfoHelper.write(out, info.value);
			break;
			}
		// Takes a whole list of VID_VisionInfo entries in one call; unlike the single-ID calls, no
		// ID string precedes it.
		case 7: {
			com.zenlabex.qnes.tms2.RTC.data.VID_VisionInfo									infos[]	= com.zenlabex.qnes.tms2.RTC.data.VID_VisionInfoListHelper.read(( org.omg.CORBA.portable.InputStream)in );
			int									$result	= 0;								
			$result = this.setVisionInfoByVisionID(infos);
			out		= $rh.createReply();
			out.write_long($result);
			break;
			}
		// The radius is the only input; the results come back as a list in infos.value after the
		// int.
		case 8: {
			double												radius	= (double)in.read_double();
			com.zenlabex.qnes.tms2.RTC.data.VID_LocationInfoListHolder		infos	= new com.zenlabex.qnes.tms2.RTC.data.VID_LocationInfoListHolder();
			int									$result	= 0;								
			$result = this.getSurroundingInfo(radius, infos);
			out		= $rh.createReply();
			out.write_long($result);
			com.zenlabex.qnes.tms2.RTC.data.VID_LocationInfoListHelper.write(out, infos.value);
			break;
			}
		// A list of keys goes in, and visionids.value is written after the int result.
		case 9: {
			com.zenlabex.qnes.tms2.RTC.data.VisionInfo_Key									infos[]	= com.zenlabex.qnes.tms2.RTC.data.VisionInfo_KeyListHelper.read(( org.omg.CORBA.portable.InputStream)in );
			com.zenlabex.qnes.tms2.RTC.data.StringListListHolder							visionids	= new com.zenlabex.qnes.tms2.RTC.data.StringListListHolder();
			int									$result	= 0;								
			$result = this.getVisionIDByVisionInfo(infos, visionids);
			out		= $rh.createReply();
			out.write_long($result);
			com.zenlabex.qnes.tms2.RTC.data.StringListListHelper.write(out, visionids.value);
			break;
			}
		// Cases 10 and 11 mirror each other: one ID string goes in and the other ID comes out
		// through a StringBufferHolder.
		case 10: {
			java.lang.String													visionid	= (java.lang.String)in.read_wstring();
			com.zenlabex.qnes.tms2.RTC.data.StringBufferHolder				robotid	= new com.zenlabex.qnes.tms2.RTC.data.StringBufferHolder();
			int									$result	= 0;								
			$result = this.getRobotIDByVisionID(visionid, robotid);
			out		= $rh.createReply();
			out.write_long($result);
			com.zenlabex.qnes.tms2.RTC.data.StringBufferHelper.write(out, robotid.value);
			break;
			}
		case 11: {
			java.lang.String													robotid	= (java.lang.String)in.read_wstring();
			com.zenlabex.qnes.tms2.RTC.data.StringBufferHolder				visionid	= new com.zenlabex.qnes.tms2.RTC.data.StringBufferHolder();
			int									$result	= 0;								
			$result = this.getVisionIDByRobotID(robotid, visionid);
			out		= $rh.createReply();
			out.write_long($result);
			com.zenlabex.qnes.tms2.RTC.data.StringBufferHelper.write(out, visionid.value);
			break;
			}
		case 12: {
			com.zenlabex.qnes.tms2.RTC.data.VisionInfo						info	= com.zenlabex.qnes.tms2.RTC.data.VisionInfoHelper.read(( org.omg.CORBA.portable.InputStream)in );
			// The boolean is read after the VisionInfo because the caller writes it second. The
			// new ID is returned as a wide string after the int result.
			boolean												enableExistCheck	= in.read_boolean();
			org.omg.CORBA.StringHolder										visionid	= new org.omg.CORBA.StringHolder();
			int                                 $result = 0;
			$result = this.createVisionID(info, enableExistCheck, visionid);
			out		= $rh.createReply();
			out.write_long($result);
			out.write_wstring(visionid.value);
			break;
			}
		// Takes only the vision ID; the reply is just the int result.
		case 13: {
			java.lang.String													visionid	= (java.lang.String)in.read_wstring();
			int                                 $result = 0;
			$result = this.deleteVisionID(visionid);
			out		= $rh.createReply();
			out.write_long($result);
			break;
			}
		// Reached only if the table held an index without a case; each index from 0 to 13 has one.
		default:
			throw new org.omg.CORBA.BAD_OPERATION(
				0,
				org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE
				);
		}
		// Never null here: every case either sets out or throws.
		return	out;
	}
	/**
	 * Lists the repository IDs this servant supports; the single entry names the Location
	 * interface.
	 */
	private static String[] __ids = {
		"IDL:com/zenlabex/qnes/tms2/RTC/api/Location:1.0",
	};
	/**
	 * Returns a copy so callers cannot change the shared static array; poa and objectId are not
	 * consulted.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId) {
		return	(String[])__ids.clone();
	}
	/**
	 * Takes this servant's object reference from the Servant base and narrows it to Location.
	 */
	public Location _this() {
		return	LocationHelper.narrow(super._this_object());
	}
	/**
	 * Same as above, but passes an explicit ORB to the base call.
	 */
	public Location _this(org.omg.CORBA.ORB orb) {
		return	LocationHelper.narrow(super._this_object(orb));
	}
}
