/*
 * Wraps the tag operations of a remote service in blocking Axis2 calls that build an XML request
 * and map the reply back into objects the caller supplies. A Tag comes only from getInstance with
 * a logged-in Auth.Token, and it keeps that token's device and user ids. Every request method
 * sends those ids as DeviceId and UserId before its own payload. Each request method follows the
 * same path: check its arguments locally, build an OMElement named after the method, send it with
 * sendReceive on the client from TmsSystem.getServiceClient, copy any returned data into the
 * output argument, and return the integer parsed from the reply's Status child. A local argument
 * failure returns TmsSystem.ERROR_DEVICE_PARAM, an AxisFault caused by an IOException returns
 * ERROR_DEVICE_NETWORK, and any other exception, including a null reply or a missing Status,
 * returns ERROR_DEVICE.
 */
package com.zenlabex.qnes.tms2.api;

import com.zenlabex.qnes.tms2.data.ObjectJanInfo;
import com.zenlabex.qnes.tms2.data.ObjectJanInfoAdaptor;
import com.zenlabex.qnes.tms2.data.ObjectJanInfo_Key;
import com.zenlabex.qnes.tms2.data.ObjectJanInfo_KeyAdaptor;
import com.zenlabex.qnes.tms2.data.ObjectShapeInfo;
import com.zenlabex.qnes.tms2.data.ObjectShapeInfoAdaptor;
import com.zenlabex.qnes.tms2.data.ObjectTextureInfo;
import com.zenlabex.qnes.tms2.data.ObjectTextureInfoAdaptor;
import com.zenlabex.qnes.tms2.data.TagInfo;
import com.zenlabex.qnes.tms2.data.TagInfoAdaptor;
import com.zenlabex.qnes.tms2.data.TagLocationInfo_Key;
import com.zenlabex.qnes.tms2.data.TagLocationInfo_KeyAdaptor;
import com.zenlabex.qnes.tms2.data.TagObjectInfo_Key;
import com.zenlabex.qnes.tms2.data.TagObjectInfo_KeyAdaptor;
import com.zenlabex.qnes.tms2.data.TagTaskInfo_Key;
import com.zenlabex.qnes.tms2.data.TagTaskInfo_KeyAdaptor;
import com.zenlabex.qnes.tms2.data.TmsQName;
import com.zenlabex.qnes.tms2.exception.GeneralException;
import com.zenlabex.qnes.tms2.util.Log;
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
 * タグに関するAPIを提供するクラス
 *
 */
public class Tag {
	/**
	 * Service name that every request method in this class passes to TmsSystem.getServiceClient,
	 * so changing it redirects all of them at once.
	 */
	static final String SERVICE_NAME = "TagService"; //$NON-NLS-1$

	/**
	 * Device id read from the login token; the constructor is the only place it is set, and every
	 * request carries it as the DeviceId element.
	 */
	private String deviceid = null;

	/**
	 * User id read from the login token; like deviceid, only the constructor sets it, and every
	 * request sends it as the UserId element right after DeviceId.
	 */
	private String userid = null;

	/**
	 * Shared logger: each request method logs "start" and "end" at debug level, and argument or
	 * call failures at error level.
	 */
	private static Logger logger = Log.getInstance(Log.Type.DEVICE,Tag.class);

	/**
	 * Private, so an instance can only come from getInstance, which means its ids always come from
	 * a token that reported a login.
	 */
	private Tag(String deviceid, String userid) {
		this.deviceid = deviceid;
		this.userid = userid;
	}

	/**
	 * Returns null when the token is null or isLogin() is false, so callers must null-check the
	 * result before calling any request method. The ids are read from the token once, here, and
	 * the new Tag does not look at the token again.
	 */
	public static Tag getInstance(Auth.Token token) {
		// Testing for null first keeps isLogin() from being called on a null token.
		if (token != null) {
			if (token.isLogin()) {
				return new Tag(token.getDeviceid(), token.getUserid());
			}
		}
		return null;
	}

