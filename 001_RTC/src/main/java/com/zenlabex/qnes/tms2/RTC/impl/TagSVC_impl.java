/*
 * Exposes a CORBA tag service to RTC clients by forwarding each call to a per-user TMS Tag object
 * and converting between RTC and TMS data types. getInstance looks up the caller's TMS auth token
 * in the shared TmsSystemSVC_impl.session_map, obtains a TMS Tag, stores it back into that map,
 * and hands out a per-user servant that remembers the device and user ids. Every other operation
 * rebuilds a UserKey from those remembered ids, fetches the stored TMS Tag from the same map,
 * converts inputs with getTmsType(), calls the matching TMS method and copies any results into the
 * CORBA holder. So getInstance must succeed for a user before that user's servant can reach TMS;
 * until then each operation returns -1. TMS return codes are passed through unchanged, and
 * wherever an output holder exists, a negative code leaves it holding an empty array or a
 * default-constructed object.
 */
package com.zenlabex.qnes.tms2.RTC.impl;

import com.zenlabex.qnes.tms2.RTC.api.Tag;
import com.zenlabex.qnes.tms2.RTC.api.TagHelper;
import com.zenlabex.qnes.tms2.RTC.api.TagPOA;
import com.zenlabex.qnes.tms2.RTC.data.AuthToken;
import com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo;
import com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo_Key;
import com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfo;
import com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfo;
import com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfoHolder;
import com.zenlabex.qnes.tms2.RTC.data.StringListListHolder;
import com.zenlabex.qnes.tms2.RTC.data.TagInfoListHolder;
import com.zenlabex.qnes.tms2.RTC.data.TagLocationInfo_Key;
import com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo_Key;
import com.zenlabex.qnes.tms2.RTC.data.TagTaskInfo_Key;
import com.zenlabex.qnes.tms2.api.Auth;
import com.zenlabex.qnes.tms2.data.TagInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Servant behind the TagPOA skeleton. The servant that receives getInstance can differ from the
 * one returned: the returned servants are kept per UserKey in user_tags, and their stored ids
 * drive every later lookup.
 */
public class TagSVC_impl extends TagPOA {

	// [Attributes]

	private String deviceid = null;
	/**
	 * Together with deviceid above, copied from the auth token in getInstance. Every other method
	 * combines the two into the UserKey that selects this user's TMS Tag, and both are null until
	 * getInstance assigns them.
	 */
	private String userid = null;

	// getInstance() の返すユーザごとのオブジェクト
	private static Map<UserKey, TagSVC_impl> user_tags = new ConcurrentHashMap<UserKey, TagSVC_impl>();

	// [Methods]

    /**
     * Gets reference to Tag instance.
     */
	@Override
	public Tag getInstance(AuthToken RTC_token) {

        /*
         * Get session info.
         */

        if (RTC_token == null) {
            // A null token yields a null reference rather than an exception, and no session state
            // is read or written.
            System.out.println(">>> Tag.getInstance() called but token is null");
            return null;
        }

        // The same key type is used by session_map and by every method below; it is built from the
        // token's ids so that repeated calls for one device and user address the same entries.
        UserKey user_key = new UserKey(RTC_token.deviceid(), RTC_token.userid());
        System.out.println("[" + user_key + "] >>> Tag.getInstance() called");

        // A TMS auth token must already be registered in the shared session map for this key;
        // without it no TMS Tag can be requested, so the caller gets null.
        Auth.Token tms_token = TmsSystemSVC_impl.session_map.getTmsAuthToken(user_key);
        if (tms_token == null) {
            System.out.println("[" + user_key + "] tms_token is null");
            return null;
        }

        /*
         * Call TMS Tag.getInstance().
         */

        System.out.println("[" + user_key + "] CALL TMS Tag.getInstance()");
        // Requests a TMS-side Tag bound to the user's auth token; a null result ends the call
        // before anything is stored.
        com.zenlabex.qnes.tms2.api.Tag tms_tag = com.zenlabex.qnes.tms2.api.Tag.getInstance(tms_token);
        if (tms_tag == null) {
            System.out.println("[" + user_key + "] returned tms_tag is null");
            return null;
        }

        // Stores the TMS Tag in the shared session map so that the other methods, which only hold
        // the ids, can retrieve it through getTmsTag; a negative code is treated as a failed save
        // and returns null to the client.
        int ret = TmsSystemSVC_impl.session_map.setTmsTag(user_key, tms_tag);
        if (ret < 0) {
            System.out.println("[" + user_key + "] tms_tag save failed");
            return null;   
        }
        System.out.println("[" + user_key + "] tms_tag saved");


        /*
         * Create RTC Tag instance.
         */

        this.deviceid = RTC_token.deviceid();
        // The ids are also recorded on the servant this call arrived on, so that servant's own
        // methods look up the same user as the returned one.
        this.userid   = RTC_token.userid();
        // computeIfAbsent on the ConcurrentHashMap creates the per-user servant atomically. Later
        // getInstance calls with an equal UserKey, as judged by its equals and hashCode, get the
        // same servant back.
        TagSVC_impl user_tag = user_tags.computeIfAbsent(user_key, key -> new TagSVC_impl());
        // The ids are written even when the servant already existed, so a freshly created servant
        // has them before any reference to it is handed out.
        user_tag.deviceid = RTC_token.deviceid();
        user_tag.userid   = RTC_token.userid();


        // _this(_orb()) obtains an object reference for the per-user servant through this
        // servant's ORB; _duplicate and TagHelper.narrow turn it into the typed Tag reference
        // given to the client.
        Tag tag_ret =
                            TagHelper.narrow(user_tag._this(_orb())._duplicate());
        // A null here is only logged; the null reference is still returned.
        if (tag_ret == null)
            System.out.println("[" + user_key + "] duplicate failed");

        System.out.println("[" + user_key + "] <<< Tag.getInstance() end");
        return tag_ret;
	}

