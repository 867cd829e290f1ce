/*
 * Wire-level ActionInfo struct carrying an action string, a TimeVal, a LocationInfo and an
 * additional string. It converts to and from the library type
 * com.zenlabex.qnes.tms2.data.ActionInfo. The converting constructor fills this struct from a
 * library object, and getTmsType builds a new library object from this one.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class ActionInfo implements org.omg.CORBA.portable.IDLEntity {
    public String action = null;
    public TimeVal time = null;
    public LocationInfo location = null;
    public String additional = null;

    /**
     * Starts every field at a non-null value, so a fresh instance can be marshalled at once or
     * filled field by field, as ActionInfoHelper.read does.
     */
    public ActionInfo() {
        action = new String("");
        time = new TimeVal();
        location = new LocationInfo();
        additional = new String("");
    }

    /**
     * Stores the arguments as given, with no null checks, so the time and location objects are
     * shared with the caller.
     */
    public ActionInfo(String _action, TimeVal _time, LocationInfo _location, String _additional) {
        this.action = _action;
        this.time = _time;
        this.location = _location;
        this.additional = _additional;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("[ActionInfo:");
        buffer.append(" action: "); buffer.append(this.action);
        buffer.append(" time: "); buffer.append(this.time);
        buffer.append(" location: "); buffer.append(this.location);
        buffer.append(" additional: "); buffer.append(this.additional);
        buffer.append("]");
        return buffer.toString();
    }

    /**
     * Null strings of the library object become empty, a null time a new TimeVal and a null
     * location a default LocationInfo.
     */
    public ActionInfo(com.zenlabex.qnes.tms2.data.ActionInfo info) {
        this(DataUtil.notNull(info.getAction(), ""), new TimeVal(info.getTime()),
             new LocationInfo(DataUtil.notNull(info.getLocation(), new com.zenlabex.qnes.tms2.data.LocationInfo())),
             DataUtil.notNull(info.getAdditional(), ""));
    }

    /**
     * Action and additional are passed through even when null, while a null time or location is
     * replaced by a default instance before its own getTmsType is called.
     */
    public com.zenlabex.qnes.tms2.data.ActionInfo getTmsType() {
        com.zenlabex.qnes.tms2.data.ActionInfo tms_info = new com.zenlabex.qnes.tms2.data.ActionInfo();
        tms_info.setAction(this.action);
        tms_info.setTime(DataUtil.notNull(this.time, new TimeVal()).getTmsType());
        tms_info.setLocation(DataUtil.notNull(this.location, new LocationInfo()).getTmsType());
        tms_info.setAdditional(this.additional);
        return tms_info;
    }

}
