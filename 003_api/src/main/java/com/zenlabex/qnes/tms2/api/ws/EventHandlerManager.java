/*
 * Keeps a process-wide registry of CallbackHandler objects in a static ConcurrentHashMap shared by
 * all callers, keyed by a CompositeKey built from event ID, device ID, user ID and module ID in
 * that order. Handlers registered without a module ID are stored under the module ID "0". So the
 * module-less and module-aware methods see separate entries unless a caller passes "0" explicitly.
 * The add, remove and getHandler methods build the full four-part key and use the map directly.
 * The removeHandlers, getHandlers and getModuleIds methods scan every entry and compare only some
 * parts of each key.
 */
package com.zenlabex.qnes.tms2.api.ws;

import com.zenlabex.qnes.tms2.api.CallbackHandler;
import com.zenlabex.qnes.tms2.util.CompositeKey;
import com.zenlabex.qnes.tms2.util.Log;
import com.zenlabex.qnes.tms2.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * イベント、デバイスに対するハンドラ管理クラス.
 */
public class EventHandlerManager {
	
    /** ロガー. */
    private static Logger logger = Log.getInstance(Log.Type.DEVICE, EventHandlerManager.class);

    /** ハンドラ一覧. */
    private static Map<CompositeKey, CallbackHandler> handlers = new ConcurrentHashMap<CompositeKey, CallbackHandler>();

    /** 一意キーのイベントIDインデックス. */
    private static final int INDEX_EVENTID  = 0;
    
    /** 一意キーのデバイスIDインデックス. */
    private static final int INDEX_DEVICEID = 1;
    
    /** 一意キーのユーザIDインデックス. */
    private static final int INDEX_USERID   = 2;
    
    /** 一意キーのモジュールIDインデックス. */
    private static final int INDEX_MODULEID = 3;
    
    /** モジュールIDのダミー値. */
    private static final String DUMMY_MODULEID = "0";

    /**
     * CallbackHandlerを追加する（モジュールIDあり）.
     * 
     * @param eventid イベントID
     * @param deviceid デバイスID
     * @param userid ユーザID
     * @param moduleid モジュールID
     * @param handler 追加するCallbackHandler
     */
    public static void addHandler(int eventid,
                                  String deviceid,
                                  String userid,
                                  String moduleid,
                                  CallbackHandler handler) {

        logger.debug("start");

        // The event ID is turned into a string with the same StringUtil call that every lookup
        // here uses, so stored and searched event parts are built alike.
        String[] keys = {StringUtil.toString(eventid), deviceid, userid, moduleid};
        CompositeKey key = new CompositeKey(keys);
        // A second add with an equal key replaces the earlier handler, since a map holds one value
        // per key; ConcurrentHashMap rejects a null handler with NullPointerException.
        handlers.put(key, handler);

        logger.debug("end");
    }

    /**
     * CallbackHandlerを追加する（モジュールIDなし）.
     * @param eventid イベントID
     * @param deviceid デバイスID
     * @param userid ユーザID
     * @param handler 追加するCallbackHandler
     */
    public static void addHandler(int eventid,
                                  String deviceid,
                                  String userid,
                                  CallbackHandler handler) {

        logger.debug("start");

        // モジュールIDはダミーとして0をセット
        String[] keys = {StringUtil.toString(eventid), deviceid, userid, DUMMY_MODULEID};
        // Example: addHandler(e, "devA", "u1", h) and addHandler(e, "devA", "u1", "0", h2) build
        // the same four strings, so the second call overwrites the first.
        CompositeKey key = new CompositeKey(keys);
        handlers.put(key, handler);

        logger.debug("end");
    }

    /**
     * CallbackHandlerを削除する（モジュールIDあり）.
     * @param eventid イベントID
     * @param deviceid デバイスID
     * @param userid ユーザID
     * @param moduleid モジュールID
     */
    public static void removeHandler(int eventid,
                                     String deviceid,
                                     String userid,
                                     String moduleid) {

        logger.debug("start");

        String[] keys = {StringUtil.toString(eventid), deviceid, userid, moduleid};
        CompositeKey key = new CompositeKey(keys);
        // Removing a key that is not present leaves the map unchanged.
        handlers.remove(key);

        logger.debug("end");
    }

