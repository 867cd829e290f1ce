/*
 * CORBA struct value describing a cabinet. It holds a name, color and type integers, size text, a
 * manufacturer, a registration time and extra info. It also holds the width, depth and height, a
 * capacity and space count, a sensing start point with a sensing width, and a list of content ids.
 * All fields are public and are filled either by the full constructor or one at a time, as
 * CabinetObjectInfoHelper.read does.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class CabinetObjectInfo implements org.omg.CORBA.portable.IDLEntity {
    public String name = null;
    public int color = 0;
    public String size = null;
    public int type = 0;
    public String manufacturer = null;
    public TimeVal registration = null;
    public String additionalinfo = null;
    public double width = 0.0;
    public double depth = 0.0;
    public double height = 0.0;
    public int capacity = 0;
    public int space = 0;
    public double sens_start_x = 0.0;
    public double sens_start_y = 0.0;
    public double sens_start_z = 0.0;
    public double sens_width = 0.0;
    public String[] contentids = null;

    /**
     * Every reference field starts non-null (empty strings, a new TimeVal, an empty id array)
     * while the numbers stay 0, so a fresh instance can be written at once.
     */
    public CabinetObjectInfo() {
        this.name = "";
        this.size = "";
        this.manufacturer = "";
        this.registration = new TimeVal();
        this.additionalinfo = "";
        this.contentids = new String[0];
    }

    /**
     * Keeps the given references, including the contentids array, so later changes to that array
     * show through this object.
     */
    public CabinetObjectInfo(String _name, int _color, String _size,
                             int _type, String _manufacturer, TimeVal _registration,
                             String _additionalinfo, double _width, double _depth,
                             double _height, int _capacity, int _space,
                             double _sens_start_x, double _sens_start_y, double _sens_start_z,
                             double _sens_width, String[] _contentids) {
        this.name = _name;
        this.color = _color;
        this.size = _size;
        this.type = _type;
        this.manufacturer = _manufacturer;
        this.registration = _registration;
        this.additionalinfo = _additionalinfo;
        this.width = _width;
        this.depth = _depth;
        this.height = _height;
        this.capacity = _capacity;
        this.space = _space;
        this.sens_start_x = _sens_start_x;
        this.sens_start_y = _sens_start_y;
        this.sens_start_z = _sens_start_z;
        this.sens_width = _sens_width;
        this.contentids = _contentids;
    }
}