    /**
     * It obtains tag information.
     */
    @Override
    public int getTagInfo(   String[]                    i_tagids,
                             TagInfoListHolder           o_taginfos ) {
        /*
         * Get session info.
         */

        UserKey user_key = new UserKey(this.deviceid, this.userid);
        System.out.println("[" + user_key + "] >>> Tag.getTagInfo() called");
        // Resolves the TMS Tag that getInstance stored for this servant's ids. Each later
        // operation begins with this same lookup and returns -1 when it finds nothing.
        com.zenlabex.qnes.tms2.api.Tag tms_tag = TmsSystemSVC_impl.session_map.getTmsTag(user_key);
        if (tms_tag == null) {
            System.out.println("[" + user_key + "] tms_tag is null");
            // The holder gets an empty array on this path as well, so the caller never receives a
            // null value alongside -1.
            o_taginfos.value = new com.zenlabex.qnes.tms2.RTC.data.TagInfo[0];
            return -1;
        }

        /*
         * Call TMS Tag.getTagInfo().
         */

        List<TagInfo> tms_taginfos = new Vector<TagInfo>();
        // Copies the requested ids into a Vector in the same order before passing them to TMS.
        List<String> tms_tagids = new Vector<String>(Arrays.asList(i_tagids));
        System.out.println("[" + user_key + "] CALL TMS Tag.getTagInfo()");
        // TMS fills tms_taginfos in place; its return code goes back to the caller unchanged.
        int ret = tms_tag.getTagInfo(tms_tagids, tms_taginfos);
        System.out.println("[" + user_key + "] return code: " + ret);

        // Results are copied only for a non-negative code. Each TMS TagInfo is wrapped by the RTC
        // TagInfo constructor, so two TMS entries give a two-element array in the same order.
        if (ret >= 0) {
            o_taginfos.value = new com.zenlabex.qnes.tms2.RTC.data.TagInfo[tms_taginfos.size()];
            for (int i=0; i<tms_taginfos.size(); i++)
                o_taginfos.value[i] = new com.zenlabex.qnes.tms2.RTC.data.TagInfo(tms_taginfos.get(i));
        } else {
            // A negative code discards whatever the list holds and returns an empty array.
            o_taginfos.value = new com.zenlabex.qnes.tms2.RTC.data.TagInfo[0];
        }

        System.out.println("[" + user_key + "] <<< Tag.getTagInfo() end");
        return ret;
    }

    /* 
     * It sets tag information.
     */
    @Override
    public int setTagInfo(com.zenlabex.qnes.tms2.RTC.data.TagInfo[] i_tag) {

        /*
         * Get session info.
         */

        UserKey user_key = new UserKey(this.deviceid, this.userid);
        System.out.println("[" + user_key + "] >>> Tag.setTagInfo() called");
        com.zenlabex.qnes.tms2.api.Tag tms_tag = TmsSystemSVC_impl.session_map.getTmsTag(user_key);
        if (tms_tag == null) {
            System.out.println("[" + user_key + "] tms_tag is null");
            // This operation has no output holder, so -1 alone reports that no TMS Tag is stored
            // for this user.
            return -1; 
        }

        /*
         * Call TMS Tag.setTagInfo().
         */

        List<TagInfo> tms_taginfos = new Vector<TagInfo>();
        // Converts each RTC TagInfo to its TMS form in input order; an empty input array yields an
        // empty list that is still sent to TMS.
        for (com.zenlabex.qnes.tms2.RTC.data.TagInfo taginfo : i_tag)
            tms_taginfos.add(taginfo.getTmsType());

        System.out.println("[" + user_key + "] CALL TMS Tag.setTagInfo()");
        // The TMS return code is the only result reported back.
        int ret = tms_tag.setTagInfo(tms_taginfos);
        System.out.println("[" + user_key + "] return code: " + ret);

        System.out.println("[" + user_key + "] <<< Tag.setTagInfo() end");
        return ret;
    }


