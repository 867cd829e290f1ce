/*
 * Copies a MapInfo and converts it to or from an XML element with the inherited toElement and
 * fromElement.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * MapInfo と XML 要素の変換
 */
public class MapInfoAdaptor extends MapInfo {

	public MapInfoAdaptor() {
	}

	public MapInfoAdaptor(MapInfo info) {
		assign(info);
	}

	public OMElement getOMElement() {
		return toElement();
	}

	public void setOMElement(OMElement e) {
		fromElement(e);
	}
}
