/*
 * Copies a TagInfo, fills one from an XML element given to the constructor, or turns it into an
 * element.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * TagInfo と XML 要素の変換
 */
public class TagInfoAdaptor extends TagInfo {

	public TagInfoAdaptor() {
	}

	public TagInfoAdaptor(TagInfo info) {
		assign(info);
	}

	public TagInfoAdaptor(OMElement e) {
		fromElement(e);
	}

	public OMElement getOMElement() {
		return toElement();
	}
}