    /**
     * It gets tag id by label id and tag information .
     */
    @Override
    public int getTagIDByObjectInfo(    TagObjectInfo_Key[]    i_objinfo, 
                                        StringListListHolder   o_tagids    ) {
        /*
         * Get session info.
         */

        UserKey user_key = new UserKey(this.deviceid, this.userid);
        System.out.println("[" + user_key + "] >>> Tag.getTagIDByObjectInfo() called");
        com.zenlabex.qnes.tms2.api.Tag tms_tag = TmsSystemSVC_impl.session_map.getTmsTag(user_key);
        if (tms_tag == null) {
            System.out.println("[" + user_key + "] tms_tag is null");
            // new String[0][] is an empty outer array; no inner arrays exist to allocate.
            o_tagids.value = new String[0][];
            return -1;
        }

        /*
         * Call TMS Tag.getTagIDByObjectInfo().
         */

        List<com.zenlabex.qnes.tms2.data.TagObjectInfo_Key> tms_infos = new Vector<com.zenlabex.qnes.tms2.data.TagObjectInfo_Key>();
        // Each RTC key is converted to its TMS counterpart in input order.
        for (TagObjectInfo_Key info : i_objinfo)
            tms_infos.add(info.getTmsType());

        // TMS fills this list of id lists; its shape is copied as-is into the holder below.
        List<List<String>> tms_tagids = new Vector<List<String>>();
        System.out.println("[" + user_key + "] CALL TMS Tag.getTagIDByObjectInfo()");
        int ret = tms_tag.getTagIDByObjectInfo(tms_infos, tms_tagids);
        System.out.println("[" + user_key + "] return code: " + ret);

        if( ret >= 0 ){
            // Copies the nested lists into a ragged String[][]: for example [[A,B],[C]] becomes an
            // outer array of length 2 whose rows have lengths 2 and 1, and an empty outer list
            // gives a zero-length array.
            o_tagids.value = new String[tms_tagids.size()][];
            for( int i = 0; i < tms_tagids.size(); i++ ){
                o_tagids.value[i] = new String[tms_tagids.get(i).size()];
                for( int j = 0; j < tms_tagids.get(i).size(); j++ ){
                    o_tagids.value[i][j] = tms_tagids.get(i).get(j);
                }
            }
        } else {
            // A negative code returns an empty outer array and drops any partial lists.
            o_tagids.value = new String[0][];
        }

        System.out.println("[" + user_key + "] <<< Tag.getTagIDByObjectInfo() end");
        return ret;

    }

    /*
     * Get tag id by location and tag information.
     */
    @Override
    public int getTagIDByLocationInfo(  TagLocationInfo_Key[]   i_locinfo, 
                                        StringListListHolder    o_tagids   ) {

        /*
         * Get session info.
         */

        UserKey user_key = new UserKey(this.deviceid, this.userid);
        System.out.println("[" + user_key + "] >>> Tag.getTagIDByLocationInfo() called");
        // Same lookup as the other operations; a missing TMS Tag leaves an empty outer array in
        // the holder and returns -1.
        com.zenlabex.qnes.tms2.api.Tag tms_tag = TmsSystemSVC_impl.session_map.getTmsTag(user_key);
        if (tms_tag == null) {
            System.out.println("[" + user_key + "] TMS Tag instance not found.");
            o_tagids.value = new String[0][];
            return -1;
        }

        /*
         * Call TMS Tag.getTagIDByLocationInfo().
         */

        List<com.zenlabex.qnes.tms2.data.TagLocationInfo_Key> tms_infos = new Vector<com.zenlabex.qnes.tms2.data.TagLocationInfo_Key>();
        // Location keys are converted one by one, keeping their order.
        for( TagLocationInfo_Key info : i_locinfo )
            tms_infos.add(info.getTmsType());

        List<List<String>> tms_tagids = new Vector<List<String>>();
        System.out.println("[" + user_key + "] CALL TMS Tag.getTagIDByLocationInfo()");
        // The TMS call fills tms_tagids; only its return code decides whether the lists are copied
        // out.
        int ret = tms_tag.getTagIDByLocationInfo(tms_infos, tms_tagids);
        System.out.println("[" + user_key + "] return code: " + ret);
 
        if( ret >= 0 ){
            // Same ragged copy as in getTagIDByObjectInfo: one output row per inner list, each row
            // sized to that list.
            o_tagids.value = new String[tms_tagids.size()][];
            for( int i = 0; i < tms_tagids.size(); i++ ){
                o_tagids.value[i] = new String[tms_tagids.get(i).size()];
                for( int j = 0; j < tms_tagids.get(i).size(); j++ ){
                    o_tagids.value[i][j] = tms_tagids.get(i).get(j);
                }
            }
        }else{
            o_tagids.value = new String[0][];
        }

        System.out.println("[" + user_key + "] <<< Tag.getTagIDByLocationInfo() end");
        return ret;
    }


