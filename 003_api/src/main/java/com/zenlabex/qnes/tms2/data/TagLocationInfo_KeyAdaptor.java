/*
 * Copies a key's sample location and coordinate list, and turns them into an element named
 * TagLocationInfo_Key via DataElement.keyElement.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * TagLocationInfo_Key を XML 要素にする
 */
public class TagLocationInfo_KeyAdaptor extends TagLocationInfo_Key {

	public TagLocationInfo_KeyAdaptor() {
	}

	public TagLocationInfo_KeyAdaptor(TagLocationInfo_Key key) {
		super(key.getLoc(), key.getKeys());
	}

	public OMElement getOMElement() {
		return DataElement.keyElement("TagLocationInfo_Key", getLoc(), getKeys());
	}
}
