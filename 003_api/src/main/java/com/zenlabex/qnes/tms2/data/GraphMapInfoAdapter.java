/*
 * Turns a GraphMapInfo into an XML element, or fills one from an element, using the inherited
 * toElement and fromElement; the copying constructor goes through assign.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * GraphMapInfo と XML 要素の変換
 */
public class GraphMapInfoAdapter extends GraphMapInfo {

	public GraphMapInfoAdapter() {
	}

	public GraphMapInfoAdapter(GraphMapInfo info) {
		assign(info);
	}

	public OMElement getOMElement() {
		return toElement();
	}

	public void setOMElement(OMElement e) {
		fromElement(e);
	}
}
