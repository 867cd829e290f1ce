/*
 * Sends event requests for one logged-in device/user pair to EventService, using a client obtained
 * from TmsSystem. Each public method that contacts the server builds a request from the stored
 * DeviceId and UserId plus fields for its operation. It then returns the integer Status from the
 * response. An AxisFault whose cause is an IOException maps to ERROR_DEVICE_NETWORK, and other
 * faults and exceptions map to ERROR_DEVICE. subscribeEvent and unsubscribeEvent also add or
 * remove the local CallbackHandler in EventHandlerManager when the server answers 0. getEventList
 * fills a caller-supplied list with one EventInfoAdaptor per returned entry.
 */
package com.zenlabex.qnes.tms2.api;

import com.zenlabex.qnes.tms2.api.ws.EventHandlerManager;
import com.zenlabex.qnes.tms2.data.EventInfo;
import com.zenlabex.qnes.tms2.data.EventInfoAdaptor;
import com.zenlabex.qnes.tms2.data.TmsQName;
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

public class Event {
	
	/**
	 * Service name passed to TmsSystem.getServiceClient by every request method here.
	 */
	static final String SERVICE_NAME = "EventService";
	
	private static Logger logger = com.zenlabex.qnes.tms2.util.Log.getInstance(com.zenlabex.qnes.tms2.util.Log.Type.DEVICE, Event.class);

	/**
	 * Copied from the token when the instance is created, so a later logout does not change the
	 * IDs this object sends.
	 */
	private String deviceid =null;
	private String userid = null;
	
	private Event(String deviceid, String userid){
		this.deviceid = deviceid;
		this.userid = userid;
	}
	
	public static Event getInstance(Auth.Token token){    	
    	// A missing or logged-out token yields null rather than an instance, so every Event starts
    	// from a successful login.
    	if( token==null || !token.isLogin()){
    		return null;
    	}
    	return new Event(token.getDeviceid(), token.getUserid());
    }
	
	/**
	 * イベント受信を設定する。
	 *
	 * @param eventid  イベントID
	 *
	 * @return　処理結果
	 *          正常終了 0<br>
	 *          異常終了 負数<br>
	 *          -110:通信エラー
	 */
	public int registerEvent(int eventid){
		// Registration and unregistration differ only in the IsRegister text: "1" here, "0" in
		// unregisterEvent.
		logger.debug("start");
    	try{    	    	
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("registerEvent", omNs );
			
			OMElement element = fac.createOMElement("DeviceId", omNs );
			element.addChild(fac.createOMText(element, this.deviceid));			
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs );
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);
			
			OMElement eventele = fac.createOMElement("EventId", omNs );
			eventele.addChild(fac.createOMText(eventele, StringUtil.toString(eventid)));
			method.addChild(eventele);
			
