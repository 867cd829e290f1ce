/*
 * Copies a TransformInfo and converts it to or from an XML element with the inherited toElement
 * and fromElement.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * TransformInfo と XML 要素の変換
 */
public class TransformInfoAdaptor extends TransformInfo {

	public TransformInfoAdaptor() {
	}

	public TransformInfoAdaptor(TransformInfo info) {
		assign(info);
	}

	public OMElement getOMElement() {
		return toElement();
	}

	public void setOMElement(OMElement e) {
		fromElement(e);
	}
}
