/*
 * Carries a map record and converts it to and from the library MapInfo. The record holds
 * identifiers, scale and type, a start and an end point in three axes, a raw byte payload, grid
 * widths and counts, a size value and a node id. Both directions copy field by field, so a new
 * member must be added to the long constructor, the converting constructor and getTmsType alike.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.portable.IDLEntity;

final public class MapInfo implements IDLEntity {
    public String mapid = null;
    public int coordid = 0;
    public double scale = 0;
    public int type = 0;
    
    public double startX = 0;
    public double startY = 0;
    public double startZ = 0;
    public double endX = 0;
    public double endY = 0;
    public double endZ = 0;

    /**
     * The constructors store the array reference they receive, so the caller's array and this
     * field share contents.
     */
    public byte[] content = null;
    
    public double grid_X_width = 0;
    public double grid_Y_width = 0;
    public int grid_X_counts = 0;
    public int grid_Y_counts = 0;
    
    public int datasize = 0;
    public String nodeid = null;

    /**
     * Strings and payload start empty rather than null; the numeric fields stay zero.
     */
    public MapInfo () {
    	mapid = new String("");
    	content = new byte[0];
        nodeid = new String("");
    }

    /**
     * Takes the members in declaration order; since neighbouring arguments share types, such as
     * the two double widths and the two int counts, a swapped pair still compiles.
     */
    public MapInfo (
    		final String newMapid,
    		final int newCoordid,
            final double newScale,
            final int newType,
            final double newStartX,
            final double newStartY,
            final double newStartZ,
            final double newEndX,
            final double newEndY,
            final double newEndZ,
            final byte[] newContent,
            final double newGrid_X_width,        
            final double newGrid_Y_width,
            final int newGrid_X_counts,
            final int newGrid_Y_counts, 
			final int newDatasize,
    		final String newNodeid) {
    		mapid = newMapid;
    		coordid = newCoordid;
            scale = newScale;
            type = newType;
            startX = newStartX;
            startY = newStartY;
            startZ = newStartZ;
            endX = newEndX;
            endY = newEndY;
            endZ = newEndZ;
            content = newContent;
            grid_X_width = newGrid_X_width;
            grid_Y_width = newGrid_Y_width;
            grid_X_counts = newGrid_X_counts;
            grid_Y_counts = newGrid_Y_counts;
    		datasize = newDatasize;
    		nodeid = newNodeid;
    }

    /**
     * Null mapid, content and nodeid of the library object become empty.
     */
    public MapInfo (final com.zenlabex.qnes.tms2.data.MapInfo info) {
    	this(DataUtil.notNull(info.getMapid(), ""), info.getCoordid(), info.getScale(), info.getType(),
    		info.getStartX(), info.getStartY(), info.getStartZ(), info.getEndX(), info.getEndY(), info.getEndZ(),
    		DataUtil.notNull(info.getContent(), new byte[0]), info.getGrid_X_width(), info.getGrid_Y_width(),
    		info.getGrid_X_counts(), info.getGrid_Y_counts(), info.getDatasize(), DataUtil.notNull(info.getNodeid(), ""));
    }

    /**
     * Copies the fields as they stand into a new library object; unlike the converting constructor
     * it applies no null defaults, so a null mapid, content or nodeid is passed on.
     */
    public com.zenlabex.qnes.tms2.data.MapInfo getTmsType() {
    	com.zenlabex.qnes.tms2.data.MapInfo tms_info = new com.zenlabex.qnes.tms2.data.MapInfo();
    	tms_info.setMapid(mapid);
    	tms_info.setCoordid(coordid);
    	tms_info.setScale(scale);
    	tms_info.setType(type);
    	tms_info.setStartX(startX);
    	tms_info.setStartY(startY);
    	tms_info.setStartZ(startZ);
    	tms_info.setEndX(endX);
    	tms_info.setEndY(endY);
    	tms_info.setEndZ(endZ);
    	tms_info.setContent(content);
    	tms_info.setGrid_X_width(grid_X_width);
    	tms_info.setGrid_Y_width(grid_Y_width);
    	tms_info.setGrid_X_counts(grid_X_counts);
    	tms_info.setGrid_Y_counts(grid_Y_counts);
    	tms_info.setDatasize(datasize);
    	tms_info.setNodeid(nodeid);
    	return tms_info;
    }
}
