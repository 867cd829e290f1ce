/*
 * Copies a key's sample object and field list, and turns them into an element named
 * TagObjectInfo_Key via DataElement.keyElement.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * TagObjectInfo_Key を XML 要素にする
 */
public class TagObjectInfo_KeyAdaptor extends TagObjectInfo_Key {

	public TagObjectInfo_KeyAdaptor() {
	}

	public TagObjectInfo_KeyAdaptor(TagObjectInfo_Key key) {
		super(key.getObj(), key.getKeys());
	}

	public OMElement getOMElement() {
		return DataElement.keyElement("TagObjectInfo_Key", getObj(), getKeys());
	}
}