    /*
     * Gets tag id by task identifier and tag information.
     */
    @Override
    public int getTagIDByTaskInfo(      TagTaskInfo_Key[]       i_taskinfo, 
                                        StringListListHolder    o_tagids) {

        /*
         * Get session info.
         */

        UserKey user_key = new UserKey(this.deviceid, this.userid);
        System.out.println("[" + user_key + "] >>> Tag.getTagIDByTaskInfo() called");
        // Task queries follow the same path as the object and location queries: lookup, key
        // conversion, TMS call, then a ragged copy.
        com.zenlabex.qnes.tms2.api.Tag tms_tag = TmsSystemSVC_impl.session_map.getTmsTag(user_key);
        if (tms_tag == null) {
            System.out.println("[" + user_key + "] TMS Tag instance not found.");
            o_tagids.value = new String[0][];
            return -1;
        }

        /*
         * Call TMS Tag.getTagIDByTaskInfo().
         */

        List<com.zenlabex.qnes.tms2.data.TagTaskInfo_Key> tms_infos = new Vector<com.zenlabex.qnes.tms2.data.TagTaskInfo_Key>();
        // Task keys are converted in input order.
        for( TagTaskInfo_Key info : i_taskinfo )
            tms_infos.add(info.getTmsType());

        List<List<String>> tms_tagids = new Vector<List<String>>();
        System.out.println("[" + user_key + "] CALL TMS Tag.getTagIDByTaskInfo()");
        int ret = tms_tag.getTagIDByTaskInfo(tms_infos, tms_tagids);
        System.out.println("[" + user_key + "] return code: " + ret);
  
        if( ret >= 0 ) {
            // With a non-negative code each inner list becomes one row; [[A],[],[B,C]] gives rows
            // of length 1, 0 and 2.
            o_tagids.value = new String[tms_tagids.size()][];
            for( int i = 0; i < tms_tagids.size(); i++ ){
                o_tagids.value[i] = new String[tms_tagids.get(i).size()];
                for( int j = 0; j < tms_tagids.get(i).size(); j++ ){
                    o_tagids.value[i][j] = tms_tagids.get(i).get(j);
                }
            }
        } else {
            // Negative codes produce an empty outer array here as well.
            o_tagids.value = new String[0][];
        }

        System.out.println("[" + user_key + "] <<< Tag.getTagIDByTaskInfo() end");
        return ret;
    }


    /**
     * It sets object shape information.
     */
    @Override
    public int setObjectShapeInfo( String           i_tagid, 
                                   ObjectShapeInfo  i_objshapeinfo   ) {

        /*
         * Get session info.
         */

        UserKey user_key = new UserKey(this.deviceid, this.userid);
        System.out.println("[" + user_key + "] >>> Tag.setObjectShapeInfo() called");
        // Without a stored TMS Tag nothing is converted or sent.
        com.zenlabex.qnes.tms2.api.Tag tms_tag = TmsSystemSVC_impl.session_map.getTmsTag(user_key);
        if (tms_tag == null) {
            System.out.println("[" + user_key + "] TMS Tag instance not found.");
            return -1;
        }

        /*
         * Call TMS Tag.setObjectShapeInfo().
         */

        com.zenlabex.qnes.tms2.data.ObjectShapeInfo tms_info = i_objshapeinfo.getTmsType();
        System.out.println("[" + user_key + "] CALL TMS Tag.setObjectShapeInfo()");
        // The tag id goes to TMS as given; only the shape payload was converted.
        int ret = tms_tag.setObjectShapeInfo(i_tagid, tms_info);
        System.out.println("[" + user_key + "] return code: " + ret);

        System.out.println("[" + user_key + "] <<< Tag.setObjectShapeInfo() end");
        return ret;
    }


