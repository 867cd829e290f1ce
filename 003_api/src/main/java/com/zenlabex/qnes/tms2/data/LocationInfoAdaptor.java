/*
 * Copies a LocationInfo and turns it into, or fills it from, an XML element through the inherited
 * toElement and fromElement.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * LocationInfo と XML 要素の変換
 */
public class LocationInfoAdaptor extends LocationInfo {

	public LocationInfoAdaptor() {
	}

	public LocationInfoAdaptor(LocationInfo info) {
		assign(info);
	}

	public OMElement getOMElement() {
		return toElement();
	}

	public void setOMElement(OMElement e) {
		fromElement(e);
	}
}
