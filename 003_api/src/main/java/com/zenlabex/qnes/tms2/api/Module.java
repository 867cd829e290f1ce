/*
 * Wraps two calls to the ModuleService web service for one logged-in device and user. getInstance
 * copies the device and user IDs out of a logged-in Auth.Token, and both callFunction and
 * setHandler put those IDs first in each request they build. Each method checks its arguments,
 * builds an Axiom element tree, sends it through the ServiceClient that TmsSystem returns for
 * SERVICE_NAME, and returns the reply's Status text as an int. Failures are returned as codes and
 * never thrown: an AxisFault caused by an IOException becomes ERROR_DEVICE_NETWORK, and any other
 * exception becomes ERROR_DEVICE. setHandler also updates EventHandlerManager locally once the
 * server answers 0.
 */
package com.zenlabex.qnes.tms2.api;

import com.zenlabex.qnes.tms2.api.ws.EventHandlerManager;
import com.zenlabex.qnes.tms2.data.TmsQName;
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
 * モジュール呼び出しを行うクラスです。 
 * <p>
 * Auth クラスのログイン成功時される Auth.Token のインスタンスを元に 
 * 本クラスのインスタンスを生成し、モジュールの呼び出しを行います。
 * </p>
 * 
 */
public class Module {

	/**
	 * サービス名
	 */
	static final String SERVICE_NAME = "ModuleService";

	/**
	 * ロガー
	 */
	private static Logger logger = Log.getInstance(Log.Type.DEVICE, Module.class);

	/**
	 * DeviceId
	 */
	private String deviceid = null;

	/**
	 * UserId
	 */
	private String userid = null;

