/*
 * Wraps four calls to the GraphMapService web service, reading and writing graph map information
 * and transform information. Each method first checks its arguments. It then builds an Axiom
 * request element in the ns1 namespace whose children are DeviceId, UserId and the method's
 * payload, in that order, sends it synchronously through the client TmsSystem supplies, and
 * returns the integer in the reply's Status child. Errors are never thrown to the caller but
 * turned into TmsSystem error codes, and an AxisFault caused by an IOException is reported as a
 * network error.
 */
package com.zenlabex.qnes.tms2.api;

import com.zenlabex.qnes.tms2.data.GraphMapInfo;
import com.zenlabex.qnes.tms2.data.GraphMapInfoAdapter;
import com.zenlabex.qnes.tms2.data.TmsQName;
import com.zenlabex.qnes.tms2.data.TransformInfo;
import com.zenlabex.qnes.tms2.data.TransformInfoAdaptor;
import com.zenlabex.qnes.tms2.exception.GeneralException;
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
 * ステージ関連サービスクラス
 */
public class GraphMap {
	
	/**
	 * Key passed to TmsSystem.getServiceClient by all four methods, so every call here goes to the
	 * same service.
	 */
	static final String SERVICE_NAME = "GraphMapService";
	private static Logger logger = com.zenlabex.qnes.tms2.util.Log.getInstance(com.zenlabex.qnes.tms2.util.Log.Type.DEVICE,
            GraphMap.class);
	
	/**
	 * Set once by the constructor from the login token and sent as DeviceId and UserId in every
	 * request; nothing reassigns them afterwards.
	 */
	private String deviceid = null;
	private String userid = null;

	private GraphMap(String deviceid,String userid){
		this.deviceid = deviceid;
		this.userid = userid;
	}
	
	/**
	 * The constructor is private, so this is the only way to get an instance; it returns null for
	 * a null or logged-out token, and callers must check for null before calling any method.
	 */
	public static GraphMap getInstance(Auth.Token token){
		if (token != null && token.isLogin()){
			return new GraphMap(token.getDeviceid(),token.getUserid());
		}
		return null;
	}
	
