/*
 * Pairs a robot ID with one ActionInfo and writes both into one element, with the action as a
 * nested child after ROBOTID; read builds a new ActionInfo for it.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * ロボットIDと履歴情報
 */
public class LogActionInfo extends DataElement {

	/** 検索キー */
	public enum Key {ROBOTID, ACTION, COORD_X, COORD_Y, COORD_Z}

	private String robotid = null;
	private ActionInfo actioninfo = null;

	public String getRobotid() { return robotid; }
	public void setRobotid(String robotid) { this.robotid = robotid; }
	public ActionInfo getActionInfo() { return actioninfo; }
	public void setActionInfo(ActionInfo actioninfo) { this.actioninfo = actioninfo; }

	public void copy(LogActionInfoAdaptor adp) {
		assign(adp);
	}

	void assign(LogActionInfo s) {
		robotid = s.robotid;
		// Shares the ActionInfo object itself, not a copy, so later changes through either holder
		// are seen by both.
		actioninfo = s.actioninfo;
	}

	String tag() {
		return "LogActionInfo";
	}

	void write(OMElement e) {
		add(e, "ROBOTID", robotid);
		add(e, actioninfo);
	}

	void read(OMElement e) {
		robotid = text(e, "ROBOTID");
		actioninfo = toData(e, new ActionInfo());
	}
}
