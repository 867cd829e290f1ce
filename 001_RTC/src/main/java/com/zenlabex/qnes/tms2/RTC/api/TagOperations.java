/*
 * Operations that a Tag servant implements and a Tag reference exposes: two string attributes, an
 * instance lookup by AuthToken, and a set of get, set and search calls keyed by tag ID or by key
 * arrays. Every call other than the attributes and getInstance returns an int. Those calls hand
 * any results back through a Holder whose value the implementation sets.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public interface TagOperations
{
	public String         deviceid  ();                                         // /< 属性  デバイスID
	public String         userid    ();                                         // /< 属性  ユーザID

	/**
	 * The token is the only input, and the result is a Tag reference, not an int.
	 */
	public Tag            getInstance(                                               // /< タグ情報管理の取得
		com.zenlabex.qnes.tms2.RTC.data.AuthToken             token                             // /< IN    認証トークン
		);

	/**
	 * Takes an array of tag ID strings; the results come back as a list in infos.value.
	 */
	public int            getTagInfo(                                                // /< タグ情報の取得
		java.lang.String                      tagids[],                                // /< IN    検索条件(タグID)
		com.zenlabex.qnes.tms2.RTC.data.TagInfoListHolder      infos                                    // /< OUT   検索結果(タグ情報)
		);

	/**
	 * Takes the whole array in one call and has no out value, only the int.
	 */
	public int            setTagInfo(                                                // /< タグ情報の設定
		com.zenlabex.qnes.tms2.RTC.data.TagInfo                taginfos[]                               // /< IN    タグ情報
		);

	/**
	 * These three searches share one shape: an array of keys goes in and a StringListListHolder
	 * comes out in tagids. Only the key type differs between them.
	 */
	public int            getTagIDByObjectInfo(                                      // /< 物体情報からのタグID検索
		com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo_Key      infos[],                                 // /< IN    検索条件(物体情報)
		com.zenlabex.qnes.tms2.RTC.data.StringListListHolder   tagids                                   // /< OUT   検索結果(タグID)
		);

	public int            getTagIDByLocationInfo(                                    // /< 位置情報からのタグID検索
		com.zenlabex.qnes.tms2.RTC.data.TagLocationInfo_Key    infos[],                                 // /< IN    検索条件(位置情報)
		com.zenlabex.qnes.tms2.RTC.data.StringListListHolder   tagids                                   // /< OUT   検索結果(タグID)
		);

	public int            getTagIDByTaskInfo(                                        // /< 作業情報からのタグID検索
		com.zenlabex.qnes.tms2.RTC.data.TagTaskInfo_Key        infos[],                                 // /< IN    検索条件(作業情報)
		com.zenlabex.qnes.tms2.RTC.data.StringListListHolder   tagids                                   // /< OUT   検索結果(タグID)
		);

	/**
	 * Shape, texture and JAN info each have a set and get pair keyed by one tag ID string. The
	 * setter takes the value, and the getter takes an empty holder to fill.
	 */
	public int            setObjectShapeInfo(                                        // /< 物体形状情報の設定
		java.lang.String                      tagid,                                   // /< IN    タグID
		com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfo        info                                     // /< IN    物体形状情報
		);

	public int            getObjectShapeInfo(                                        // /< 物体形状情報の取得
		java.lang.String                      tagid,                                   // /< IN    タグID
		com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfoHolder  info                                     // /< OUT   物体形状情報
		);

	public int            setObjectTextureInfo(                                      // /< 物体テクスチャ情報の設定
		java.lang.String                      tagid,                                   // /< IN    タグID
		com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfo      info                                     // /< IN    物体テクスチャ情報
		);

	public int            getObjectTextureInfo(                                      // /< 物体テクスチャ情報の取得
		java.lang.String                      tagid,                                   // /< IN    タグID
		com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfoHolder info                                    // /< OUT   物体テクスチャ情報
		);

	public int            setObjectJanInfo(                                          // /< JANコード物体情報の設定
		java.lang.String                      tagid,                                   // /< IN    タグID
		com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo          info                                     // /< IN    JANコード物体情報
		);

	public int            getObjectJanInfo(                                          // /< JANコード物体情報の取得
		java.lang.String                      tagid,                                   // /< IN    タグID
		com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHolder    info                                     // /< OUT   JANコード物体情報
		);

	/**
	 * Both arguments are plain ID strings, and there is no out value.
	 */
	public int            setLinkJanTagID(                                           // /< タグIDとJANタグIDの関連付け
		java.lang.String                      tagid,                                   // /< IN    タグID
		java.lang.String                      j_tagid                                  // /< IN    JANタグID
		);

	/**
	 * Has the same parameter types as getObjectJanInfo, so the two differ only by name and by what
	 * the implementation does with the tag ID.
	 */
	public int            getObjectJanInfoByTagID(                                   // /< タグIDをキーにしたJANコード物体情報の取得
		java.lang.String                      tagid,                                   // /< IN    タグID
		com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHolder    info                                     // /< OUT   JANコード物体情報
		);

	/**
	 * Same shape as the other tag ID searches, with ObjectJanInfo_Key entries as the keys.
	 */
	public int            getTagIDByObjectJanInfo(                                   // /< JANコード物体情報からのタグID検索
		com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo_Key      infos[],                                 // /< IN    検索条件(JANコード物体情報)
		com.zenlabex.qnes.tms2.RTC.data.StringListListHolder   tagids                                   // /< OUT   検索結果(タグID)
		);

	/**
	 * The WithBM forms add an int num after the key array and otherwise match getTagIDByObjectInfo
	 * and getTagIDByObjectJanInfo.
	 */
	public int            getTagIDByObjectInfoWithBM(                                // /< 物体情報からのタグID検索(BM)
		com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo_Key      infos[],                                 // /< IN    検索条件(物体情報)
		int                                   num,                                     // /< IN    検索条件(取得数)
		com.zenlabex.qnes.tms2.RTC.data.StringListListHolder   tagids                                   // /< OUT   検索結果(タグID)
		);

	/**
	 * Mirrors getTagIDByObjectInfoWithBM, using ObjectJanInfo_Key entries in place of object keys.
	 */
	public int            getTagIDByObjectJanInfoWithBM(                             // /< JANコード物体情報からのタグID検索(BM)
		com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo_Key      infos[],                                 // /< IN    検索条件(JANコード物体情報)
		int                                   num,                                     // /< IN    検索条件(取得数)
		com.zenlabex.qnes.tms2.RTC.data.StringListListHolder   tagids                                   // /< OUT   検索結果(タグID)
		);
}
