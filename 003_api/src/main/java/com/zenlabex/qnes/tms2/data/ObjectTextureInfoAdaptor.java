/*
 * Copies an ObjectTextureInfo, fills one from an XML element given to the constructor, or turns it
 * into an element.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * ObjectTextureInfo と XML 要素の変換
 */
public class ObjectTextureInfoAdaptor extends ObjectTextureInfo {

	public ObjectTextureInfoAdaptor() {
	}

	public ObjectTextureInfoAdaptor(ObjectTextureInfo info) {
		assign(info);
	}

	public ObjectTextureInfoAdaptor(OMElement e) {
		fromElement(e);
	}

	public OMElement getOMElement() {
		return toElement();
	}
}
