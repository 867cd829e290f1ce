/*
 * Describes a map: its ID, a coordinate ID, scale, type, start and end corners in X, Y and Z, raw
 * content bytes, grid cell widths and counts on X and Y, a data size and a node ID. check refuses
 * a map with no ID. write emits one child per field, read assigns every field from the same tags,
 * and copy loads an adaptor's values through assign.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import org.apache.axiom.om.OMElement;

/**
 * マップ情報
 */
public class MapInfo extends DataElement {

	private String mapid = null;
	private int coordid = 0;
	private double scale = 0;
	private int type = 0;
	private double startX = 0;
	private double startY = 0;
	private double startZ = 0;
	private double endX = 0;
	private double endY = 0;
	private double endZ = 0;
	/**
	 * Raw map body; assign shares this array with the source instead of copying it, so writing
	 * into the bytes through either object changes both.
	 */
	private byte[] content = null;
	/**
	 * Grid widths and counts are stored as given; nothing in this class derives them from the
	 * start and end corners or checks that they agree.
	 */
	private double grid_X_width = 0;
	private double grid_Y_width = 0;
	private int grid_X_counts = 0;
	private int grid_Y_counts = 0;
	/**
	 * Kept on its own: setting content does not update datasize, and read does not compare it with
	 * the length of the bytes read.
	 */
	private int datasize = 0;
	private String nodeid = null;

	public String getMapid() { return mapid; }
	public void setMapid(String mapid) { this.mapid = mapid; }
	public int getCoordid() { return coordid; }
	public void setCoordid(int coordid) { this.coordid = coordid; }
	public double getScale() { return scale; }
	public void setScale(double scale) { this.scale = scale; }
	public int getType() { return type; }
	public void setType(int type) { this.type = type; }
	public double getStartX() { return startX; }
	public void setStartX(double startX) { this.startX = startX; }
	public double getStartY() { return startY; }
	public void setStartY(double startY) { this.startY = startY; }
	public double getStartZ() { return startZ; }
	public void setStartZ(double startZ) { this.startZ = startZ; }
	public double getEndX() { return endX; }
	public void setEndX(double endX) { this.endX = endX; }
	public double getEndY() { return endY; }
	public void setEndY(double endY) { this.endY = endY; }
	public double getEndZ() { return endZ; }
	public void setEndZ(double endZ) { this.endZ = endZ; }
	public byte[] getContent() { return content; }
	public void setContent(byte[] content) { this.content = content; }
	public double getGrid_X_width() { return grid_X_width; }
	public void setGrid_X_width(double grid_X_width) { this.grid_X_width = grid_X_width; }
	public double getGrid_Y_width() { return grid_Y_width; }
	public void setGrid_Y_width(double grid_Y_width) { this.grid_Y_width = grid_Y_width; }
	public int getGrid_X_counts() { return grid_X_counts; }
	public void setGrid_X_counts(int grid_X_counts) { this.grid_X_counts = grid_X_counts; }
	public int getGrid_Y_counts() { return grid_Y_counts; }
	public void setGrid_Y_counts(int grid_Y_counts) { this.grid_Y_counts = grid_Y_counts; }
	public int getDatasize() { return datasize; }
	public void setDatasize(int datasize) { this.datasize = datasize; }
	public String getNodeid() { return nodeid; }
	public void setNodeid(String nodeid) { this.nodeid = nodeid; }

	/**
	 * マップIDの無いマップは設定できない(getMapInfo も空の mapid を拒否する)
	 */
	public void check() throws GeneralException {
		// The label passed is the XML tag name, not the Java field name.
		require(mapid, "MAP_ID");
	}

	public void copy(MapInfoAdaptor adp) {
		assign(adp);
	}

	/**
	 * Shallow copy: primitives are copied by value, while mapid, nodeid and content refer to the
	 * source's own objects; strings cannot change, so only the byte array is in effect shared.
	 */
	void assign(MapInfo s) {
		mapid = s.mapid;
		coordid = s.coordid;
		scale = s.scale;
		type = s.type;
		startX = s.startX;
		startY = s.startY;
		startZ = s.startZ;
		endX = s.endX;
		endY = s.endY;
		endZ = s.endZ;
		content = s.content;
		grid_X_width = s.grid_X_width;
		grid_Y_width = s.grid_Y_width;
		grid_X_counts = s.grid_X_counts;
		grid_Y_counts = s.grid_Y_counts;
		datasize = s.datasize;
		nodeid = s.nodeid;
	}

	String tag() {
		return "MapInfo";
	}

	void write(OMElement e) {
		// The tag names use underscores (MAP_ID, COORD_ID, GRID_X_WIDTH, NODE_ID) where the Java
		// names do not, and read relies on the identical spellings.
		add(e, "MAP_ID", mapid);
		add(e, "COORD_ID", coordid);
		add(e, "SCALE", scale);
		add(e, "TYPE", type);
		add(e, "START_X", startX);
		add(e, "START_Y", startY);
		add(e, "START_Z", startZ);
		add(e, "END_X", endX);
		add(e, "END_Y", endY);
		add(e, "END_Z", endZ);
		add(e, "CONTENT", content);
		add(e, "GRID_X_WIDTH", grid_X_width);
		add(e, "GRID_Y_WIDTH", grid_Y_width);
		add(e, "GRID_X_COUNTS", grid_X_counts);
		add(e, "GRID_Y_COUNTS", grid_Y_counts);
		add(e, "DATASIZE", datasize);
		add(e, "NODE_ID", nodeid);
	}

	/**
	 * Every field is assigned, so nothing from an earlier state survives a read into a reused
	 * object.
	 */
	void read(OMElement e) {
		mapid = text(e, "MAP_ID");
		coordid = toInt(e, "COORD_ID");
		scale = toDouble(e, "SCALE");
		type = toInt(e, "TYPE");
		startX = toDouble(e, "START_X");
		startY = toDouble(e, "START_Y");
		startZ = toDouble(e, "START_Z");
		endX = toDouble(e, "END_X");
		endY = toDouble(e, "END_Y");
		endZ = toDouble(e, "END_Z");
		content = toBytes(e, "CONTENT");
		grid_X_width = toDouble(e, "GRID_X_WIDTH");
		grid_Y_width = toDouble(e, "GRID_Y_WIDTH");
		grid_X_counts = toInt(e, "GRID_X_COUNTS");
		grid_Y_counts = toInt(e, "GRID_Y_COUNTS");
		datasize = toInt(e, "DATASIZE");
		nodeid = text(e, "NODE_ID");
	}
}