	/**
	 * グラフマップ情報を取得する。
	 * @param graphmapid マップID
	 * @param info マップ情報
	 * @return ステータスコード
	 */
	public int getGraphMapInfo(String graphmapid,GraphMapInfo info){
		logger.debug("start");
		try{
			// An empty ID is treated the same as a null one and rejected before any network
			// traffic.
			if (graphmapid == null || graphmapid.length() == 0){
				logger.error("入力項目：graphmapidがnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// info is an output parameter filled in place through copy, so the caller must pass an
			// existing, possibly empty, instance.
			if (info == null){
				logger.error("出力項目：GraphMapInfoがnullです。空のインスタンスを設定して下さい。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			OMFactory fac = OMAbstractFactory.getOMFactory();
            OMNamespace omNs = fac.createOMNamespace ("http://axis2/test/namespace1", "ns1");
    
            // 呼出のメイン要素
            OMElement method = fac.createOMElement("getGraphMapInfo", omNs);
    
            OMElement element = fac.createOMElement("DeviceId", omNs);
            element.addChild(fac.createOMText(element, this.deviceid));
            method.addChild(element);
    
            OMElement userele = fac.createOMElement("UserId", omNs);
            userele.addChild(fac.createOMText(userele, this.userid));
            method.addChild(userele);
            
            OMElement graphmapidele = fac.createOMElement("GraphMapId", omNs);
            graphmapidele.addChild(fac.createOMText(graphmapidele, graphmapid));
            method.addChild(graphmapidele);

            // The request is complete at this point; sendReceive blocks until the reply arrives or
            // an AxisFault is thrown.
            ServiceClient serviceClient = TmsSystem.getServiceClient(GraphMap.SERVICE_NAME);
            
            logger.debug("call getGraphMapInfo web service");
            OMElement result = serviceClient.sendReceive(method);
            // A null reply is raised as a plain Exception so that the generic handler below
            // returns ERROR_DEVICE.
            if (result == null){
            	throw new Exception("no result");
            }
          //出力のインスタンスの設定
            try{
            	// Any exception while reading the GraphMapInfo child or copying it into info is
            	// ignored, so info may stay unchanged while the method still returns the server's
            	// Status.
            	OMElement infoele = result.getFirstChildWithName(new TmsQName("GraphMapInfo"));
            	GraphMapInfoAdapter infoAdp = new GraphMapInfoAdapter();
            	infoAdp.setOMElement(infoele);
            	info.copy(infoAdp);
            }catch(Exception e){
            	
            }
            // The reply must carry a Status child; if it is absent, getFirstChildWithName yields
            // null, the resulting NullPointerException reaches the generic handler, and the method
            // returns ERROR_DEVICE.
            int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
            return status;
		}catch(AxisFault e){
			Throwable th = e.getCause();
		    logger.error(e.getMessage(), e);
		    // Only the fault's cause is tested. For example, a refused connection wrapped inside
		    // the fault gives ERROR_DEVICE_NETWORK, while a fault reported by the server with no
		    // I/O cause gives ERROR_DEVICE.
		    if(th instanceof IOException){
		    	return TmsSystem.ERROR_DEVICE_NETWORK;
		    }
		    return TmsSystem.ERROR_DEVICE; 
		}catch(Exception e){
			logger.error("Exception:"+e.getMessage(),e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			// Runs on every path, including the early parameter-error returns, so each call logs a
			// matching start and end.
			logger.debug("end");
		}
	}
	
	/**
	 * ステージ情報を設定する。
	 * @param info マップ情報
	 * @return ステータスコード
	 */
	public int setGraphMapInfo(GraphMapInfo info){
		logger.debug("start");
		try{
			if (info == null){
				logger.error("入力項目：GraphMapInfoがnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			try{
				// Content is validated on the client; a GeneralException from Check becomes
				// ERROR_DEVICE_PARAM before the service is ever contacted.
				info.Check();
			}catch(GeneralException e){
				logger.error(e.getMessage(),e);
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			OMFactory fac = OMAbstractFactory.getOMFactory();
            OMNamespace omNs = fac.createOMNamespace ("http://axis2/test/namespace1", "ns1");
    
            // 呼出のメイン要素
            OMElement method = fac.createOMElement("setGraphMapInfo", omNs);
    
            OMElement element = fac.createOMElement("DeviceId", omNs);
            element.addChild(fac.createOMText(element, this.deviceid));
            method.addChild(element);
    
            OMElement userele = fac.createOMElement("UserId", omNs);
            userele.addChild(fac.createOMText(userele, this.userid));
            method.addChild(userele);
            
            // The adapter serializes info into its own element, which is appended after UserId as
            // the payload.
            method.addChild(new GraphMapInfoAdapter(info).getOMElement());

            ServiceClient serviceClient = TmsSystem.getServiceClient(GraphMap.SERVICE_NAME);
            
            logger.debug("call setGraphMapInfo web service");
            OMElement result = serviceClient.sendReceive(method);
            if (result == null){
            	throw new Exception("no result");
            }
            // No payload is read back for a write; the server's Status is the whole result.
            int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
            return status;
		}catch(AxisFault e){
			Throwable th = e.getCause();
		    logger.error(e.getMessage(), e);
		    if(th instanceof IOException){
		    	return TmsSystem.ERROR_DEVICE_NETWORK;
		    }
		    return TmsSystem.ERROR_DEVICE; 
		}catch(Exception e){
			logger.error("Exception:"+e.getMessage(),e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
	}
	
	/**
	 * 回転角度情報を取得する
	 * @param cid 回転角度ステージid
	 * @param info 回転角度情報
	 * @return ステータスコード
	 */
	public int getTransformInfo(Integer cid,TransformInfo info){
		logger.debug("start");
		try{
			// Unboxing a null cid throws a NullPointerException, which the generic handler turns
			// into ERROR_DEVICE rather than ERROR_DEVICE_PARAM; a value of zero is rejected as a
			// parameter error.
			if (cid.intValue() == 0){
				logger.error("入力項目：cidが0です。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if (info == null){
				logger.error("出力項目：TransformInfoがnullです。空のインスタンスを設定して下さい。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			OMFactory fac = OMAbstractFactory.getOMFactory();
            OMNamespace omNs = fac.createOMNamespace ("http://axis2/test/namespace1", "ns1");
    
            // 呼出のメイン要素
            OMElement method = fac.createOMElement("getTransformInfo", omNs);
    
            OMElement element = fac.createOMElement("DeviceId", omNs);
            element.addChild(fac.createOMText(element, this.deviceid));
            method.addChild(element);
    
            OMElement userele = fac.createOMElement("UserId", omNs);
            userele.addChild(fac.createOMText(userele, this.userid));
            method.addChild(userele);
            
            OMElement cidele = fac.createOMElement("cid", omNs);
            // The ID travels as decimal text, for example 12 becomes "12".
            cidele.addChild(fac.createOMText(cidele, StringUtil.toString(cid.intValue())));
            method.addChild(cidele);

            ServiceClient serviceClient = TmsSystem.getServiceClient(GraphMap.SERVICE_NAME);
            
            logger.debug("call getTransformInfo web service");
            OMElement result = serviceClient.sendReceive(method);
            if (result == null){
            	throw new Exception("no result");
            }
          //出力のインスタンスの設定
            try {
            	// As in getGraphMapInfo, any failure to read TransformInfo is ignored and only
            	// Status decides the return value.
            	OMElement infoele = result.getFirstChildWithName(new TmsQName("TransformInfo"));
            	TransformInfoAdaptor infoAdp = new TransformInfoAdaptor();
            	infoAdp.setOMElement(infoele);
            	info.copy(infoAdp);
            }catch(Exception e){
            	
            }
            int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
            return status;
		}catch(AxisFault e){
			Throwable th = e.getCause();
		    logger.error(e.getMessage(), e);
		    if(th instanceof IOException){
		    	return TmsSystem.ERROR_DEVICE_NETWORK;
		    }
		    return TmsSystem.ERROR_DEVICE; 
		}catch(Exception e){
			logger.error("Exception:"+e.getMessage(),e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
		
	}
	
	/**
	 * 回転角度情報を登録する
	 * @param info 回転角度情報
	 * @return ステータスコード
	 */
	public int setTransformInfo(TransformInfo info){
		logger.debug("start");
		try{
			if (info == null){
				logger.error("入力項目：TransformInfoがnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			try{
				// Same pre-check as setGraphMapInfo: content that fails Check never reaches the
				// service.
				info.Check();
			}catch(GeneralException e){
				logger.error(e.getMessage(),e);
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			OMFactory fac = OMAbstractFactory.getOMFactory();
            OMNamespace omNs = fac.createOMNamespace ("http://axis2/test/namespace1", "ns1");
    
            // 呼出のメイン要素
            OMElement method = fac.createOMElement("setTransformInfo", omNs);
    
            OMElement element = fac.createOMElement("DeviceId", omNs);
            element.addChild(fac.createOMText(element, this.deviceid));
            method.addChild(element);
    
            OMElement userele = fac.createOMElement("UserId", omNs);
            userele.addChild(fac.createOMText(userele, this.userid));
            method.addChild(userele);
            
            // The adapter supplies the TransformInfo payload element, appended after UserId.
            method.addChild(new TransformInfoAdaptor(info).getOMElement());

            ServiceClient serviceClient = TmsSystem.getServiceClient(GraphMap.SERVICE_NAME);
            
            logger.debug("call setTransformInfo web service");
            OMElement result = serviceClient.sendReceive(method);
            if (result == null){
            	throw new Exception("no result");
            }
            int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
            return status;
		}catch(AxisFault e){
			Throwable th = e.getCause();
		    logger.error(e.getMessage(), e);
		    if(th instanceof IOException){
		    	return TmsSystem.ERROR_DEVICE_NETWORK;
		    }
		    return TmsSystem.ERROR_DEVICE; 
		}catch(Exception e){
			logger.error("Exception:"+e.getMessage(),e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
	}
}