    /**
     * It gets object shape information.
     */
    @Override
    public int getObjectShapeInfo( String                  i_tagid, 
                                   ObjectShapeInfoHolder   o_objshapeinfo    ) {
   
        /*
         * Get session info.
         */

        UserKey user_key = new UserKey(this.deviceid, this.userid);
        System.out.println("[" + user_key + "] >>> Tag.getObjectShapeInfo() called");
        com.zenlabex.qnes.tms2.api.Tag tms_tag = TmsSystemSVC_impl.session_map.getTmsTag(user_key);
        if (tms_tag == null) {
            System.out.println("[" + user_key + "] TMS Tag instance not found.");
            // A default-constructed ObjectShapeInfo, not null, fills the holder when no TMS Tag is
            // available.
            o_objshapeinfo.value = new com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfo();
            return -1;
        }

        /*
         * Call TMS Tag.getObjectShapeInfo().
         */

        com.zenlabex.qnes.tms2.data.ObjectShapeInfo tms_info = new com.zenlabex.qnes.tms2.data.ObjectShapeInfo();
        System.out.println("[" + user_key + "] CALL TMS Tag.getObjectShapeInfo()");
        // TMS writes into the tms_info object passed in, which is why it is allocated before the
        // call.
        int ret = tms_tag.getObjectShapeInfo(i_tagid, tms_info);
        System.out.println("[" + user_key + "] return code: " + ret);
        if (ret < 0)
        {
            o_objshapeinfo.value = new com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfo();  // NULL data.
        }
        else
        {
            // On success the filled TMS object is wrapped in the RTC type.
            o_objshapeinfo.value = new com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfo(tms_info);
        }

        System.out.println("[" + user_key + "] <<< Tag.getObjectShapeInfo() end");
        return ret;
    }


    /**
     * It sets object texture information.
     */
    @Override
    public int setObjectTextureInfo( String            i_tagid, 
                                     ObjectTextureInfo i_objtextureinfo  ) {
        // Same session lookup as the other operations, keyed by this servant's ids.
        UserKey user_key = new UserKey(this.deviceid, this.userid);
        System.out.println("[" + user_key + "] >>> Tag.setObjectTextureInfo() called");
        com.zenlabex.qnes.tms2.api.Tag tms_tag = TmsSystemSVC_impl.session_map.getTmsTag(user_key);
        if (tms_tag == null) {
            System.out.println("[" + user_key + "] TMS Tag instance not found.");
            return -1;
        }

        /*
         * Call TMS Tag.setObjectTextureInfo().
         */

        com.zenlabex.qnes.tms2.data.ObjectTextureInfo tms_info = i_objtextureinfo.getTmsType();
        System.out.println("[" + user_key + "] CALL TMS Tag.setObjectTextureInfo()");
        // The texture payload was converted with getTmsType(); the tag id is passed through
        // unchanged.
        int ret = tms_tag.setObjectTextureInfo(i_tagid, tms_info);
        System.out.println("[" + user_key + "] return code: " + ret);

        System.out.println("[" + user_key + "] <<< Tag.setObjectTextureInfo() end");
        return ret;
    }


    /**
     * It gets object texture information.
     */
    @Override
    public int getObjectTextureInfo( String                   i_tagid, 
                                     ObjectTextureInfoHolder  o_objtextureinfo     ) {
        /*
         * Get session info.
         */

        UserKey user_key = new UserKey(this.deviceid, this.userid);
        System.out.println("[" + user_key + "] >>> Tag.getObjectTextureInfo() called");
        com.zenlabex.qnes.tms2.api.Tag tms_tag = TmsSystemSVC_impl.session_map.getTmsTag(user_key);
        if (tms_tag == null) {
            System.out.println("[" + user_key + "] TMS Tag instance not found.");
            // The holder receives a default-constructed texture object rather than null on this
            // path.
            o_objtextureinfo.value = new com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfo();
            return -1;
        }

        /*
         * Call TMS Tag.getObjectTextureInfo().
         */

        com.zenlabex.qnes.tms2.data.ObjectTextureInfo tms_info = new com.zenlabex.qnes.tms2.data.ObjectTextureInfo();
        System.out.println("[" + user_key + "] CALL TMS Tag.getObjectTextureInfo()");
        // TMS fills the pre-allocated tms_info; the code is logged and returned unchanged.
        int ret = tms_tag.getObjectTextureInfo(i_tagid, tms_info);
        System.out.println("[" + user_key + "] return code: " + ret);

        if (ret < 0)
        {
            o_objtextureinfo.value = new com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfo();  // NULL data.
        }
        else
        {
            // On success the TMS texture data is wrapped in the RTC type.
            o_objtextureinfo.value = new com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfo(tms_info);
        }
        System.out.println("[" + user_key + "] <<< Tag.getObjectTextureInfo() end");
        return ret;
    }


