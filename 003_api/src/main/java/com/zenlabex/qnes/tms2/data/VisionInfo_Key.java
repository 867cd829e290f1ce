/*
 * Pairs a sample VisionInfo with the fields a search should match. check hands both to
 * DataElement.checkKey, and copy takes them from the XML adaptor.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import java.util.List;

/**
 * 環境情報の検索キー
 */
public class VisionInfo_Key {

	private VisionInfo info = null;
	private List<VisionInfo.Key> keys = null;

	public VisionInfo_Key() {
	}

	public VisionInfo_Key(VisionInfo info, List<VisionInfo.Key> keys) {
		this.info = info;
		this.keys = keys;
	}

	public VisionInfo getInfo() { return info; }
	public void setInfo(VisionInfo info) { this.info = info; }
	public List<VisionInfo.Key> getKeys() { return keys; }
	public void setKeys(List<VisionInfo.Key> keys) { this.keys = keys; }

	/**
	 * 検索対象の情報と1つ以上のキーが無ければ検索条件にならない
	 */
	public void check() throws GeneralException {
		DataElement.checkKey(info, keys, "VisionInfo_Key");
	}

	public void copy(VisionInfo_KeyAdaptor adp) {
		// Shares the adaptor's info and list objects rather than copying them.
		info = adp.getInfo();
		keys = adp.getKeys();
	}
}
