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
	// The default has a blank ObjectJanInfo and an empty, not null, key array.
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
}