			OMElement isregiele = fac.createOMElement("IsRegister", omNs );
			isregiele.addChild(fac.createOMText(isregiele, "1"));
			method.addChild(isregiele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call registerEvent web service");
			OMElement result = serviceClient.sendReceive( method );
			// A null response is turned into an exception so that the generic catch maps it to
			// ERROR_DEVICE.
			if (result == null){
				throw new Exception("no result");				
			}
			TmsQName qname = new TmsQName("Status");
			// A response without a Status child causes a null dereference here, which the generic
			// catch also maps to ERROR_DEVICE.
			int status = StringUtil.toInt(result.getFirstChildWithName(qname).getText());
			
			return status;
		}catch(AxisFault e){
			// Only an IOException cause is reported as a network error; any other fault, including
			// one with no cause, becomes ERROR_DEVICE.
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);	
			if(th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}
			return TmsSystem.ERROR_DEVICE;			
		}catch(Exception e){
			logger.error("Exception:" + e.getMessage(), e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}    	
	}
	
	/**
	 * イベント受信を解除する。　
	 *
	 * @param eventid   イベントID
	 *
	 * @return 処理結果
	 *
	 */
	public int unregisterEvent(int eventid){
		logger.debug("start");
    	try{    		    		
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			// The request uses the same operation name as registerEvent, and the server tells the
			// two apart by IsRegister being "0".
			OMElement method = fac.createOMElement("registerEvent", omNs );
			
			OMElement element = fac.createOMElement("DeviceId", omNs );
			element.addChild(fac.createOMText(element, this.deviceid));			
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs );
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);
			
			OMElement eventele = fac.createOMElement("EventId", omNs );
			eventele.addChild(fac.createOMText(eventele, StringUtil.toString(eventid)));
			method.addChild(eventele);
			
			OMElement isregiele = fac.createOMElement("IsRegister", omNs );
			isregiele.addChild(fac.createOMText(isregiele, "0"));
			method.addChild(isregiele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call registerEvent web service");
			OMElement result = serviceClient.sendReceive( method );
			if (result == null){
				throw new Exception("no result");
			}
			TmsQName qname = new TmsQName("Status");
			int status = StringUtil.toInt(result.getFirstChildWithName(qname).getText());
			
			return status;
						
		}catch(AxisFault e){
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);	
			if(th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}
			return TmsSystem.ERROR_DEVICE;			
		}catch(Exception e){			
			logger.error("Exception:" + e.getMessage(), e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
    	
		
	}
	
	/**
	 *　イベントを発行する。
	 * @param eventid
	 * @param content
	 * @return
	 */
	public int notifyEvent(int eventid, String content){
		logger.debug("start");
    	try{    		    		
			// A null content is sent as empty text.
			if(content==null){
				content="";
			}
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("notifyEvent", omNs );
			
			OMElement element = fac.createOMElement("DeviceId", omNs );
			element.addChild(fac.createOMText(element, this.deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs );
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);
			
			OMElement eventele = fac.createOMElement("EventId", omNs );
			eventele.addChild(fac.createOMText(eventele, StringUtil.toString(eventid)));
			method.addChild(eventele);
			
			OMElement contentele = fac.createOMElement("Content", omNs );
			contentele.addChild(fac.createOMText(contentele, content));
			method.addChild( contentele );
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call notifyEvent web service");
			OMElement result = serviceClient.sendReceive( method );
			if (result == null){
				throw new Exception("no result");
			}
			TmsQName qname = new TmsQName("Status");
			int status = StringUtil.toInt(result.getFirstChildWithName(qname).getText());
			return status;
						
		}catch(AxisFault e){
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);	
			if(th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}
			return TmsSystem.ERROR_DEVICE;			
		}catch(Exception e){			
			logger.error("Exception:" + e.getMessage(), e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
	}
	
	/**
	 * イベント通知を購読する。
	 * @param eventid
	 * @param handler
	 * @return
	 */
	public int subscribeEvent(int eventid, CallbackHandler handler){
		logger.debug("start");
    	try{    
    		
    		// A null handler is rejected before any request is sent, so the server never records a
    		// subscription that has no local handler to deliver to.
    		if(handler==null){
    			logger.error("入力項目：CallbackHandlerがnullです。");
    			return TmsSystem.ERROR_DEVICE_PARAM;
    		}
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("subscribeEvent", omNs );
			
			OMElement element = fac.createOMElement("DeviceId", omNs );
			element.addChild(fac.createOMText(element, this.deviceid));			
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs );
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);
			
			OMElement eventele = fac.createOMElement("EventId", omNs );
			eventele.addChild(fac.createOMText(eventele, StringUtil.toString(eventid)));
			method.addChild(eventele);
			
			OMElement isregiele = fac.createOMElement("IsSubscribe", omNs );
			isregiele.addChild(fac.createOMText(isregiele, "1"));
			method.addChild(isregiele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call subscribeEvent web service");
			OMElement result = serviceClient.sendReceive( method );
			if (result == null){
				throw new Exception("no result");
			}
			TmsQName qname = new TmsQName("Status");
			int status = StringUtil.toInt(result.getFirstChildWithName(qname).getText());
			
			// The handler is stored only after the server confirms with 0; any other status leaves
			// the local registry unchanged.
			if(0==status){
				EventHandlerManager.addHandler(eventid, this.deviceid, this.userid, handler);
			}
			return status;
						
		}catch(AxisFault e){
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);	
			if(th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}
			return TmsSystem.ERROR_DEVICE;			
		}catch(Exception e){			
			logger.error("Exception:" + e.getMessage(), e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
	}
	
	/**
	 * イベント通知の購読を解除する。 
	 * @param eventid
	 * @return
	 */
	public int unsubscribeEvent(int eventid){
		logger.debug("start");
    	try{    		    		
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			// Unsubscribing sends the subscribeEvent operation with IsSubscribe set to "0".
			OMElement method = fac.createOMElement("subscribeEvent", omNs );
			
			OMElement element = fac.createOMElement("DeviceId", omNs );
			element.addChild(fac.createOMText(element, this.deviceid));			
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs );
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);
			
			OMElement eventele = fac.createOMElement("EventId", omNs );
			eventele.addChild(fac.createOMText(eventele, StringUtil.toString(eventid)));
			method.addChild(eventele);
			
			OMElement isregiele = fac.createOMElement("IsSubscribe", omNs );
			isregiele.addChild(fac.createOMText(isregiele, "0"));
			method.addChild(isregiele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call subscribeEvent web service");
			OMElement result = serviceClient.sendReceive( method );
			if (result == null){
				throw new Exception("no result");
			}
			TmsQName qname = new TmsQName("Status");
			int status = StringUtil.toInt(result.getFirstChildWithName(qname).getText());
			
			if(0==status){
				// The local handler is removed only on a 0 status; if the server refuses, the
				// handler stays registered locally.
				EventHandlerManager.removeHandler(eventid, this.deviceid, this.userid);
			}
			return status;
						
		}catch(AxisFault e){
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);	
			if(th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}
			return TmsSystem.ERROR_DEVICE;			
		}catch(Exception e){			
			logger.error("Exception:" + e.getMessage(), e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
	}
	
	/**
	 * イベントソース変更通知受信を設定する。（未実装、常に -100 を返す）
	 */
	public int subscribeEventSourceNofication(int eventid, CallbackHandler handler) {
		return TmsSystem.ERROR_DEVICE;
	}
	/**
	 * イベントソース変更通知受信を解除する。（未実装、常に -100 を返す）
	 */
	public int unsubscribeEventSourceNofication(int eventid){
		return TmsSystem.ERROR_DEVICE;
	}
	
	
	/**
	 * イベント受信状態一覧を取得する。 
	 * @param infos
	 * @return
	 */
	public int getEventList(List<EventInfo> infos){
		logger.debug("start");
    	try{    
    		
    		if(infos==null){
    			logger.error("入力項目：List<EventInfo> がnullです。空のインスタンスを設定してください");
    			return TmsSystem.ERROR_DEVICE_PARAM;
    		}
    		
    		// The caller's list is emptied before the request, so any later failure leaves no
    		// entries from an earlier call, though it may keep entries parsed before the failure.
    		infos.clear();
    		
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("getEventList", omNs );
			
			OMElement element = fac.createOMElement("DeviceId", omNs );
			element.addChild(fac.createOMText(element, this.deviceid));			
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs );
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);						
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call getEventList web service");
			OMElement result = serviceClient.sendReceive( method );
			if (result == null){
				throw new Exception("no result");
			}
			
			TmsQName qname = new TmsQName("EventInfos");			
			// If the response has no EventInfos element, the next call dereferences null and the
			// method returns ERROR_DEVICE.
			OMElement infosele = result.getFirstChildWithName(qname);
			
			qname = new TmsQName("EventInfo");
			Iterator ite = infosele.getChildrenWithName( qname );
			while(ite.hasNext()){
				OMElement infoele = (OMElement)ite.next();
				if(infoele==null){
					continue;
				}
				// Each EventInfo element is wrapped in an adaptor that holds the element itself,
				// and entries are added in the order the response lists them.
				EventInfoAdaptor info = new EventInfoAdaptor();
				info.setOMElement(infoele);
				infos.add(info);
			}
						
			// Status is read after the list is filled, so a non-zero status can still come back
			// with entries in the list.
			qname = new TmsQName("Status");
			int status = StringUtil.toInt(result.getFirstChildWithName(qname).getText());
			return status;
						
		}catch(AxisFault e){
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);	
			if(th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}
			return TmsSystem.ERROR_DEVICE;			
		}catch(Exception e){			
			logger.error("Exception:" + e.getMessage(), e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
	}
}
