/*
 * Holds one of three object descriptions, a cabinet, a content item or a plain tag object, chosen
 * by a TagObjectInfoDerivedType discriminator, and converts it to and from the library's classes.
 * Getters check the discriminator and throw BAD_OPERATION for a branch that is not active; setters
 * switch the active branch. The library constructor picks the branch from the argument's runtime
 * class, and getTmsType picks the library class back from the discriminator.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagObjectInfo implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Names the active branch; the getters allow reading only the member that matches it.
	 */
	private TagObjectInfoDerivedType __discriminator;
	/**
	 * Guards the getters until a branch is set; the no-arg constructor, which the other
	 * constructor also calls, clears it.
	 */
	private boolean __uninitialized = true;
	/**
	 * Storage for all three branches sits side by side; a setter replaces only its own field, so
	 * values of other branches stay but the checked getters do not return them.
	 */
	private CabinetObjectInfo _m_cabinetObjectInfo;
	private ContentObjectInfo _m_contentObjectInfo;
	private TagObjectInfoSuper _m_tagObjectInfo;

	/**
	 * Fills every branch with a default and selects TAG_OBJECT_INFO, so a new union reads at once
	 * as a plain tag object.
	 */
	public TagObjectInfo () {
		_m_cabinetObjectInfo = new CabinetObjectInfo ();
		_m_contentObjectInfo = new ContentObjectInfo ();
		_m_tagObjectInfo = new TagObjectInfoSuper ();
		__discriminator = TagObjectInfoDerivedType.TAG_OBJECT_INFO;
		__uninitialized = false;
	}

	public TagObjectInfoDerivedType discriminator () {
		if (__uninitialized)
			throw new org.omg.CORBA.BAD_OPERATION ();
		return __discriminator;
	}

	/**
	 * Returns the cabinet branch only when the discriminator is CABINET_OBJECT_INFO; on a default
	 * union, whose discriminator is TAG_OBJECT_INFO, it throws BAD_OPERATION.
	 */
	public CabinetObjectInfo m_cabinetObjectInfo () {
		if (__uninitialized)
			throw new org.omg.CORBA.BAD_OPERATION ();
		verifym_cabinetObjectInfo (__discriminator);
		return _m_cabinetObjectInfo;
	}

	/**
	 * Switches to the cabinet branch without a check, since the discriminator is set to match.
	 */
	public void m_cabinetObjectInfo (CabinetObjectInfo value) {
		__discriminator = TagObjectInfoDerivedType.CABINET_OBJECT_INFO;
		_m_cabinetObjectInfo = value;
		__uninitialized = false;
	}

	/**
	 * The caller picks the discriminator, but only CABINET_OBJECT_INFO passes; the check runs
	 * before any field changes, so a rejected call leaves the union as it was.
	 */
	public void m_cabinetObjectInfo (TagObjectInfoDerivedType discriminator, CabinetObjectInfo value) {
		verifym_cabinetObjectInfo (discriminator);
		__discriminator = discriminator;
		_m_cabinetObjectInfo = value;
		__uninitialized = false;
	}

	private void verifym_cabinetObjectInfo (TagObjectInfoDerivedType discriminator) {
		if (discriminator != TagObjectInfoDerivedType.CABINET_OBJECT_INFO)
			throw new org.omg.CORBA.BAD_OPERATION ();
	}

	public ContentObjectInfo m_contentObjectInfo () {
		if (__uninitialized)
			throw new org.omg.CORBA.BAD_OPERATION ();
		verifym_contentObjectInfo (__discriminator);
		return _m_contentObjectInfo;
	}

	public void m_contentObjectInfo (ContentObjectInfo value) {
		__discriminator = TagObjectInfoDerivedType.CONTENT_OBJECT_INFO;
		_m_contentObjectInfo = value;
		__uninitialized = false;
	}

	public void m_contentObjectInfo (TagObjectInfoDerivedType discriminator, ContentObjectInfo value) {
		verifym_contentObjectInfo (discriminator);
		__discriminator = discriminator;
		_m_contentObjectInfo = value;
		__uninitialized = false;
	}

	private void verifym_contentObjectInfo (TagObjectInfoDerivedType discriminator) {
		if (discriminator != TagObjectInfoDerivedType.CONTENT_OBJECT_INFO)
			throw new org.omg.CORBA.BAD_OPERATION ();
	}

	public TagObjectInfoSuper m_tagObjectInfo () {
		if (__uninitialized)
			throw new org.omg.CORBA.BAD_OPERATION ();
		verifym_tagObjectInfo (__discriminator);
		return _m_tagObjectInfo;
	}

	public void m_tagObjectInfo (TagObjectInfoSuper value) {
		__discriminator = TagObjectInfoDerivedType.TAG_OBJECT_INFO;
		_m_tagObjectInfo = value;
		__uninitialized = false;
	}

	public void m_tagObjectInfo (TagObjectInfoDerivedType discriminator, TagObjectInfoSuper value) {
		verifym_tagObjectInfo (discriminator);
		__discriminator = discriminator;
		_m_tagObjectInfo = value;
		__uninitialized = false;
	}

	/**
	 * The tag branch rejects only the cabinet and content values, so TAG_OBJECT_INFO and any other
	 * discriminator value pass its getter and two-argument setter.
	 */
	private void verifym_tagObjectInfo (TagObjectInfoDerivedType discriminator) {
		if (discriminator == TagObjectInfoDerivedType.CABINET_OBJECT_INFO || discriminator == TagObjectInfoDerivedType.CONTENT_OBJECT_INFO)
			throw new org.omg.CORBA.BAD_OPERATION ();
	}

	/**
	 * Selects the branch by the library object's class: ContentObjectInfo, CabinetObjectInfo, or
	 * the TAG_OBJECT_INFO branch for a plain TagObjectInfo. Null gives the default union.
	 */
	public TagObjectInfo (com.zenlabex.qnes.tms2.data.TagObjectInfo obj) {
		this ();
		// The content test comes before the cabinet test, so an argument that is an instance of
		// both library classes takes the content branch.
		if (obj instanceof com.zenlabex.qnes.tms2.data.ContentObjectInfo) {
			com.zenlabex.qnes.tms2.data.ContentObjectInfo c = (com.zenlabex.qnes.tms2.data.ContentObjectInfo) obj;
			// Null strings are given an empty fallback through DataUtil.notNull, both times are
			// wrapped with new TimeVal, and the other fields pass as they are.
			m_contentObjectInfo (new ContentObjectInfo (DataUtil.notNull (c.getName (), ""), c.getColor (), DataUtil.notNull (c.getSize (), ""),
				c.getType (), DataUtil.notNull (c.getManufacturer (), ""), new TimeVal (c.getRegistration ()),
				DataUtil.notNull (c.getComment (), ""), c.getWidth (), c.getDepth (),
				c.getHeight (), new TimeVal (c.getHistory ()), c.getStatus (),
				DataUtil.notNull (c.getSchedule (), ""), c.getCabinettype (), DataUtil.notNull (c.getCabinetid (), "")));
		} else if (obj instanceof com.zenlabex.qnes.tms2.data.CabinetObjectInfo) {
			com.zenlabex.qnes.tms2.data.CabinetObjectInfo c = (com.zenlabex.qnes.tms2.data.CabinetObjectInfo) obj;
			m_cabinetObjectInfo (new CabinetObjectInfo (DataUtil.notNull (c.getName (), ""), c.getColor (), DataUtil.notNull (c.getSize (), ""),
				c.getType (), DataUtil.notNull (c.getManufacturer (), ""), new TimeVal (c.getRegistration ()),
				DataUtil.notNull (c.getAdditionalinfo (), ""), c.getWidth (), c.getDepth (),
				c.getHeight (), c.getCapacity (), c.getSpace (),
				c.getSens_start_x (), c.getSens_start_y (), c.getSens_start_z (),
				c.getSens_width (), (c.getContentids () == null) ? new String[0] : c.getContentids ().toArray (new String[0])));
		} else if (obj != null)
			m_tagObjectInfo (new TagObjectInfoSuper (DataUtil.notNull (obj.getName (), ""), obj.getColor (), DataUtil.notNull (obj.getSize (), "")));
	}

	/**
	 * The library class follows the discriminator: CONTENT_OBJECT_INFO gives a ContentObjectInfo,
	 * CABINET_OBJECT_INFO a CabinetObjectInfo, any other a plain TagObjectInfo.
	 */
	public com.zenlabex.qnes.tms2.data.TagObjectInfo getTmsType () {
		// A null content field is converted as a default ContentObjectInfo, so the library object
		// is always filled.
		if (discriminator () == TagObjectInfoDerivedType.CONTENT_OBJECT_INFO) {
			ContentObjectInfo c = DataUtil.notNull (_m_contentObjectInfo, new ContentObjectInfo ());
			com.zenlabex.qnes.tms2.data.ContentObjectInfo tms_c = new com.zenlabex.qnes.tms2.data.ContentObjectInfo ();
			tms_c.setName (c.name);
			tms_c.setColor (c.color);
			tms_c.setSize (c.size);
			tms_c.setType (c.type);
			tms_c.setManufacturer (c.manufacturer);
			tms_c.setRegistration (DataUtil.notNull (c.registration, new TimeVal ()).getTmsType ());
			tms_c.setComment (c.comment);
			tms_c.setWidth (c.width);
			tms_c.setDepth (c.depth);
			tms_c.setHeight (c.height);
			tms_c.setHistory (DataUtil.notNull (c.history, new TimeVal ()).getTmsType ());
			tms_c.setStatus (c.status);
			tms_c.setSchedule (c.schedule);
			tms_c.setCabinettype (c.cabinettype);
			tms_c.setCabinetid (c.cabinetid);
			return tms_c;
		}
		if (discriminator () == TagObjectInfoDerivedType.CABINET_OBJECT_INFO) {
			CabinetObjectInfo c = DataUtil.notNull (_m_cabinetObjectInfo, new CabinetObjectInfo ());
			com.zenlabex.qnes.tms2.data.CabinetObjectInfo tms_c = new com.zenlabex.qnes.tms2.data.CabinetObjectInfo ();
			tms_c.setName (c.name);
			tms_c.setColor (c.color);
			tms_c.setSize (c.size);
			tms_c.setType (c.type);
			tms_c.setManufacturer (c.manufacturer);
			tms_c.setRegistration (DataUtil.notNull (c.registration, new TimeVal ()).getTmsType ());
			tms_c.setAdditionalinfo (c.additionalinfo);
			tms_c.setWidth (c.width);
			tms_c.setDepth (c.depth);
			tms_c.setHeight (c.height);
			tms_c.setCapacity (c.capacity);
			tms_c.setSpace (c.space);
			tms_c.setSens_start_x (c.sens_start_x);
			tms_c.setSens_start_y (c.sens_start_y);
			tms_c.setSens_start_z (c.sens_start_z);
			tms_c.setSens_width (c.sens_width);
			// Arrays.asList gives a fixed-size view, so it is wrapped in a new ArrayList to give
			// the library object a resizable list; a null array gives an empty list.
			tms_c.setContentids (new java.util.ArrayList<String> (java.util.Arrays.asList (DataUtil.notNull (c.contentids, new String[0]))));
			return tms_c;
		}
		// Reached for TAG_OBJECT_INFO and any other discriminator value; this branch carries only
		// name, color and size.
		TagObjectInfoSuper t = DataUtil.notNull (_m_tagObjectInfo, new TagObjectInfoSuper ());
		com.zenlabex.qnes.tms2.data.TagObjectInfo tms_t = new com.zenlabex.qnes.tms2.data.TagObjectInfo ();
		tms_t.setName (t.name);
		tms_t.setColor (t.color);
		tms_t.setSize (t.size);
		return tms_t;
	}

}
