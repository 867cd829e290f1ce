/*
 * Carries a position, orientation and velocity sample with a TimeVal and a free-text note, and
 * converts it to and from the library LocationInfo. The converting constructor and getTmsType are
 * the two directions of that bridge. Both go field by field, so a new member must be added to each
 * of them, to LocationInfoHelper and to the long constructor.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.portable.IDLEntity;

final public class LocationInfo implements IDLEntity {
    public String additionalInfo = null;
    public TimeVal time = null;
    public double coordinateX = 0;
    public double coordinateY = 0;
    public double coordinateZ = 0;
    public double orientP = 0;
    public double orientR = 0;
    public double orientY = 0;
    public double velocityX = 0;
    public double velocityY = 0;
    public double velocityZ = 0;

	/**
	 * Starts with an empty string and a new TimeVal rather than nulls, so an object built this way
	 * has non-null members before any field is set.
	 */
	public LocationInfo () {
		additionalInfo = "";
		time = new TimeVal();
	}

    public LocationInfo (
			 final String newAdditionalInfo,
			 final TimeVal newTime,
			 final double newCoordinateX,
			 final double newCoordinateY,
			 final double newCoordinateZ,
			 final double newOrientP,
			 final double newOrientR,
			 final double newOrientY,
			 final double newVelocityX,
			 final double newVelocityY,
			 final double newVelocityZ
			 ) {
	additionalInfo = newAdditionalInfo;
	time = newTime;
	coordinateX = newCoordinateX;
	coordinateY = newCoordinateY;
	coordinateZ = newCoordinateZ;
	orientP = newOrientP;
	orientR = newOrientR;
	orientY = newOrientY;
	velocityX = newVelocityX;
	velocityY = newVelocityY;
	velocityZ = newVelocityZ;
    }

    /**
     * Time is left out. For coordinates 1,2,3, zero orientation and velocity, and note "a", the
     * result is
     * "CoordinateX,Y,Z[1.0,2.0,3.0]OrientP,R,Y[0.0,0.0,0.0]VelocityX,Y,Z[0.0,0.0,0.0]AdditionalInfo[a]",
     * with no separator between the groups.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        
        sb.append("CoordinateX,Y,Z[");
        sb.append(coordinateX + ",");
        sb.append(coordinateY + ",");
        sb.append(coordinateZ + "]");
        
        sb.append("OrientP,R,Y[");
        sb.append(orientP + ",");
        sb.append(orientR + ",");
        sb.append(orientY + "]");
        
        sb.append("VelocityX,Y,Z[");
        sb.append(velocityX + ",");
        sb.append(velocityY + ",");
        sb.append(velocityZ + "]");
        
        sb.append("AdditionalInfo[" + additionalInfo + "]");
        
        return sb.toString();
    }

    /**
     * Null strings of the library object become empty, a null time becomes a new TimeVal.
     */
    public LocationInfo (final com.zenlabex.qnes.tms2.data.LocationInfo info) {
	this(DataUtil.notNull(info.getAdditionalInfo(), ""), new TimeVal(info.getTime()),
	     info.getCoordinateX(), info.getCoordinateY(), info.getCoordinateZ(),
	     info.getOrientP(), info.getOrientR(), info.getOrientY(),
	     info.getVelocityX(), info.getVelocityY(), info.getVelocityZ());
    }

    /**
     * Copies every field into a new library object; only time gets a null default, while a null
     * additionalInfo is passed on as null.
     */
    public com.zenlabex.qnes.tms2.data.LocationInfo getTmsType() {
	com.zenlabex.qnes.tms2.data.LocationInfo tms_info = new com.zenlabex.qnes.tms2.data.LocationInfo();
	tms_info.setAdditionalInfo(additionalInfo);
	tms_info.setTime(DataUtil.notNull(time, new TimeVal()).getTmsType());
	tms_info.setCoordinateX(coordinateX);
	tms_info.setCoordinateY(coordinateY);
	tms_info.setCoordinateZ(coordinateZ);
	tms_info.setOrientP(orientP);
	tms_info.setOrientR(orientR);
	tms_info.setOrientY(orientY);
	tms_info.setVelocityX(velocityX);
	tms_info.setVelocityY(velocityY);
	tms_info.setVelocityZ(velocityZ);
	return tms_info;
    }
}