	/**
	 * Private, so instances come only from getInstance; neither method here changes the two IDs,
	 * and both send them with every request.
	 */
	private Module(String deviceid, String userid) {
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
	public static Module getInstance(Auth.Token token) {
		// Returns null rather than throwing when the token is missing or not logged in, so callers
		// must null-check before calling callFunction or setHandler.
		if (token != null && token.isLogin()) {
			return new Module(token.getDeviceid(), token.getUserid());
		}
		return null;
	}

	/**
	 * モジュールを呼び出します。 引数 moduleid で指定したモジュールの 引数 func で指定したファンクションを 引数 param で指定したパラメータにより実行し、
	 * そのモジュールから返された処理結果を引数 output に格納します。
	 * 
	 * @param moduleid
	 *            モジュール ID
	 * @param func
	 *            実行するファンクション
	 * @param param
	 *            パラメータ文字列
	 * @param output
	 *            処理結果出力領域
	 * @return ステータス
	 */
	public int callFunction(String moduleid, String func, String param, StringBuffer output) {
		logger.debug("start");
		try {
			// Each required argument is checked in order; the first null one is logged and
			// reported as ERROR_DEVICE_PARAM before anything is built or sent.
			if (moduleid == null) {
				logger.error("入力項目：moduleid がnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if (func == null) {
				logger.error("入力項目：func がnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if (param == null) {
				logger.error("入力項目：param がnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if (output == null) {
				logger.error("入力項目：output がnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// Clearing here means the caller's buffer ends up holding only this call's Output
			// text, or stays empty if the reply has none or a later step fails; on a parameter
			// error above it is left as it was.
			output.delete(0, output.length());

			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");

			// The root element name selects the service operation; its children carry DeviceId,
			// UserId, ModuleId, FunctionName and Parameter as text, in that order.
			OMElement method = fac.createOMElement("callFunction", omNs);
			OMElement element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);
			OMElement moduleele = fac.createOMElement("ModuleId", omNs);
			moduleele.addChild(fac.createOMText(moduleele, moduleid));
			method.addChild(moduleele);
			OMElement funcele = fac.createOMElement("FunctionName", omNs);
			funcele.addChild(fac.createOMText(funcele, func));
			method.addChild(funcele);
			OMElement paramele = fac.createOMElement("Parameter", omNs);
			paramele.addChild(fac.createOMText(paramele, param));
			method.addChild(paramele);

			// サービスクライアントの呼び出し
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);

			logger.debug("call callFunction web service");
			// Blocks until the reply arrives; transport problems come back as AxisFault and are
			// handled by the first catch.
			OMElement result = serviceClient.sendReceive(method);
			if (result == null) {
				// A missing reply is turned into an exception so it reaches the generic catch and
				// yields ERROR_DEVICE.
				throw new Exception("no result");
			}
			// Output is optional in the reply; when it is absent the buffer stays empty from the
			// clear above.
			OMElement outputele = result.getFirstChildWithName(new TmsQName("Output"));
			if (outputele != null) {
				output.append(outputele.getText());
			}
			// Status is required: without a Status child, getFirstChildWithName returns null,
			// getText throws NullPointerException and the call returns ERROR_DEVICE. Otherwise the
			// server's own status number is returned unchanged.
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			return status;
		} catch (AxisFault e) {
			// Only the cause is inspected, so a fault wrapping an IOException, such as a refused
			// connection or a socket timeout, gives ERROR_DEVICE_NETWORK; any other fault gives
			// ERROR_DEVICE.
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
	 * コールバックハンドラの登録及び解除をします。<br>
	 * 引数 moduleid で指定したモジュールに関して TMS が受信したイベントを<br>
	 * 引数 handler で指定した ハンドラメソッドに通知するよう、通知先の登録及び解除を行います。
	 * <p>
	 * handler が null の場合は解除、それ以外の場合は登録を行います。
	 * </p>
	 * 
	 * @param moduleid
	 *            モジュール ID
	 * @param handler
	 *            ハンドラオブジェクト
	 * @return ステータス 0 正常、負値 異常
	 */
	public int setHandler(String moduleid, CallbackHandler handler) {
		logger.debug("start");
		// Stays false unless a handler is given, so a null handler means unsubscribe; this one
		// flag drives both the IsSubscribe text sent and the local step after success.
		boolean isSubscribe = false;
		try {
			if (moduleid == null) {
				logger.error("入力項目：moduleid がnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if (handler != null) {
				// 登録
				isSubscribe = true;
			}

			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");

			OMElement method = fac.createOMElement("setHandler", omNs);
			OMElement element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);
			OMElement moduleele = fac.createOMElement("ModuleId", omNs);
			moduleele.addChild(fac.createOMText(moduleele, moduleid));
			method.addChild(moduleele);
			OMElement subscribeele = fac.createOMElement("IsSubscribe", omNs);
			// The flag is written as text through StringUtil.toString into IsSubscribe, after
			// DeviceId, UserId and ModuleId.
			subscribeele.addChild(fac.createOMText(subscribeele, StringUtil.toString(isSubscribe)));
			method.addChild(subscribeele);

			// サービスクライアントの呼び出し
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);

			logger.debug("call setHandler web service");
			OMElement result = serviceClient.sendReceive(method);
			if (result == null) {
				throw new Exception("no result");
			}
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			// EventHandlerManager is changed only when the server answers 0, so a rejected or
			// failed request leaves local registrations as they were; any other status is just
			// returned.
			if (0 == status) {
				logger.debug("status = OK");
				if (isSubscribe) {
					logger.debug("CallbackHandlerを登録します" + " DeviceId=[" + deviceid + "]"
							+ " UserId=[" + userid + "]" + " CallbackHandler=[" + handler + "]");
					// Passes the fixed value -2 with this instance's device, user and the given
					// moduleid; Task passes -1 and no module ID for its own handler.
					EventHandlerManager.addHandler(-2, deviceid, userid, moduleid, handler);
				} else {
					logger.debug("CallbackHandlerを解除します" + " DeviceId=[" + deviceid + "]" + " UserId=["
							+ userid + "]");
					// Removal passes the same -2, device, user and moduleid values that
					// registration uses.
					EventHandlerManager.removeHandler(-2, deviceid, userid, moduleid);
				}
			}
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
}
