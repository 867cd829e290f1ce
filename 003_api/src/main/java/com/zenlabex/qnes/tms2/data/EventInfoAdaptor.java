/*
 * Lets an EventInfo be built as a copy of another, or filled in from an XML element through the
 * inherited fromElement.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * EventInfo と XML 要素の変換
 */
public class EventInfoAdaptor extends EventInfo {

	public EventInfoAdaptor() {
	}

	public EventInfoAdaptor(EventInfo info) {
		assign(info);
	}

	public void setOMElement(OMElement e) {
		fromElement(e);
	}
}
