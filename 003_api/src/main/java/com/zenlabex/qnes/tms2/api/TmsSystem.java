/*
 * Holds process-wide state for the device API: the status codes shared by the API classes, an
 * initialized flag, the set of logged-in tokens, and one Axis2 client per remote service.
 * initialize starts the local device web service and then creates clients for a fixed list of
 * remote services at a URL built from the configuration. destroy undoes both, but only after
 * initialization and only while no tokens are held. Other API classes fetch clients by service
 * name through getServiceClient.
 */
package com.zenlabex.qnes.tms2.api;

import com.zenlabex.qnes.tms2.api.ws.TmsServiceManager;
import com.zenlabex.qnes.tms2.util.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.ServiceClient;
import org.apache.log4j.Logger;

public class TmsSystem {
	
	/**
	 * Device-side failures use the -100 range and server-side failures the -200 range; OK is 0,
	 * and the positive values 1 and 2 are also success results.
	 */
	public final static int OK = 0;
	
	public static final int ERROR_DEVICE = -100;
	public static final int ERROR_DEVICE_PARAM = -101;
	public static final int NG_DEVICE_INIT = -102;
	public static final int NG_DEVICE_NO_INIT = -103;
	public static final int NG_DEVICE_START_WEB_SERVICE = -104;
	public static final int NG_DEVICE_STOP_WEB_SERVICE = -105;
	public static final int NG_DEVICE_USER_COUNT = -106;
	public static final int ERROR_DEVICE_NETWORK = -110;
	
	public static final int OK_TMS_ROBOT_INFO = 1;
	public static final int OK_TMS_VISION_INFO = 2;
	
	public static final int ERROR_TMS = -200;
	public static final int ERROR_TMS_PARAM = -201;
	public static final int NG_TMS_AUTH_DUPlEX_LOGIN = -202;
	public static final int NG_TMS_AUTH_ATTENSION = -203;
	public static final int NG_TMS_AUTH_NO_LOGIN = -204;
	public static final int NG_TMS_AUTH_PRIVILEGE = -205;
	public static final int NG_TMS_EVENT_NO_REGIST = -206;
	public static final int NG_TMS_EVENT_NO_NOTIFY = -207;
	public static final int NG_TMS_EVENT_NO_SUBSCRIBE = -208;
	public static final int NG_TMS_NO_RESULT = -209;
	public static final int NG_TMS_UPDATE_NOT_FOUND = -210;
	public static final int NG_TMS_MULTI_RESULT = -211;
	public static final int NG_TMS_MATCH_OBJECT = -214;
	public static final int ERROR_TMS_TAG_OBJECT_NO_MATCH = -215;

	public static final int ERROR_TMS_MODULE_METHOD = -249;
	public static final int ERROR_TMS_MODULE_NOT_FOUND = -250;
	public static final int ERROR_TMS_MODULE_NO_METHOD = -251;
	public static final int ERROR_TMS_NOT_EXECUTABLE = -252;
	public static final int ERROR_TMS_NOT_FOUND_CLASS = -253;
	public static final int ERROR_TMS_NOT_INSTANCE = -254;
	public static final int ERROR_TMS_NOT_FOUND_METHOD = -255;
	public static final int ERROR_TMS_NOT_ACCESS = -256;
	public static final int ERROR_TMS_RESULT = -257;
	
	/**
	 * The static block below replaces this instance, because field initializers and static blocks
	 * run in textual order.
	 */
	private static TmsApiConfig config = new TmsApiConfig();
		
	private static Logger logger = Log.getInstance(Log.Type.DEVICE, TmsSystem.class);
	
	/**
	 * Written only inside the synchronized initialize and destroy methods; isInitialized reads it
	 * without locking.
	 */
	private static boolean binit = false;
	/**
	 * Each token is both key and value, so the map serves as a concurrent set of logged-in tokens.
	 */
	private static final Map<Auth.Token, Auth.Token> tokenmap = new ConcurrentHashMap<Auth.Token, Auth.Token>();
	private static Map<String, ServiceClient> serviceClientMap = new ConcurrentHashMap<String, ServiceClient>();

    static {
		config = TmsApiConfigManager.getTmsApiConfig();
    }
	
	
	private TmsSystem() {
		
	}
	

	/**
	 * Returns NG_DEVICE_INIT on a second call. The local service starts before the remote clients
	 * are created, and binit is set only after both steps, so a start failure leaves the system
	 * uninitialized and it can be retried.
	 */
	public synchronized static int initialize() {
		logger.info("start");
		
		try {
			if (binit) {
				logger.error("二重初期化されました");
				return NG_DEVICE_INIT;
			}
			
			try {
				startDeviceWs();
				initTmsWsClient();
			} catch (Exception e){
				logger.error("デバイス側サーバの起動に失敗しました", e);
				return NG_DEVICE_START_WEB_SERVICE;
			}

			binit = true;
			
			// Tokens are cleared at the start of each initialized cycle.
			tokenmap.clear();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}finally{
			logger.debug("end");
		}
		return OK;
	}
	