	/**
	 * 複数の文字列で指定された Tag IDの Tag情報を一括して取得する
	
	 * @param tagids
	 * @param taginfos
	 * @return int
	 */
	public int getTagInfo(List<String> tagids, List<TagInfo> taginfos) {
		
		// The matching "end" is logged in the finally block, which runs on every return, including
		// early parameter rejections and both catch paths.
		logger.debug("start");
		
		
		try {
			// A null or empty id list is not sent; it falls through to the else branch and returns
			// ERROR_DEVICE_PARAM. Only a non-empty list reaches the request.
			if (!(tagids == null || tagids.size() == 0)) {
				// taginfos is an output argument, so the caller must pass an existing list; the
				// method fills it and never creates one.
				if (taginfos == null) {
					logger.error("出力項目：List<TagInfo> taginfos がnullです。空のインスタンスを指定してください");
					return TmsSystem.ERROR_DEVICE_PARAM;
				} else {
					// The list is cleared before the ids are checked, so even when a later id is
					// rejected the caller gets back an empty list rather than stale entries.
					taginfos.clear();
				}
				// Every id must be non-null and non-empty, or nothing is sent. The log uses
				// 1-based positions: a blank id at index 2 is reported as entry 3.
				for (int i = 0; i < tagids.size(); i++){
					String tagid = tagids.get(i);
					if (tagid == null || tagid.length() == 0){
						logger.error("入力項目：" + (i+1) + "件目TagIdが指定されていません");
						return TmsSystem.ERROR_DEVICE_PARAM;
					}
				} 
					
				OMFactory fac = OMAbstractFactory.getOMFactory();
				// ネームスペースの生成
				OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1"); //$NON-NLS-1$ //$NON-NLS-2$

				// getTagInfo 要素の生成
				OMElement method = fac.createOMElement("getTagInfo", omNs); //$NON-NLS-1$

				// Every request method in this class builds DeviceId first and UserId second,
				// before its own payload elements.
				OMElement element = fac.createOMElement("DeviceId", omNs); // deviceid 要素の生成 //$NON-NLS-1$
				element.addChild(fac.createOMText(element, deviceid)); // deviceid 要素に値を追加
				method.addChild(element); // getTagInfo 要素に追加

				OMElement userele = fac.createOMElement("UserId", omNs); // userid の要素の生成 //$NON-NLS-1$
				userele.addChild(fac.createOMText(userele, userid)); // userid 要素に値を追加
				method.addChild(userele); // getTagInfo 要素に追加

				// One TagId element per id, in list order, attached directly under getTagInfo with
				// no wrapping container. The key-based lookups below wrap their keys in a *_Keys
				// element instead.
				Iterator ite = tagids.iterator();
				while (ite.hasNext()) {
					String tagid = (String) ite.next();
					OMElement tagidele = fac.createOMElement("TagId", omNs); // tagid 要素の生成 //$NON-NLS-1$
					tagidele.addChild(fac.createOMText(tagidele, tagid)); // tagid 要素に値を追加
					method.addChild(tagidele); // getTagInfo 要素に追加
				}

				// A client is fetched on each call; nothing is cached in this instance.
				ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
				logger.debug("call getTagInfo web service");
				// Blocks until the reply arrives. Transport or service failures come out as
				// AxisFault, which the first catch handles.
				OMElement result = serviceClient.sendReceive(method);
				// A null reply is turned into an exception so that the generic catch maps it to
				// ERROR_DEVICE.
				if (result == null) {
					throw new Exception("no result");
				}
				// Each TagInfo child of the reply is wrapped in a TagInfoAdaptor and added in
				// reply order. A reply with no such child leaves taginfos empty, but Status is
				// still returned.
				Iterator ite1 = result.getChildrenWithName(new TmsQName("TagInfo")); //$NON-NLS-1$
				while (ite1.hasNext()) {
					OMElement ele = (OMElement) ite1.next();
					TagInfoAdaptor info = new TagInfoAdaptor(ele);
					taginfos.add(info);
				} // while
				// Status is read only after the TagInfo entries are added. If the reply lacks
				// Status, getFirstChildWithName yields null, getText throws, and the caller gets
				// ERROR_DEVICE while taginfos already holds the parsed entries.
				int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText()); //$NON-NLS-1$
				return status;
			} else {
				// Covers both a null list and a list with no elements.
				logger.error("入力項目：List<String> tagids がnull 又はTagIdが指定されていません");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
		} catch (AxisFault e) {
			// The cause decides the code: an IOException underneath gives ERROR_DEVICE_NETWORK,
			// and any other or absent cause gives ERROR_DEVICE.
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof IOException) {
				return TmsSystem.ERROR_DEVICE_NETWORK;
			} else {
				return TmsSystem.ERROR_DEVICE;
			}
		} catch (Exception e) {
			// Also catches runtime exceptions such as the NullPointerException raised when an
			// expected reply element is missing.
			logger.error("Exception:" + e.getMessage(), e);
			return TmsSystem.ERROR_DEVICE;
		} finally {
			logger.debug("end");
		}
	}

	/**
	 * 複数の Tag情報を一括して設定する。
	
	 * @param taginfos
	 * @return int
	 */
	public int setTagInfo(List<TagInfo> taginfos) {
		
		// Write-only call: the method returns the server Status and fills nothing back into the
		// caller's objects.
		logger.debug("start");
		
		
		try {
			// A null or empty list is rejected in the else branch, so an empty batch never reaches
			// the service.
			if (!(taginfos == null || taginfos.size() == 0)) {
				// Each entry must be non-null and pass its own check(). The first failure returns
				// ERROR_DEVICE_PARAM before any request is built, so nothing is sent unless every
				// entry passes.
				for (int i = 0; i < taginfos.size(); i++) {
					TagInfo info = taginfos.get(i);
					if (info == null){
						logger.error("入力項目:" + (i+1) + "件目のTagInfoがnullです");
						return TmsSystem.ERROR_DEVICE_PARAM;
					}
					try {
						// check() reports problems by throwing GeneralException; its message is
						// logged as the reason for rejecting the input.
						info.check();
					}catch (GeneralException e){
						logger.error("入力項目：" + e.getMessage());
						return TmsSystem.ERROR_DEVICE_PARAM;
					}
				}
				OMFactory fac = OMAbstractFactory.getOMFactory();

				// ネームスペースの生成
				OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1"); //$NON-NLS-1$ //$NON-NLS-2$

				// setTagInfo 要素の生成
				OMElement method = fac.createOMElement("setTagInfo", omNs); //$NON-NLS-1$

				OMElement element = fac.createOMElement("DeviceId", omNs); // deviceid 要素の生成 //$NON-NLS-1$
				element.addChild(fac.createOMText(element, deviceid)); // deviceid 要素に値を追加
				method.addChild(element); // setTagInfo 要素に追加

				OMElement userele = fac.createOMElement("UserId", omNs); // userid の要素の生成 //$NON-NLS-1$
				userele.addChild(fac.createOMText(userele, userid)); // userid 要素に値を追加
				method.addChild(userele); // setTagInfo 要素に追加

				// Each TagInfo is turned into XML by TagInfoAdaptor.getOMElement and attached
				// directly under setTagInfo in list order.
				Iterator ite = taginfos.iterator();
				while (ite.hasNext()){
					TagInfo taginfo = (TagInfo)ite.next();

					method.addChild(new TagInfoAdaptor(taginfo).getOMElement()); // setTagInfo 要素に追加
				}
				ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);

				logger.debug("call setTagInfo web service");

				OMElement result = serviceClient.sendReceive(method);

				if (result == null) {
					throw new Exception("no result");
				}
				// Only Status is read from the reply; any other children the service returns are
				// ignored.
				int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText()); //$NON-NLS-1$
				return status;

			} else {
				logger.error("入力項目：List<TagInfo> taginfos がnull 又は空です");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
		} catch (AxisFault e) {
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof IOException) {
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
	 * 複数のオブジェクト情報キーに対応するTagIdのリストを取得する。
	
	 * @param infos
	 * @param tagids
	 * @return int
	 */
	public int getTagIDByObjectInfo(List<TagObjectInfo_Key> infos, List<List<String>> tagids) {
		// The key list is checked before the output list, and tagids is cleared only once every
		// key has passed. A rejected key therefore leaves the caller's output untouched, unlike
		// getTagInfo, which clears its output first.
		logger.debug("start");
		try {
			if (!(infos == null || infos.size() == 0)) {
				// Each key must be non-null and pass check(); the error log gives the 1-based
				// position of the first bad key.
				for (int i = 0; i < infos.size(); i++){
					TagObjectInfo_Key info = infos.get(i);
					if (info == null){
						logger.error("入力項目:"  + (i+1) + "件目のTagObjectInfo_Keyがnullです");
						return TmsSystem.ERROR_DEVICE_PARAM;
					}
					try{
						info.check();
					}catch (GeneralException e){	
						logger.error("入力項目：" + e.getMessage());
						return TmsSystem.ERROR_DEVICE_PARAM;
					}
				}
				
				// tagids is an output argument that the caller must supply; each reply group is
				// added to it as one inner list.
				if (tagids == null) {
					logger.error("出力項目：List<List<String>> tagids　が nullです。空のインスタンスを指定してください");
					return TmsSystem.ERROR_DEVICE_PARAM;
				}else{
					tagids.clear();
				}
				
				OMFactory fac = OMAbstractFactory.getOMFactory();
				// ネームスペースの生成
				OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1"); //$NON-NLS-1$ //$NON-NLS-2$

				// getTagIDByObjectInfo 要素の生成
				OMElement method = fac.createOMElement("getTagIDByObjectInfo", omNs); //$NON-NLS-1$

				OMElement element = fac.createOMElement("DeviceId", omNs); // deviceid 要素の生成 //$NON-NLS-1$
				element.addChild(fac.createOMText(element, deviceid)); // deviceid 要素に値を追加
				method.addChild(element); // getTagIDByObjectInfo 要素に追加

				OMElement userele = fac.createOMElement("UserId", omNs); // userid の要素の生成 //$NON-NLS-1$
				userele.addChild(fac.createOMText(userele, userid)); // userid 要素に値を追加
				method.addChild(userele); // getTagIDByObjectInfo 要素に追加
				
				// All keys go into a single TagObjectInfo_Keys container, one child per key in
				// list order, built by TagObjectInfo_KeyAdaptor.
				OMElement keysele = fac.createOMElement("TagObjectInfo_Keys",omNs);
				Iterator ite = infos.iterator();
				while(ite.hasNext()){
					TagObjectInfo_Key key = (TagObjectInfo_Key)ite.next();
					keysele.addChild(new TagObjectInfo_KeyAdaptor(key).getOMElement());
				}
				method.addChild(keysele);  //getTagIDByObjectInfo 要素に追加
					
				ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);

				logger.debug("call getTagIDByObjectInfo web service");

				OMElement result = serviceClient.sendReceive(method);

				if (result == null) {
					throw new Exception("no result");
				}
				
				// If the reply has no ResultTagIds child, this is null, the next line throws, and
				// the method returns ERROR_DEVICE with tagids still empty.
				OMElement resutsele = result.getFirstChildWithName(new TmsQName("ResultTagIds")); //$NON-NLS-1$
				// Each TagIds group becomes one inner list in reply order. For example, groups
				// holding [a, b] and [] give tagids = [[a, b], []]. The code does not compare the
				// number of groups with infos.size().
				Iterator resultite = resutsele.getChildrenWithName(new TmsQName("TagIds")); //$NON-NLS-1$
				while(resultite.hasNext()) {
					OMElement tagidsele = (OMElement)resultite.next();
					List<String> tagidlist = new ArrayList<String>();
					Iterator ite1 = tagidsele.getChildrenWithName(new TmsQName("TagId")); //$NON-NLS-1$
					while (ite1.hasNext()) {
						OMElement tagidele = (OMElement) ite1.next();
						String tagid = tagidele.getText();
						tagidlist.add(tagid);
					} // while
					// Added even when it has no TagId children, so an empty group still takes its
					// place in the outer list.
					tagids.add(tagidlist);
				}
				// Status is read after the id lists are filled; a reply without Status returns
				// ERROR_DEVICE even though tagids already holds data.
				int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText()); //$NON-NLS-1$
				return status;

			} else {
				logger.error("入力項目:List<TagObjectInfo_Key> infosがnull 又は空です");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
		} catch (AxisFault e) {
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof IOException) {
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
	 * flag を指定できる getTagIDByObjectInfo
	 * @param infos
	 * @param flag
	 * @param tagids
	 * @return int
	 */
	public int getTagIDByObjectInfoWithBM(List<TagObjectInfo_Key> infos, int flag, List<List<String>> tagids) {
		// Same checks, request shape and reply parsing as getTagIDByObjectInfo. The only
		// difference is an extra flag element, which is not checked locally, so any int value is
		// sent.
		logger.debug("start");
		try {
			if (!(infos == null || infos.size() == 0)) {
				// Keys are checked before the output list, so a bad key leaves tagids as the
				// caller passed it.
				for (int i = 0; i < infos.size(); i++){
					TagObjectInfo_Key info = infos.get(i);
					if (info == null){
						logger.error("入力項目:"  + (i+1) + "件目のTagObjectInfo_Keyがnullです");
						return TmsSystem.ERROR_DEVICE_PARAM;
					}
					try{
						info.check();
					}catch (GeneralException e){	
						logger.error("入力項目：" + e.getMessage());
						return TmsSystem.ERROR_DEVICE_PARAM;
					}
				}
				
				if (tagids == null) {
					logger.error("出力項目：List<List<String>> tagids　が nullです。空のインスタンスを指定してください");
					return TmsSystem.ERROR_DEVICE_PARAM;
				}else{
					// Cleared only after all keys passed, so a successful call never mixes in
					// results from an earlier call.
					tagids.clear();
				}
				
				OMFactory fac = OMAbstractFactory.getOMFactory();
				// ネームスペースの生成
				OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1"); //$NON-NLS-1$ //$NON-NLS-2$

				// getTagIDByObjectInfoWithBM 要素の生成
				OMElement method = fac.createOMElement("getTagIDByObjectInfoWithBM", omNs); //$NON-NLS-1$

				OMElement element = fac.createOMElement("DeviceId", omNs); // deviceid 要素の生成 //$NON-NLS-1$
				element.addChild(fac.createOMText(element, deviceid)); // deviceid 要素に値を追加
				method.addChild(element); // getTagIDByObjectInfoWithBM 要素に追加

				OMElement userele = fac.createOMElement("UserId", omNs); // userid の要素の生成 //$NON-NLS-1$
				userele.addChild(fac.createOMText(userele, userid)); // userid 要素に値を追加
				method.addChild(userele); // getTagIDByObjectInfoWithBM 要素に追加
				
				// Keys go into a TagObjectInfo_Keys container, exactly as in getTagIDByObjectInfo.
				OMElement keysele = fac.createOMElement("TagObjectInfo_Keys",omNs);
				Iterator ite = infos.iterator();
				while(ite.hasNext()){
					TagObjectInfo_Key key = (TagObjectInfo_Key)ite.next();
					keysele.addChild(new TagObjectInfo_KeyAdaptor(key).getOMElement());
				}
				method.addChild(keysele);  //getTagIDByObjectInfoWithBM 要素に追加
				
				// The flag element follows the key container and carries the value converted by
				// StringUtil.toString.
				OMElement flagele = fac.createOMElement("flag", omNs); //$NON-NLS-1$
				flagele.addChild(fac.createOMText(flagele, StringUtil.toString(flag))); // flag 要素に値を追加
				method.addChild(flagele); // getTagIDByObjectInfoWithBM 要素に追加
					
				ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);

				logger.debug("call getTagIDByObjectInfoWithBM web service");

				OMElement result = serviceClient.sendReceive(method);

				if (result == null) {
					throw new Exception("no result");
				}
				
				// Parsed exactly as in getTagIDByObjectInfo: one inner list per TagIds group, an
				// empty group gives an empty list, and a missing ResultTagIds ends in
				// ERROR_DEVICE.
				OMElement resutsele = result.getFirstChildWithName(new TmsQName("ResultTagIds")); //$NON-NLS-1$
				Iterator resultite = resutsele.getChildrenWithName(new TmsQName("TagIds")); //$NON-NLS-1$
				while(resultite.hasNext()) {
					OMElement tagidsele = (OMElement)resultite.next();
					List<String> tagidlist = new ArrayList<String>();
					Iterator ite1 = tagidsele.getChildrenWithName(new TmsQName("TagId")); //$NON-NLS-1$
					while (ite1.hasNext()) {
						OMElement tagidele = (OMElement) ite1.next();
						String tagid = tagidele.getText();
						tagidlist.add(tagid);
					} // while
					tagids.add(tagidlist);
				}
				// Returns the server's Status unchanged; the local code does not interpret it.
				int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText()); //$NON-NLS-1$
				return status;

			} else {
				logger.error("入力項目:List<TagObjectInfo_Key> infosがnull 又は空です");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
		} catch (AxisFault e) {
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof IOException) {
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
	 * 複数の位置情報キーに対応するTagIdのリストを取得する。
	
	 * @param infos
	 * @param tagids
	 * @return int
	 */
	public int getTagIDByLocationInfo(List<TagLocationInfo_Key> infos, List<List<String>> tagids){
		
		// Uses early returns instead of the nested if/else above, but keeps the same order of
		// checks: input list, each key, then the output list.
		logger.debug("start");
		try{
			if ((infos == null) || (infos.size() == 0)){
				logger.error("入力項目:List<TagLocationInfo_Key> infosがnull 又は空です");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// Each location key must be non-null and pass check(); the first failure stops the
			// call before tagids is touched.
			for (int i = 0; i < infos.size(); i++){
				TagLocationInfo_Key info = infos.get(i);
				if (info == null){
					logger.error("入力項目:"  + (i+1) + "件目のTagLocationInfo_Keyがnullです");
					return TmsSystem.ERROR_DEVICE_PARAM;
				}
				try{
					info.check();
				}catch (GeneralException e){
					logger.error("入力項目：" + e.getMessage());
					return TmsSystem.ERROR_DEVICE_PARAM;
				}
			}
			// tagids is checked only after all keys have passed, so with both a bad key and a null
			// output, the key error is the one logged.
			if (tagids == null){
				logger.error("出力項目：List<List<String>> tagids　が nullです。空のインスタンスを指定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			tagids.clear();

			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1"); //$NON-NLS-1$ //$NON-NLS-2$

			OMElement method = fac.createOMElement("getTagIDByLocationInfo", omNs); //$NON-NLS-1$

			OMElement element = fac.createOMElement("DeviceId", omNs); //$NON-NLS-1$
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);

			OMElement userele = fac.createOMElement("UserId", omNs); //$NON-NLS-1$
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);
			
			// Keys go into a TagLocationInfo_Keys container in list order, each built by
			// TagLocationInfo_KeyAdaptor.
			OMElement keysele = fac.createOMElement("TagLocationInfo_Keys",omNs);
			Iterator ite = infos.iterator();
			while(ite.hasNext()){
				TagLocationInfo_Key key = (TagLocationInfo_Key)ite.next();
				keysele.addChild(new TagLocationInfo_KeyAdaptor(key).getOMElement());
			}
			method.addChild(keysele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			
			logger.debug("call getTagIDByLocationInfo web service");
		
			OMElement result = serviceClient.sendReceive(method);
			
			if (result == null){
				throw new Exception("no result");
			}
			
			// Same group-per-inner-list parsing as the other lookups: a missing ResultTagIds
			// throws and returns ERROR_DEVICE.
			OMElement resutsele = result.getFirstChildWithName(new TmsQName("ResultTagIds")); //$NON-NLS-1$
			Iterator resultite = resutsele.getChildrenWithName(new TmsQName("TagIds")); //$NON-NLS-1$
			while(resultite.hasNext()){
				OMElement tagidsele = (OMElement)resultite.next();
				List<String> tagidlist = new ArrayList<String>();
				Iterator ite1 = tagidsele.getChildrenWithName(new TmsQName("TagId")); //$NON-NLS-1$
				while(ite1.hasNext()){
					OMElement tagidele = (OMElement)ite1.next();
					String tagid = tagidele.getText();
					tagidlist.add(tagid);
				}
				// Added even when empty, so the number of inner lists equals the number of TagIds
				// groups in the reply.
				tagids.add(tagidlist);
			}
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText()); //$NON-NLS-1$
			return status;	
		} catch(AxisFault e){
			Throwable th = e.getCause();
			logger.error(e.getMessage(),e);
			if (th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}else{
				return TmsSystem.ERROR_DEVICE;
			}
		} catch(Exception e){
			logger.error("Exception:" + e.getMessage(),e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
	}
	/**
	 * 複数の作業情報キーに対応するTagIdのリストを取得する。
	
	 * @param infos
	 * @param tagids
	 * @return  int
	 */
	public int getTagIDByTaskInfo(List<TagTaskInfo_Key> infos, List<List<String>> tagids){
		
		// Task-key version of the tag id lookup; its checks, request layout and reply parsing
		// mirror getTagIDByLocationInfo.
		logger.debug("start");
		try{
			if ((infos == null) || (infos.size() == 0)){
				logger.error("入力項目:List<TagTaskInfo_Key> infosがnull又は空です");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// Each task key must be non-null and pass check(); nothing is sent if any key fails.
			for (int i = 0; i < infos.size(); i++){
				TagTaskInfo_Key info = infos.get(i);
				if (info == null){
					logger.error("入力項目:"  + (i+1) + "件目のTagTaskInfo_Keyがnullです");
					return TmsSystem.ERROR_DEVICE_PARAM;
				}
				try{
					info.check();
				}catch (GeneralException e){
					logger.error("入力項目：" + e.getMessage());
					return TmsSystem.ERROR_DEVICE_PARAM;
				}
			}
			if (tagids == null){
				logger.error("出力項目：List<List<String>> tagids　が nullです。空のインスタンスを指定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			tagids.clear();
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1"); //$NON-NLS-1$ //$NON-NLS-2$
			
			OMElement method = fac.createOMElement("getTagIDByTaskInfo", omNs); //$NON-NLS-1$
			
			OMElement element = fac.createOMElement("DeviceId", omNs); //$NON-NLS-1$
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs); //$NON-NLS-1$
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);
			
			// Keys go into a TagTaskInfo_Keys container, each built by TagTaskInfo_KeyAdaptor, in
			// list order.
			OMElement keysele = fac.createOMElement("TagTaskInfo_Keys",omNs);
			Iterator ite = infos.iterator();
			while(ite.hasNext()){
				TagTaskInfo_Key taskinfokey = (TagTaskInfo_Key)ite.next();
				keysele.addChild(new TagTaskInfo_KeyAdaptor(taskinfokey).getOMElement());
			}
			method.addChild(keysele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			
			logger.debug("call getTagIDByTaskInfo web service");
			
			OMElement result = serviceClient.sendReceive(method);
			
			if (result == null){
				throw new Exception("no result");
			}
			
			// Reply groups map one to one onto inner lists of tagids, in reply order.
			OMElement resutsele = result.getFirstChildWithName(new TmsQName("ResultTagIds")); //$NON-NLS-1$
			Iterator resultite = resutsele.getChildrenWithName(new TmsQName("TagIds")); //$NON-NLS-1$
			while(resultite.hasNext()){
				OMElement tagidsele = (OMElement)resultite.next();
				List<String> tagidlist = new ArrayList<String>();
				Iterator ite1 = tagidsele.getChildrenWithName(new TmsQName("TagId")); //$NON-NLS-1$
				while(ite1.hasNext()){
					OMElement tagidele = (OMElement)ite1.next();
					String tagid = tagidele.getText();
					tagidlist.add(tagid);
				}
				tagids.add(tagidlist);
			}
			// Status is read last; if it is missing, the caller gets ERROR_DEVICE even though the
			// id lists have been filled.
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			return status;
		} catch(AxisFault e){
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}else{
				return TmsSystem.ERROR_DEVICE;
			}
		} catch (Exception e){
			logger.error("Exception:" + e.getMessage(),e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
	}
	/**
	  * タグ対象の形状を登録する
	
	 * @param tagid
	 * @param info
	 * @return int
	 */
	public int setObjectShapeInfo(String tagid, ObjectShapeInfo info){
		// Write call that pairs one tag id with one shape and returns only the server Status.
		logger.debug("start");
		try{
			// Only null is rejected here; an empty tagid passes and is sent as an empty TagId
			// element.
			if (tagid == null){
				logger.error("入力項目：String tagid がnullです");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if (info == null){
				logger.error("入力項目：ObjectShapeInfo objshapeinfo がnullです");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			try {
				// The shape's own check() must pass before anything is built; its GeneralException
				// message becomes the logged reason.
				info.check();
			}catch (GeneralException e){		
				logger.error("入力項目：" + e.getMessage());
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			OMFactory fac = OMAbstractFactory.getOMFactory();
			// ネームスペースの生成
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1"); //$NON-NLS-1$ //$NON-NLS-2$
		
			OMElement method = fac.createOMElement("setObjectShapeInfo",omNs); //$NON-NLS-1$
			OMElement element = fac.createOMElement("DeviceId", omNs); //$NON-NLS-1$
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			OMElement userele = fac.createOMElement("UserId", omNs); //$NON-NLS-1$
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);
			// TagId follows DeviceId and UserId, and the serialized shape is attached last.
			OMElement tagidele = fac.createOMElement("TagId", omNs); //$NON-NLS-1$	
			tagidele.addChild(fac.createOMText(tagidele, tagid));
			method.addChild(tagidele);
			method.addChild(new ObjectShapeInfoAdaptor(info).getOMElement());	
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call setObjectShapeInfo web service");
			OMElement result = serviceClient.sendReceive(method);	
		
			// A null reply goes to the generic catch and returns ERROR_DEVICE.
			if (result == null) throw new Exception ("result is null");
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			return status;
		 } catch (AxisFault e){
			Throwable th =e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}else{
				return TmsSystem.ERROR_DEVICE;
			}
		}catch(Exception e){
			logger.error("Exception:" + e.getMessage(),e);
			return TmsSystem.ERROR_DEVICE;
		} finally{
		logger.debug("end");
		}
	}
	/**
	 * タグ対象の形状を取得する
	
	 * @param tagid
	 * @param info
	 * @return int
	 */
	public int getObjectShapeInfo(String tagid, ObjectShapeInfo info){
		// Read call: info is an output argument that must be an existing instance, which this
		// method fills through copy().
		logger.debug("start");
		try{
			// Only null is rejected; an empty tagid is still sent.
			if (tagid == null){
				logger.error("入力項目：tagids がnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if (info == null){
				logger.error("出力項目：ObjectShapeInfo がnullです。空のインスタンスを指定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1"); //$NON-NLS-1$ //$NON-NLS-2$
			
			OMElement method = fac.createOMElement("getObjectShapeInfo", omNs); //$NON-NLS-1$
			
			OMElement element = fac.createOMElement("DeviceId", omNs); //$NON-NLS-1$
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs); //$NON-NLS-1$
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);

			OMElement tagidele = fac.createOMElement("TagId", omNs); //$NON-NLS-1$	
			tagidele.addChild(fac.createOMText(tagidele, tagid));
			method.addChild(tagidele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			
			logger.debug("call getObjectShapeInfo web service");
			OMElement result = serviceClient.sendReceive(method);
			
			if (result == null) throw new Exception("no result");
			
			// Each ObjectShapeInfo child is copied into info in turn. With no such child, copy()
			// is never called and info keeps whatever it held before the call, so the caller has
			// to rely on Status.
			Iterator ite = result.getChildrenWithName(new TmsQName("ObjectShapeInfo")); //$NON-NLS-1$
			while(ite.hasNext()){
				OMElement ele = (OMElement)ite.next();
				ObjectShapeInfoAdaptor infoAdp = new ObjectShapeInfoAdaptor(ele);
				info.copy(infoAdp);
			}
			// Status is read after copying, so a reply without Status returns ERROR_DEVICE even if
			// info was already updated.
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText()); //$NON-NLS-1$
			return status;
		}catch(AxisFault e){
			Throwable th =e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}else{
				return TmsSystem.ERROR_DEVICE;
			}
			
		}catch (Exception e){
			logger.error("Exception:" + e.getMessage(), e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
	}
	
	/**
	 * Texture version of setObjectShapeInfo, with the same null checks, check() call and element
	 * order: DeviceId, UserId, TagId, then the serialized texture.
	 */
	public int setObjectTextureInfo(String tagid, ObjectTextureInfo info){
		logger.debug("start");
		try{
			// Only null is rejected for tagid; an empty string is sent as is.
			if (tagid == null){
				logger.error("入力項目：String tagid がnullです");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if (info == null){
				logger.error("入力項目：ObjectTextureInfo objtxtinfo がnullです");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			try {
				// Nothing is sent unless the texture passes its own check().
				info.check();
			}catch (GeneralException e){		
				logger.error("入力項目：" + e.getMessage());
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			OMFactory fac = OMAbstractFactory.getOMFactory();
			// ネームスペースの生成
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1"); //$NON-NLS-1$ //$NON-NLS-2$
		
			OMElement method = fac.createOMElement("setObjectTextureInfo",omNs); //$NON-NLS-1$
			OMElement element = fac.createOMElement("DeviceId", omNs); //$NON-NLS-1$
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			OMElement userele = fac.createOMElement("UserId", omNs); //$NON-NLS-1$
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);
			OMElement tagidele = fac.createOMElement("TagId", omNs); //$NON-NLS-1$	
			tagidele.addChild(fac.createOMText(tagidele, tagid));
			method.addChild(tagidele);
			// ObjectTextureInfoAdaptor supplies the XML for the texture, attached after TagId.
			method.addChild(new ObjectTextureInfoAdaptor(info).getOMElement());	
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			logger.debug("call setObjectTextureInfo web service");
			OMElement result = serviceClient.sendReceive(method);	
		
			if (result == null) throw new Exception ("no result");
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			return status;
		 } catch (AxisFault e){
			Throwable th =e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}else{
				return TmsSystem.ERROR_DEVICE;
			}
		}catch(Exception e){
			logger.error("Exception:" + e.getMessage(),e);
			return TmsSystem.ERROR_DEVICE;
		} finally{
			logger.debug("end");
		}
	}
	
	/**
	 * Texture version of getObjectShapeInfo: info must be a caller-supplied instance, and every
	 * ObjectTextureInfo child of the reply is copied into it.
	 */
	public int getObjectTextureInfo(String tagid, ObjectTextureInfo info){
		logger.debug("start");
		try{
			// Only null is rejected for tagid; an empty string reaches the service.
			if (tagid == null){
				logger.error("入力項目：tagids がnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if (info == null){
				logger.error("出力項目：ObjectShapeInfo がnullです。空のインスタンスを指定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1"); //$NON-NLS-1$ //$NON-NLS-2$
			
			OMElement method = fac.createOMElement("getObjectTextureInfo", omNs); //$NON-NLS-1$
			
			OMElement element = fac.createOMElement("DeviceId", omNs); //$NON-NLS-1$
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs); //$NON-NLS-1$
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);

			OMElement tagidele = fac.createOMElement("TagId", omNs); //$NON-NLS-1$	
			tagidele.addChild(fac.createOMText(tagidele, tagid));
			method.addChild(tagidele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			
			logger.debug("call getObjectTextureInfo web service");
			OMElement result = serviceClient.sendReceive(method);
			
			if (result == null) throw new Exception("no result");
			
			// With no ObjectTextureInfo child in the reply, info is left unchanged and only Status
			// tells the caller the outcome.
			Iterator ite = result.getChildrenWithName(new TmsQName("ObjectTextureInfo")); //$NON-NLS-1$
			while(ite.hasNext()){
				OMElement ele = (OMElement)ite.next();
				ObjectTextureInfoAdaptor infoAdp = new ObjectTextureInfoAdaptor(ele);
				info.copy(infoAdp);
			}
			// A reply without Status ends in ERROR_DEVICE after any copying has already been done.
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText()); //$NON-NLS-1$
			return status;
		}catch(AxisFault e){
			Throwable th =e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}else{
				return TmsSystem.ERROR_DEVICE;
			}
			
		}catch (Exception e){
			logger.error("Exception:" + e.getMessage(), e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
	}
	
	/**
	 * Registers info under jancode rather than under a tag id. Request order is DeviceId, UserId,
	 * JanCode, then the serialized info.
	 */
	public int setObjectJanInfo(String jancode, ObjectJanInfo info){
		logger.debug("start");
		try{
			// Only null is rejected; an empty jancode passes, unlike getObjectJanInfo, which also
			// rejects length zero.
			if (jancode == null){
				logger.debug("入力項目：String jancode がnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if (info == null){
				logger.debug("入力項目：ObjectJanInfo info がnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			try {
				// The info's check() must pass before the request is built.
				info.check();
			}catch (GeneralException e){
				logger.error("入力項目：" + e.getMessage());
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			OMFactory fac = OMAbstractFactory.getOMFactory();
			
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1"); //$NON-NLS-1$ //$NON-NLS-2$
			OMElement method = fac.createOMElement("setObjectJanInfo", omNs); //$NON-NLS-1$
			
			OMElement deviceele = fac.createOMElement("DeviceId", omNs); //$NON-NLS-1$
			deviceele.addChild(fac.createOMText(deviceele, deviceid));
			method.addChild(deviceele);
			
			OMElement userele = fac.createOMElement("UserId", omNs); //$NON-NLS-1$
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);
			
			// The code is sent in an element named JanCode; setLinkJanTagID uses the name JanCd
			// for the same argument.
			OMElement jancodeele = fac.createOMElement("JanCode", omNs); //$NON-NLS-1$
			jancodeele.addChild(fac.createOMText(jancodeele, jancode));
			method.addChild(jancodeele);
			
			method.addChild(new ObjectJanInfoAdaptor(info).getOMElement());
				
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			
			logger.debug("call setObjectJanInfo web service");
			OMElement result = serviceClient.sendReceive(method);
			
			if (result == null) throw new Exception("no result");
			
			// Only Status is read from the reply.
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			return status;
		}catch(AxisFault e){
			Throwable th =e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}else{
				return TmsSystem.ERROR_DEVICE;
			}
		}catch(Exception e){
			logger.error("Exception:" + e.getMessage(),e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
	}
	
	/**
	 * Looks up by jancode and copies the single result into the caller's info instance.
	 */
	public int getObjectJanInfo(String jancode, ObjectJanInfo info){
		logger.debug("start");
		try{
			// Rejects both null and empty jancode, the strictest jancode check in this class.
			if (jancode == null || jancode.length() == 0){
				logger.error("入力項目：String jancode がnullまたは0です。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if (info == null){
				logger.error("出力項目：ObjectJanInfo info がnullです。");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1"); //$NON-NLS-1$ //$NON-NLS-2$
			OMElement method = fac.createOMElement("getObjectJanInfo",omNs); //$NON-NLS-1$
			
			OMElement element = fac.createOMElement("DeviceId", omNs); //$NON-NLS-1$
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs); //$NON-NLS-1$
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);
			
			OMElement jancodeele = fac.createOMElement("JanCode", omNs); //$NON-NLS-1$
			jancodeele.addChild(fac.createOMText(jancodeele, jancode));
			method.addChild(jancodeele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			
			logger.debug("call getObjectJanInfo web service");
			OMElement result = serviceClient.sendReceive(method);
			
			if (result == null) throw new Exception("no result");
			
			// Only the first ObjectJanInfo child is read and copied; any later ones are ignored.
			// Unlike getObjectJanInfoByTagID, there is no loop around it.
			ObjectJanInfoAdaptor infoAdp = new ObjectJanInfoAdaptor(
					result.getFirstChildWithName(new TmsQName("ObjectJanInfo"))); //$NON-NLS-1$
			info.copy(infoAdp);
			
			// Status is read after copy(), so info may already be changed when a missing Status
			// returns ERROR_DEVICE.
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			return status;
		}catch(AxisFault e){
			Throwable th =e.getCause();
			logger.error(e.getMessage(),e);
			if (th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}else{
				return TmsSystem.ERROR_DEVICE;
			}
			
		}catch(Exception e){
			logger.error("Exception:" + e.getMessage(),e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
	}
	
	/**
	 * Links a tag id to a jancode on the server. Both arguments are only null-checked, and only
	 * Status comes back.
	 */
	public int setLinkJanTagID(String tagid, String jancode){
		logger.debug("start");
		try{
			if (tagid == null){
				logger.error("入力項目：String tagid がnullです");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if (jancode == null){
				logger.error("入力項目：String jancode がnullです");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1"); //$NON-NLS-1$ //$NON-NLS-2$
			OMElement method = fac.createOMElement("setLinkJanTagID",omNs); //$NON-NLS-1$
			
			OMElement element = fac.createOMElement("DeviceId", omNs); //$NON-NLS-1$
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs); //$NON-NLS-1$
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);
			
			OMElement tagidele = fac.createOMElement("TagId", omNs); //$NON-NLS-1$
			tagidele.addChild(fac.createOMText(tagidele, tagid));
			method.addChild(tagidele);
			
			// The jancode is sent in an element named JanCd, not JanCode as in the other jancode
			// methods.
			OMElement jancdele = fac.createOMElement("JanCd", omNs); //$NON-NLS-1$
			jancdele.addChild(fac.createOMText(jancdele, jancode));
			method.addChild(jancdele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			
			logger.debug("call setLinkJanTagID web service");
			OMElement result = serviceClient.sendReceive(method);
			
			if (result == null) throw new Exception("no result");
			
			// The server's Status is returned as is; no other part of the reply is read.
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			
			return status;
		}catch(AxisFault e){
			Throwable th =e.getCause();
			logger.error(e.getMessage(),e);
			if (th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}else{
				return TmsSystem.ERROR_DEVICE;
			}
			
		}catch(Exception e){
			logger.error("Exception:" + e.getMessage(),e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
	}
	
	/**
	 * Looks up the jancode info attached to a tag and copies each ObjectJanInfo child of the reply
	 * into the caller's info instance.
	 */
	public int getObjectJanInfoByTagID(String tagid, ObjectJanInfo info){
		logger.debug("start");
		try{
			// Only null is rejected; an empty tagid is still sent.
			if (tagid == null){
				logger.error("入力項目：String tagid がnullです");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			if (info == null){
				logger.error("出力項目：ObjectJanInfo info がnullです。空のインスタンスを設定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1"); //$NON-NLS-1$ //$NON-NLS-2$
			OMElement method = fac.createOMElement("getObjectJanInfoByTagID", omNs); //$NON-NLS-1$
			
			OMElement element = fac.createOMElement("DeviceId", omNs); //$NON-NLS-1$
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs); //$NON-NLS-1$
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);
			
			OMElement tagidele = fac.createOMElement("TagId", omNs); //$NON-NLS-1$
			tagidele.addChild(fac.createOMText(tagidele, tagid));
			method.addChild(tagidele);
			
			ServiceClient serviceClient =TmsSystem.getServiceClient(SERVICE_NAME);
			
			logger.debug("call getObjectJanInfoByTagID web service");
			OMElement result = serviceClient.sendReceive(method);
			
			if (result == null) throw new Exception("no result");
			
			// With no matching child, copy() is never called and info keeps its earlier contents.
			Iterator ite = result.getChildrenWithName(new TmsQName("ObjectJanInfo")); //$NON-NLS-1$
			while(ite.hasNext()){
				OMElement ele = (OMElement)ite.next();
				ObjectJanInfoAdaptor infoAdp = new ObjectJanInfoAdaptor(ele);
				info.copy(infoAdp);
			}
			// Status is parsed last; if it is missing, the call returns ERROR_DEVICE after any
			// copy.
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText()); //$NON-NLS-1$
			return status;
		}catch(AxisFault e){
			Throwable th =e.getCause();
			logger.error(e.getMessage(),e);
			if (th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}else{
				return TmsSystem.ERROR_DEVICE;
			}
		}catch(Exception e){
			logger.error("Exception:" + e.getMessage(),e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
	}
	
	/**
	 * Tag id lookup by jancode keys. It uses the same check order, key container and
	 * group-per-inner-list parsing as the other key-based lookups.
	 */
	public int getTagIDByObjectJanInfo(List<ObjectJanInfo_Key> infos, List<List<String>> tagids){
		
		logger.debug("start");
		try{
			if ((infos == null) || (infos.size() == 0)){
				logger.error("入力項目:List<ObjectJanInfo_Key> infosがnull 又は空です");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// Each key must be non-null and pass check(). The log shows the 1-based position of
			// the first bad key, and tagids is not touched on failure.
			for (int i = 0; i < infos.size(); i++){
				ObjectJanInfo_Key info = infos.get(i);
				if (info == null){
					logger.error("入力項目:"  + (i+1) + "件目のOnjectJanInfo_Keyがnullです");
					return TmsSystem.ERROR_DEVICE_PARAM;
				}
				try{
					info.check();
				}catch (GeneralException e){
					logger.error("入力項目：" + e.getMessage());
					return TmsSystem.ERROR_DEVICE_PARAM;
				}
			}
			if (tagids == null){
				logger.error("出力項目：List<List<String>> tagids　が nullです。空のインスタンスを指定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// Cleared only after every key has passed, so a rejected call leaves the caller's
			// previous results in place.
			tagids.clear();
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1"); //$NON-NLS-1$ //$NON-NLS-2$
			
			OMElement method = fac.createOMElement("getTagIDByObjectJanInfo", omNs); //$NON-NLS-1$
			
			OMElement element = fac.createOMElement("DeviceId", omNs); //$NON-NLS-1$
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs); //$NON-NLS-1$
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);
			
			// Keys go into an ObjectJanInfo_Keys container in list order, each built by
			// ObjectJanInfo_KeyAdaptor.
			OMElement keysele = fac.createOMElement("ObjectJanInfo_Keys",omNs);
			Iterator ite = infos.iterator();
			while(ite.hasNext()){
				ObjectJanInfo_Key key = (ObjectJanInfo_Key)ite.next();
				keysele.addChild(new ObjectJanInfo_KeyAdaptor(key).getOMElement());
			}
			method.addChild(keysele);
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			
			logger.debug("call getTagIDByObjectJanInfo web service");
			
			OMElement result = serviceClient.sendReceive(method);
			
			if (result == null){
				throw new Exception("no result");
			}
			
			// A missing ResultTagIds child makes the next line throw, which returns ERROR_DEVICE
			// with tagids empty.
			OMElement resutsele = result.getFirstChildWithName(new TmsQName("ResultTagIds")); //$NON-NLS-1$
			Iterator resultite = resutsele.getChildrenWithName(new TmsQName("TagIds")); //$NON-NLS-1$
			while(resultite.hasNext()){
				OMElement tagidsele = (OMElement)resultite.next();
				List<String> tagidlist = new ArrayList<String>();
				Iterator ite1 = tagidsele.getChildrenWithName(new TmsQName("TagId")); //$NON-NLS-1$
				while(ite1.hasNext()){
					OMElement tagidele = (OMElement)ite1.next();
					String tagid = tagidele.getText();
					tagidlist.add(tagid);
				}
				// Added even when empty, so inner lists line up one to one with the reply's TagIds
				// groups.
				tagids.add(tagidlist);
			}
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			return status;
		} catch(AxisFault e){
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}else{
				return TmsSystem.ERROR_DEVICE;
			}
		} catch (Exception e){
			logger.error("Exception:" + e.getMessage(),e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
	}
	
	/**
	 * Same as getTagIDByObjectJanInfo plus a flag element after the key container. The flag is not
	 * checked locally.
	 */
	public int getTagIDByObjectJanInfoWithBM(List<ObjectJanInfo_Key> infos, int flag,List<List<String>> tagids){
		
		logger.debug("start");
		try{
			if ((infos == null) || (infos.size() == 0)){
				logger.error("入力項目:List<ObjectJanInfo_Key> infosがnull 又は空です");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			// Key checks come before the output check, exactly as in the version without a flag.
			for (int i = 0; i < infos.size(); i++){
				ObjectJanInfo_Key info = infos.get(i);
				if (info == null){
					logger.error("入力項目:"  + (i+1) + "件目のOnjectJanInfo_Keyがnullです");
					return TmsSystem.ERROR_DEVICE_PARAM;
				}
				try{
					info.check();
				}catch (GeneralException e){
					logger.error("入力項目：" + e.getMessage());
					return TmsSystem.ERROR_DEVICE_PARAM;
				}
			}
			if (tagids == null){
				logger.error("出力項目：List<List<String>> tagids　が nullです。空のインスタンスを指定してください");
				return TmsSystem.ERROR_DEVICE_PARAM;
			}
			tagids.clear();
			
			OMFactory fac = OMAbstractFactory.getOMFactory();
			OMNamespace omNs = fac.createOMNamespace("http://axis2/test/namespace1", "ns1"); //$NON-NLS-1$ //$NON-NLS-2$
			
			OMElement method = fac.createOMElement("getTagIDByObjectJanInfoWithBM", omNs); //$NON-NLS-1$
			
			OMElement element = fac.createOMElement("DeviceId", omNs); //$NON-NLS-1$
			element.addChild(fac.createOMText(element, deviceid));
			method.addChild(element);
			
			OMElement userele = fac.createOMElement("UserId", omNs); //$NON-NLS-1$
			userele.addChild(fac.createOMText(userele, userid));
			method.addChild(userele);
			
			OMElement keysele = fac.createOMElement("ObjectJanInfo_Keys",omNs);
			Iterator ite = infos.iterator();
			while(ite.hasNext()){
				ObjectJanInfo_Key key = (ObjectJanInfo_Key)ite.next();
				keysele.addChild(new ObjectJanInfo_KeyAdaptor(key).getOMElement());
			}
			method.addChild(keysele);
			
			// The flag is converted with StringUtil.toString and sent after ObjectJanInfo_Keys,
			// mirroring getTagIDByObjectInfoWithBM.
			OMElement flagele = fac.createOMElement("flag", omNs); //$NON-NLS-1$
			flagele.addChild(fac.createOMText(flagele, StringUtil.toString(flag)));
			method.addChild(flagele); 
			
			ServiceClient serviceClient = TmsSystem.getServiceClient(SERVICE_NAME);
			
			logger.debug("call getTagIDByObjectJanInfoWithBM web service");
			
			OMElement result = serviceClient.sendReceive(method);
			
			if (result == null){
				throw new Exception("no result");
			}
			
			// Reply parsing is identical to the other lookups: one inner list per TagIds group, in
			// reply order.
			OMElement resutsele = result.getFirstChildWithName(new TmsQName("ResultTagIds")); //$NON-NLS-1$
			Iterator resultite = resutsele.getChildrenWithName(new TmsQName("TagIds")); //$NON-NLS-1$
			while(resultite.hasNext()){
				OMElement tagidsele = (OMElement)resultite.next();
				List<String> tagidlist = new ArrayList<String>();
				Iterator ite1 = tagidsele.getChildrenWithName(new TmsQName("TagId")); //$NON-NLS-1$
				while(ite1.hasNext()){
					OMElement tagidele = (OMElement)ite1.next();
					String tagid = tagidele.getText();
					tagidlist.add(tagid);
				}
				tagids.add(tagidlist);
			}
			// Status is read last; its absence gives ERROR_DEVICE even after tagids has been
			// filled.
			int status = StringUtil.toInt(result.getFirstChildWithName(new TmsQName("Status")).getText());
			return status;
		} catch(AxisFault e){
			Throwable th = e.getCause();
			logger.error(e.getMessage(), e);
			if (th instanceof IOException){
				return TmsSystem.ERROR_DEVICE_NETWORK;
			}else{
				return TmsSystem.ERROR_DEVICE;
			}
		} catch (Exception e){
			logger.error("Exception:" + e.getMessage(),e);
			return TmsSystem.ERROR_DEVICE;
		}finally{
			logger.debug("end");
		}
	}
}
