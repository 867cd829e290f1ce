/*
 * Pairs a VID string with a LocationInfo. The constructor that takes the library type turns a null
 * vid into an empty string and a null location into a default library LocationInfo before
 * converting it.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class VID_LocationInfo
    implements org.omg.CORBA.portable.IDLEntity
{
	public VID_LocationInfo () {
    vid = "";
    locinfo = new LocationInfo();
  }

	public VID_LocationInfo (String _vid, LocationInfo _locinfo)
  {
  	vid = _vid;
  	locinfo = _locinfo;
  }

	public String vid;
	public LocationInfo locinfo;

	public VID_LocationInfo (com.zenlabex.qnes.tms2.data.VID_LocationInfo info)
  {
  	this(DataUtil.notNull(info.getVid(), ""),
  	     new LocationInfo(DataUtil.notNull(info.getLocinfo(), new com.zenlabex.qnes.tms2.data.LocationInfo())));
  }
}
