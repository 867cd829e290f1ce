/*
 * Copies an ObjectShapeInfo, fills one from an XML element given to the constructor, or turns it
 * into an element.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * ObjectShapeInfo と XML 要素の変換
 */
public class ObjectShapeInfoAdaptor extends ObjectShapeInfo {

	public ObjectShapeInfoAdaptor() {
	}

	public ObjectShapeInfoAdaptor(ObjectShapeInfo info) {
		assign(info);
	}

	public ObjectShapeInfoAdaptor(OMElement e) {
		fromElement(e);
	}

	public OMElement getOMElement() {
		return toElement();
	}
}
