package com.zenlabex.qnes.tms2.RTC.data;

/**
 * Discriminated union. Only the member selected by the current discriminator can be read, and the
 * other getters throw BAD_OPERATION.
 */
public final class TagObjectInfo implements org.omg.CORBA.portable.IDLEntity
{
	private TagObjectInfoDerivedType __discriminator;
	private boolean __uninitialized = true;
	private CabinetObjectInfo _m_cabinetObjectInfo;
	private ContentObjectInfo _m_contentObjectInfo;
	private TagObjectInfoSuper _m_tagObjectInfo;

	/**
	 * All three members are allocated, and the union starts on the TAG_OBJECT_INFO branch, so a
	 * fresh instance is readable through m_tagObjectInfo.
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
	 * Throws BAD_OPERATION unless the discriminator is CABINET_OBJECT_INFO.
	 */
	public CabinetObjectInfo m_cabinetObjectInfo () {
		if (__uninitialized)
			throw new org.omg.CORBA.BAD_OPERATION ();
		verifym_cabinetObjectInfo (__discriminator);
		return _m_cabinetObjectInfo;
	}

	/**
	 * Switches the union to the cabinet branch. The other members keep their old objects but are
	 * no longer returned.
	 */
	public void m_cabinetObjectInfo (CabinetObjectInfo value) {
		__discriminator = TagObjectInfoDerivedType.CABINET_OBJECT_INFO;
		_m_cabinetObjectInfo = value;
		__uninitialized = false;
	}

	/**
	 * Rejects any discriminator that does not select the cabinet branch, before changing any
	 * state.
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

	/**
	 * Throws BAD_OPERATION unless the discriminator is CONTENT_OBJECT_INFO.
	 */
	public ContentObjectInfo m_contentObjectInfo () {
		if (__uninitialized)
			throw new org.omg.CORBA.BAD_OPERATION ();
		verifym_contentObjectInfo (__discriminator);
		return _m_contentObjectInfo;
	}

	/**
	 * Switches the union to the content branch. The other members keep their old objects but are
	 * no longer returned.
	 */
	public void m_contentObjectInfo (ContentObjectInfo value) {
		__discriminator = TagObjectInfoDerivedType.CONTENT_OBJECT_INFO;
		_m_contentObjectInfo = value;
		__uninitialized = false;
	}

	/**
	 * Rejects any discriminator that does not select the content branch, before changing any
	 * state.
	 */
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

	/**
	 * Always sets the discriminator to TAG_OBJECT_INFO.
	 */
	public void m_tagObjectInfo (TagObjectInfoSuper value) {
		__discriminator = TagObjectInfoDerivedType.TAG_OBJECT_INFO;
		_m_tagObjectInfo = value;
		__uninitialized = false;
	}

	/**
	 * Accepts any discriminator except CABINET_OBJECT_INFO and CONTENT_OBJECT_INFO, and stores it
	 * as given.
	 */
	public void m_tagObjectInfo (TagObjectInfoDerivedType discriminator, TagObjectInfoSuper value) {
		verifym_tagObjectInfo (discriminator);
		__discriminator = discriminator;
		_m_tagObjectInfo = value;
		__uninitialized = false;
	}

	/**
	 * This branch is the default case. Every discriminator value other than the two named ones
	 * selects it.
	 */
	private void verifym_tagObjectInfo (TagObjectInfoDerivedType discriminator) {
		if (discriminator == TagObjectInfoDerivedType.CABINET_OBJECT_INFO || discriminator == TagObjectInfoDerivedType.CONTENT_OBJECT_INFO)
			throw new org.omg.CORBA.BAD_OPERATION ();
	}

}
