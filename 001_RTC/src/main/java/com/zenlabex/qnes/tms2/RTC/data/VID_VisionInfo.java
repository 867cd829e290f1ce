package com.zenlabex.qnes.tms2.RTC.data;

public final class VID_VisionInfo
    implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Defaults avoid nulls: an empty vid and a default VisionInfo.
	 */
	public VID_VisionInfo () { 
		vid = "";
		info = new VisionInfo();
	}

  public VID_VisionInfo (String _vid, VisionInfo _info)
  {
  	vid = _vid;
  	info = _info;
  }

	public String vid;
  public VisionInfo info;
}
