/*
 * Pairs an ObjectJanInfo with an array of key names, and converts both into the library
 * ObjectJanInfo_Key, mapping each name to an ObjectJanInfo.Key constant.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class ObjectJanInfo_Key
    implements org.omg.CORBA.portable.IDLEntity
{
    //
    // バインディング
    //
    public ObjectJanInfo jan = null;
    //
    // キー
    //
    public String[] keys = null;

    //
    // Constructors
    //
    public ObjectJanInfo_Key()
    {
	// The defaults avoid nulls: an empty product record and a zero-length key array.
	this.jan = new ObjectJanInfo();
	this.keys = new String[0];
    }

    public ObjectJanInfo_Key(
	    ObjectJanInfo _jan,
	    String[] _keys
	)
    {
	this.jan = _jan;
	this.keys = _keys;
    }

    /**
     * Each key must exactly name an ObjectJanInfo.Key constant, or valueOf throws.
     */
    public com.zenlabex.qnes.tms2.data.ObjectJanInfo_Key getTmsType()
    {
	java.util.List<com.zenlabex.qnes.tms2.data.ObjectJanInfo.Key> tms_keys = new java.util.ArrayList<com.zenlabex.qnes.tms2.data.ObjectJanInfo.Key>();
	// A null keys array counts as empty, and the keys keep their order in the list.
	for (String key : DataUtil.notNull(this.keys, new String[0]))
	    tms_keys.add(com.zenlabex.qnes.tms2.data.ObjectJanInfo.Key.valueOf(key));
	// A null jan is replaced by a default ObjectJanInfo before it is converted.
	return new com.zenlabex.qnes.tms2.data.ObjectJanInfo_Key(DataUtil.notNull(this.jan, new ObjectJanInfo()).getTmsType(), tms_keys);
    }
}
