/*
 * Holds an object id and its image bytes, and requires the images before registering. It writes
 * and reads OBJECT_ID and IMAGES as child elements.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import org.apache.axiom.om.OMElement;

/**
 * タグ対象のテクスチャ
 */
public class ObjectTextureInfo extends DataElement {

	private int object_id = 0;
	private byte[] images = null;

	public int getObject_id() { return object_id; }
	public void setObject_id(int object_id) { this.object_id = object_id; }
	public byte[] getImages() { return images; }
	public void setImages(byte[] images) { this.images = images; }

	/**
	 * 画像データの無い登録は拒否する
	 */
	public void check() throws GeneralException {
		require(images, "IMAGES");
	}

	public void copy(ObjectTextureInfoAdaptor adp) {
		assign(adp);
	}

	void assign(ObjectTextureInfo s) {
		// Copies the array reference, so source and copy share the same image bytes; object_id is
		// not checked and may stay 0.
		object_id = s.object_id;
		images = s.images;
	}

	String tag() {
		return "ObjectTextureInfo";
	}

	void write(OMElement e) {
		add(e, "OBJECT_ID", object_id);
		add(e, "IMAGES", images);
	}

	void read(OMElement e) {
		object_id = toInt(e, "OBJECT_ID");
		images = toBytes(e, "IMAGES");
	}
}
