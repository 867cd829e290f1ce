/*
 * Holds one action record (an action string, its time, a nested LocationInfo and extra text) and
 * moves it between Java and an Axiom element. write emits the children in that order, read fills
 * each field from the same tags, and copy pulls an adaptor's values in through assign.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import java.util.Date;

import org.apache.axiom.om.OMElement;

/**
 * 履歴情報
 */
public class ActionInfo extends DataElement {

	private String action = null;
	private Date time = null;
	private LocationInfo location = null;
	private String additional = null;

	public String getAction() { return action; }
	public void setAction(String action) { this.action = action; }
	public Date getTime() { return time; }
	public void setTime(Date time) { this.time = time; }
	public LocationInfo getLocation() { return location; }
	public void setLocation(LocationInfo location) { this.location = location; }
	public String getAdditional() { return additional; }
	public void setAdditional(String additional) { this.additional = additional; }

	/**
	 * time が null でも Log.setActionInfo が実行時刻を補うため、拒否する値は無い
	 */
	public void check() throws GeneralException {
	}

	public void copy(ActionInfoAdaptor adp) {
		assign(adp);
	}

	/**
	 * Shares time and location by reference rather than copying them, so changing the LocationInfo
	 * through one ActionInfo also changes it for the other.
	 */
	void assign(ActionInfo s) {
		action = s.action;
		time = s.time;
		location = s.location;
		additional = s.additional;
	}

	String tag() {
		return "ActionInfo";
	}

	void write(OMElement e) {
		add(e, "ACTION", action);
		add(e, "TIME", time);
		add(e, location);
		add(e, "ADDITIONAL", additional);
	}

	void read(OMElement e) {
		action = text(e, "ACTION");
		time = toDate(e, "TIME");
		// A new LocationInfo is passed on every read because the current one may be shared with
		// another ActionInfo after assign.
		location = toData(e, new LocationInfo());
		additional = text(e, "ADDITIONAL");
	}
}
