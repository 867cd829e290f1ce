/*
 * Sends tasks to robots and manages the task-event callback through the TaskService web service
 * for one logged-in device and user. getInstance takes those IDs from an Auth.Token; sendTask and
 * setTaskHandler both send them with a fixed EventId of -1, then return the reply's Status text as
 * an int. setTaskHandler subscribes when given a handler and unsubscribes on null, and only after
 * a 0 status does it add or remove the handler in EventHandlerManager under the same -1. Failures
 * come back as ERROR_DEVICE_NETWORK for AxisFaults caused by an IOException and as ERROR_DEVICE
 * otherwise, never as exceptions.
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
 * 仕事送信を行うクラスです。 
 * <p>
 * Auth クラスのログイン成功時される Auth.Token のインスタンスを元に 
 * 本クラスのインスタンスを生成し、ロボットの仕事送信を実行します。
 * </p>
 * 
 */
public class Task {

	/**
	 * サービス名
	 */
	static final String SERVICE_NAME = "TaskService";

	/**
	 * DeviceId
	 */
	private String deviceid = null;

	/**
	 * UserId
	 */
	private String userid = null;

	/**
	 * ロガー
	 */
	private static Logger logger = Log.getInstance(Log.Type.DEVICE, Task.class);

	/**
	 * Private, so only getInstance creates instances; the IDs it stores are sent with each
	 * request.
	 */
	private Task(String deviceid, String userid) {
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
	public static Task getInstance(Auth.Token token) {
		// Returns null for a missing or not-logged-in token instead of throwing, so callers must
		// check before use.
		if (token != null && token.isLogin()) {
			return new Task(token.getDeviceid(), token.getUserid());
		}
		return null;
	}

	/**
	 * 引数 robotid で示されるロボットに対して、仕事を送信します。
	 * 
	 * @param robotid
	 *            ロボット ID
	 * @param task
	 *            仕事
	 * @return ステータス
	 */
	public int sendTask(String robotid, String task) {
		logger.debug("start");
		try {
			// Only null is rejected; an empty robotid or task string passes and is sent as is, as
			// the message about an empty instance asks.
			if (robotid == null) {
				logger.error("入力項目:robotidがnullです");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if(task == null) {
				logger.error("入力項目：task が nullです。空のインスタンスを指定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// Requests use the same ns1 namespace as the other request builders in this package.
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1",
					"ns1");

			// Children are added in the order DeviceId, UserId, EventId, RobotId and Task under
			// the sendTask root.
			OMElement method = fac.createOMElement("sendTask", omNs);
			OMElement element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);
			// EventId には -1 を設定
			OMElement eventele = fac.createOMElement("EventId", omNs);
			// -1 is written as text through StringUtil.toString; setTaskHandler sends the same
			// value and registers locally under it.
			eventele.addChild(fac.createOMText(eventele, StringUtil.toString(-1)));
			method.addChild(eventele);
			OMElement robotidele = fac.createOMElement("RobotId", omNs);
			robotidele.addChild(fac.createOMText(robotidele, robotid));
			method.addChild(robotidele);
			OMElement taskele = fac.createOMElement("Task", omNs);
			taskele.addChild(fac.createOMText(taskele, task));
			method.addChild(taskele);

			// サービスクライアントの呼び出し
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);

			logger.debug("call sendTask web service");
			// Blocks until the reply arrives; a transport failure surfaces as AxisFault.
			OMElement result = serviceClient.sendReceive(method);
			if (result == null) {
				throw new Exception("no result");
			}
			// A reply without Status makes getText throw on null, which the generic catch turns
			// into ERROR_DEVICE; otherwise the server's status is logged and returned.
			int status = StringUtil.toInt(result.getFirstChildWithName(
					new TmsQName("Status")).getText());
			logger.debug("status = " + status);
			return status;
			
		} catch (AxisFault e) {
			// An AxisFault whose cause is an IOException, such as a socket timeout, is reported as
			// ERROR_DEVICE_NETWORK; others as ERROR_DEVICE.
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
	 * タスクイベントに関して TMS が受信したイベントを<br>
	 * 引数 handler で指定した ハンドラメソッドに通知するよう、通知先の登録及び解除を行います。
	 * <p>
	 * handler が null の場合は解除、それ以外の場合は登録を行います。
	 * </p>
	 * 
	 * @param handler
	 *            ハンドラオブジェクト
	 * @return 0 正常、負値 異常
	 */
	public int setTaskHandler(CallbackHandler handler) {
		logger.debug("start");
		try {
			// No argument is checked here: a null handler is valid and means unsubscribe.
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1",
					"ns1");

			OMElement method = fac.createOMElement("setTaskHandler", omNs);
			OMElement element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);
			// EventId には -1 を設定
			OMElement eventele = fac.createOMElement("EventId", omNs);
			eventele.addChild(fac.createOMText(eventele, StringUtil.toString(-1)));
			method.addChild(eventele);
			// Set before sending, so the same flag decides both the IsSubscribe text and which
			// local EventHandlerManager call runs after success.
			boolean isSubscribe = true;
			if (handler == null) {
				isSubscribe = false;
			}
			OMElement issubele = fac.createOMElement("IsSubscribe", omNs);
			issubele.addChild(fac.createOMText(issubele, StringUtil.toString(isSubscribe)));
			method.addChild(issubele);

			// サービスクライアントの呼び出し
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);

			logger.debug("call setTaskHandler web service");
			OMElement result = serviceClient.sendReceive(method);
			if (result == null) {
				throw new Exception("no result");
			}

			int status = StringUtil.toInt(result.getFirstChildWithName(
					new TmsQName("Status")).getText());
			// The local table is touched only when the server answers 0, so a failed request
			// leaves any existing registration in place.
			if (0 == status) {
				if (isSubscribe) {
					logger.debug("CallbackHandlerを登録します" + " DeviceId=[" + deviceid
							+ "]" + " UserId=[" + userid + "]"
							+ " CallbackHandler=[" + handler + "]");
					// Registers under -1 with the device and user only; unlike Module.setHandler,
					// no module ID is passed.
					EventHandlerManager.addHandler(-1, deviceid, userid, handler);
				} else {
					logger.debug("CallbackHandlerを解除します" + " DeviceId=[" + deviceid
							+ "]" + " UserId=[" + userid + "]");
					// Removal uses the same -1, device and user values as registration.
					EventHandlerManager.removeHandler(-1, deviceid, userid);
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