    /**
     * Set JAN code information.
     */
    @Override
    public int setObjectJanInfo( String            i_jancode, 
                                 ObjectJanInfo     i_janInfo     ) {

        /*
         * Get session info.
         */

        UserKey user_key = new UserKey(this.deviceid, this.userid);
        System.out.println("[" + user_key + "] >>> Tag.setObjectJanInfo() called");
        // A missing TMS Tag stops the call before the JAN payload is converted.
        com.zenlabex.qnes.tms2.api.Tag tms_tag = TmsSystemSVC_impl.session_map.getTmsTag(user_key);
        if (tms_tag == null) {
            System.out.println("[" + user_key + "] TMS Tag instance not found.");
            return -1;
        }

        /*
         * Call TMS Tag.setObjectJanInfo().
         */

        com.zenlabex.qnes.tms2.data.ObjectJanInfo tms_info = i_janInfo.getTmsType();
        System.out.println("[" + user_key + "] CALL TMS Tag.setObjectJanInfo()");
        // The JAN code string, not a tag id, is the key passed to TMS here.
        int ret = tms_tag.setObjectJanInfo(i_jancode, tms_info);
        System.out.println("[" + user_key + "] return code: " + ret);

        System.out.println("[" + user_key + "] <<< Tag.setObjectJanInfo() end");
        return ret;
    }


    /**
     * Get JAN code information.
     */
    @Override
    public int getObjectJanInfo( String             i_jancode, 
                                 ObjectJanInfoHolder o_janInfo     ) {

        /*
         * Get session info.
         */

        UserKey user_key = new UserKey(this.deviceid, this.userid);
        System.out.println("[" + user_key + "] >>> Tag.getObjectJanInfo() called");
        com.zenlabex.qnes.tms2.api.Tag tms_tag = TmsSystemSVC_impl.session_map.getTmsTag(user_key);
        if (tms_tag == null) {
            System.out.println("[" + user_key + "] TMS Tag instance not found.");
            // A default-constructed ObjectJanInfo fills the holder so it is never null on return.
            o_janInfo.value = new com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo();
            return -1; 
        }

        /*
         * Call TMS Tag.getObjectJanInfo().
         */

        com.zenlabex.qnes.tms2.data.ObjectJanInfo tms_info = new com.zenlabex.qnes.tms2.data.ObjectJanInfo();
        System.out.println("[" + user_key + "] CALL TMS Tag.getObjectJanInfo()");
        // TMS fills the pre-allocated tms_info for the given JAN code.
        int ret = tms_tag.getObjectJanInfo(i_jancode, tms_info);
        System.out.println("[" + user_key + "] return code: " + ret);

        if (ret < 0)
        {
            o_janInfo.value = new com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo();  // NULL data.
        }
        else
        {
            // On success the TMS result is wrapped in the RTC ObjectJanInfo type.
            o_janInfo.value = new com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo(tms_info);
        }

        System.out.println("[" + user_key + "] <<< Tag.getObjectJanInfo() end");
        return ret;
    }


    /**
     * Link tag ID to JAN code.
     */
    @Override
    public int setLinkJanTagID( String      i_tagid, 
                                String      i_jancode     ) {

        /*
         * Get session info.
         */

        UserKey user_key = new UserKey(this.deviceid, this.userid);
        System.out.println("[" + user_key + "] >>> Tag.setLinkJanTagID() called");
        com.zenlabex.qnes.tms2.api.Tag tms_tag = TmsSystemSVC_impl.session_map.getTmsTag(user_key);
        if (tms_tag == null) {
            System.out.println("[" + user_key + "] TMS Tag instance not found.");
            return -1; 
        }

        /*
         * Call TMS Tag.setLinkJanTagID()
         */

        System.out.println("[" + user_key + "] CALL TMS Tag.setLinkJanTagID()");
        // Both arguments are plain strings and go to TMS unchanged, so no conversion step precedes
        // this call.
        int ret = tms_tag.setLinkJanTagID(i_tagid, i_jancode);
        System.out.println("[" + user_key + "] return code: " + ret);

        System.out.println("[" + user_key + "] <<< Tag.setLinkJanTagID() end");
        return ret;
    }


