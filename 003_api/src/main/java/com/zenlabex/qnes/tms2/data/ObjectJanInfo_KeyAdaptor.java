/*
 * Copies a key's sample info and field list, and turns them into an element named
 * ObjectJanInfo_Key via DataElement.keyElement.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * ObjectJanInfo_Key を XML 要素にする
 */
public class ObjectJanInfo_KeyAdaptor extends ObjectJanInfo_Key {

	public ObjectJanInfo_KeyAdaptor() {
	}

	public ObjectJanInfo_KeyAdaptor(ObjectJanInfo_Key key) {
		super(key.getJan(), key.getKeys());
	}

	public OMElement getOMElement() {
		return DataElement.keyElement("ObjectJanInfo_Key", getJan(), getKeys());
	}
}
