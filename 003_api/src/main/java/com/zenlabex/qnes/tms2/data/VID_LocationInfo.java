/*
 * Ties a vision ID to a LocationInfo and serializes the pair as VisionId text plus the nested
 * location; read walks the same two parts in the same order and fills a fresh LocationInfo.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * ビジョンID単位の位置情報
 */
public class VID_LocationInfo extends DataElement {

	private String vid = null;
	private LocationInfo locinfo = null;

	public String getVid() { return vid; }
	public void setVid(String vid) { this.vid = vid; }
	public LocationInfo getLocinfo() { return locinfo; }
	public void setLocinfo(LocationInfo locinfo) { this.locinfo = locinfo; }

	public void copy(VID_LocationInfoAdaptor adp) {
		assign(adp);
	}

	void assign(VID_LocationInfo s) {
		vid = s.vid;
		// This is a reference copy: the LocationInfo object is shared with the source, not
		// duplicated.
		locinfo = s.locinfo;
	}

	String tag() {
		return "VID_LocationInfo";
	}

	void write(OMElement e) {
		add(e, "VisionId", vid);
		add(e, locinfo);
	}

	void read(OMElement e) {
		vid = text(e, "VisionId");
		locinfo = toData(e, new LocationInfo());
	}
}
