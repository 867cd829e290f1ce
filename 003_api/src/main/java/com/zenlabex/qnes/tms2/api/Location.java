/*
 * Wraps location and vision-ID requests as synchronous Axis2 SOAP calls to the service named by
 * SERVICE_NAME, and copies each reply into holders the caller supplies. Instances come only from
 * getInstance with a logged-in token and carry that token's device and user IDs into every request
 * they send. Each method that contacts the service follows the same path: check its arguments,
 * build a request element named after the operation with DeviceId and UserId children plus
 * operation-specific children, and send it through the ServiceClient obtained from TmsSystem. It
 * then copies reply data into the output argument and returns the integer found in the reply's
 * Status child. Exceptions are not passed to the caller but mapped to TmsSystem error codes, with
 * an AxisFault caused by an IOException reported as a network error.
 */
package com.zenlabex.qnes.tms2.api;

import com.zenlabex.qnes.tms2.data.LocationInfo;
import com.zenlabex.qnes.tms2.data.LocationInfoAdaptor;
import com.zenlabex.qnes.tms2.data.TmsQName;
import com.zenlabex.qnes.tms2.data.TransformInfo;
import com.zenlabex.qnes.tms2.data.VID_LocationInfo;
import com.zenlabex.qnes.tms2.data.VID_LocationInfoAdaptor;
import com.zenlabex.qnes.tms2.data.VID_VisionInfo;
import com.zenlabex.qnes.tms2.data.VID_VisionInfoAdaptor;
import com.zenlabex.qnes.tms2.data.VisionInfo;
import com.zenlabex.qnes.tms2.data.VisionInfoAdaptor;
import com.zenlabex.qnes.tms2.data.VisionInfo_Key;
import com.zenlabex.qnes.tms2.data.VisionInfo_KeyAdaptor;
import com.zenlabex.qnes.tms2.exception.GeneralException;
import com.zenlabex.qnes.tms2.util.ServerStatus;
import com.zenlabex.qnes.tms2.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axis2.AxisFault;
import org.apache.axis2.client.ServiceClient;
import org.apache.log4j.Logger;

/**
 * Holds no connection state of its own: each call fetches a ServiceClient by service name, so one
 * instance can issue any number of requests, and the only per-instance data is the two IDs fixed
 * at construction.
 */
public class Location {
	/**
	 * Key passed to TmsSystem.getServiceClient in every request method; changing it changes which
	 * configured client all calls in this class use.
	 */
	static final String SERVICE_NAME = "LocationService";	// サービス名
	/**
	 * Logs under the DEVICE category; every request method logs start and end at debug level, and
	 * failures at error level with the stack trace.
	 */
	private static Logger logger = com.zenlabex.qnes.tms2.util.Log.getInstance(com.zenlabex.qnes.tms2.util.Log.Type.DEVICE,
			Location.class);
	/**
	 * Shared singleton used only by setVisionInfoByVisionID to bracket its execution with
	 * startExecute/stopExecute.
	 */
	private static ServerStatus serverstatus = ServerStatus.getInstance();

	/**
	 * Copied from the token when the instance is created and sent as the DeviceId child of every
	 * request; later changes to the token are not seen here.
	 */
	private String deviceid = null;		// デバイス識別子
	/**
	 * Copied from the token like deviceid and sent as the UserId child of every request.
	 */
	private String userid = null;		// ユーザID

	/**
	 * 位置情報インスタンスを取得する
	 * 
	 * @param token トークン情報
	 * @return	位置情報インスタンス
	 */
	public static Location getInstance(Auth.Token token) {
		// Returns null rather than throwing for a missing or logged-out token, so callers must
		// null-check the result before making requests.
		if((token == null) || (token.isLogin() == false))
			return null;
		// Only way to build an instance, since the constructor is private; this guarantees the IDs
		// come from a token that reported isLogin() true at this moment.
		return new Location(token.getDeviceid(), token.getUserid());
	}
	
