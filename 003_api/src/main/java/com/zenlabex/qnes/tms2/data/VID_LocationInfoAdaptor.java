/*
 * Copies a VID_LocationInfo, or fills one from an XML element through the inherited fromElement.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * VID_LocationInfo と XML 要素の変換
 */
public class VID_LocationInfoAdaptor extends VID_LocationInfo {

	public VID_LocationInfoAdaptor() {
	}

	public VID_LocationInfoAdaptor(VID_LocationInfo info) {
		assign(info);
	}

	public void setOMElement(OMElement e) {
		fromElement(e);
	}
}
