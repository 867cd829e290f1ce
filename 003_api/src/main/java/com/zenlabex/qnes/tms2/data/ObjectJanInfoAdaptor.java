package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * ObjectJanInfo と XML 要素の変換
 */
public class ObjectJanInfoAdaptor extends ObjectJanInfo {

	public ObjectJanInfoAdaptor() {
	}

	public ObjectJanInfoAdaptor(ObjectJanInfo info) {
		assign(info);
	}

	public ObjectJanInfoAdaptor(OMElement e) {
		fromElement(e);
	}

	public OMElement getOMElement() {
		return toElement();
	}
}
