/*
 * Copies a key's sample info and field list, and turns them into an element named VisionInfo_Key
 * via DataElement.keyElement.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * VisionInfo_Key を XML 要素にする
 */
public class VisionInfo_KeyAdaptor extends VisionInfo_Key {

	public VisionInfo_KeyAdaptor() {
	}

	public VisionInfo_KeyAdaptor(VisionInfo_Key key) {
		super(key.getInfo(), key.getKeys());
	}

	public OMElement getOMElement() {
		return DataElement.keyElement("VisionInfo_Key", getInfo(), getKeys());
	}
}
