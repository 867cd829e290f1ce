/*
 * Wraps the remote map web service for one logged-in device and user pair. The factory accepts
 * only a logged-in token and keeps copies of its device id and user id. Each operation builds an
 * Axiom request element carrying those ids, sends it synchronously through the shared "MapService"
 * client held by TmsSystem, and returns the integer Status child of the reply. Failures are never
 * thrown to the caller; they come back as negative codes: parameter errors, network errors when an
 * AxisFault is caused by an IOException, and a general device error otherwise.
 */
package com.zenlabex.qnes.tms2.api;

import com.zenlabex.qnes.tms2.data.MapInfo;
import com.zenlabex.qnes.tms2.data.MapInfoAdaptor;
import com.zenlabex.qnes.tms2.data.TmsQName;
import com.zenlabex.qnes.tms2.exception.GeneralException;
import com.zenlabex.qnes.tms2.util.Log;
import com.zenlabex.qnes.tms2.util.StringUtil;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axis2.AxisFault;
import org.apache.axis2.client.ServiceClient;
import org.apache.log4j.Logger;

public class TmsMap {

	/**
	 * Key under which TmsSystem registers this service's client; it must match a name in
	 * TmsSystem's service list or every call here fails with ERROR_DEVICE.
	 */
	static final String SERVICE_NAME = "MapService";
	private static Logger logger =
		Log.getInstance(Log.Type.DEVICE, TmsMap.class);
	/**
	 * Only the ids are kept and the token is never consulted again, so a later logout does not
	 * disable an instance that already exists.
	 */
	private String deviceid = null;
	private String userid = null;

	private TmsMap(String deviceid, String userid) {
		this.deviceid = deviceid;
		this.userid = userid;
	}

	/**
	 * Returns null instead of throwing when the token is missing or not logged in, so callers must
	 * null-check the result.
	 */
	public static TmsMap getInstance(final Auth.Token token) {
		if (token == null || !token.isLogin()) {
			return null;
		}

		return new TmsMap(token.getDeviceid(), token.getUserid());
	}

