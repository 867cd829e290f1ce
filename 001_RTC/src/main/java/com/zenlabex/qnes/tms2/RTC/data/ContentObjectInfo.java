/*
 * CORBA struct value describing a content object. It holds a name, color, size and type, a
 * manufacturer, registration and history times and a comment. It also holds the width, depth and
 * height, a status, schedule text, a cabinet type and the id of its cabinet. Fields are public and
 * set either by the full constructor or directly.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class ContentObjectInfo implements org.omg.CORBA.portable.IDLEntity {
    public String name = null;
    public int color = 0;
    public String size = null;
    public int type = 0;
    public String manufacturer = null;
    public TimeVal registration = null;
    public String comment = null;
    public double width = 0.0;
    public double depth = 0.0;
    public double height = 0.0;
    public TimeVal history = null;
    public int status = 0;
    public String schedule = null;
    public int cabinettype = 0;
    public String cabinetid = null;


    /**
     * Gives every string an empty value and both TimeVal fields new instances, leaving the numbers
     * at 0.
     */
    public ContentObjectInfo() {
        name = "";
        size = "";
        manufacturer = "";
        registration = new TimeVal();
        comment = "";
        history = new TimeVal();
        schedule = "";
        cabinetid = "";
    }

    /**
     * Stores each argument as given, so the TimeVal objects passed in are shared with the caller,
     * not copied.
     */
    public ContentObjectInfo(String _name, int _color, String _size,
                             int _type, String _manufacturer, TimeVal _registration,
                             String _comment, double _width, double _depth,
                             double _height, TimeVal _history, int _status,
                             String _schedule, int _cabinettype, String _cabinetid) {
        name = _name;
        color = _color;
        size = _size;
        type = _type;
        manufacturer = _manufacturer;
        registration = _registration;
        comment = _comment;
        width = _width;
        depth = _depth;
        height = _height;
        history = _history;
        status = _status;
        schedule = _schedule;
        cabinettype = _cabinettype;
        cabinetid = _cabinetid;
    }

}
