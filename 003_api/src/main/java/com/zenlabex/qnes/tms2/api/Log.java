/*
 * Client for the LogService web service. setActionInfo sends one action record for a robot, and
 * getActionInfo asks for histories matching one or more search keys and unpacks them into two
 * nested lists that run side by side. Requests follow the same pattern as the other service
 * wrappers: DeviceId and UserId from the login token, then the payload, then an integer Status
 * read from the reply. Besides the IDs, an instance keeps func_exec_time, which setActionInfo
 * overwrites with the system date at the start of each call and uses as the default record time.
 */
package com.zenlabex.qnes.tms2.api;

import com.zenlabex.qnes.tms2.data.ActionInfo;
import com.zenlabex.qnes.tms2.data.ActionInfoAdaptor;
import com.zenlabex.qnes.tms2.data.LogActionInfo;
import com.zenlabex.qnes.tms2.data.LogActionInfoAdaptor;
import com.zenlabex.qnes.tms2.data.LogActionInfo_Key;
import com.zenlabex.qnes.tms2.data.LogActionInfo_KeyAdaptor;
import com.zenlabex.qnes.tms2.data.TmsQName;
import com.zenlabex.qnes.tms2.exception.GeneralException;
import com.zenlabex.qnes.tms2.util.DateUtil;
import com.zenlabex.qnes.tms2.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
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
 * ログ系サービス
 */
public class Log {
	/**
	 * Key passed to TmsSystem.getServiceClient by both methods.
	 */
	static final String SERVICE_NAME = "LogService";
	
	private String deviceid = null;
	private String userid = null;
    /**
     * Overwritten at the start of every setActionInfo call, even one later rejected for bad input,
     * so it always holds the start time of the latest call.
     */
    private Date func_exec_time = null;
	private static Logger logger = com.zenlabex.qnes.tms2.util.Log.getInstance(com.zenlabex.qnes.tms2.util.Log.Type.DEVICE,
            Log.class);
	

	private Log(String deviceid,String userid){
		this.deviceid = deviceid;
		this.userid = userid;
	}
	
	/**
	 * Returns null unless the token is present and logged in; callers must check before use.
	 */
	public static Log getInstance(Auth.Token token){
		if (token != null && token.isLogin()){
			return new Log(token.getDeviceid(),token.getUserid());
		}
		return null;
	}
	
	public Date getFunc_exec_time() {
		return func_exec_time;
	}

	/**
	 * A value set here before setActionInfo is replaced at the start of that call, so it never
	 * becomes the default record time.
	 */
	public void setFunc_exec_time(Date func_exec_time) {
		this.func_exec_time = func_exec_time;
	}
	
