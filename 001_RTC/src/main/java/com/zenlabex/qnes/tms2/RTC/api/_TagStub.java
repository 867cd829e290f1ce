/*
 * Lets a client read and write Tag data on a remote server through CORBA requests. getInstance
 * exchanges an AuthToken for another Tag reference. The remaining operations are setters that send
 * a tagid or a list and receive only an int status, getters that send a tagid and fill an info
 * holder, and queries that send a key list and fill a StringListListHolder with tag ids. The
 * WithBM query variants also send an int num after their key list. Each int-returning call reads
 * the status before any out value. Failures are handled the same way in every method: user
 * exceptions become MARSHAL, remarshal resends, and finally releases the reply.
 */
package com.zenlabex.qnes.tms2.RTC.api;

/**
 * Client stub for Tag. Each operation writes its in arguments in the order that
 * TagPOA._invoke reads them, then reads the result and the out values in the order it writes
 * them.
 */
public class _TagStub extends org.omg.CORBA.portable.ObjectImpl implements com.zenlabex.qnes.tms2.RTC.api.Tag
{

  /**
   * Reads the deviceid attribute through the _get_ prefixed operation, with no arguments.
   */
  public String deviceid ()
  {
    // Remains null when _invoke throws, so finally then passes null to _releaseReply.
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("_get_deviceid", true);
       $in = _invoke ($out);
       String $result = $in.read_wstring ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       // With no user exceptions declared, any exception the server raises is converted to
       // MARSHAL, keeping only the repository id as its message.
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       // Resends the request by calling itself. Repeated remarshals deepen the stack with no
       // limit.
       return deviceid ();
    } finally {
        // Releases this attempt's reply buffer whether the method returns, throws MARSHAL or
        // recurses.
        _releaseReply ($in);
    }
  } // deviceid

  /**
   * Reads the userid attribute through its _get_ operation name.
   */
  public String userid ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("_get_userid", true);
       $in = _invoke ($out);
       String $result = $in.read_wstring ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return userid ();
    } finally {
        _releaseReply ($in);
    }
  } // userid

  /**
   * Writes the token with AuthTokenHelper and decodes a Tag reference with TagHelper.
   */
  public com.zenlabex.qnes.tms2.RTC.api.Tag getInstance (com.zenlabex.qnes.tms2.RTC.data.AuthToken token)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getInstance", true);
       com.zenlabex.qnes.tms2.RTC.data.AuthTokenHelper.write ($out, token);
       $in = _invoke ($out);
       com.zenlabex.qnes.tms2.RTC.api.Tag $result = com.zenlabex.qnes.tms2.RTC.api.TagHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getInstance (token);
    } finally {
        _releaseReply ($in);
    }
  } // getInstance

  /**
   * Sends tagids as one string sequence. After the status, a TagInfo list is decoded into
   * infos.value, which is assigned only if that decode succeeds.
   */
  public int getTagInfo (String[] tagids, com.zenlabex.qnes.tms2.RTC.data.TagInfoListHolder infos)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getTagInfo", true);
       com.zenlabex.qnes.tms2.RTC.data.StringListHelper.write ($out, tagids);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       infos.value = com.zenlabex.qnes.tms2.RTC.data.TagInfoListHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getTagInfo (tagids, infos);
    } finally {
        _releaseReply ($in);
    }
  } // getTagInfo

  /**
   * Writes the TagInfo array as a single sequence through TagInfoListHelper and reads back only
   * the status.
   */
  public int setTagInfo (com.zenlabex.qnes.tms2.RTC.data.TagInfo[] taginfos)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("setTagInfo", true);
       com.zenlabex.qnes.tms2.RTC.data.TagInfoListHelper.write ($out, taginfos);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return setTagInfo (taginfos);
    } finally {
        _releaseReply ($in);
    }
  } // setTagInfo

  /**
   * Sends the TagObjectInfo_Key array. The nested string lists after the status go into
   * tagids.value.
   */
  public int getTagIDByObjectInfo (com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo_Key[] infos, com.zenlabex.qnes.tms2.RTC.data.StringListListHolder tagids)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getTagIDByObjectInfo", true);
       com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo_KeyListHelper.write ($out, infos);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       tagids.value = com.zenlabex.qnes.tms2.RTC.data.StringListListHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getTagIDByObjectInfo (infos, tagids);
    } finally {
        _releaseReply ($in);
    }
  } // getTagIDByObjectInfo

  /**
   * Same reply layout as getTagIDByObjectInfo, but the request carries TagLocationInfo_Key entries
   * written by their own list helper.
   */
  public int getTagIDByLocationInfo (com.zenlabex.qnes.tms2.RTC.data.TagLocationInfo_Key[] infos, com.zenlabex.qnes.tms2.RTC.data.StringListListHolder tagids)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getTagIDByLocationInfo", true);
       com.zenlabex.qnes.tms2.RTC.data.TagLocationInfo_KeyListHelper.write ($out, infos);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       tagids.value = com.zenlabex.qnes.tms2.RTC.data.StringListListHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getTagIDByLocationInfo (infos, tagids);
    } finally {
        _releaseReply ($in);
    }
  } // getTagIDByLocationInfo

  /**
   * Sends TagTaskInfo_Key entries. The reply's status comes first and the nested tag id lists
   * second.
   */
  public int getTagIDByTaskInfo (com.zenlabex.qnes.tms2.RTC.data.TagTaskInfo_Key[] infos, com.zenlabex.qnes.tms2.RTC.data.StringListListHolder tagids)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getTagIDByTaskInfo", true);
       com.zenlabex.qnes.tms2.RTC.data.TagTaskInfo_KeyListHelper.write ($out, infos);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       tagids.value = com.zenlabex.qnes.tms2.RTC.data.StringListListHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getTagIDByTaskInfo (infos, tagids);
    } finally {
        _releaseReply ($in);
    }
  } // getTagIDByTaskInfo

  /**
   * Writes tagid as a wide string and then the ObjectShapeInfo, and returns only the status.
   */
  public int setObjectShapeInfo (String tagid, com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfo info)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("setObjectShapeInfo", true);
       $out.write_wstring (tagid);
       com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfoHelper.write ($out, info);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return setObjectShapeInfo (tagid, info);
    } finally {
        _releaseReply ($in);
    }
  } // setObjectShapeInfo

  /**
   * Sends tagid. The ObjectShapeInfo after the status is stored in info.value, and the holder
   * stays unchanged if decoding fails.
   */
  public int getObjectShapeInfo (String tagid, com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfoHolder info)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getObjectShapeInfo", true);
       $out.write_wstring (tagid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       info.value = com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfoHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getObjectShapeInfo (tagid, info);
    } finally {
        _releaseReply ($in);
    }
  } // getObjectShapeInfo

  /**
   * Writes tagid and then the ObjectTextureInfo through ObjectTextureInfoHelper, and returns only
   * the status.
   */
  public int setObjectTextureInfo (String tagid, com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfo info)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("setObjectTextureInfo", true);
       $out.write_wstring (tagid);
       com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfoHelper.write ($out, info);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return setObjectTextureInfo (tagid, info);
    } finally {
        _releaseReply ($in);
    }
  } // setObjectTextureInfo

  /**
   * Sends tagid and decodes an ObjectTextureInfo into info.value after the status.
   */
  public int getObjectTextureInfo (String tagid, com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfoHolder info)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getObjectTextureInfo", true);
       $out.write_wstring (tagid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       info.value = com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfoHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getObjectTextureInfo (tagid, info);
    } finally {
        _releaseReply ($in);
    }
  } // getObjectTextureInfo

  /**
   * Writes tagid followed by the ObjectJanInfo, and only the int status comes back.
   */
  public int setObjectJanInfo (String tagid, com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo info)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("setObjectJanInfo", true);
       $out.write_wstring (tagid);
       com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHelper.write ($out, info);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return setObjectJanInfo (tagid, info);
    } finally {
        _releaseReply ($in);
    }
  } // setObjectJanInfo

  /**
   * Sends tagid and reads an ObjectJanInfo into info.value after the status.
   */
  public int getObjectJanInfo (String tagid, com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHolder info)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getObjectJanInfo", true);
       $out.write_wstring (tagid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       info.value = com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getObjectJanInfo (tagid, info);
    } finally {
        _releaseReply ($in);
    }
  } // getObjectJanInfo

  /**
   * Writes two wide strings, tagid first and j_tagid second. Swapping the arguments at the call
   * site swaps them on the wire.
   */
  public int setLinkJanTagID (String tagid, String j_tagid)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("setLinkJanTagID", true);
       $out.write_wstring (tagid);
       $out.write_wstring (j_tagid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return setLinkJanTagID (tagid, j_tagid);
    } finally {
        _releaseReply ($in);
    }
  } // setLinkJanTagID

  /**
   * Same wire layout as getObjectJanInfo but sent under the getObjectJanInfoByTagID operation
   * name, so only that name distinguishes the two on the server.
   */
  public int getObjectJanInfoByTagID (String tagid, com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHolder info)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getObjectJanInfoByTagID", true);
       $out.write_wstring (tagid);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       info.value = com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getObjectJanInfoByTagID (tagid, info);
    } finally {
        _releaseReply ($in);
    }
  } // getObjectJanInfoByTagID

  /**
   * Sends the ObjectJanInfo_Key array as one sequence and decodes the nested tag id lists into
   * tagids.value after the status.
   */
  public int getTagIDByObjectJanInfo (com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo_Key[] infos, com.zenlabex.qnes.tms2.RTC.data.StringListListHolder tagids)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getTagIDByObjectJanInfo", true);
       com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo_KeyListHelper.write ($out, infos);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       tagids.value = com.zenlabex.qnes.tms2.RTC.data.StringListListHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getTagIDByObjectJanInfo (infos, tagids);
    } finally {
        _releaseReply ($in);
    }
  } // getTagIDByObjectJanInfo

  /**
   * Sends the TagObjectInfo_Key sequence followed by num as an IDL long. The reply layout matches
   * getTagIDByObjectInfo.
   */
  public int getTagIDByObjectInfoWithBM (com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo_Key[] infos, int num, com.zenlabex.qnes.tms2.RTC.data.StringListListHolder tagids)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getTagIDByObjectInfoWithBM", true);
       com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo_KeyListHelper.write ($out, infos);
       $out.write_long (num);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       tagids.value = com.zenlabex.qnes.tms2.RTC.data.StringListListHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getTagIDByObjectInfoWithBM (infos, num, tagids);
    } finally {
        _releaseReply ($in);
    }
  } // getTagIDByObjectInfoWithBM

  /**
   * Sends the ObjectJanInfo_Key sequence and then num. The status is followed by nested tag id
   * lists placed in tagids.value.
   */
  public int getTagIDByObjectJanInfoWithBM (com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo_Key[] infos, int num, com.zenlabex.qnes.tms2.RTC.data.StringListListHolder tagids)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
       org.omg.CORBA.portable.OutputStream $out = _request ("getTagIDByObjectJanInfoWithBM", true);
       com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo_KeyListHelper.write ($out, infos);
       $out.write_long (num);
       $in = _invoke ($out);
       int $result = $in.read_long ();
       tagids.value = com.zenlabex.qnes.tms2.RTC.data.StringListListHelper.read ($in);
       return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
       $in = $ex.getInputStream ();
       String _id = $ex.getId ();
       throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
       return getTagIDByObjectJanInfoWithBM (infos, num, tagids);
    } finally {
        _releaseReply ($in);
    }
  } // getTagIDByObjectJanInfoWithBM

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:com/zenlabex/qnes/tms2/RTC/api/Tag:1.0"};

  public String[] _ids ()
  {
    // Returns a copy of the static array that names the Tag interface.
    return (String[])__ids.clone ();
  }

  /**
   * Parses the stored string with a temporary ORB, adopts the ObjectImpl delegate, and destroys
   * the ORB in finally.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     org.omg.CORBA.Object obj = orb.string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
   } finally {
     orb.destroy() ;
   }
  }

  /**
   * Writes the stringified reference with writeUTF, which has a 65535 encoded-byte limit. The
   * conversion ORB is destroyed on every path.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     String str = orb.object_to_string (this);
     s.writeUTF (str);
   } finally {
     orb.destroy() ;
   }
  }
} // class _TagStub
