/*
 * Carries an event's numeric ID, comment and status between Java and XML. write emits EVENT_ID,
 * COMMENT and STATUS, read parses them back, and copy takes an adaptor's values through assign.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * イベント受信状態
 */
public class EventInfo extends DataElement {

	private int id = 0;
	private String comment = null;
	private int status = 0;

	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public String getComment() { return comment; }
	public void setComment(String comment) { this.comment = comment; }
	public int getStatus() { return status; }
	public void setStatus(int status) { this.status = status; }

	public void copy(EventInfoAdaptor adp) {
		assign(adp);
	}

	void assign(EventInfo s) {
		id = s.id;
		comment = s.comment;
		status = s.status;
	}

	String tag() {
		return "EventInfo";
	}

	void write(OMElement e) {
		// The id field goes out under EVENT_ID rather than ID, and read must use the same name.
		add(e, "EVENT_ID", id);
		add(e, "COMMENT", comment);
		add(e, "STATUS", status);
	}

	void read(OMElement e) {
		id = toInt(e, "EVENT_ID");
		comment = text(e, "COMMENT");
		status = toInt(e, "STATUS");
	}
}
