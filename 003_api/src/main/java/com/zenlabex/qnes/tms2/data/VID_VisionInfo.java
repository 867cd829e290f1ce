/*
 * Ties a vision ID to a VisionInfo, checks that both are present before running the info's own
 * check, and serializes them as VisionId text plus a nested VisionInfo.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import org.apache.axiom.om.OMElement;

/**
 * ビジョンID単位の環境情報
 */
public class VID_VisionInfo extends DataElement {

	private String vid = null;
	private VisionInfo info = null;

	public String getVid() { return vid; }
	public void setVid(String vid) { this.vid = vid; }
	public VisionInfo getInfo() { return info; }
	public void setInfo(VisionInfo info) { this.info = info; }

	/**
	 * ビジョンIDと環境情報が無ければ設定できない
	 */
	public void check() throws GeneralException {
		require(vid, "VisionId");
		require(info, "VisionInfo");
		// This comes after require(info), so the nested check only runs on an info the previous
		// step has already demanded.
		info.checkByVisionInfo();
	}

	public void copy(VID_VisionInfoAdaptor adp) {
		assign(adp);
	}

	void assign(VID_VisionInfo s) {
		vid = s.vid;
		info = s.info;
	}

	String tag() {
		return "VID_VisionInfo";
	}

	void write(OMElement e) {
		add(e, "VisionId", vid);
		add(e, info);
	}

	void read(OMElement e) {
		vid = text(e, "VisionId");
		info = toData(e, new VisionInfo());
	}
}
