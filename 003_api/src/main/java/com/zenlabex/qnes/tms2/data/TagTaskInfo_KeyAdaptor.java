/*
 * Copies a key's task info and field list, and turns them into an element named TagTaskInfo_Key
 * via DataElement.keyElement.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * TagTaskInfo_Key を XML 要素にする
 */
public class TagTaskInfo_KeyAdaptor extends TagTaskInfo_Key {

	public TagTaskInfo_KeyAdaptor() {
	}

	public TagTaskInfo_KeyAdaptor(TagTaskInfo_Key key) {
		super(key.getTaskinfo(), key.getKeys());
	}

	public OMElement getOMElement() {
		return DataElement.keyElement("TagTaskInfo_Key", getTaskinfo(), getKeys());
	}
}