	/**
	 * 履歴を設定する。
	 * 
	 * @param rid ロボットID
	 * @param info 履歴情報
	 * @return ステータスコード
	 */
	public int setActionInfo(String rid,ActionInfo info){
		logger.debug("start");
		setFunc_exec_time(DateUtil.getSystemToDay());
		try{
			// A blank robot ID falls back to the device ID; for example, rid "" with device "D1"
			// sends RobotId "D1".
			if (rid == null || rid.length() == 0){
				rid = deviceid;
			}
			if (info == null){
				logger.error("入力項目：ActionInfo info がnullです");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			try{
				info.check();
				
				// The default time is applied only after check passes, and it changes the caller's
				// ActionInfo object itself.
				if (info.getTime() == null){
					info.setTime(getFunc_exec_time());
				}
			}catch(GeneralException e){
				logger.error("入力項目："+e.getMessage());
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
            OMNamespace omNs = fac.createOMNamespace ("http://axis2/test/namespace1", "ns1");
    
            // 呼出のメイン要素
            OMElement method = fac.createOMElement("setActionInfo", omNs);
    
            OMElement element = fac.createOMElement("DeviceId", omNs);
            element.addChild(fac.createOMText(element, this.deviceid));
            method.addChild(element);
    
            OMElement userele = fac.createOMElement("UserId", omNs);
            userele.addChild(fac.createOMText(userele, this.userid));
            method.addChild(userele);
            
            // RobotId follows DeviceId and UserId, ahead of the ActionInfo payload.
            OMElement ridele = fac.createOMElement("RobotId", omNs);
            ridele.addChild(fac.createOMText(ridele, rid));
            method.addChild(ridele);
            
            method.addChild(new ActionInfoAdaptor(info).getOMElement());

            ServiceClient serviceClient = TmsSystem.getServiceClient(Log.SERVICE_NAME);
            
            logger.debug("call setActionInfo web service");
            OMElement result = serviceClient.sendReceive(method);
            if (result == null){
            	throw new Exception("result is null");
            }
            
            // A reply without Status ends in a NullPointerException, which the generic handler
            // maps to ERROR_DEVICE.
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
	 * 履歴を取得する
	 * @param keyinfos 検索キー
	 * @param num 取得件数
	 * @param rids ロボットID(出力)
	 * @param infos 履歴情報(出力)
	 * @return ステータスコード
	 */
	public int getActionInfo(List<LogActionInfo_Key> keyinfos,int num,List<List<String>> rids,List<List<ActionInfo>> infos){
		logger.debug("start");
		try{
			if (keyinfos == null || keyinfos.size() == 0){
				logger.error("入力項目:List<LogActionInfo_Key> keyinfosがnull 又は空です");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// Every key is checked before anything is sent; the first null or invalid key stops
			// the call, and the log gives its 1-based position.
			for(int i = 0;i<keyinfos.size();i++){
				LogActionInfo_Key keyinfo = keyinfos.get(i);
				if (keyinfo == null){
					logger.error("入力項目:"+(i+1)+"件目のLogActionInfo_Keyがnullです");
					return TmsSystem.ERROR_DEVICE_PARAM;
				}
				try{
					keyinfo.check();
				}catch(GeneralException e){
					logger.error("入力項目："+e.getMessage());
					return TmsSystem.ERROR_DEVICE_PARAM;
				}
			}
			// Zero is treated as a request for one record; the negative check comes after it, so
			// only values below zero are rejected.
			if (num == 0){
				num = 1;
			}
			if (num < 0){
				logger.error("入力項目：numが0未満の値になっています");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if (rids == null){
				logger.error("出力項目：List<List<String>> rids　が nullです。空のインスタンスを指定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// Clearing rids happens before infos is checked, so a null infos still leaves rids
			// emptied.
			rids.clear();
			if (infos == null){
				logger.error("出力項目:List<List<ActionInfo>> infosがnullです。空のインスタンスを指定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			infos.clear();
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
            OMNamespace omNs = fac.createOMNamespace ("http://axis2/test/namespace1", "ns1");
    
            // 呼出のメイン要素
            OMElement method = fac.createOMElement("getActionInfo", omNs);
    
            OMElement element = fac.createOMElement("DeviceId", omNs);
            element.addChild(fac.createOMText(element, this.deviceid));
            method.addChild(element);
    
            OMElement userele = fac.createOMElement("UserId", omNs);
            userele.addChild(fac.createOMText(userele, this.userid));
            method.addChild(userele);
            
            // Keys go into a single LogActionInfo_Keys wrapper in list order.
            OMElement keysele = fac.createOMElement("LogActionInfo_Keys", omNs);
            Iterator<LogActionInfo_Key> ite = keyinfos.iterator();
            while(ite.hasNext()){
            	LogActionInfo_Key key = ite.next();
            	keysele.addChild(new LogActionInfo_KeyAdaptor(key).getOMElement());
            }
            method.addChild(keysele);
            
            OMElement numele = fac.createOMElement("Number", omNs);
            numele.addChild(fac.createOMText(numele,StringUtil.toString(num)));
            method.addChild(numele);
            

            ServiceClient serviceClient = TmsSystem.getServiceClient(Log.SERVICE_NAME);
            
            logger.debug("call getActionInfo web service");
            OMElement result = serviceClient.sendReceive(method);
            if (result == null){
            	throw new Exception("result is null");
            }
            //取得した履歴情報をインスタンスに設定する。
            OMElement resultsele = result.getFirstChildWithName(new TmsQName("ResultHistories"));
            // ResultHistories must be present, or the null leads to ERROR_DEVICE. Each Histories
            // child adds one inner list to rids and one to infos at the same index. For example,
            // two Histories holding 3 and 0 records give rids of sizes [3, 0] and infos of sizes
            // [3, 0].
            Iterator resultite = resultsele.getChildrenWithName(new TmsQName("Histories"));
            while(resultite.hasNext()){
            	OMElement historiesele = (OMElement) resultite.next();
            	List<String> robotidlist = new ArrayList<String>();
            	List<ActionInfo> actinfolist = new ArrayList<ActionInfo>();
            	Iterator ite1 = historiesele.getChildrenWithName(new TmsQName("LogActionInfo"));
            	while(ite1.hasNext()){
            		OMElement logactinfoele = (OMElement) ite1.next();
            		LogActionInfo logactinfo = new LogActionInfoAdaptor(logactinfoele);
            		// The robot ID and the action are added as a pair, so position j in each inner
            		// list belongs to the same LogActionInfo.
            		robotidlist.add(logactinfo.getRobotid());
            		actinfolist.add(logactinfo.getActionInfo());
            	}
            	rids.add(robotidlist);
            	infos.add(actinfolist);
            }
            
            // Status is read only after unpacking, so if unpacking throws, the caller gets
            // ERROR_DEVICE with whatever partial lists were already added.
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
