/*
 * Pairs a VID string with a VisionInfo and converts the pair to the library VID_VisionInfo. A null
 * info is replaced by a default VisionInfo before conversion, while vid is passed on as it is,
 * even if null.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class VID_VisionInfo
    implements org.omg.CORBA.portable.IDLEntity
{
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

  public com.zenlabex.qnes.tms2.data.VID_VisionInfo getTmsType()
  {
  	com.zenlabex.qnes.tms2.data.VID_VisionInfo tms_info = new com.zenlabex.qnes.tms2.data.VID_VisionInfo();
  	tms_info.setVid(vid);
  	tms_info.setInfo(DataUtil.notNull(info, new VisionInfo()).getTmsType());
  	return tms_info;
  }
}