	public synchronized static int destroy() {
		logger.debug("start");

		try {
			if (!binit) {
				logger.error("未初期化のため、終了できませんでした");
				return NG_DEVICE_NO_INIT;
			}
			
			// destroy refuses while any token is held and logs every held token's text, so each
			// user must be removed before shutdown.
			if (tokenmap.size() != 0) {
				logger.error("ログインされているユーザ数が０ではない為、終了できませんでした");
				StringBuffer sb = new StringBuffer();
				Set<Auth.Token> tokenset = tokenmap.keySet();
				Iterator ite = tokenset.iterator();
				while (ite.hasNext()) {
					Auth.Token logintoken = (Auth.Token)ite.next();
					sb.append(logintoken.toString());
				}
				logger.error("現在ログイン中のユーザ情報=[" + sb.toString() + "]");
				return NG_DEVICE_USER_COUNT;
			}
			
			if (tokenmap.size() == 0) {
				try {
					stopDeviceWs();
					clearServiceClient();
				} catch (Exception e) {
					logger.error("通信モジュールが何らかの原因で終了できませんでした", e);
					return NG_DEVICE_STOP_WEB_SERVICE;
				}
				
				// The flag is reset only after the local service stops and the clients are
				// cleared, so a failed stop leaves the system initialized.
				binit = false;
				tokenmap.clear();
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}finally{
			logger.debug("end");
		}

		return OK;
	}
	
	/**
	 * A missing key is logged but still returns null, which callers must handle.
	 */
	static ServiceClient getServiceClient(String key) {
		if (!serviceClientMap.containsKey(key)) {
			logger.error("ServiceClientの取得失敗 key=["+key+"]");
		}
		return serviceClientMap.get(key);
	}
	
	static void clearServiceClient() {
		serviceClientMap.clear();
	}
	
	public static boolean isInitialized() {
		return binit;
	}	
	
	static synchronized void addToken(final Auth.Token token) {
		tokenmap.put(token, token);
		logger.info("現在のデバイス側の追加後のトークン数 addToken=["+tokenmap.size()+"]");
	}

	static synchronized void removeToken(final Auth.Token token) {
		tokenmap.remove(token);
		logger.info("現在のデバイス側の削除後のトークン数 removeToken=["+tokenmap.size()+"]");
	}
	
	/**
	 * Not synchronized; the count comes straight from the concurrent map.
	 */
	static int getUserNumber() {
		return tokenmap.size();
	}
	
	private static void initTmsWsClient(){
		logger.debug("start");

		try {
			// These names become the client map keys, for example "MapService" as used by TmsMap.
			String[] services = new String[]{
					"AuthService",
					"LocationService",
					"LogService",
					"RobotExtendService",
					"ModuleService",
					"TaskService",
					"EventService",
					"TagService",
					"MapService",
					"GraphMapService"
			};
			
			StringBuffer url = new StringBuffer();
			url.append("http://");
			url.append(config.getTmsHost());
			url.append(":");
			url.append(config.getTmsPort());
			url.append("/axis2/services/");
			
			for (int i = 0; i < services.length; i ++) {
				String tmsserviceurl = url.toString() + services[i];
				//URL設定
				logger.info("TMSへのサービス起動開始 URL=[" + tmsserviceurl + "]");
				
				EndpointReference targetEPR = new EndpointReference(tmsserviceurl);
				TmsOptions options = new TmsOptions(targetEPR);

				// The calling thread's context class loader is set to the system class loader and
				// is not restored afterwards.
				ClassLoader cl = ClassLoader.getSystemClassLoader();
				Thread.currentThread().setContextClassLoader(cl);
				
				ServiceClient serviceClient = null;
				// If a client cannot be created, the fault is logged, the service is left out of
				// the map, and the loop continues; later lookups for that name return null.
				try {
					serviceClient = new ServiceClient();
					serviceClient.setOptions(options);
					serviceClientMap.put(services[i], serviceClient);

					logger.info("TMSへのサービス起動しました URL=[" + tmsserviceurl + "]");
				} catch (AxisFault e) {
					logger.error(e.getMessage(), e);
				}
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}finally{
			logger.debug("end");
		}
	}
		
	private static void startDeviceWs() throws Exception {
		logger.debug("start");
		// The local device service listens on the port given by the configuration.
		TmsServiceManager.startService(config.getLocalPort());
		logger.debug("end");
	}
	
	private static void stopDeviceWs() throws Exception {
		logger.debug("start");
		TmsServiceManager.stopService();
		logger.debug("end");
	}
	
}
