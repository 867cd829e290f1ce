/*
 * Holds a robot id and its LocationInfo. check requires the id, write puts ROBOTID and then the
 * location as a nested element, and read rebuilds both.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import org.apache.axiom.om.OMElement;

/**
 * ロボット情報
 */
public class RobotInfo extends DataElement {

	private String robotid = null;
	private LocationInfo location = null;

	public String getRobotid() { return robotid; }
	public void setRobotid(String robotid) { this.robotid = robotid; }
	public LocationInfo getLocation() { return location; }
	public void setLocation(LocationInfo location) { this.location = location; }

	/**
	 * ロボットIDの無い情報は送れない
	 */
	public void check() throws GeneralException {
		require(robotid, "ROBOTID");
	}

	public void copy(RobotInfoAdaptor adp) {
		assign(adp);
	}

	void assign(RobotInfo s) {
		robotid = s.robotid;
		location = s.location;
	}

	String tag() {
		return "RobotInfo";
	}

	void write(OMElement e) {
		add(e, "ROBOTID", robotid);
		add(e, location);
	}

	void read(OMElement e) {
		robotid = text(e, "ROBOTID");
		// A new LocationInfo is passed on each read, so the object held before the read is not
		// refilled.
		location = toData(e, new LocationInfo());
	}
}
