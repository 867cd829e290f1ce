/*
 * Exposes TMS2 event handling through a CORBA Event service for each device and user pair.
 * getInstance takes the CORBA token from Auth.login and fetches the TMS token that login saved in
 * TmsSystemSVC_impl.session_map. It opens a TMS Event with that token, stores the Event in the
 * same map, and returns a reference to a per-user servant held in a static map. Every other
 * operation rebuilds the key from the servant's stored ids, fetches the TMS Event and forwards the
 * call. It returns -1 when none is saved and otherwise the TMS result. Subscriptions pass TMS
 * notifications on to TmsRtProviderImpl.instance.m_eventOut.
 */
package com.zenlabex.qnes.tms2.RTC.impl;

import com.zenlabex.qnes.tms2.RTC.api.Event;
import com.zenlabex.qnes.tms2.RTC.api.EventHelper;
import com.zenlabex.qnes.tms2.RTC.api.EventPOA;
import com.zenlabex.qnes.tms2.RTC.data.AuthToken;
import com.zenlabex.qnes.tms2.RTC.data.EventInfoListHolder;
import com.zenlabex.qnes.tms2.api.Auth;
import com.zenlabex.qnes.tms2.api.CallbackHandler;
import com.zenlabex.qnes.tms2.api.ws.data.NotifyEventType;
import com.zenlabex.qnes.tms2.data.EventInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The same class acts both as the factory servant and as the per-user servant whose ids key every
 * forwarded call.
 */
public class EventSVC_impl extends EventPOA {

	/**
	 * These are set only after the TMS Event is saved. Every forwarding method builds its key from
	 * them, so before that it looks up a key of nulls and returns -1.
	 */
	private String deviceid = null;
	private String userid = null;

	// getInstance() の返すユーザごとのオブジェクト
	private static Map<UserKey, EventSVC_impl> user_events = new ConcurrentHashMap<UserKey, EventSVC_impl>();

	@Override
	public Event getInstance(AuthToken token) {

		// A null token is rejected before any key is built, so there is nothing to log the user
		// under.
		if (token == null) { // token is null
			System.out.println(">>> Event.getInstance() called but token is null");
			return null;
		}

		UserKey user_key = new UserKey(token.deviceid(), token.userid());
		System.out.println("[" + user_key + "] >>> Event.getInstance() called");

		// 管理情報は Auth.getInstance() で作成されているはずなので、保持できていることをチェック

		Auth.Token tms_token = TmsSystemSVC_impl.session_map.getTmsAuthToken(user_key);

		// A null TMS token means Auth.login saved none for this key, for example because login was
		// never called or its save failed. Nothing is stored in that case.
		if (tms_token == null) {
			System.out.println("[" + user_key + "] tms_token is null");
			return null;
		}

		System.out.println("[" + user_key + "] CALL TMS Event.getInstance()");
		// The TMS Event is opened with the saved TMS token, not with the CORBA token passed in.
		com.zenlabex.qnes.tms2.api.Event tms_event = com.zenlabex.qnes.tms2.api.Event.getInstance(tms_token);

		if (tms_event == null) {
			System.out.println("[" + user_key + "] returned tms_event is null");
			return null;
		}

		int ret = TmsSystemSVC_impl.session_map.setEvent(user_key, tms_event);

		// A negative ret from setEvent means the save failed. The servant ids are then left
		// untouched and null is returned.
		if (ret < 0) {
			System.out.println("[" + user_key + "] tms_event save failed");
			return null;
		} else {
			System.out.println("[" + user_key + "] tms_event saved");
		}
		
		// ユーザ情報を本オブジェクトとユーザごとのオブジェクトに保持

		this.deviceid = token.deviceid();
		this.userid = token.userid();
		// The per-user servant is created only after the TMS Event was saved. computeIfAbsent
		// keeps one servant per key across repeated calls and overwrites its ids each time.
		EventSVC_impl user_event = user_events.computeIfAbsent(user_key, key -> new EventSVC_impl());
		user_event.deviceid = token.deviceid();
		user_event.userid = token.userid();

		Event event_ret = EventHelper.narrow(user_event._this(_orb())._duplicate());

		// A null from narrow or duplicate is only logged and is returned as is.
		if (event_ret == null) {
			System.out.println("[" + user_key + "] duplicate failed");
		}

		System.out.println("[" + user_key + "] <<< Event.getInstance() end");
		return event_ret;
	}

	@Override
	public int registerEvent(int eventid) {

		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Event.registerEvent() called");

		com.zenlabex.qnes.tms2.api.Event tms_event = TmsSystemSVC_impl.session_map.getEvent(user_key);

		if (tms_event == null) {
			System.out.println("[" + user_key + "] tms_event is null");
			return -1;
		}

		System.out.println("[" + user_key + "] CALL TMS Event.registerEvent()");
		// The event id goes to TMS unchanged, and the TMS code is returned unchanged.
		int ret = tms_event.registerEvent(eventid);
		System.out.println("[" + user_key + "] return code: " + ret);

		return ret;
	}

	@Override
	public int unregisterEvent(int eventid) {

		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Event.unregisterEvent() called");

		com.zenlabex.qnes.tms2.api.Event tms_event = TmsSystemSVC_impl.session_map.getEvent(user_key);

		if (tms_event == null) {
			System.out.println("[" + user_key + "] tms_event is null");
			return -1;
		}

		System.out.println("[" + user_key + "] CALL TMS Event.unregisterEvent()");
		int ret = tms_event.unregisterEvent(eventid);
		System.out.println("[" + user_key + "] return code: " + ret);

		return ret;
	}