    /**
     * Get JAN code information from tag ID.
     */
    @Override
    public int getObjectJanInfoByTagID( String               i_tagid, 
                                        ObjectJanInfoHolder  o_objInfo   ) {

        /*
         * Get session info.
         */

        UserKey user_key = new UserKey(this.deviceid, this.userid);
        System.out.println("[" + user_key + "] >>> Tag.getObjectJanInfoByTagID() called");
        com.zenlabex.qnes.tms2.api.Tag tms_tag = TmsSystemSVC_impl.session_map.getTmsTag(user_key);
        if (tms_tag == null) {
            System.out.println("[" + user_key + "] TMS Tag instance not found.");
            // The holder gets a default-constructed object when no TMS Tag is stored.
            o_objInfo.value = new com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo();
            return -1; 
        }

        /*
         * Call TMS Tag.getObjectJanInfoByTagID().
         */

        com.zenlabex.qnes.tms2.data.ObjectJanInfo tms_info = new com.zenlabex.qnes.tms2.data.ObjectJanInfo();
        System.out.println("[" + user_key + "] CALL TMS Tag.getObjectJanInfoByTagID()");
        // Same shape as getObjectJanInfo, except that a tag id rather than a JAN code selects the
        // record.
        int ret = tms_tag.getObjectJanInfoByTagID(i_tagid, tms_info);
        System.out.println("[" + user_key + "] return code: " + ret);

        if (ret < 0)
        {
            o_objInfo.value = new com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo();  // NULL data.
        }
        else
        {
            // On success the filled TMS object is wrapped in the RTC type.
            o_objInfo.value = new com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo(tms_info);
        }

        System.out.println("[" + user_key + "] <<< Tag.getObjectJanInfoByTagID() end");
        return ret;
    }


    /**
     * Get tag ID from JAN label and JAN code.
     */
    @Override
    public int getTagIDByObjectJanInfo(    ObjectJanInfo_Key[]  i_janInfo, 
                                           StringListListHolder o_tagids   ) {

        /*
         * Get session info.
         */

        UserKey user_key = new UserKey(this.deviceid, this.userid);
        System.out.println("[" + user_key + "] >>> Tag.getTagIDByObjectJanInfo() called");
        com.zenlabex.qnes.tms2.api.Tag tms_tag = TmsSystemSVC_impl.session_map.getTmsTag(user_key);
        if (tms_tag == null) {
            System.out.println("[" + user_key + "] TMS Tag instance not found.");
            // An empty outer array is returned together with -1 when no TMS Tag is stored.
            o_tagids.value = new String[0][];
            return -1; 
        }


        /*
         * Call TMS Tag.getTagIDByObjectJanInfo().
         */

        System.out.println("[" + user_key + "] CALL TMS Tag.getTagIDByObjectJanInfo()");
        // Here the keys are converted after the CALL log line is printed, so that line appears
        // before conversion starts.
        List<com.zenlabex.qnes.tms2.data.ObjectJanInfo_Key> tms_infos = new Vector<com.zenlabex.qnes.tms2.data.ObjectJanInfo_Key>();
        for( ObjectJanInfo_Key info : i_janInfo )
            tms_infos.add(info.getTmsType());

        List<List<String>> tms_tagids = new Vector<List<String>>();
        // TMS fills tms_tagids; the code decides whether it is copied.
        int ret = tms_tag.getTagIDByObjectJanInfo(tms_infos, tms_tagids);
        System.out.println("[" + user_key + "] return code: " + ret);
  
        if( ret >= 0 ) {
            // Ragged copy of the nested lists, one row per inner list.
            o_tagids.value = new String[tms_tagids.size()][];
            for( int i = 0; i < tms_tagids.size(); i++ ){
                o_tagids.value[i] = new String[tms_tagids.get(i).size()];
                for( int j = 0; j < tms_tagids.get(i).size(); j++ ){
                    o_tagids.value[i][j] = tms_tagids.get(i).get(j);
                }
            }
        } else {
            o_tagids.value = new String[0][];
        }

        System.out.println("[" + user_key + "] <<< Tag.getTagIDByObjectJanInfo() end");
        return ret;
    }


