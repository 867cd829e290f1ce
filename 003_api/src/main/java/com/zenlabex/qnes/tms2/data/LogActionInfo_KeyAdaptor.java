/*
 * Copies a LogActionInfo_Key's info and key list, and turns them into an element named
 * LogActionInfo_Key via DataElement.keyElement.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * LogActionInfo_Key を XML 要素にする
 */
public class LogActionInfo_KeyAdaptor extends LogActionInfo_Key {

	public LogActionInfo_KeyAdaptor() {
	}

	public LogActionInfo_KeyAdaptor(LogActionInfo_Key key) {
		super(key.getLogactioninfo(), key.getKeys());
	}

	public OMElement getOMElement() {
		return DataElement.keyElement("LogActionInfo_Key", getLogactioninfo(), getKeys());
	}
}
