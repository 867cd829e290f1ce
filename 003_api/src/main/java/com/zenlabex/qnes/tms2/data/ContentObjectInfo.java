/*
 * Extends the tagged-object record with a content item's type, maker, registration time, comment,
 * size, a HISTORY time, status, schedule text, and the type and ID of a cabinet. write has
 * TagObjectInfo add its children first and then appends one child per field. read mirrors write
 * with the same tags, so renaming a tag means changing both methods.
 */
package com.zenlabex.qnes.tms2.data;

import java.util.Date;

import org.apache.axiom.om.OMElement;

/**
 * コンテンツのタグ対象情報
 */
public class ContentObjectInfo extends TagObjectInfo {

	/**
	 * The numeric fields are primitives, so one that was never set reads and writes as 0.
	 */
	private int type = 0;
	private String manufacturer = null;
	private Date registration = null;
	private String comment = null;
	private double width = 0;
	private double depth = 0;
	private double height = 0;
	private Date history = null;
	private int status = 0;
	private String schedule = null;
	private int cabinettype = 0;
	private String cabinetid = null;

	public int getType() { return type; }
	public void setType(int type) { this.type = type; }
	public String getManufacturer() { return manufacturer; }
	public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }
	public Date getRegistration() { return registration; }
	public void setRegistration(Date registration) { this.registration = registration; }
	public String getComment() { return comment; }
	public void setComment(String comment) { this.comment = comment; }
	public double getWidth() { return width; }
	public void setWidth(double width) { this.width = width; }
	public double getDepth() { return depth; }
	public void setDepth(double depth) { this.depth = depth; }
	public double getHeight() { return height; }
	public void setHeight(double height) { this.height = height; }
	public Date getHistory() { return history; }
	public void setHistory(Date history) { this.history = history; }
	public int getStatus() { return status; }
	public void setStatus(int status) { this.status = status; }
	public String getSchedule() { return schedule; }
	public void setSchedule(String schedule) { this.schedule = schedule; }
	public int getCabinettype() { return cabinettype; }
	public void setCabinettype(int cabinettype) { this.cabinettype = cabinettype; }
	public String getCabinetid() { return cabinetid; }
	public void setCabinetid(String cabinetid) { this.cabinetid = cabinetid; }

	/**
	 * Fixed per subclass: 1 here, while CabinetObjectInfo returns 2.
	 */
	int objectType() {
		return 1;
	}

	void write(OMElement e) {
		super.write(e);
		add(e, "TYPE", type);
		add(e, "MANUFACTURER", manufacturer);
		add(e, "REGISTRATION", registration);
		add(e, "COMMENT", comment);
		add(e, "WIDTH", width);
		add(e, "DEPTH", depth);
		add(e, "HEIGHT", height);
		add(e, "HISTORY", history);
		add(e, "STATUS", status);
		add(e, "SCHEDULE", schedule);
		add(e, "CABINETTYPE", cabinettype);
		// cabinetid goes out as CABINET_ID, with an underscore, unlike CABINETTYPE just above;
		// read uses the same spelling.
		add(e, "CABINET_ID", cabinetid);
	}

	void read(OMElement e) {
		// Reads the inherited fields first, in step with write.
		super.read(e);
		type = toInt(e, "TYPE");
		manufacturer = text(e, "MANUFACTURER");
		registration = toDate(e, "REGISTRATION");
		comment = text(e, "COMMENT");
		width = toDouble(e, "WIDTH");
		depth = toDouble(e, "DEPTH");
		height = toDouble(e, "HEIGHT");
		history = toDate(e, "HISTORY");
		status = toInt(e, "STATUS");
		schedule = text(e, "SCHEDULE");
		cabinettype = toInt(e, "CABINETTYPE");
		cabinetid = text(e, "CABINET_ID");
	}
}
