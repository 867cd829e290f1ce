/*
 * Logs one device/user pair in and out of the TMS server and tracks the result in a Token. login()
 * validates the stored credentials, builds a login request from them plus the local hostname, IP
 * and configured port, and sends it to AuthService through a client obtained from TmsSystem. On a
 * Status of 0 it registers the token with TmsSystem and marks it logged in. logout() is refused
 * unless that flag is set. It sends the credentials and the module IDs of this pair's saved event
 * handlers, and on 0 removes the handlers and the token and clears the flag. Instances come only
 * from getInstance, which needs TmsSystem initialized.
 */
package com.zenlabex.qnes.tms2.api;

import com.zenlabex.qnes.tms2.api.ws.EventHandlerManager;
import com.zenlabex.qnes.tms2.data.TmsQName;
import com.zenlabex.qnes.tms2.util.StringUtil;

import java.net.InetAddress;
import java.util.Iterator;
import java.util.List;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axis2.client.ServiceClient;
import org.apache.log4j.Logger;

public final class Auth {
	
	/**
	 * Service name that both login and logout pass to TmsSystem.getServiceClient to get their
	 * client.
	 */
	static final String SERVICE_NAME = "AuthService";	

	private String deviceid;
	private String userid;
	private String password;

	private static Logger logger = com.zenlabex.qnes.tms2.util.Log.getInstance(com.zenlabex.qnes.tms2.util.Log.Type.DEVICE, Auth.class);
	/**
	 * Created once in the constructor and never replaced, so every login call returns this same
	 * object and any earlier reference sees later changes to its login flag.
	 */
	Token token;	
	
	private Auth(String deviceid, String userid, String password){
		this.deviceid = deviceid;
		this.userid = userid;
		this.password = password;
		// A new token starts logged out; only login and logout change the flag, through the
		// private setLogin.
		this.token = new Token(deviceid, userid, false);
	}
	
	/**
	 * Auth クラスを取得する。<br>
	 *
	 * @param deviceid デバイスID
	 * @param userid ユーザID
	 * @param password パスワード
	 *
	 * @return  Auth クラス
	 *          TMSシステムが初期化されていない場合は null
	 */
	public static Auth getInstance(String deviceid, String userid, String password){
		// Returns null instead of throwing, so callers must check the result before calling login.
		if(!TmsSystem.isInitialized()){
			logger.error("TmsSystemが初期化されていません");
			return null;
		}
		return new Auth(deviceid, userid, password);
	}
	
	/**
	 * Device and user IDs must be non-empty, but the password is only checked for null, so an
	 * empty password passes.
	 */
	private boolean check(){
		if(deviceid==null || deviceid.length()==0){			
			logger.error("入力項目:デバイスID　が指定されていません");			
			return false;
		}
		if(userid==null || userid.length()==0){
			logger.error("入力項目:ユーザID　が指定されていません");			
			return false;
		}
		if(password==null){
			logger.error("入力項目:パスワード　が指定されていません");			
			return false;
		}		
		return true;
	}
	
	/**
	 * ログインを実行して Token を取得する。<br>
	 * 前提条件：<br>
	 * 1) TmsSystem の初期化完了済み<br>
	 * <br>
	 * ログイン成功時、Token を TmsSystem に登録する。
	 *
	 * @return　 認証結果(token)
	 *          isLogin() エラー発生時は false、成功時は true がセットされている。
	 *
	 * @preCon  TMSシステムと接続されていること
	 */
	public Token login(){
		String status="";
		logger.info("start");
		try{
			// The flag is reset first so that every early return and every caught exception leaves
			// the token logged out, even if an earlier login on this object succeeded.
			this.token.setLogin(false);
			if(!check()){
				logger.error("認証情報が不正です");
				return this.token;
			}
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");
			OMElement method = fac.createOMElement("login", omNs );
			
			// DeviceId			
			OMElement element = fac.createOMElement("DeviceId", omNs );
			element.addChild(fac.createOMText(element, this.deviceid));
			method.addChild(element);
			
			// UserId
			OMElement userIdEle = fac.createOMElement("UserId", omNs );
			userIdEle.addChild(fac.createOMText(userIdEle, this.userid));
			method.addChild(userIdEle);			
			
			// Password
			OMElement passEle = fac.createOMElement("Password", omNs );
			passEle.addChild(fac.createOMText(passEle, this.password));
			method.addChild(passEle);
			
			// Hostname
			InetAddress localhost = InetAddress.getLocalHost();		
		    String hostname = localhost.getHostName();    
		    String ip = localhost.getHostAddress();
		    TmsApiConfig config = TmsApiConfigManager.getTmsApiConfig();
		    
		    OMElement hostEle = fac.createOMElement("Hostname", omNs );
			hostEle.addChild(fac.createOMText(hostEle, hostname));
			method.addChild(hostEle);
			
			// IP			
			OMElement ipEle = fac.createOMElement("Ip", omNs );
			ipEle.addChild(fac.createOMText(ipEle, ip));
			method.addChild(ipEle);
			
			// Port
			OMElement portEle = fac.createOMElement("Port", omNs );
			portEle.addChild(fac.createOMText(portEle, config.getLocalPort()));
			method.addChild(portEle);
			
			if(logger.isDebugEnabled()){
				logger.debug("deviceid = " + this.deviceid);
				logger.debug("userid = " + this.userid);
				logger.debug("hostname = " + hostname);
				logger.debug("ip = " + ip);
				logger.debug("localport = " + config.getLocalPort());
			}
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);			
			logger.debug("call login web service");
			
			// The request is sent and the response awaited in this call; a null response is
			// treated as a failed login.
			OMElement result = serviceClient.sendReceive( method );			
			if (result == null){
				logger.error("no result");
				return this.token;
			}
			
			TmsQName qname = new TmsQName("Status");
			// If the response has no Status child, getFirstChildWithName returns null, and the
			// resulting exception lands in the catch with the token still logged out.
			status = result.getFirstChildWithName(qname).getText();
			logger.debug("status = " + status);
			/**
			 * 0 正常終了
			 */
			int istatus = StringUtil.toInt(status);
			if(0 != istatus){
				logger.error("error status =[" + istatus + "]");
				return this.token;
			}else{
				//ログイン成功時 token情報をTmsSystemに設定する
				TmsSystem.addToken(this.token);
				this.token.setLogin(true);
				//ログイン成功履歴をログへＩＮＦＯ出力する										
				logger.info("DeviceId=[" + deviceid + "]" +
							"UserId=[" + userid + "]" +
							"Hostname=[" + hostname + "] Login");
			}
			
		}catch(Exception e){			
			// Exceptions are logged and swallowed, so the caller learns of a failure only through
			// isLogin() being false on the returned token.
			logger.info("Exception:"+e.getMessage(), e);	
		}finally{
			logger.info("end");			
		}
		
