/*
 * Extends the tagged-object record with a cabinet's type, maker, registration time, free text,
 * outer size, capacity, space, sensing start point and width, and the list of content IDs it
 * holds. write first lets TagObjectInfo emit its own children, then appends one child per field
 * and a CONTENTIDS group. read walks the same split in the same order and rebuilds the ID list
 * from that group. Tag names must stay identical in write and read, or a round trip loses the
 * value.
 */
package com.zenlabex.qnes.tms2.data;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.axiom.om.OMElement;

/**
 * キャビネットのタグ対象情報
 */
public class CabinetObjectInfo extends TagObjectInfo {

	private int type = 0;
	private String manufacturer = null;
	private Date registration = null;
	private String additionalinfo = null;
	private double width = 0;
	private double depth = 0;
	private double height = 0;
	private int capacity = 0;
	private int space = 0;
	private double sens_start_x = 0;
	private double sens_start_y = 0;
	private double sens_start_z = 0;
	private double sens_width = 0;
	private List<String> contentids = null;

	public int getType() { return type; }
	public void setType(int type) { this.type = type; }
	public String getManufacturer() { return manufacturer; }
	public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }
	public Date getRegistration() { return registration; }
	public void setRegistration(Date registration) { this.registration = registration; }
	public String getAdditionalinfo() { return additionalinfo; }
	public void setAdditionalinfo(String additionalinfo) { this.additionalinfo = additionalinfo; }
	public double getWidth() { return width; }
	public void setWidth(double width) { this.width = width; }
	public double getDepth() { return depth; }
	public void setDepth(double depth) { this.depth = depth; }
	public double getHeight() { return height; }
	public void setHeight(double height) { this.height = height; }
	public int getCapacity() { return capacity; }
	public void setCapacity(int capacity) { this.capacity = capacity; }
	public int getSpace() { return space; }
	public void setSpace(int space) { this.space = space; }
	public double getSens_start_x() { return sens_start_x; }
	public void setSens_start_x(double sens_start_x) { this.sens_start_x = sens_start_x; }
	public double getSens_start_y() { return sens_start_y; }
	public void setSens_start_y(double sens_start_y) { this.sens_start_y = sens_start_y; }
	public double getSens_start_z() { return sens_start_z; }
	public void setSens_start_z(double sens_start_z) { this.sens_start_z = sens_start_z; }
	public double getSens_width() { return sens_width; }
	public void setSens_width(double sens_width) { this.sens_width = sens_width; }
	public List<String> getContentids() { return contentids; }
	public void setContentids(List<String> contentids) { this.contentids = contentids; }

	/**
	 * Fixed per subclass: 2 here, while ContentObjectInfo returns 1.
	 */
	int objectType() {
		return 2;
	}

	/** CONTENTIDS 要素に ContentId を並べる */
	private static void addList(OMElement e, List<String> ids) {
		// A null list writes no CONTENTIDS element at all, but an empty list still writes an empty
		// one, so the two cases stay distinct in the XML.
		if (ids == null) return;
		OMElement idsele = element("CONTENTIDS");
		// IDs go out in list order with one ContentId child each, so the list ["a","b"] becomes
		// two ContentId children, "a" then "b".
		for (String id : ids) add(idsele, "ContentId", id);
		e.addChild(idsele);
	}

	void write(OMElement e) {
		super.write(e);
		add(e, "TYPE", type);
		add(e, "MANUFACTURER", manufacturer);
		add(e, "REGISTRATION", registration);
		add(e, "ADD_INFO", additionalinfo);
		add(e, "WIDTH", width);
		add(e, "DEPTH", depth);
		add(e, "HEIGHT", height);
		add(e, "CAPACITY", capacity);
		add(e, "SPACE", space);
		add(e, "SENS_START_X", sens_start_x);
		add(e, "SENS_START_Y", sens_start_y);
		add(e, "SENS_START_Z", sens_start_z);
		add(e, "SENS_WIDTH", sens_width);
		addList(e, contentids);
	}

	void read(OMElement e) {
		super.read(e);
		type = toInt(e, "TYPE");
		manufacturer = text(e, "MANUFACTURER");
		registration = toDate(e, "REGISTRATION");
		additionalinfo = text(e, "ADD_INFO");
		width = toDouble(e, "WIDTH");
		depth = toDouble(e, "DEPTH");
		height = toDouble(e, "HEIGHT");
		capacity = toInt(e, "CAPACITY");
		space = toInt(e, "SPACE");
		sens_start_x = toDouble(e, "SENS_START_X");
		sens_start_y = toDouble(e, "SENS_START_Y");
		sens_start_z = toDouble(e, "SENS_START_Z");
		sens_width = toDouble(e, "SENS_WIDTH");
		// When CONTENTIDS is missing, the current contentids is kept as it is; that is null only
		// on a fresh object, so reading into a reused object keeps its old list.
		OMElement ids = child(e, "CONTENTIDS");
		if (ids != null) {
			// A new list is built on each read rather than appended to, so a CONTENTIDS element
			// with no ContentId children yields an empty list, not null.
			contentids = new ArrayList<String>();
			Iterator<OMElement> ite = ids.getChildrenWithName(new TmsQName("ContentId"));
			while (ite.hasNext()) contentids.add(ite.next().getText());
		}
	}
}
