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

	/** e が null (応答に ObjectJanInfo が無い) なら既定値のまま。結果は応答の Status で判る */
	public ObjectJanInfoAdaptor(OMElement e) {
		if (e != null) fromElement(e);
	}

	public OMElement getOMElement() {
		return toElement();
	}
}
