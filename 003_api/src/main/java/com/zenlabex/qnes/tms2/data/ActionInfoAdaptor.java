/*
 * Wraps an ActionInfo, copied in by assign, so that getOMElement can return its XML element from
 * toElement.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * ActionInfo と XML 要素の変換
 */
public class ActionInfoAdaptor extends ActionInfo {

	public ActionInfoAdaptor() {
	}

	public ActionInfoAdaptor(ActionInfo info) {
		assign(info);
	}

	public OMElement getOMElement() {
		return toElement();
	}
}
