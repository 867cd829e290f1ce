/*
 * Carries one vision record, made up of a timestamp, position, posture, velocity, image bytes and
 * descriptive strings and ints, and converts it to and from the library VisionInfo. The
 * constructor that takes the library type fills in defaults for null strings, image and time.
 * getTmsType copies each field back and substitutes a default only for a null time.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class VisionInfo
    implements org.omg.CORBA.portable.IDLEntity
{
	public String       additionalInfo   = null;
  public TimeVal      time             = null;  // Time stamp
  public double       coordinateX      = 0;     // Global Coordinate X
  public double       coordinateY      = 0;     // Global Coordinate Y
  public double       coordinateZ      = 0;     // Global Coordinate Z
	public double       orientP          = 0;     // Posture P
	public double       orientR          = 0;     // Posture R
	public double       orientY          = 0;     // Posture Y
	public double       velocityX        = 0;     // Velocity X
	public double       velocityY        = 0;     // Velocity Y
	public double       velocityZ        = 0;     // Velocity Z
	public String       action           = null;
	public byte[]       image            = null;  // Image data
	public String       name             = null;
	public String       place            = null;
	public int          property         = 0;
	public int          status           = 0;
	/**
	 * The strings become empty, the image becomes a zero-length array and time becomes a TimeVal
	 * at msec 0; every number stays 0.
	 */
	public VisionInfo (){
  	additionalInfo  = "";
  	time            = new TimeVal();
    action          = "";
    image           = new byte[0];
    name            = "";
    place           = "";
	}
	/**
	 * Stores each argument as given, nulls included, with no defaulting.
	 */
	public VisionInfo (
		String	_additionalInfo, 
		TimeVal	_time, 
		double	_coordinateX, 
		double	_coordinateY, 
		double	_coordinateZ, 
		double	_orientP, 
		double	_orientR, 
		double	_orientY, 
		double	_velocityX, 
		double	_velocityY, 
		double	_velocityZ, 
		String	_action, 
		byte[]	_image, 
		String	_name, 
		String	_place, 
		int	_property, 
		int	_status
		)
	{
  	additionalInfo  = _additionalInfo;
  	time            = _time;
		coordinateX     = _coordinateX;
		coordinateY     = _coordinateY;
		coordinateZ     = _coordinateZ;
		orientP         = _orientP;
		orientR         = _orientR;
		orientY         = _orientY;
		velocityX       = _velocityX;
		velocityY       = _velocityY;
		velocityZ       = _velocityZ;
		action          = _action;
  	// The field keeps the caller's array reference, so later changes to that array show up in this
  	// object.
  	image           = _image;
  	name            = _name;
  	place           = _place;
		property        = _property;
		status          = _status;
	}
	/**
	 * Null strings and image of the library object become empty, a null time becomes a new TimeVal.
	 */
	public VisionInfo (com.zenlabex.qnes.tms2.data.VisionInfo info)
	{
		this(DataUtil.notNull(info.getAdditionalInfo(), ""), new TimeVal(info.getTime()),
			info.getCoordinateX(), info.getCoordinateY(), info.getCoordinateZ(),
			info.getOrientP(), info.getOrientR(), info.getOrientY(),
			info.getVelocityX(), info.getVelocityY(), info.getVelocityZ(),
			DataUtil.notNull(info.getAction(), ""), DataUtil.notNull(info.getImage(), new byte[0]),
			DataUtil.notNull(info.getName(), ""), DataUtil.notNull(info.getPlace(), ""),
			info.getProperty(), info.getStatus());
	}
	/**
	 * Builds a new library VisionInfo field by field. The strings and the image are passed across
	 * unchanged, so a field set to null after construction stays null.
	 */
	public com.zenlabex.qnes.tms2.data.VisionInfo getTmsType()
	{
		com.zenlabex.qnes.tms2.data.VisionInfo tms_info = new com.zenlabex.qnes.tms2.data.VisionInfo();
		tms_info.setAdditionalInfo(additionalInfo);
		// A null time becomes a TimeVal at msec 0, so the library object receives a Date at the
		// epoch rather than null.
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
		tms_info.setAction(action);
		tms_info.setImage(image);
		tms_info.setName(name);
		tms_info.setPlace(place);
		tms_info.setProperty(property);
		tms_info.setStatus(status);
		return tms_info;
	}
}
