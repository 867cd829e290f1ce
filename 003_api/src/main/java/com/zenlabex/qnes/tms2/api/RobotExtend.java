/*
 * Sends robot data to the RobotExtendService web service on behalf of one logged-in device and
 * user. getInstance takes the IDs from an Auth.Token, and sendInfo and linkVision put them first
 * in each request, then append the RobotInfo or LocationInfo turned into an element by its
 * adaptor. Both methods send through the ServiceClient from TmsSystem and return the reply's
 * Status as an int; linkVision also copies the returned VisionId into the caller's buffer. Errors
 * are returned as codes, never thrown: an AxisFault caused by an IOException gives
 * ERROR_DEVICE_NETWORK, and other failures give ERROR_DEVICE.
 */
package com.zenlabex.qnes.tms2.api;

import com.zenlabex.qnes.tms2.data.LocationInfo;
import com.zenlabex.qnes.tms2.data.LocationInfoAdaptor;
import com.zenlabex.qnes.tms2.data.RobotInfo;
import com.zenlabex.qnes.tms2.data.RobotInfoAdaptor;
import com.zenlabex.qnes.tms2.data.TmsQName;
import com.zenlabex.qnes.tms2.exception.GeneralException;
import com.zenlabex.qnes.tms2.util.Log;
import com.zenlabex.qnes.tms2.util.StringUtil;

import java.io.IOException;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axis2.AxisFault;
import org.apache.axis2.client.ServiceClient;
import org.apache.log4j.Logger;

/**
 * ロボットの情報送信、ビジョン結合を行うクラスです。
 *
 */
public class RobotExtend {

	/**
	 * サービス名
	 */
	static final String SERVICE_NAME = "RobotExtendService";

	/**
	 * ロガー
	 */
	private static Logger logger = Log.getInstance(Log.Type.DEVICE,
			RobotExtend.class);

	/**
	 * DeviceId
	 */
	private String deviceid = null;

	/**
	 * UserId
	 */
	private String userid = null;

	/**
	 * Reached only through getInstance; the two IDs are stored once and reused in every request
	 * this instance builds.
	 */
	private RobotExtend(String deviceid, String userid) {
		this.deviceid = deviceid;
		this.userid = userid;
	}

	/**
	 * クラスのインスタンスを生成して返します。<br>
	 * Auth.login メソッドより取得した Auth.Token を引数とします。<br>
	 * token が null や isLogin が false の場合は、null を返します。<br>
	 *
	 * @param token
	 *            Auth.Token オブジェクト
	 *
	 * @return クラスのインスタンス
	 */
	public static RobotExtend getInstance(Auth.Token token) {
		// Null token or a token that is not logged in yields null, not an exception, so callers
		// must check the result.
		if (token != null && token.isLogin()) {
			return new RobotExtend(token.getDeviceid(), token.getUserid());
		}
		return null;
	}

	/**
	 * ロボットの情報を送信します。
	 *
	 * @param info
	 *            RobotInfo オブジェクト
	 * @return ステータス
	 */
	public int sendInfo(RobotInfo info) {

		logger.debug("start");
		try {
			if (info == null) {
				logger.error("入力項目：RobotInfo がnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}

			// info.check() runs before any network work; a GeneralException from it is logged with
			// its message and reported as ERROR_DEVICE_PARAM, so data that fails the check is
			// never sent.
			try {
				info.check();
			}catch(GeneralException e) {
				logger.error("入力項目：" + e.getMessage());
				return TmsSystem.ERROR_DEVICE_PARAM;
			}

			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1",
					"ns1");

			OMElement method = fac.createOMElement("sendInfo", omNs);
			OMElement element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, userid));
			// The RobotInfo element built by RobotInfoAdaptor is appended after DeviceId and
			// UserId.
			method.addChild(userele);

			// RobotInfo -> OMElement
			method.addChild((new RobotInfoAdaptor(info)).getOMElement());

			// サービスクライアントの呼び出し
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);

			logger.debug("call sendInfo web service");
			// Blocks until the reply arrives; transport errors surface as AxisFault and reach the
			// first catch.
			OMElement result = serviceClient.sendReceive(method);
			if (result == null) {
				throw new Exception("no result");
			}
			// A reply without Status makes getFirstChildWithName return null, so getText throws
			// and the generic catch returns ERROR_DEVICE.
			int status = StringUtil.toInt(result.getFirstChildWithName(
					new TmsQName("Status")).getText());
			return status;
		} catch (AxisFault e) {
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof IOException) {
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}
			return TmsSystem.ERROR_DEVICE;
		} catch (Exception e) {
			logger.error("Exception:" + e.getMessage(), e);
			return TmsSystem.ERROR_DEVICE;
		} finally {
			logger.debug("end");
		}
	}

	/**
	 * ロボットの位置情報を送信し、返された VisionId を引数 visionid に格納します。
	 *
	 * @param info
	 *            LocationInfo オブジェクト
	 * @param visionid
	 *            VisionId
	 * @return ステータス
	 */
	public int linkVision(LocationInfo info, StringBuffer visionid) {

		logger.debug("start");
		try {
			if (info == null) {
				logger.error("入力項目：LocationInfo がnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// Both arguments are required; a null one is logged and reported as ERROR_DEVICE_PARAM
			// before the buffer is touched.
			if (visionid == null) {
				logger.error("入力項目：StringBuffer visionid がnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}

			// Cleared first so the buffer holds only this call's VisionId, or stays empty if none
			// comes back.
			visionid.delete(0, visionid.length());

			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1",
					"ns1");

			OMElement method = fac.createOMElement("linkVision", omNs);
			OMElement element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);

			// The LocationInfo element built by LocationInfoAdaptor follows the two ID elements.
			method.addChild((new LocationInfoAdaptor(info)).getOMElement());

			// サービスクライアントの呼び出し
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);

			logger.debug("call linkVision web service");
			OMElement result = serviceClient.sendReceive(method);
			if (result == null) {
				throw new Exception("no result");
			}
			
			// Read in its own try, so a reply without VisionId, where getFirstChildWithName
			// returns null, leaves visionid empty but still lets Status be returned.
			try {
				String vid = result.getFirstChildWithName(new TmsQName("VisionId")).getText();
				visionid.append(vid);
			}catch(Exception e) {
				//ignore
			}
				
			// Status is read separately from VisionId; its absence alone turns the call into
			// ERROR_DEVICE.
			int status = StringUtil.toInt(result.getFirstChildWithName(
					new TmsQName("Status")).getText());
			return status;
		} catch (AxisFault e) {
			// An IOException cause, such as a refused connection, maps to ERROR_DEVICE_NETWORK;
			// every other AxisFault maps to ERROR_DEVICE.
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof IOException) {
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}
			return TmsSystem.ERROR_DEVICE;
		} catch (Exception e) {
			logger.error("Exception:" + e.getMessage(), e);
			return TmsSystem.ERROR_DEVICE;
		} finally {
			logger.debug("end");
		}
	}
}
