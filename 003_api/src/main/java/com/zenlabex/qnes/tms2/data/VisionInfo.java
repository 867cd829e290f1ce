/*
 * Extends the location record with vision fields: action, image, name, place, property and status.
 * assign, write and read each handle the inherited location part first through super and then
 * these fields, so the element order stays the same on write and read. The Key enum lists the
 * fields that can be named in a search.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import org.apache.axiom.om.OMElement;

/**
 * 環境情報(位置情報の項目を含む)
 */
public class VisionInfo extends LocationInfo {

	/** 検索キー */
	public enum Key {
		/**
		 * No constant corresponds to IMAGE, so the byte array is never named as a search field
		 * here.
		 */
		ADD_INFO, TIME, COORD_X, COORD_Y, COORD_Z, ORIENT_P, ORIENT_R, ORIENT_Y, VEL_X,
		VEL_Y, VEL_Z, ACTION, NAME, PLACE, PROPERTY, STATUS
	}

	private String action = null;
	private byte[] image = null;
	private String name = null;
	private String place = null;
	/**
	 * property and status are ints that default to 0, so an unset value is written exactly like an
	 * explicit 0.
	 */
	private int property = 0;
	private int status = 0;

	public String getAction() { return action; }
	public void setAction(String action) { this.action = action; }
	public byte[] getImage() { return image; }
	public void setImage(byte[] image) { this.image = image; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getPlace() { return place; }
	public void setPlace(String place) { this.place = place; }
	public int getProperty() { return property; }
	public void setProperty(int property) { this.property = property; }
	public int getStatus() { return status; }
	public void setStatus(int status) { this.status = status; }

	/**
	 * 位置情報の項目と同じく、拒否する値は無い
	 */
	public void checkByVisionInfo() throws GeneralException {
		check();
	}

	public void copy(VisionInfoAdaptor adp) {
		assign(adp);
	}

	void assign(VisionInfo s) {
		super.assign(s);
		action = s.action;
		// The image array reference is shared with the source, so changes to its bytes show in
		// both objects.
		image = s.image;
		name = s.name;
		place = s.place;
		property = s.property;
		status = s.status;
	}

	String tag() {
		return "VisionInfo";
	}

	void write(OMElement e) {
		super.write(e);
		add(e, "ACTION", action);
		add(e, "IMAGE", image);
		add(e, "NAME", name);
		add(e, "PLACE", place);
		add(e, "PROPERTY", property);
		add(e, "STATUS", status);
	}

	void read(OMElement e) {
		super.read(e);
		action = text(e, "ACTION");
		image = toBytes(e, "IMAGE");
		name = text(e, "NAME");
		place = text(e, "PLACE");
		property = toInt(e, "PROPERTY");
		status = toInt(e, "STATUS");
	}
}
