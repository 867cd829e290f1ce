/*
 * Describes where a tag is: a timestamp, a position, an orientation, a velocity, a location type
 * and free text. It converts to and from the library TagLocationInfo field by field, and
 * TagLocationInfoHelper writes its fields to CORBA streams in the order they are declared here.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagLocationInfo implements org.omg.CORBA.portable.IDLEntity {
	public String additionalInfo = null;
	public TimeVal time = null;
	public double coordinateX = (double) 0;
	public double coordinateY = (double) 0;
	public double coordinateZ = (double) 0;
	public double orientP = (double) 0;
	public double orientR = (double) 0;
	public double orientY = (double) 0;
	public double velocityX = (double) 0;
	public double velocityY = (double) 0;
	public double velocityZ = (double) 0;
	public int locType = (int) 0;
	// 构造函数
	public TagLocationInfo() {
		// Only the two reference fields need defaults; the nine doubles and locType already start
		// at 0.
		additionalInfo = "";
		time = new TimeVal();
	}

	public TagLocationInfo(String _additionalInfo, TimeVal _time, double _coordinateX, double _coordinateY,
			double _coordinateZ, double _orientP, double _orientR, double _orientY, double _velocityX, double _velocityY,
			double _velocityZ, int _locType) {

		additionalInfo = _additionalInfo;
		time = _time;
		coordinateX = _coordinateX;
		coordinateY = _coordinateY;
		coordinateZ = _coordinateZ;
		orientP = _orientP;
		orientR = _orientR;
		orientY = _orientY;
		velocityX = _velocityX;
		velocityY = _velocityY;
		velocityZ = _velocityZ;
		locType = _locType;
	}

	/**
	 * A null additionalInfo of the library object becomes empty, a null time a new TimeVal.
	 */
	public TagLocationInfo(com.zenlabex.qnes.tms2.data.TagLocationInfo loc) {
		this(DataUtil.notNull(loc.getAdditionalInfo(), ""), new TimeVal(loc.getTime()), loc.getCoordinateX(), loc.getCoordinateY(),
				loc.getCoordinateZ(), loc.getOrientP(), loc.getOrientR(), loc.getOrientY(), loc.getVelocityX(), loc.getVelocityY(),
				loc.getVelocityZ(), loc.getLocType());
	}

	/**
	 * additionalInfo is passed as it is, while a null time is converted as a new TimeVal; the nine
	 * doubles and locType are copied unchanged.
	 */
	public com.zenlabex.qnes.tms2.data.TagLocationInfo getTmsType() {
		com.zenlabex.qnes.tms2.data.TagLocationInfo tms_loc = new com.zenlabex.qnes.tms2.data.TagLocationInfo();
		tms_loc.setAdditionalInfo(additionalInfo);
		tms_loc.setTime(DataUtil.notNull(time, new TimeVal()).getTmsType());
		tms_loc.setCoordinateX(coordinateX);
		tms_loc.setCoordinateY(coordinateY);
		tms_loc.setCoordinateZ(coordinateZ);
		tms_loc.setOrientP(orientP);
		tms_loc.setOrientR(orientR);
		tms_loc.setOrientY(orientY);
		tms_loc.setVelocityX(velocityX);
		tms_loc.setVelocityY(velocityY);
		tms_loc.setVelocityZ(velocityZ);
		tms_loc.setLocType(locType);
		return tms_loc;
	}
}
