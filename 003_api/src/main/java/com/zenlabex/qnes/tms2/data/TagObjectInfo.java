/*
 * Base for the tagged-object data: name, color and size, plus an ObjectType number that each
 * subclass returns to say which kind it is. write puts ObjectType first, so that create can choose
 * the class before reading the rest.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * タグ対象情報(ContentObjectInfo, CabinetObjectInfo の基底)
 */
public class TagObjectInfo extends DataElement {

	/** 検索キー */
	public enum Key {
		NAME, COLOR, SIZE, TYPE, MANUFACTURER, REGISTRATION, COMMENT, WIDTH, DEPTH,
		HEIGHT, HISTORY, STATUS, SCHEDULE, CABINETTYPE, CABINET_ID, ADD_INFO, CAPACITY,
		SPACE, SENS_START_X, SENS_START_Y, SENS_START_Z, SENS_WIDTH
	}

	private String name = null;
	private int color = 0;
	private String size = null;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public int getColor() { return color; }
	public void setColor(int color) { this.color = color; }
	public String getSize() { return size; }
	public void setSize(String size) { this.size = size; }

	String tag() {
		return "TagObjectInfo";
	}

	/**
	 * 0 marks the base kind; create maps 1 and 2 to the two subclasses.
	 */
	int objectType() {
		return 0;
	}

	/**
	 * ObjectType (0 タグ対象, 1 コンテンツ, 2 キャビネット) に応じたクラスで読む。要素が無ければ null
	 */
	static TagObjectInfo create(OMElement e) {
		if (e == null) return null;
		int type = toInt(e, "ObjectType");
		// Any type other than 1 or 2, including 0, falls back to the base class; for example,
		// ObjectType 2 gives a CabinetObjectInfo.
		TagObjectInfo obj = type == 1 ? new ContentObjectInfo() : type == 2 ? new CabinetObjectInfo() : new TagObjectInfo();
		obj.read(e);
		return obj;
	}

	void write(OMElement e) {
		add(e, "ObjectType", objectType());
		add(e, "NAME", name);
		add(e, "COLOR", color);
		add(e, "SIZE", size);
	}

	void read(OMElement e) {
		name = text(e, "NAME");
		color = toInt(e, "COLOR");
		size = text(e, "SIZE");
	}
}