	/**
	 * Fetches the map list from the TMS and appends each entry to infos.
	 *
	 * @param infos output list, must not be null
	 * @return status code
	 */
	public int getMapList(final List<MapInfo> infos) {
		logger.debug("start");
		try {
			// Checked before anything is built or sent, so a null list causes no network call.
			if (infos == null) {
				logger.error("\u51fa\u529b\u9805\u76ee\uff1aList<MapInfo> \u304cnull\u3067\u3059\u3002\u7a7a\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u8a2d\u5b9a\u3057\u3066\u4e0b\u3055\u3044\u3002");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}

			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac
					.createOMNamespace("http://axis2/test/namespace1", "ns1");
			// Request shape is getMapList with DeviceId and UserId children, all in the ns1
			// namespace.
			OMElement method = fac.createOMElement("getMapList", omNs);
			OMElement element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);

			// Returns null if TmsSystem was never initialized or this client could not be created;
			// sendReceive on null then throws, and the general catch returns ERROR_DEVICE.
			ServiceClient serviceClient = TmsSystem
					.getServiceClient(SERVICE_NAME);
			logger.debug("call getMapList web service");

			OMElement result = serviceClient.sendReceive(method);
			if (result == null) {
				throw new Exception("no result");
			}

			// If the reply has no MapInfos element, the resulting exception is caught below and
			// ERROR_DEVICE is returned.
			OMElement infosele = result.getFirstChildWithName(new TmsQName(
					"MapInfos"));
			Iterator ite = infosele.getChildrenWithName(new TmsQName(
					"MapInfo"));
			// Entries are appended, so anything already in infos is kept; entries added before a
			// later failure also stay in the list.
			while (ite.hasNext()) {
				OMElement infoele = (OMElement) ite.next();
				if (infoele == null) {
					continue;
				}

				MapInfoAdaptor info = new MapInfoAdaptor();
				info.setOMElement(infoele);

				infos.add(info);
			}

			// Status is read only after the list is filled, so infos may hold entries even when
			// the server's status is an error code.
			int status = StringUtil.toInt(result.getFirstChildWithName(
					new TmsQName("Status")).getText());

			return status;
		} catch (AxisFault e) {
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof java.io.IOException) {
				return TmsSystem.ERROR_DEVICE_NETWORK;
			} else {
				return TmsSystem.ERROR_DEVICE;
			}
		} catch (Exception e) {
			logger.error("Exception:" + e.getMessage(), e);
			return TmsSystem.ERROR_DEVICE;
		} finally {
			logger.debug("end");
		}
	}

	/**
	 * Fetches one map by id and copies it into the caller's info. A null or empty id, or a null
	 * info, returns ERROR_DEVICE_PARAM before any request is made.
	 */
	public int getMapInfo(final String mapid, final MapInfo info) {
		logger.debug("start");

		try {
			if (mapid == null || mapid.length() == 0) {
				logger.error("\u5165\u529b\u9805\u76ee\uff1amapid\u304cnull\u3067\u3059\u3002");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}

			if (info == null) {
				logger.error("\u51fa\u529b\u9805\u76ee\uff1aMapInfo\u304cnull\u3067\u3059\u3002\u7a7a\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u8a2d\u5b9a\u3057\u3066\u4e0b\u3055\u3044\u3002");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}

			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac
					.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("getMapInfo", omNs);
			OMElement element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);
			// MapId is added after the ids; the rest of the request matches getMapList except for
			// the operation name.
			OMElement mapidele = fac.createOMElement("MapId", omNs);
			mapidele.addChild(fac.createOMText(mapidele, mapid));
			method.addChild(mapidele);

			ServiceClient serviceClient = TmsSystem
					.getServiceClient(SERVICE_NAME);
			logger.debug("call getMapInfo web service");

			OMElement result = serviceClient.sendReceive(method);
			if (result == null) {
				throw new Exception("no result");
			}

			// info is written only by copy, so if the lookup or the adaptor throws first, info
			// keeps its previous contents while the status is still returned.
			try {
				OMElement infoele = result.getFirstChildWithName(new TmsQName(
						"MapInfo"));
				MapInfoAdaptor infoAdp = new MapInfoAdaptor();
				infoAdp.setOMElement(infoele);
				info.copy(infoAdp);
			} catch (Exception e) {
				// a missing or unreadable MapInfo is ignored; the status is still returned
			}

			int status = StringUtil.toInt(result.getFirstChildWithName(
					new TmsQName("Status")).getText());

			return status;
		} catch (AxisFault e) {
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof java.io.IOException) {
				return TmsSystem.ERROR_DEVICE_NETWORK;
			} else {
				return TmsSystem.ERROR_DEVICE;
			}
		} catch (Exception e) {
			logger.error("Exception:" + e.getMessage(), e);
			return TmsSystem.ERROR_DEVICE;
		} finally {
			logger.debug("end");
		}
	}

	/**
	 * Validates info with check() first; a GeneralException from it returns ERROR_DEVICE_PARAM
	 * without contacting the server.
	 */
	public int setMapInfo(final MapInfo info) {
		logger.debug("start");

		try {
			if (info == null) {
				logger.error("\u5165\u529b\u9805\u76ee\uff1aMapInfo\u304cnull\u3067\u3059\u3002");
				return TmsSystem.ERROR_DEVICE_PARAM;
			} else {
				try {
					info.check();
				} catch (GeneralException e) {
					logger.error(e.getMessage(), e);
					return TmsSystem.ERROR_DEVICE_PARAM;
				}
			}

			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac
					.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("setMapInfo", omNs);
			OMElement element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);
			// The map payload comes from a MapInfoAdaptor wrapping info and follows the id
			// elements.
			method.addChild(new MapInfoAdaptor(info).getOMElement());

			ServiceClient serviceClient = TmsSystem
					.getServiceClient(SERVICE_NAME);
			logger.debug("call setMapInfo web service");
			OMElement result = serviceClient.sendReceive(method);
			if (result == null) {
				throw new Exception("no result");
			}

			int status = StringUtil.toInt(result.getFirstChildWithName(
					new TmsQName("Status")).getText());

			return status;
		} catch (AxisFault e) {
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof java.io.IOException) {
				return TmsSystem.ERROR_DEVICE_NETWORK;
			} else {
				return TmsSystem.ERROR_DEVICE;
			}
		} catch (Exception e) {
			logger.error("Exception:" + e.getMessage(), e);
			return TmsSystem.ERROR_DEVICE;
		} finally {
			logger.debug("end");
		}
	}

}