	@Override
	public int notifyEvent(int eventid, String content) {

		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Event.notifyEvent() called");

		com.zenlabex.qnes.tms2.api.Event tms_event = TmsSystemSVC_impl.session_map.getEvent(user_key);

		if (tms_event == null) {
			System.out.println("[" + user_key + "] tms_event is null");
			return -1;
		}

		System.out.println("[" + user_key + "] CALL TMS Event.notifyEvent()");
		// The content string is forwarded as given, including null.
		int ret = tms_event.notifyEvent(eventid, content);
		System.out.println("[" + user_key + "] return code: " + ret);

		return ret;
	}

	@Override
	public int subscribeEvent(int eventid) {

		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Event.subscribeEvent() called");

		com.zenlabex.qnes.tms2.api.Event tms_event = TmsSystemSVC_impl.session_map.getEvent(user_key);

		if (tms_event == null) {
			System.out.println("[" + user_key + "] tms_event is null");
			return -1;
		}

		// A new handler is built on each call. It reads nothing from this servant, so
		// notifications for every user go to the single shared m_eventOut.
		CallbackHandler handler = new CallbackHandler() {
			public void action(Object eventInfo) {

				System.out.println(">>> CallbackHandler.action() called");

				// instanceof is false for null as well, so both null and other types are dropped
				// silently.
				if (eventInfo instanceof NotifyEventType == false) {
					System.out.println("event is not NotifyEventType, ignored");
					return;
				}

				NotifyEventType tms_eventInfo = (NotifyEventType) eventInfo;

				System.out.println("eventid: " + tms_eventInfo.getEventid());
				System.out.println("deviceid: " + tms_eventInfo.getDeviceid());
				System.out.println("userid: " + tms_eventInfo.getUserid());
				System.out.println("content: " + tms_eventInfo.getContent());

				// The TMS notification is converted into the RTC data type through its constructor
				// before it is written out.
				com.zenlabex.qnes.tms2.RTC.data.NotifyEventType i_eventInfo = new com.zenlabex.qnes.tms2.RTC.data.NotifyEventType(
						tms_eventInfo);

				// The write result is only logged. A failed write is not reported back to TMS.
				boolean result = TmsRtProviderImpl.instance.m_eventOut.write(i_eventInfo);
				System.out.println("RTC eventOut.write() result: " + result);
			}

		};

		System.out.println("[" + user_key + "] CALL TMS Event.subscribeEvent()");
		int ret = tms_event.subscribeEvent(eventid, handler);
		System.out.println("[" + user_key + "] return code: " + ret);

		return ret;
	}

	@Override
	public int unsubscribeEvent(int eventid) {

		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Event.unsubscribeEvent() called");

		com.zenlabex.qnes.tms2.api.Event tms_event = TmsSystemSVC_impl.session_map.getEvent(user_key);

		if (tms_event == null) {
			System.out.println("[" + user_key + "] tms_event is null");
			return -1;
		}

		System.out.println("[" + user_key + "] CALL TMS Event.unsubscribeEvent()");
		// Only the event id is passed. The handler made by subscribeEvent is not kept here.
		int ret = tms_event.unsubscribeEvent(eventid);
		System.out.println("[" + user_key + "] return code: " + ret);

		return ret;
	}

	@Override
	public int getEventList(EventInfoListHolder infos) {

		UserKey user_key = new UserKey(deviceid, userid);
		System.out.println("[" + user_key + "] >>> Event.getEventList() called");

		com.zenlabex.qnes.tms2.api.Event tms_event = TmsSystemSVC_impl.session_map.getEvent(user_key);

		if (tms_event == null) {
			System.out.println("[" + user_key + "] tms_event is null");
			// The out parameter is given an empty array even on this path, so infos.value is never
			// left null.
			infos.value = new com.zenlabex.qnes.tms2.RTC.data.EventInfo[0];
			return -1;
		}
		
		// TMS2取得用バッファ
		List<EventInfo> tms_infos = new ArrayList<EventInfo>();

		System.out.println("[" + user_key + "] CALL TMS Event.getEventList()");
		// TMS fills the local buffer, which starts empty on every call.
		int ret = tms_event.getEventList(tms_infos);

		System.out.println("[" + user_key + "] return code: " + ret);

		// Any ret of zero or more counts as success. For example, three TMS entries become an
		// array of length 3, with each entry converted in order; a negative ret yields an empty
		// array.
		if (ret >= 0) {	
			// 成功した場合は作成された List から IDL クラスの list に変換して
			// 戻り値となる infos に詰め直す

			infos.value = new com.zenlabex.qnes.tms2.RTC.data.EventInfo[tms_infos.size()];
			for (int i = 0; i < tms_infos.size(); i++) {
				infos.value[i] = new com.zenlabex.qnes.tms2.RTC.data.EventInfo(tms_infos.get(i));
			}
		} else {
			// 失敗した場合は長さ 0 のリストを返す
			infos.value = new com.zenlabex.qnes.tms2.RTC.data.EventInfo[0];
		}

		System.out.println("[" + user_key + "] <<< TmsMap.getEventList() end");
		return ret;
	}

	@Override
	public String deviceid() {
		return this.deviceid;
	}

	@Override
	public String userid() {
		return this.userid;
	}

}
