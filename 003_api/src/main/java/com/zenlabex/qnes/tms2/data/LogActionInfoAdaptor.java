/*
 * Builds a LogActionInfo either as a copy of another or straight from an XML element given to the
 * constructor.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * LogActionInfo と XML 要素の変換
 */
public class LogActionInfoAdaptor extends LogActionInfo {

	public LogActionInfoAdaptor() {
	}

	public LogActionInfoAdaptor(LogActionInfo info) {
		assign(info);
	}

	public LogActionInfoAdaptor(OMElement e) {
		fromElement(e);
	}
}
