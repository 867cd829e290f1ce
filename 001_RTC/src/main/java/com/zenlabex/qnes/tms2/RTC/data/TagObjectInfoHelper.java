/*
 * Marshals TagObjectInfo, a union keyed by a TagObjectInfoDerivedType, to and from CORBA streams
 * and Any values. write emits the discriminator and then only the branch it selects, and read
 * follows the same order. CABINET_OBJECT_INFO and CONTENT_OBJECT_INFO have their own branches, and
 * any other discriminator, such as TAG_OBJECT_INFO, uses the default branch carried as
 * TagObjectInfoSuper. type() builds the union type code once and caches it for insert and the
 * Holder.
 */
package com.zenlabex.qnes.tms2.RTC.data;

abstract public class TagObjectInfoHelper
{
  private static String _id = "IDL:com/zenlabex/qnes/tms2/RTC/data/TagObjectInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, TagObjectInfo that)
  {
    // Writes the value into a fresh stream from the Any, then loads it back into the Any with the
    // union type code, so the Any ends up holding both.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static TagObjectInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Synchronized so that concurrent first callers build the type code only once; later calls
   * return the cached instance.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.TypeCode _disTypeCode0 = com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoDerivedTypeHelper.type ();
      org.omg.CORBA.UnionMember[] _members0 = new org.omg.CORBA.UnionMember [3];
      org.omg.CORBA.Any _anyOf_members0;
      org.omg.CORBA.TypeCode _tcOf_members0;

      _anyOf_members0 = org.omg.CORBA.ORB.init ().create_any ();
      com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoDerivedTypeHelper.insert (_anyOf_members0, com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoDerivedType.CABINET_OBJECT_INFO);
      _tcOf_members0 = com.zenlabex.qnes.tms2.RTC.data.CabinetObjectInfoHelper.type ();
      _members0[0] = new org.omg.CORBA.UnionMember (
        "m_cabinetObjectInfo",
        _anyOf_members0,
        _tcOf_members0,
        null
      );

      _anyOf_members0 = org.omg.CORBA.ORB.init ().create_any ();
      com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoDerivedTypeHelper.insert (_anyOf_members0, com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoDerivedType.CONTENT_OBJECT_INFO);
      _tcOf_members0 = com.zenlabex.qnes.tms2.RTC.data.ContentObjectInfoHelper.type ();
      _members0[1] = new org.omg.CORBA.UnionMember (
        "m_contentObjectInfo",
        _anyOf_members0,
        _tcOf_members0,
        null
      );

      // The default branch is labelled with an octet zero, which is the CORBA convention for the
      // default member of a union type code.
      _anyOf_members0 = org.omg.CORBA.ORB.init ().create_any ();
      _anyOf_members0.insert_octet ((byte)0);
      _tcOf_members0 = com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoSuperHelper.type ();
      _members0[2] = new org.omg.CORBA.UnionMember (
        "m_tagObjectInfo",
        _anyOf_members0,
        _tcOf_members0,
        null
      );

      // Members are listed as cabinet, content, then default, which matches the cases in read and
      // write.
      __typeCode = org.omg.CORBA.ORB.init ().create_union_tc (com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoHelper.id (), "TagObjectInfo", _disTypeCode0, _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static TagObjectInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    TagObjectInfo value = new TagObjectInfo ();
    com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoDerivedType _dis0 =  null;
    _dis0 = com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoDerivedTypeHelper.read (istream);
    // For example, a discriminator with value 1 makes the next read a CabinetObjectInfo, while
    // value 0 falls to the default branch and reads a TagObjectInfoSuper.
    switch (_dis0.value ())
    {
      case com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoDerivedType._CABINET_OBJECT_INFO:
      {
        com.zenlabex.qnes.tms2.RTC.data.CabinetObjectInfo _m_cabinetObjectInfo = null;
        _m_cabinetObjectInfo = com.zenlabex.qnes.tms2.RTC.data.CabinetObjectInfoHelper.read (istream);
        value.m_cabinetObjectInfo (_m_cabinetObjectInfo);
        break;

      }
      case com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoDerivedType._CONTENT_OBJECT_INFO:
      {
        com.zenlabex.qnes.tms2.RTC.data.ContentObjectInfo _m_contentObjectInfo = null;
        _m_contentObjectInfo = com.zenlabex.qnes.tms2.RTC.data.ContentObjectInfoHelper.read (istream);
        value.m_contentObjectInfo (_m_contentObjectInfo);
        break;

      }
      default:
      {
        com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoSuper _m_tagObjectInfo = null;
        _m_tagObjectInfo = com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoSuperHelper.read (istream);
        // The default setter also takes the discriminator, so the exact value that was read, such
        // as TAG_OBJECT_INFO, is kept for a later write.
        value.m_tagObjectInfo (_dis0, _m_tagObjectInfo);
        break;

      }
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, TagObjectInfo value)
  {
    // The discriminator must go out before the branch because read uses it to decide which branch
    // to read next.
    com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoDerivedTypeHelper.write (ostream, value.discriminator ());
    switch (value.discriminator ().value ())
    {
      case com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoDerivedType._CABINET_OBJECT_INFO:
      {
        com.zenlabex.qnes.tms2.RTC.data.CabinetObjectInfoHelper.write (ostream, value.m_cabinetObjectInfo ());
        break;

      }
      case com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoDerivedType._CONTENT_OBJECT_INFO:
      {
        com.zenlabex.qnes.tms2.RTC.data.ContentObjectInfoHelper.write (ostream, value.m_contentObjectInfo ());
        break;

      }
      default:
      {
        // Any discriminator without its own case writes the TagObjectInfoSuper branch, mirroring
        // the default in read.
        com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoSuperHelper.write (ostream, value.m_tagObjectInfo ());
        break;

      }
    }
  }

}