    /**
     * @brief Get tag ID from object information with a BM flag
     */
    @Override
    public int getTagIDByObjectInfoWithBM(    TagObjectInfo_Key[]  i_objinfo, 
                                              int                  i_flag,
                                              StringListListHolder o_tagids )
    {

        /*
         * Get session info.
         */

        UserKey user_key = new UserKey(this.deviceid, this.userid);
        System.out.println("[" + user_key + "] >>> Tag.getTagIDByObjectInfoWithBM() called");
        com.zenlabex.qnes.tms2.api.Tag tms_tag = TmsSystemSVC_impl.session_map.getTmsTag(user_key);
        if (tms_tag == null)
        {
            System.out.println("[" + user_key + "] tms_tag is null");
            o_tagids.value = new String[0][];
            return -1;
        }

        /*
         * Call TMS Tag.getTagIDByObjectInfoWithBM().
         */

        List<com.zenlabex.qnes.tms2.data.TagObjectInfo_Key> tms_infos = new Vector<com.zenlabex.qnes.tms2.data.TagObjectInfo_Key>();
        // Object keys are converted in input order before the flagged query.
        for( TagObjectInfo_Key info : i_objinfo )
            tms_infos.add(info.getTmsType());

        // Prints the converted keys through their toString, without the user prefix used on the
        // other log lines.
        System.out.println("tms_infos: " + tms_infos );

        List<List<String>> tms_tagids = new Vector<List<String>>();
        System.out.println("[" + user_key + "] CALL TMS Tag.getTagIDByObjectInfoWithBM()");
        // i_flag is passed to TMS untouched; this layer gives it no meaning of its own.
        int ret = tms_tag.getTagIDByObjectInfoWithBM(tms_infos, i_flag, tms_tagids);
        System.out.println("[" + user_key + "] return code: " + ret);

        if( ret >= 0 ){
            // With a non-negative code the nested lists are copied into rows sized to each list.
            o_tagids.value = new String[tms_tagids.size()][];
            for( int i = 0; i < tms_tagids.size(); i++ ){
                o_tagids.value[i] = new String[tms_tagids.get(i).size()];
                for( int j = 0; j < tms_tagids.get(i).size(); j++ ){
                    o_tagids.value[i][j] = tms_tagids.get(i).get(j);
                }
            }
        } else {
            // A negative code returns an empty outer array.
            o_tagids.value = new String[0][];
        }

        System.out.println("[" + user_key + "] <<< Tag.getTagIDByObjectInfoWithBM() end");
        return ret;
    }


    /**
     * @brief Get tag ID from JAN code Information with a BM flag
     */
    @Override
    public int getTagIDByObjectJanInfoWithBM(    ObjectJanInfo_Key[]  i_janInfo,
                                                 int                  i_flag,
                                                 StringListListHolder o_tagids  )
    {

        /*
         * Get session info.
         */

        UserKey user_key = new UserKey(this.deviceid, this.userid);
        System.out.println("[" + user_key + "] >>> Tag.getTagIDByObjectJanInfoWithBM() called");
        com.zenlabex.qnes.tms2.api.Tag tms_tag = TmsSystemSVC_impl.session_map.getTmsTag(user_key);
        if (tms_tag == null)
        {
            System.out.println("[" + user_key + "] TMS Tag instance not found.");
            o_tagids.value = new String[0][];
            return -1;
        }
      
        /*
         * Call TMS Tag.getTagIDByObjectJanInfoWithBM().
         */

        System.out.println("[" + user_key + "] CALL TMS Tag.getTagIDByObjectJanInfoWithBM()");
        // As in getTagIDByObjectJanInfo, conversion runs after the CALL line has been logged.
        List<com.zenlabex.qnes.tms2.data.ObjectJanInfo_Key> tms_infos = new Vector<com.zenlabex.qnes.tms2.data.ObjectJanInfo_Key>();
        for( ObjectJanInfo_Key info : i_janInfo )
            tms_infos.add(info.getTmsType());

        // Logs the converted JAN keys without the user prefix.
        System.out.println("tms_infos: " + tms_infos );

        List<List<String>> tms_tagids = new Vector<List<String>>();
        // The flag goes to TMS unchanged along with the converted keys.
        int ret = tms_tag.getTagIDByObjectJanInfoWithBM(tms_infos, i_flag, tms_tagids);
        System.out.println("[" + user_key + "] return code: " + ret);
        if( ret >= 0 )
        {
            // Same ragged copy as the other ID queries: [[A,B],[C]] gives rows of length 2 and 1.
            o_tagids.value = new String[tms_tagids.size()][];
            for( int i = 0; i < tms_tagids.size(); i++ ){
                o_tagids.value[i] = new String[tms_tagids.get(i).size()];
                for( int j = 0; j < tms_tagids.get(i).size(); j++ ){
                    o_tagids.value[i][j] = tms_tagids.get(i).get(j);
                }
            }
        } else {
            o_tagids.value = new String[0][];
        }

        System.out.println("[" + user_key + "] <<< Tag.getTagIDByObjectJanInfoWithBM() end");
        return ret;
    }

    /**
     * Both accessors return the ids stored on this servant, which are null until getInstance has
     * assigned them.
     */
    @Override
    public String deviceid() { return this.deviceid; }
    @Override
    public String userid() { return this.userid; }

}
