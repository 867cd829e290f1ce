/*
 * Holds a position sample and converts it to and from an Axiom element. The sample has extra text,
 * a time, three coordinates, three orientation values (P, R and Y) and three velocity components.
 * write emits one child per field, read assigns every field from the child with the same tag, and
 * copy loads an adaptor's values through assign. ActionInfo nests this type inside its own
 * element.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import java.util.Date;

import org.apache.axiom.om.OMElement;

/**
 * 位置情報
 */
public class LocationInfo extends DataElement {

	private String additionalInfo = null;
	private Date time = null;
	/**
	 * Coordinates, orientations and velocities are primitive doubles, so an unset one is 0 and
	 * cannot be told apart from a real 0 once written.
	 */
	private double coordinateX = 0;
	private double coordinateY = 0;
	private double coordinateZ = 0;
	private double orientP = 0;
	private double orientR = 0;
	private double orientY = 0;
	private double velocityX = 0;
	private double velocityY = 0;
	private double velocityZ = 0;

	public String getAdditionalInfo() { return additionalInfo; }
	public void setAdditionalInfo(String additionalInfo) { this.additionalInfo = additionalInfo; }
	public Date getTime() { return time; }
	public void setTime(Date time) { this.time = time; }
	public double getCoordinateX() { return coordinateX; }
	public void setCoordinateX(double coordinateX) { this.coordinateX = coordinateX; }
	public double getCoordinateY() { return coordinateY; }
	public void setCoordinateY(double coordinateY) { this.coordinateY = coordinateY; }
	public double getCoordinateZ() { return coordinateZ; }
	public void setCoordinateZ(double coordinateZ) { this.coordinateZ = coordinateZ; }
	public double getOrientP() { return orientP; }
	public void setOrientP(double orientP) { this.orientP = orientP; }
	public double getOrientR() { return orientR; }
	public void setOrientR(double orientR) { this.orientR = orientR; }
	public double getOrientY() { return orientY; }
	public void setOrientY(double orientY) { this.orientY = orientY; }
	public double getVelocityX() { return velocityX; }
	public void setVelocityX(double velocityX) { this.velocityX = velocityX; }
	public double getVelocityY() { return velocityY; }
	public void setVelocityY(double velocityY) { this.velocityY = velocityY; }
	public double getVelocityZ() { return velocityZ; }
	public void setVelocityZ(double velocityZ) { this.velocityZ = velocityZ; }

	/**
	 * 全項目が任意(null の項目は送らない)のため、拒否する値は無い
	 */
	public void check() throws GeneralException {
	}

	public void copy(LocationInfoAdaptor adp) {
		assign(adp);
	}

	/**
	 * Copies field by field; time is a mutable Date shared by reference, so changing it through
	 * one object changes it in the other.
	 */
	void assign(LocationInfo s) {
		additionalInfo = s.additionalInfo;
		time = s.time;
		coordinateX = s.coordinateX;
		coordinateY = s.coordinateY;
		coordinateZ = s.coordinateZ;
		orientP = s.orientP;
		orientR = s.orientR;
		orientY = s.orientY;
		velocityX = s.velocityX;
		velocityY = s.velocityY;
		velocityZ = s.velocityZ;
	}

	String tag() {
		return "LocationInfo";
	}

	void write(OMElement e) {
		// The XML names are shortened forms: additionalInfo becomes ADD_INFO, coordinateX becomes
		// COORD_X, orientP becomes ORIENT_P and velocityX becomes VEL_X. read must use the same
		// forms.
		add(e, "ADD_INFO", additionalInfo);
		add(e, "TIME", time);
		add(e, "COORD_X", coordinateX);
		add(e, "COORD_Y", coordinateY);
		add(e, "COORD_Z", coordinateZ);
		add(e, "ORIENT_P", orientP);
		add(e, "ORIENT_R", orientR);
		add(e, "ORIENT_Y", orientY);
		add(e, "VEL_X", velocityX);
		add(e, "VEL_Y", velocityY);
		add(e, "VEL_Z", velocityZ);
	}

	/**
	 * Every field is assigned, so nothing from an earlier state survives a read into a reused
	 * object.
	 */
	void read(OMElement e) {
		additionalInfo = text(e, "ADD_INFO");
		time = toDate(e, "TIME");
		coordinateX = toDouble(e, "COORD_X");
		coordinateY = toDouble(e, "COORD_Y");
		coordinateZ = toDouble(e, "COORD_Z");
		orientP = toDouble(e, "ORIENT_P");
		orientR = toDouble(e, "ORIENT_R");
		orientY = toDouble(e, "ORIENT_Y");
		velocityX = toDouble(e, "VEL_X");
		velocityY = toDouble(e, "VEL_Y");
		velocityZ = toDouble(e, "VEL_Z");
	}
}
