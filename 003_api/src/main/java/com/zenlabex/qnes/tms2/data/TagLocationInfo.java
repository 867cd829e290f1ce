/*
 * Extends LocationInfo with a location type under the element name TagLocationInfo. write and read
 * handle the parent's fields first, then LOC_TYPE, and Key names the coordinates a search can
 * match.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * タグの位置情報
 */
public class TagLocationInfo extends LocationInfo {

	/** 検索キー */
	public enum Key {COORD_X, COORD_Y, COORD_Z}

	private int locType = 0;

	public int getLocType() { return locType; }
	public void setLocType(int locType) { this.locType = locType; }

	String tag() {
		return "TagLocationInfo";
	}

	void write(OMElement e) {
		super.write(e);
		add(e, "LOC_TYPE", locType);
	}

	void read(OMElement e) {
		super.read(e);
		locType = toInt(e, "LOC_TYPE");
	}
}
