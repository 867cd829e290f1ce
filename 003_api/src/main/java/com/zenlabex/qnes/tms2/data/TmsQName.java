/*
 * Builds qualified names that always carry the fixed NAMESPACE, so callers give only the local
 * part.
 */
package com.zenlabex.qnes.tms2.data;

import javax.xml.namespace.QName;

/**
 * TMS との通信で使う名前空間の QName
 */
public class TmsQName extends QName {

	private static final long serialVersionUID = 1L;

	static final String NAMESPACE = "http://axis2/test/namespace1";

	public TmsQName(String localPart) {
		super(NAMESPACE, localPart);
	}
}