    /**
     * CallbackHandlerを削除する（モジュールIDなし）.
     * @param eventid イベントID
     * @param deviceid デバイスID
     * @param userid ユーザID
     */
    public static void removeHandler(int eventid,
                                     String deviceid,
                                     String userid) {

        logger.debug("start");

        // モジュールIDはダミーとして0をセット
        String[] keys = {StringUtil.toString(eventid), deviceid, userid, DUMMY_MODULEID};
        CompositeKey key = new CompositeKey(keys);
        // Only the entry stored under module "0" is removed; entries registered with a real module
        // ID for the same event, device and user stay.
        handlers.remove(key);

        logger.debug("end");
    }

    /**
     * CallbackHandlerを削除する（イベントIDなし）.
     * @param deviceid デバイスID
     * @param userid ユーザID
     */
    public static void removeHandlers(String deviceid,
                                      String userid) {

        logger.debug("start");

        // Every entry is scanned because device and user are the second and third key parts, and
        // the map can only look up whole keys.
        Set entrysets = handlers.entrySet();
        Iterator ite = entrysets.iterator();

        while (ite.hasNext()) {
            Map.Entry entry = (Map.Entry)ite.next();
            
            CompositeKey compositekey = (CompositeKey)entry.getKey();
            
            // Event and module parts are not compared, so every handler this device and user
            // registered, for any event or module, is dropped.
            String retdeviceid = compositekey.getKey(INDEX_DEVICEID);
            String retuserid   = compositekey.getKey(INDEX_USERID);
            
            //デバイス・ユーザが一致したものは削除
            if (deviceid.equals(retdeviceid) && retuserid.equals(userid)) {
                // Removing from a ConcurrentHashMap while walking its entry set is allowed; its
                // iterators are weakly consistent and do not throw
                // ConcurrentModificationException.
                handlers.remove(compositekey);
                logger.info("remove Handler DeviceId=[" + retdeviceid + "] UserId=[" + userid + "]");
            }
        }

        logger.debug("end");
    }

    /**
     * CallbackHandlerを取得する（モジュールIDあり）.
     * @param eventid イベントID
     * @param deviceid デバイスID
     * @param moduleid モジュールID
     * @return CallbackHandler一覧
     */
    public static List<CallbackHandler> getHandlers(int eventid,
                                                    String deviceid,
                                                    String moduleid) {

        logger.debug("start");

        // User ID is not compared, so handlers that several users registered for the same event,
        // device and module are all returned.
        List<CallbackHandler> resultList = new ArrayList<CallbackHandler>();

        Set entrysets = handlers.entrySet();
        Iterator ite = entrysets.iterator();

        while (ite.hasNext()) {
            Map.Entry entry = (Map.Entry)ite.next();
            
            CompositeKey compositekey = (CompositeKey)entry.getKey();

            String reteventid  = compositekey.getKey(INDEX_EVENTID);
            String retdeviceid = compositekey.getKey(INDEX_DEVICEID);
            String retmoduleid = compositekey.getKey(INDEX_MODULEID);
            String streventid = StringUtil.toString(eventid);

            // Exact match on event, device and module; passing "0" as moduleid also finds handlers
            // added without a module ID.
            if (deviceid.equals(retdeviceid) && streventid.equals(reteventid) && moduleid.equals(retmoduleid)) {
                resultList.add((CallbackHandler)entry.getValue());
            }
        }

        logger.debug("end");

        // Empty list, never null, when nothing matches; the order follows map iteration and is not
        // fixed.
        return resultList;
    }

