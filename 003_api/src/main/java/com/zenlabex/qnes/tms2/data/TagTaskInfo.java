/*
 * Carries one task string for a tag, written and read as a TASK child element; the single Key
 * constant TASK names that field.
 */
package com.zenlabex.qnes.tms2.data;

import org.apache.axiom.om.OMElement;

/**
 * タグの作業情報
 */
public class TagTaskInfo extends DataElement {

	/** 検索キー */
	public enum Key {TASK}

	private String task = null;

	public String getTask() { return task; }
	public void setTask(String task) { this.task = task; }

	String tag() {
		return "TagTaskInfo";
	}

	void write(OMElement e) {
		add(e, "TASK", task);
	}

	void read(OMElement e) {
		task = text(e, "TASK");
	}
}
