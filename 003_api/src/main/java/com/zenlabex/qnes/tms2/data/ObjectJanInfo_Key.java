/*
 * Pairs a sample ObjectJanInfo with the list of its fields a search should match. check hands both
 * to DataElement.checkKey, and copy takes them from the XML adaptor.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import java.util.List;

/**
 * JAN 情報の検索キー
 */
public class ObjectJanInfo_Key {

	private ObjectJanInfo jan = null;
	private List<ObjectJanInfo.Key> keys = null;

	public ObjectJanInfo_Key() {
	}

	public ObjectJanInfo_Key(ObjectJanInfo jan, List<ObjectJanInfo.Key> keys) {
		this.jan = jan;
		this.keys = keys;
	}

	public ObjectJanInfo getJan() { return jan; }
	public void setJan(ObjectJanInfo jan) { this.jan = jan; }
	public List<ObjectJanInfo.Key> getKeys() { return keys; }
	public void setKeys(List<ObjectJanInfo.Key> keys) { this.keys = keys; }

	/**
	 * 検索対象の情報と1つ以上のキーが無ければ検索条件にならない
	 */
	public void check() throws GeneralException {
		DataElement.checkKey(jan, keys, "ObjectJanInfo_Key");
	}

	public void copy(ObjectJanInfo_KeyAdaptor adp) {
		// Shares the adaptor's ObjectJanInfo and list objects rather than copying them.
		jan = adp.getJan();
		keys = adp.getKeys();
	}
}
