/*
 * Holds an object id and its shape bytes, and requires the shape before registering. It writes and
 * reads OBJECT_ID and SHAPE as child elements.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import org.apache.axiom.om.OMElement;

/**
 * タグ対象の形状
 */
public class ObjectShapeInfo extends DataElement {

	private int object_id = 0;
	private byte[] shape = null;

	public int getObject_id() { return object_id; }
	public void setObject_id(int object_id) { this.object_id = object_id; }
	public byte[] getShape() { return shape; }
	public void setShape(byte[] shape) { this.shape = shape; }

	/**
	 * 形状データの無い登録は拒否する
	 */
	public void check() throws GeneralException {
		require(shape, "SHAPE");
	}

	public void copy(ObjectShapeInfoAdaptor adp) {
		assign(adp);
	}

	void assign(ObjectShapeInfo s) {
		// The byte array is shared with the source. object_id 0, the default, is copied and
		// written like any other id.
		object_id = s.object_id;
		shape = s.shape;
	}

	String tag() {
		return "ObjectShapeInfo";
	}

	void write(OMElement e) {
		add(e, "OBJECT_ID", object_id);
		add(e, "SHAPE", shape);
	}

	void read(OMElement e) {
		object_id = toInt(e, "OBJECT_ID");
		shape = toBytes(e, "SHAPE");
	}
}
