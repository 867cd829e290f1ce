/*
 * Copies a VID_VisionInfo and turns it into an XML element through the inherited toElement.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * VID_VisionInfo と XML 要素の変換
 */
public class VID_VisionInfoAdaptor extends VID_VisionInfo {

	public VID_VisionInfoAdaptor() {
	}

	public VID_VisionInfoAdaptor(VID_VisionInfo info) {
		assign(info);
	}

	public OMElement getOMElement() {
		return toElement();
	}
}