		return this.token;
	}
	

	/**
	 * ログアウトを実行する。トークンを無効にし、登録済みのイベントハンドラ
	 * を削除する。
	 *
	 * @return　処理結果
	 *          正常終了 0<br>
	 *          異常終了 負数<br>
	 *
	 * @preCon  login()が正常終了していること
	 */
	public int logout(){
		// Default result for any exception caught below.
		int ret = TmsSystem.ERROR_TMS;
		logger.info("start");
		try{			
			// No request is sent unless an earlier login succeeded on this same Auth.
			if(!this.token.isLogin()){
				ret = TmsSystem.NG_TMS_AUTH_NO_LOGIN;
				return ret;
			}
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1");			

			OMElement method = fac.createOMElement("logout", omNs );
			
			// DeviceId			
			OMElement element = fac.createOMElement("DeviceId", omNs );
			element.addChild(fac.createOMText(element, this.deviceid));
			method.addChild(element);
			
			// UserId			
			OMElement userele = fac.createOMElement("UserId", omNs );
			userele.addChild(fac.createOMText(userele, this.userid));
			method.addChild(userele);			
			
			// Password
			OMElement passEle = fac.createOMElement("Password", omNs );
			passEle.addChild(fac.createOMText(passEle, this.password));
			method.addChild(passEle);
			
			// ModuleIds　保存されているevent modeules id を取得
			List<String> moduleids = EventHandlerManager.getModuleIds(-2, deviceid, userid);
			
			OMElement moduleidsEle = fac.createOMElement("ModuleIds", omNs);
			Iterator ite = moduleids.iterator();
			while(ite.hasNext()){
				String moduleid = (String)ite.next();
				
				OMElement moduleidEle = fac.createOMElement("ModuleId", omNs );
				moduleidEle.addChild(fac.createOMText(moduleidEle, moduleid));
				moduleidsEle.addChild(moduleidEle);
			}
			method.addChild(moduleidsEle);
									
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call logout web service");
			OMElement result = serviceClient.sendReceive( method );
			if (result == null){
				logger.error("no result");
				return TmsSystem.ERROR_TMS;
			}								
			
			TmsQName qname = new TmsQName("Status");
			String status = result.getFirstChildWithName(qname).getText();
			// The server's status is returned as is; when it is non-zero, the handlers, the
			// registered token and the login flag are all kept, so logout can be tried again.
			ret = StringUtil.toInt(status);
			logger.debug("status = " + status);
			if(ret==0){
				// Local cleanup happens only after the server reports 0: handlers are removed
				// first, then the token is unregistered, then the flag is cleared.
				EventHandlerManager.removeHandlers(deviceid, userid);
				TmsSystem.removeToken(token);
				this.token.setLogin(false);
			}
		}catch(Exception e){
			logger.info("Exception:"+e.getMessage(), e);
			ret = TmsSystem.ERROR_TMS;
		}finally{
			logger.info("end");			
		}
		
		return ret;
		
	}
	
	
	/**
	 * トークン
	 */			
	public final class Token{
		private String deviceid;
		private String userid;
		private boolean isLogin;

		private Token(String deviceid, String userid, boolean isLogin){
			this.deviceid = deviceid;
			this.userid = userid;
			this.isLogin = isLogin;
		}
		
		public String getDeviceid(){
			return this.deviceid;
		}
		
		public String getUserid(){
			return this.userid;
		}
		
		/**
		 *　 ログイン状態か否かを取得する。
		 */
		public boolean isLogin(){
			return this.isLogin;
		}
		
		@Override
		public String toString(){
			StringBuffer sb = new StringBuffer();
			// Token does not override hashCode, so this prints an identity hash that tells apart
			// tokens with the same device and user IDs.
			sb.append("Auth.Token=["+this.hashCode()+"]");
			sb.append("DeviceId=[" + deviceid + "]");			
			sb.append("UserId=[" + userid + "]");			
			sb.append("isLogin=[" + isLogin + "]");
			return sb.toString();
		}
		
		private void setLogin(boolean isLogin){
			this.isLogin = isLogin;
		}
	}
}
