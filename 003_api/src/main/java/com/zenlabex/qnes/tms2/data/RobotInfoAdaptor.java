/*
 * Copies a RobotInfo and turns it into an XML element through the inherited toElement.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * RobotInfo と XML 要素の変換
 */
public class RobotInfoAdaptor extends RobotInfo {

	public RobotInfoAdaptor() {
	}

	public RobotInfoAdaptor(RobotInfo info) {
		assign(info);
	}

	public OMElement getOMElement() {
		return toElement();
	}
}
