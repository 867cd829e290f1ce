/*
 * Server-side dispatch for the Tag interface. A subclass supplies the Tag operations, and the ORB
 * calls _invoke with an operation name, the request stream and a reply handler. _invoke looks the
 * name up in the static _methods table, reads the arguments from the stream in their declared
 * order and calls the matching abstract operation. It then writes an int status into the reply,
 * followed by any out value. The table and the switch share one numbering, so a new operation
 * needs both an entry and a case.
 */
package com.zenlabex.qnes.tms2.RTC.api;

/**
 * Abstract because the Tag operations are left to a subclass; this class only unmarshals
 * arguments, dispatches, and marshals results.
 */
public abstract class TagPOA extends org.omg.PortableServer.Servant
 implements com.zenlabex.qnes.tms2.RTC.api.TagOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Maps each wire operation name to the case number used in _invoke. It is filled once by the
   * static block and only read afterwards, so concurrent requests all see the same fixed table.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    // Names starting with _get_ are the CORBA accessor names for the attributes deviceid and
    // userid, so they dispatch to the deviceid() and userid() methods.
    _methods.put ("_get_deviceid", new java.lang.Integer (0));
    _methods.put ("_get_userid", new java.lang.Integer (1));
    _methods.put ("getInstance", new java.lang.Integer (2));
    _methods.put ("getTagInfo", new java.lang.Integer (3));
    _methods.put ("setTagInfo", new java.lang.Integer (4));
    _methods.put ("getTagIDByObjectInfo", new java.lang.Integer (5));
    _methods.put ("getTagIDByLocationInfo", new java.lang.Integer (6));
    _methods.put ("getTagIDByTaskInfo", new java.lang.Integer (7));
    _methods.put ("setObjectShapeInfo", new java.lang.Integer (8));
    _methods.put ("getObjectShapeInfo", new java.lang.Integer (9));
    _methods.put ("setObjectTextureInfo", new java.lang.Integer (10));
    _methods.put ("getObjectTextureInfo", new java.lang.Integer (11));
    _methods.put ("setObjectJanInfo", new java.lang.Integer (12));
    _methods.put ("getObjectJanInfo", new java.lang.Integer (13));
    _methods.put ("setLinkJanTagID", new java.lang.Integer (14));
    _methods.put ("getObjectJanInfoByTagID", new java.lang.Integer (15));
    _methods.put ("getTagIDByObjectJanInfo", new java.lang.Integer (16));
    _methods.put ("getTagIDByObjectInfoWithBM", new java.lang.Integer (17));
    _methods.put ("getTagIDByObjectJanInfoWithBM", new java.lang.Integer (18));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Every case assigns out through createReply before breaking, so the value returned at the end
    // is the reply stream of the case that ran.
    org.omg.CORBA.portable.OutputStream out = null;
    // An unknown operation name gives null here. The request is then rejected with BAD_OPERATION
    // before any argument is read from the stream.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

  // Attribute reads take no arguments; the reply carries only the wide string the subclass
  // returns.
  case 0:  // com/zenlabex/qnes/tms2/RTC/api/Tag/_get_deviceid
       {
         String $result = null;
         $result = this.deviceid ();
         // The reply stream is created only after the operation returns, so an exception thrown by
         // the implementation leaves _invoke before any reply is started.
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

  // Same shape as case 0: no arguments, one wide string in the reply.
  case 1:  // com/zenlabex/qnes/tms2/RTC/api/Tag/_get_userid
       {
         String $result = null;
         $result = this.userid ();
         out = $rh.createReply();
         out.write_wstring ($result);
         break;
       }

  case 2:  // com/zenlabex/qnes/tms2/RTC/api/Tag/getInstance
       {
         // The token is unmarshalled through AuthTokenHelper. The Tag result is written by
         // TagHelper as an object reference, so the client receives a reference, not the servant
         // itself.
         com.zenlabex.qnes.tms2.RTC.data.AuthToken token = com.zenlabex.qnes.tms2.RTC.data.AuthTokenHelper.read (in);
         com.zenlabex.qnes.tms2.RTC.api.Tag $result = null;
         $result = this.getInstance (token);
         out = $rh.createReply();
         com.zenlabex.qnes.tms2.RTC.api.TagHelper.write (out, $result);
         break;
       }

  // This is the pattern for the query cases: the inputs are read first, and a fresh holder stands
  // in for the out parameter. The reply is the int status followed by the holder's value. For
  // example, a call with two tag ids replies with the returned status and then taginfos.value, in
  // that order, and the client must read them back in that order.
  case 3:  // com/zenlabex/qnes/tms2/RTC/api/Tag/getTagInfo
       {
         String tagids[] = com.zenlabex.qnes.tms2.RTC.data.StringListHelper.read (in);
         // If the implementation never sets taginfos.value, the holder's initial value is what
         // gets written to the reply.
         com.zenlabex.qnes.tms2.RTC.data.TagInfoListHolder taginfos = new com.zenlabex.qnes.tms2.RTC.data.TagInfoListHolder ();
         int $result = (int)0;
         $result = this.getTagInfo (tagids, taginfos);
         out = $rh.createReply();
         out.write_long ($result);
         com.zenlabex.qnes.tms2.RTC.data.TagInfoListHelper.write (out, taginfos.value);
         break;
       }

  case 4:  // com/zenlabex/qnes/tms2/RTC/api/Tag/setTagInfo
       {
         // Set operations return only the status, so no out value follows it in the reply.
         com.zenlabex.qnes.tms2.RTC.data.TagInfo taginfos[] = com.zenlabex.qnes.tms2.RTC.data.TagInfoListHelper.read (in);
         int $result = (int)0;
         $result = this.setTagInfo (taginfos);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

  case 5:  // com/zenlabex/qnes/tms2/RTC/api/Tag/getTagIDByObjectInfo
       {
         // Uses the same read, call and reply order as getTagInfo, with a list of string lists as
         // the out value. Cases 6, 7, 16, 17 and 18 use this same shape with a different key type.
         com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo_Key infos[] = com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo_KeyListHelper.read (in);
         com.zenlabex.qnes.tms2.RTC.data.StringListListHolder tagids = new com.zenlabex.qnes.tms2.RTC.data.StringListListHolder ();
         int $result = (int)0;
         $result = this.getTagIDByObjectInfo (infos, tagids);
         out = $rh.createReply();
         out.write_long ($result);
         com.zenlabex.qnes.tms2.RTC.data.StringListListHelper.write (out, tagids.value);
         break;
       }

  case 6:  // com/zenlabex/qnes/tms2/RTC/api/Tag/getTagIDByLocationInfo
       {
         com.zenlabex.qnes.tms2.RTC.data.TagLocationInfo_Key infos[] = com.zenlabex.qnes.tms2.RTC.data.TagLocationInfo_KeyListHelper.read (in);
         com.zenlabex.qnes.tms2.RTC.data.StringListListHolder tagids = new com.zenlabex.qnes.tms2.RTC.data.StringListListHolder ();
         int $result = (int)0;
         $result = this.getTagIDByLocationInfo (infos, tagids);
         out = $rh.createReply();
         out.write_long ($result);
         com.zenlabex.qnes.tms2.RTC.data.StringListListHelper.write (out, tagids.value);
         break;
       }

  case 7:  // com/zenlabex/qnes/tms2/RTC/api/Tag/getTagIDByTaskInfo
       {
         com.zenlabex.qnes.tms2.RTC.data.TagTaskInfo_Key infos[] = com.zenlabex.qnes.tms2.RTC.data.TagTaskInfo_KeyListHelper.read (in);
         com.zenlabex.qnes.tms2.RTC.data.StringListListHolder tagids = new com.zenlabex.qnes.tms2.RTC.data.StringListListHolder ();
         int $result = (int)0;
         $result = this.getTagIDByTaskInfo (infos, tagids);
         out = $rh.createReply();
         out.write_long ($result);
         com.zenlabex.qnes.tms2.RTC.data.StringListListHelper.write (out, tagids.value);
         break;
       }

  case 8:  // com/zenlabex/qnes/tms2/RTC/api/Tag/setObjectShapeInfo
       {
         // tagid is read before the shape info because arguments occupy the stream in declared
         // order. Swapping the two reads would misparse the request.
         String tagid = in.read_wstring ();
         com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfo info = com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfoHelper.read (in);
         int $result = (int)0;
         $result = this.setObjectShapeInfo (tagid, info);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

  case 9:  // com/zenlabex/qnes/tms2/RTC/api/Tag/getObjectShapeInfo
       {
         String tagid = in.read_wstring ();
         // The getter counterpart of case 8: one input string, then status plus the filled
         // ObjectShapeInfo.
         com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfoHolder info = new com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfoHolder ();
         int $result = (int)0;
         $result = this.getObjectShapeInfo (tagid, info);
         out = $rh.createReply();
         out.write_long ($result);
         com.zenlabex.qnes.tms2.RTC.data.ObjectShapeInfoHelper.write (out, info.value);
         break;
       }

  case 10:  // com/zenlabex/qnes/tms2/RTC/api/Tag/setObjectTextureInfo
       {
         String tagid = in.read_wstring ();
         // Texture set and get mirror cases 8 and 9, with ObjectTextureInfo as the payload.
         com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfo info = com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfoHelper.read (in);
         int $result = (int)0;
         $result = this.setObjectTextureInfo (tagid, info);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

  case 11:  // com/zenlabex/qnes/tms2/RTC/api/Tag/getObjectTextureInfo
       {
         String tagid = in.read_wstring ();
         com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfoHolder info = new com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfoHolder ();
         int $result = (int)0;
         $result = this.getObjectTextureInfo (tagid, info);
         out = $rh.createReply();
         out.write_long ($result);
         com.zenlabex.qnes.tms2.RTC.data.ObjectTextureInfoHelper.write (out, info.value);
         break;
       }

  case 12:  // com/zenlabex/qnes/tms2/RTC/api/Tag/setObjectJanInfo
       {
         // In the JAN operations the leading key is the jancode string rather than a tag id.
         String jancode = in.read_wstring ();
         com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo info = com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHelper.read (in);
         int $result = (int)0;
         $result = this.setObjectJanInfo (jancode, info);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

  case 13:  // com/zenlabex/qnes/tms2/RTC/api/Tag/getObjectJanInfo
       {
         String jancode = in.read_wstring ();
         com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHolder info = new com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHolder ();
         int $result = (int)0;
         $result = this.getObjectJanInfo (jancode, info);
         out = $rh.createReply();
         out.write_long ($result);
         // The ObjectJanInfo goes after the status, as in every getter here.
         com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHelper.write (out, info.value);
         break;
       }

  case 14:  // com/zenlabex/qnes/tms2/RTC/api/Tag/setLinkJanTagID
       {
         // Two wide strings are read back to back, tagid first and then jancode. Their order is
         // the only thing that tells them apart on the wire.
         String tagid = in.read_wstring ();
         String jancode = in.read_wstring ();
         int $result = (int)0;
         $result = this.setLinkJanTagID (tagid, jancode);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

  case 15:  // com/zenlabex/qnes/tms2/RTC/api/Tag/getObjectJanInfoByTagID
       {
         // Looks up JAN info keyed by tag id, with the same reply layout as case 13: status, then
         // ObjectJanInfo.
         String tagid = in.read_wstring ();
         com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHolder info = new com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHolder ();
         int $result = (int)0;
         $result = this.getObjectJanInfoByTagID (tagid, info);
         out = $rh.createReply();
         out.write_long ($result);
         com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfoHelper.write (out, info.value);
         break;
       }

  case 16:  // com/zenlabex/qnes/tms2/RTC/api/Tag/getTagIDByObjectJanInfo
       {
         // The key list uses the ObjectJanInfo_Key type, but the reply has the same tag-id list
         // shape as case 5.
         com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo_Key infos[] = com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo_KeyListHelper.read (in);
         com.zenlabex.qnes.tms2.RTC.data.StringListListHolder tagids = new com.zenlabex.qnes.tms2.RTC.data.StringListListHolder ();
         int $result = (int)0;
         $result = this.getTagIDByObjectJanInfo (infos, tagids);
         out = $rh.createReply();
         out.write_long ($result);
         com.zenlabex.qnes.tms2.RTC.data.StringListListHelper.write (out, tagids.value);
         break;
       }

  case 17:  // com/zenlabex/qnes/tms2/RTC/api/Tag/getTagIDByObjectInfoWithBM
       {
         com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo_Key infos[] = com.zenlabex.qnes.tms2.RTC.data.TagObjectInfo_KeyListHelper.read (in);
         // fullWordFlag is an int that sits between the key list and the out parameter, matching
         // its position in the signature. Its meaning is left to the implementation.
         int fullWordFlag = in.read_long ();
         com.zenlabex.qnes.tms2.RTC.data.StringListListHolder tagids = new com.zenlabex.qnes.tms2.RTC.data.StringListListHolder ();
         int $result = (int)0;
         $result = this.getTagIDByObjectInfoWithBM (infos, fullWordFlag, tagids);
         out = $rh.createReply();
         out.write_long ($result);
         com.zenlabex.qnes.tms2.RTC.data.StringListListHelper.write (out, tagids.value);
         break;
       }

  case 18:  // com/zenlabex/qnes/tms2/RTC/api/Tag/getTagIDByObjectJanInfoWithBM
       {
         // Same layout as case 17 but keyed by ObjectJanInfo_Key: keys, then the int flag, then
         // the reply of status and tag-id lists.
         com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo_Key infos[] = com.zenlabex.qnes.tms2.RTC.data.ObjectJanInfo_KeyListHelper.read (in);
         int fullWordFlag = in.read_long ();
         com.zenlabex.qnes.tms2.RTC.data.StringListListHolder tagids = new com.zenlabex.qnes.tms2.RTC.data.StringListListHolder ();
         int $result = (int)0;
         $result = this.getTagIDByObjectJanInfoWithBM (infos, fullWordFlag, tagids);
         out = $rh.createReply();
         out.write_long ($result);
         com.zenlabex.qnes.tms2.RTC.data.StringListListHelper.write (out, tagids.value);
         break;
       }

  // Reached only if _methods holds a number without a case. Every number from 0 to 18 in the table
  // has one.
  default:
    throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:com/zenlabex/qnes/tms2/RTC/api/Tag:1.0"};

  /**
   * Returns a copy of the single repository id so callers cannot alter the shared __ids array. The
   * poa and objectId arguments are not consulted, so every object served by this class reports the
   * same interface.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  /**
   * Takes this servant's object reference from the Servant base class and narrows it to Tag
   * through TagHelper. The servant must already be associated with an ORB and POA for _this_object
   * to succeed.
   */
  public Tag _this() 
  {
    return TagHelper.narrow(
    super._this_object());
  }

  /**
   * Passing an ORB lets the base class activate the servant through that ORB's root POA if it is
   * not yet active, before the narrowing.
   */
  public Tag _this(org.omg.CORBA.ORB orb) 
  {
    return TagHelper.narrow(
    super._this_object(orb));
  }


} // class TagPOA