	/**
	 * コンストラクタ
	 * 
	 * @param deviceid デバイス識別子
	 * @param userid	　ユーザID
	 */
	private Location(String deviceid, String userid) {
		this.deviceid = deviceid;
		this.userid   = userid;
	}
	
	/**
	 * ビジョンID単位の位置情報取得要求
	 * 
	 * @param visionid ビジョンID
	 * @param info 位置情報
	 * @return	実行結果
	 */
	public int getLocationInfoByVisionID(String visionid, LocationInfo info) {
		logger.debug("start");
		// The whole body sits in the try so that argument errors, SOAP faults and reply-parsing
		// failures all end as a returned code, with the finally block always logging "end".
		try {
			// 入力パラメータチェック
			if(visionid == null) {
				logger.error("入力項目：visionidがnullです");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// info is an out-parameter filled by copy(), so it must be a caller-created instance;
			// null is rejected before any network traffic.
			if(info == null) {
				logger.error("入力項目：LocationInfoがnullです。空のインスタンスを設定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("getLocationInfoByVisionID", omNs);
			OMElement element;
			// パラメタ設定
			element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, this.deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);
			
			OMElement visionele = fac.createOMElement("VisionId", omNs);
			visionele.addChild(fac.createOMText(visionele, visionid));
			method.addChild(visionele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call getLocationInfoByVisionID web service");
			OMElement result = serviceClient.sendReceive(method);
			// A null reply is turned into an exception so that the generic catch below maps it to
			// ERROR_DEVICE.
			if(result == null) throw new Exception("no result");
			
			// 位置情報編集
			try{
				LocationInfoAdaptor infoAdp = new LocationInfoAdaptor();
				infoAdp.setOMElement(result);
				info.copy(infoAdp);
			}catch(Exception e) {
				logger.debug(e.getMessage(), e);
			}
			
			// The return value is whatever the service put in Status; if the Status child is
			// absent, getFirstChildWithName yields null, the getText call throws, and the outer
			// catch returns ERROR_DEVICE.
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			
			return status;
		} catch (AxisFault fault) {
			Throwable cause = fault.getCause();
			logger.error(fault.getMessage(), fault);
			if (cause instanceof IOException) return TmsSystem.ERROR_DEVICE_NETWORK;
			return TmsSystem.ERROR_DEVICE;
		} catch (Exception e) {
			logger.error("Exception:" + e.getMessage(), e);	
			return TmsSystem.ERROR_DEVICE;
		} finally {
			logger.debug("end");	
		}
	}
	/**
	 * ロボットID単位の位置情報取得要求
	 * 
	 * @param robotid ロボットID
	 * @param info 位置情報
	 * @return	実行結果
	 */
	public int getLocationInfoByRobotID(String robotid, LocationInfo info) {

		logger.debug("start");
		try {
			// 入力パラメータチェック
			if(robotid == null) {
				logger.error("入力項目：robotid がnullです");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if(info == null) {
				logger.error("入力項目：LocationInfoがnullです。空のインスタンスを設定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("getLocationInfoByRobotID", omNs);
			OMElement element;
			// パラメタ設定
			element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, this.deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);
			
			OMElement robotele = fac.createOMElement("RobotId", omNs);
			robotele.addChild(fac.createOMText(robotele, robotid));
			method.addChild(robotele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call getLocationInfoByRobotID web service");
			OMElement result = serviceClient.sendReceive(method);
			if(result == null) throw new Exception("no result");
			
			// 位置情報編集
			try{
				LocationInfoAdaptor infoAdp = new LocationInfoAdaptor();
				infoAdp.setOMElement(result);
				info.copy(infoAdp);
			}catch(Exception e) {
				logger.debug("robotid=[" + robotid + "]で検索に失敗しました。", e);
				return TmsSystem.NG_TMS_NO_RESULT;
			}

			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			
			return status;
		} catch (AxisFault fault) {
			Throwable cause = fault.getCause();
			logger.error(fault.getMessage(), fault);
			if (cause instanceof IOException) return TmsSystem.ERROR_DEVICE_NETWORK;
			return TmsSystem.ERROR_DEVICE;
		} catch (Exception e) {
			logger.error("Exception:" + e.getMessage(), e);	
			return TmsSystem.ERROR_DEVICE;
		} finally {
			logger.debug("end");	
		}
	}

	/**
	 * 位置情報通知要求
	 * 
	 * @param robotid ロボットID
	 * @param info 位置情報
	 * @return	実行結果
	 */
	public int setLocationInfoByRobotID(String robotid, LocationInfo info) {
		logger.debug("start");
		try {
			// 入力パラメータチェック
			if(robotid == null) {
				logger.error("入力項目：robotid がnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if(info == null) {
				logger.error("入力項目：LocationInfoがnullです。空のインスタンスを設定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// Validation runs before the request is built, so an invalid info never reaches the
			// service; only GeneralException from check() becomes ERROR_DEVICE_PARAM, while any
			// other exception it throws is caught by the outer handler as ERROR_DEVICE.
			try{
				info.check();
			} catch(GeneralException e) {
				logger.error("入力項目:" + e.getMessage());
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("setLocationInfoByRobotID", omNs);
			OMElement element;
			// パラメタ設定
			element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, this.deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);
			
			OMElement robotele = fac.createOMElement("RobotId", omNs);
			robotele.addChild(fac.createOMText(robotele, robotid));
			method.addChild(robotele);
			
			// The adaptor serialises info into a child element appended after RobotId, so the
			// request carries DeviceId, UserId, RobotId and then the location data, in that order.
			method.addChild(new LocationInfoAdaptor(info).getOMElement());
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call setLocationInfoByRobotID web service");
			OMElement result = serviceClient.sendReceive(method);
			if(result == null) throw new Exception("no result");
			
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			
			return status;
		} catch (AxisFault fault) {
			Throwable cause = fault.getCause();
			logger.error(fault.getMessage(), fault);
			if (cause instanceof IOException) return TmsSystem.ERROR_DEVICE_NETWORK;
			return TmsSystem.ERROR_DEVICE;
		} catch (Exception e) {
			logger.error("Exception:" + e.getMessage(), e);	
			return TmsSystem.ERROR_DEVICE;
		} finally {
			logger.debug("end");	
		}
	}
	
	/**
	 * 環境情報単位の情報取得要求
	 * 
	 * @param visionid　ビジョンID
	 * @param info 環境情報
	 * @return	実行結果
	 */
	public int getVisionInfoByVisionID(String visionid, VisionInfo info){
		logger.debug("start");
		try {
			// 入力パラメータチェック
			if(visionid == null) {
				logger.error("入力項目：visionid がnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if(info == null) {
				logger.error("入力項目：VisionInfo　がnullです。空のインスタンスを設定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("getVisionInfoByVisionID", omNs);
			OMElement element;
			// パラメタ設定
			element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, this.deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);
			
			OMElement visionIdele = fac.createOMElement("VisionId", omNs);
			visionIdele.addChild(fac.createOMText(visionIdele, visionid));
			method.addChild(visionIdele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call getVisionInfoByVisionID web service");
			OMElement result = serviceClient.sendReceive(method);
			if(result == null) throw new Exception("no result");
			
			// 環境情報編集
			try {
				VisionInfoAdaptor infoAdp = new VisionInfoAdaptor();
				infoAdp.setOMElementByVisionInfo(result);
				info.copy(infoAdp );
			} catch(Exception e) {
				
			}
			
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			return status;
		} catch (AxisFault fault) {
			Throwable cause = fault.getCause();
			logger.error(fault.getMessage(), fault);
			if (cause instanceof IOException) return TmsSystem.ERROR_DEVICE_NETWORK;
			return TmsSystem.ERROR_DEVICE;
		} catch (Exception e) {
			logger.error("Exception:" + e.getMessage(), e);	
			return TmsSystem.ERROR_DEVICE;
		} finally {
			logger.debug("end");	
		}
	}	
	
	/**
	 * VisionID単位の環境情報通知要求
	 * 
	 * @param infos VisionID単位の環境情報
	 * @return	実行結果
	 */
	public int setVisionInfoByVisionID(List<VID_VisionInfo> infos) {
		// startExecute here and stopExecute in the finally block are both gated on debug logging,
		// so the two calls stay paired as long as the log level does not change during the call.
		if(logger.isDebugEnabled()) {
			logger.debug("start");
			serverstatus.startExecute();
		}
		try {
			// 入力パラメータチェック
			if(infos == null) {
				logger.error("入力項目：List<VID_VisionInfo>がnullです。空のインスタンスを設定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// Every record is checked before any request element is built, so one invalid entry
			// rejects the whole batch and nothing is sent; a null entry makes check() throw a
			// NullPointerException, which the outer catch returns as ERROR_DEVICE.
			Iterator<VID_VisionInfo> ite = infos.iterator();
			while(ite.hasNext()) {
				VID_VisionInfo info = ite.next();
				try{
					info.check();
				} catch(GeneralException e) {
					logger.error("入力項目" + e.getMessage());
					return TmsSystem.ERROR_DEVICE_PARAM;
				}
			}
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("setVisionInfoByVisionID", omNs);
			OMElement element;
			// パラメタ設定
			element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, this.deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);
			
			// 環境情報の設定
			Iterator<VID_VisionInfo> ite1 = infos.iterator();
			while(ite1.hasNext()) {
				VID_VisionInfo info = ite1.next();
				method.addChild(new VID_VisionInfoAdaptor(info).getOMElement());
			}
		
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call setVisionInfoByVisionID web service");
			OMElement result = serviceClient.sendReceive(method);
			if(result == null) throw new Exception("no result");
			
			
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			
			return status;
		} catch (AxisFault fault) {
			Throwable cause = fault.getCause();
			logger.error(fault.getMessage(), fault);
			if (cause instanceof IOException) return TmsSystem.ERROR_DEVICE_NETWORK;
			return TmsSystem.ERROR_DEVICE;
		} catch (Exception e) {
			logger.error("Exception:" + e.getMessage(), e);	
			return TmsSystem.ERROR_DEVICE;
		} finally {
			if(logger.isDebugEnabled()) {
				serverstatus.stopExecute();
				logger.debug("end");
			}
		}
	}
	
	/**
	 * 周辺位置情報取得要求
	 * 
	 * @param radius 半径
	 * @param infos 位置情報のリスト
	 * @return	実行結果
	 */
	public int getSurroundingInfo(double radius, List<VID_LocationInfo> infos) {
		logger.debug("start");
		try {
			// 入力パラメータチェック
			if(infos == null) {
				logger.error("入力項目：List<VID_LocationInfo>がnullです。空のインスタンスを設定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			
			// 回り値初期化
			infos.clear();
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("getSurroundingInfo", omNs);
			OMElement element;
			// パラメタ設定
			element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, this.deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);
			
			OMElement radiusele = fac.createOMElement("Radius", omNs);
			// The radius is sent as text produced by StringUtil.toString, so its format on the
			// wire depends on that helper.
			radiusele.addChild(fac.createOMText(radiusele, StringUtil.toString(radius)));
			method.addChild(radiusele);
		
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call getSurroundingInfo web service");
			OMElement result = serviceClient.sendReceive(method);
			if(result == null) throw new Exception("no result");
			
			// 位置情報のリスト編集
			OMElement infosele = result.getFirstChildWithName(new TmsQName("VID_LocationInfos"));
			Iterator<OMElement> ite = infosele.getChildrenWithName(new TmsQName("VID_LocationInfo"));
			while(ite.hasNext()) {
				OMElement infoele = ite.next();
				if(infoele == null) continue;
				// Each matching child becomes its own adaptor instance added to the caller's list,
				// so the list holds VID_LocationInfoAdaptor objects in reply order; for example, a
				// reply with three VID_LocationInfo children yields a list of size three.
				VID_LocationInfoAdaptor info  = new VID_LocationInfoAdaptor();
				info.setOMElement(infoele);
				infos.add(info);
			}

			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			
			return status;
		} catch (AxisFault fault) {
			Throwable cause = fault.getCause();
			logger.error(fault.getMessage(), fault);
			if (cause instanceof IOException) return TmsSystem.ERROR_DEVICE_NETWORK;
			return TmsSystem.ERROR_DEVICE;
		} catch (Exception e) {
			logger.error("Exception:" + e.getMessage(), e);	
			return TmsSystem.ERROR_DEVICE;
		} finally {
			logger.debug("end");	
		}
	}
	
	/**
	 * ビジョン情報からビジョンID取得
	 * 
	 * @param infos ビジョン情報のリスト
	 * @param visionids 　ビジョンIDのリスト
	 * @return	実行結果
	 */
	public int getVisionIDByVisionInfo(List<VisionInfo_Key> infos, List<List<String>> visionids){
		logger.debug("start");
		try {
			// 入力パラメータチェック
			if(infos == null) {
				logger.error("入力項目：List<VisionInfo_Key> infosがnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// 入力パラメータのチェック
			Iterator<VisionInfo_Key> ite = infos.iterator();
			while(ite.hasNext()) {
				VisionInfo_Key info = ite.next();
				try{
					info.check();
				} catch(GeneralException e) {
					logger.error("入力項目" + e.getMessage());
					return TmsSystem.ERROR_DEVICE_PARAM;
				}
			}
			if(visionids == null) {
				logger.error("出力項目：List<List<String>> visionidsがnullです。空のインスタンスを設定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// Clearing happens only after every argument check has passed, so a parameter error
			// leaves the caller's previous contents in visionids.
			visionids.clear();
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("getVisionIDByVisionInfo", omNs);
			OMElement element;
			// パラメタ設定
			element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, this.deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);
			// VisionInfo_Keyの設定
			OMElement keysele = fac.createOMElement("VisionInfo_Keys", omNs);
			Iterator<VisionInfo_Key> ite1 = infos.iterator();
			while(ite1.hasNext()) {
				VisionInfo_Key key = ite1.next();
				keysele.addChild(new VisionInfo_KeyAdaptor(key).getOMElement());
			}
			method.addChild(keysele);
		
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call getVisionIDByVisionInfo web service");
			OMElement result = serviceClient.sendReceive(method);
			if(result == null) throw new Exception("no result");
			
			// 回り値の編集
			OMElement resutsele = result.getFirstChildWithName(new TmsQName("ResultVisionIds"));
			Iterator<OMElement> resultite = resutsele.getChildrenWithName(new TmsQName("VisionIds"));
			// Builds one inner list per VisionIds element and one string per VisionId inside it;
			// for example, a reply whose first VisionIds holds two VisionId values and whose
			// second holds none yields two inner lists, the first of size two and the second
			// empty.
			while(resultite.hasNext()) {
				// 一つのキーに対するVisionIDのリスト
				OMElement visionidsele = resultite.next();
				List<String> visionidlist = new ArrayList<String>();
				Iterator<OMElement> ite2 = visionidsele.getChildrenWithName(new TmsQName("VisionId"));
				while(ite2.hasNext()) {
					OMElement visionidele = ite2.next();
					String visionid = visionidele.getText();
					visionidlist.add(visionid);
				}
				visionids.add(visionidlist);
			}
						
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			
			return status;
		} catch (AxisFault fault) {
			Throwable cause = fault.getCause();
			logger.error(fault.getMessage(), fault);
			if (cause instanceof IOException) return TmsSystem.ERROR_DEVICE_NETWORK;
			return TmsSystem.ERROR_DEVICE;
		} catch (Exception e) {
			logger.error("Exception:" + e.getMessage(), e);	
			return TmsSystem.ERROR_DEVICE;
		} finally {
			logger.debug("end");	
		}
	}
	
	/**
	 * ビジョンID単位のロボットID取得
	 * 
	 * @param visionid　ビジョンID
	 * @param robotid ロボットID
	 * @return	実行結果
	 */
	public int getRobotIDByVisionID(String visionid, StringBuffer robotid){
		logger.debug("start");	
		try {
			// 入力パラメータチェック
			if(visionid == null) {
				logger.error("入力項目：visionidがnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if(robotid == null) {
				logger.error("入力項目：StringBuffer robotidがnullです。空のインスタンスを設定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// The buffer is emptied before the request, so after any failure past this point it is
			// empty rather than holding a stale ID.
			robotid.delete(0, robotid.length());
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("getRobotIDByVisionID", omNs);
			OMElement element;
			// パラメタ設定
			element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, this.deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);
			
			OMElement visionele = fac.createOMElement("VisionId", omNs);
			visionele.addChild(fac.createOMText(visionele, visionid));
			method.addChild(visionele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call getRobotIDByVisionID web service");
			OMElement result = serviceClient.sendReceive(method);
			if(result == null) throw new Exception("no result");
			
			// 回り値の編集
			try{
				robotid.append(result.getFirstChildWithName(new TmsQName("RobotId")).getText());
			} catch(Exception e) {
				
			}
			
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			
			return status;
		} catch (AxisFault fault) {
			Throwable cause = fault.getCause();
			logger.error(fault.getMessage(), fault);
			if (cause instanceof IOException) return TmsSystem.ERROR_DEVICE_NETWORK;
			return TmsSystem.ERROR_DEVICE;
		} catch (Exception e) {
			logger.error("Exception:" + e.getMessage(), e);	
			return TmsSystem.ERROR_DEVICE;
		} finally {
			logger.debug("end");	
		}		
	}
	
	/**
	 * ロボットID単位のビジョンID取得
	 * 
	 * @param robotid　ロボットID
	 * @param visionid　ビジョンID
	 * @return	実行結果
	 */
	public int getVisionIDByRobotID(String robotid, StringBuffer visionid){
		logger.debug("start");	
		try {
			// 入力パラメータチェック
			if(robotid == null) {
				logger.error("入力項目：robotidがnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if(visionid == null) {
				logger.error("入力項目：StringBuffer visionidがnullです。空のインスタンスを設定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// Emptying the buffer first means an empty buffer after return signals that no
			// VisionId was read, whether because of a failure or because the reply lacked one.
			visionid.delete(0, visionid.length());
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("getVisionIDByRobotID", omNs);
			OMElement element;
			// パラメタ設定
			element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, this.deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);
			
			// The element name sent here is RobotID, while getLocationInfoByRobotID and
			// setLocationInfoByRobotID send RobotId; element names are matched as written.
			OMElement robotele = fac.createOMElement("RobotID", omNs);
			robotele.addChild(fac.createOMText(robotele, robotid));
			method.addChild(robotele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call getVisionIDByRobotID web service");
			OMElement result = serviceClient.sendReceive(method);
			if(result == null) throw new Exception("no result");
			
			// 回り値の編集
			try{
				visionid.append(result.getFirstChildWithName(new TmsQName("VisionId")).getText());
			} catch(Exception e) {
				
			}
			
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			
			return status;
		} catch (AxisFault fault) {
			Throwable cause = fault.getCause();
			logger.error(fault.getMessage(), fault);
			if (cause instanceof IOException) return TmsSystem.ERROR_DEVICE_NETWORK;
			return TmsSystem.ERROR_DEVICE;
		} catch (Exception e) {
			logger.error("Exception:" + e.getMessage(), e);	
			return TmsSystem.ERROR_DEVICE;
		} finally {
			logger.debug("end");	
		}		
	}
	
	/**
	 * VisionID生成
	 * 
	 * @param info 環境情報
	 * @param enableExistCheck 既存チェック有無
	 * @param visionid　ビジョンID
	 * @return	実行結果
	 */
	public int createVisionID(VisionInfo info, boolean enableExistCheck, StringBuffer visionid){
		logger.debug("start");	
		try {
			// 入力パラメータチェック
			if(info == null) {
				logger.error("入力項目：VisionInfoがnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// Uses checkByVisionInfo rather than check, matching the VisionInfo-specific
			// serialisation used for the request body below.
			try {
				info.checkByVisionInfo();
			} catch(GeneralException e) {
				logger.error("入力項目:" + e.getMessage());
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// The output buffer is checked after info is validated, so a bad info is reported
			// first; the buffer is cleared only once all checks pass.
			if(visionid == null) {
				logger.error("入力項目：StringBuffer visionidがnullです。空のインスタンスを設定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			visionid.delete(0, visionid.length());
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("createVisionID", omNs);
			OMElement element;
			// パラメタ設定
			element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, this.deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);
			
			// The vision information element is appended before EnableExistCheck, so the request
			// children are DeviceId, UserId, the vision data, then the flag.
			method.addChild(new VisionInfoAdaptor(info).getOMElementByVisionInfo());
			
			OMElement checkele = fac.createOMElement("EnableExistCheck", omNs);
			// The boolean travels as text produced by StringUtil.toString.
			checkele.addChild(fac.createOMText(checkele, StringUtil.toString(enableExistCheck)));
			method.addChild(checkele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call createVisionID web service");
			OMElement result = serviceClient.sendReceive(method);
			if(result == null) throw new Exception("no result");
			
			// 回り値の編集
			try {
				visionid.append(result.getFirstChildWithName(new TmsQName("VisionId")).getText());
			} catch(Exception e) {
			
			}
			
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			
			return status;
		} catch (AxisFault fault) {
			Throwable cause = fault.getCause();
			logger.error(fault.getMessage(), fault);
			if (cause instanceof IOException) return TmsSystem.ERROR_DEVICE_NETWORK;
			return TmsSystem.ERROR_DEVICE;
		} catch (Exception e) {
			logger.error("Exception:" + e.getMessage(), e);	
			return TmsSystem.ERROR_DEVICE;
		} finally {
			logger.debug("end");	
		}		
	}
	/**
	 * VisionID削除
	 * 
	 * @param visionid　ビジョンID
	 * @return	実行結果
	 */
	public int deleteVisionID(String visionid){
		logger.debug("start");
		try {
			// 入力パラメータチェック
			if(visionid == null) {
				logger.error("入力項目：visionid がnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("deleteVisionID", omNs);
			OMElement element;
			// パラメタ設定
			element = fac.createOMElement("DeviceId", omNs);
			element.addChild(fac.createOMText(element, this.deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs);
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);
			
			OMElement visionele = fac.createOMElement("VisionId", omNs);
			visionele.addChild(fac.createOMText(visionele, visionid));
			method.addChild(visionele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call deleteVisionID web service");
			OMElement result = serviceClient.sendReceive(method);
			if(result == null) throw new Exception("no result");
			
			// No other reply content is read, so the returned status is the sole indication of
			// whether the deletion took place.
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			
			return status;
		} catch (AxisFault fault) {
			Throwable cause = fault.getCause();
			logger.error(fault.getMessage(), fault);
			if (cause instanceof IOException) return TmsSystem.ERROR_DEVICE_NETWORK;
			return TmsSystem.ERROR_DEVICE;
		} catch (Exception e) {
			logger.error("Exception:" + e.getMessage(), e);	
			return TmsSystem.ERROR_DEVICE;
		} finally {
			logger.debug("end");	
		}
	}
	
	// 未実装のため常にエラーを返す
	public int setLocationInfoHandler(CallbackHandler handler, int period){
		return TmsSystem.ERROR_DEVICE;
		
	}
	public int getCoordinateTransformInfo(String coodinateid, TransformInfo info){
		return TmsSystem.ERROR_DEVICE;
		
	}
}
