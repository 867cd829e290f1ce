/*
 * Copies a VisionInfo and converts it to or from an XML element; its two conversion methods carry
 * ByVisionInfo in their names.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * VisionInfo と XML 要素の変換
 */
public class VisionInfoAdaptor extends VisionInfo {

	public VisionInfoAdaptor() {
	}

	public VisionInfoAdaptor(VisionInfo info) {
		assign(info);
	}

	public OMElement getOMElementByVisionInfo() {
		return toElement();
	}

	public void setOMElementByVisionInfo(OMElement e) {
		fromElement(e);
	}
}
