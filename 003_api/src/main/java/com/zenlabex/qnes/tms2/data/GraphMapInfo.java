/*
 * Holds a graph map id with its raw byte content and moves both to and from XML. write adds
 * GRAPHMAP_ID and CONTENT children to a given element, read takes them back, and tag supplies the
 * name GraphMapInfo. Check rejects an info with no id, and both copy and the adapter's copying
 * constructor go through assign.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import org.apache.axiom.om.OMElement;

/**
 * グラフマップ情報
 */
public class GraphMapInfo extends DataElement {

	private String graphmapid = null;
	private byte[] content = null;

	public String getGraphmapid() { return graphmapid; }
	public void setGraphmapid(String graphmapid) { this.graphmapid = graphmapid; }
	public byte[] getContent() { return content; }
	public void setContent(byte[] content) { this.content = content; }

	/**
	 * グラフマップIDの無い情報は設定できない(getGraphMapInfo も空のIDを拒否する)
	 */
	public void Check() throws GeneralException {
		require(graphmapid, "GRAPHMAP_ID");
	}

	public void copy(GraphMapInfoAdapter adp) {
		assign(adp);
	}

	void assign(GraphMapInfo s) {
		graphmapid = s.graphmapid;
		// Only the array reference is copied, so both objects share one byte array and changing
		// its contents changes both.
		content = s.content;
	}

	String tag() {
		return "GraphMapInfo";
	}

	void write(OMElement e) {
		add(e, "GRAPHMAP_ID", graphmapid);
		add(e, "CONTENT", content);
	}

	void read(OMElement e) {
		graphmapid = text(e, "GRAPHMAP_ID");
		content = toBytes(e, "CONTENT");
	}
}