    /**
     * CallbackHandlerを取得する（モジュールIDなし）.
     * @param eventid イベントID
     * @param deviceid デバイスID
     * @return CallbackHandler一覧
     */
    public static List<CallbackHandler> getHandlers(int eventid,
                                                    String deviceid) {

        logger.debug("start");

        List<CallbackHandler> resultList = new ArrayList<CallbackHandler>();

        Set entrysets = handlers.entrySet();
        Iterator ite = entrysets.iterator();

        while (ite.hasNext()) {
            Map.Entry entry = (Map.Entry)ite.next();
            
            CompositeKey compositekey = (CompositeKey)entry.getKey();

            String reteventid  = compositekey.getKey(INDEX_EVENTID);
            String retdeviceid = compositekey.getKey(INDEX_DEVICEID);
            // Only entries stored under module "0" match, so handlers registered with a real
            // module ID never come back here. Example: handlers added as (e, "devA", "u1") and (e,
            // "devA", "u2") are both returned for getHandlers(e, "devA"), one per user.
            String retmoduleid = compositekey.getKey(INDEX_MODULEID);
            String streventid = StringUtil.toString(eventid);

            if ((deviceid.equals(retdeviceid))
                && (streventid.equals(reteventid))
                && DUMMY_MODULEID.equals(retmoduleid)) {
                resultList.add((CallbackHandler)entry.getValue());
            }
        }

        logger.debug("end");

        return resultList;
    }

    /**
     * CallbackHandlerを取得する（モジュールIDあり).
     * @param eventid イベントID
     * @param deviceid デバイスID
     * @param userid ユーザID
     * @param moduleid モジュールID
     * @return CallbackHandler CallbackHandlerインスタンス
     */
    public static CallbackHandler getHandler(int eventid,
                                             String deviceid,
                                             String userid,
                                             String moduleid) {

        logger.debug("start");

        String[] keys = {StringUtil.toString(eventid), deviceid, userid, moduleid};
        CompositeKey key = new CompositeKey(keys);

        logger.debug("end");

        // Direct lookup of one whole key; Map.get returns null when no handler is registered under
        // it.
        return handlers.get(key);
    }

    /**
     * CallbackHandlerを取得する（モジュールIDなし）.
     * @param eventid イベントID
     * @param deviceid デバイスID
     * @param userid ユーザID
     * @return CallbackHandler CallbackHandlerインスタンス
     */
    public static CallbackHandler getHandler(int eventid,
                                             String deviceid,
                                             String userid) {

        logger.debug("start");

        // モジュールIDはダミーとして0をセット
        String[] keys = {StringUtil.toString(eventid), deviceid, userid, DUMMY_MODULEID};
        CompositeKey key = new CompositeKey(keys);

        logger.debug("end");

        // Finds only the handler stored under module "0"; one registered with a real module ID for
        // the same event, device and user is not returned.
        return handlers.get(key);
    }

    /**
     * CallbackHandlerに設定されているモジュールID一覧を取得する.
     * @param eventid イベントID
     * @param deviceid デバイスID
     * @param userid ユーザID
     * @return List 対象モジュールのIDの一覧(List<String>)
     */
    public static List<String> getModuleIds(int eventid,
                                            String deviceid,
                                            String userid) {

        List<String> moduleids = new ArrayList<String>();
        // Three-part prefix compared against the first three parts of each stored key.
        String[] keys = {StringUtil.toString(eventid), deviceid, userid};

        Set handlerset = handlers.entrySet();
        Iterator ite = handlerset.iterator();

        while (ite.hasNext()) {
            Map.Entry entry = (Map.Entry)ite.next();
            CompositeKey compositekey = (CompositeKey)entry.getKey();

            String reteventid  = compositekey.getKey(INDEX_EVENTID);
            String retdeviceid = compositekey.getKey(INDEX_DEVICEID);
            String retuserid   = compositekey.getKey(INDEX_USERID);

            String[] retkeys = {reteventid, retdeviceid, retuserid};

            // Arrays.equals compares element by element and treats two nulls as equal, so null key
            // parts do not throw here.
            if (Arrays.equals(keys, retkeys)) {
                // Handlers added without a module ID contribute "0" to this list.
                moduleids.add(compositekey.getKey(INDEX_MODULEID));
            }
        }

        // Empty list when no stored key has this event, device and user.
        return moduleids;
    }
}
