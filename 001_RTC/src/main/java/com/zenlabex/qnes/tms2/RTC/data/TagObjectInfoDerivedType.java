/*
 * Models a fixed set of three discriminator values as shared singleton objects. Each constructor
 * stores its instance in a static array at its own int, so from_int maps an int back to that same
 * constant and value() returns the int.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public class TagObjectInfoDerivedType implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Declared before the constants because their constructors write into this array while the class
   * is being statically initialized.
   */
  private static TagObjectInfoDerivedType[] __array = new TagObjectInfoDerivedType [__size];

  public static final int _TAG_OBJECT_INFO = 0;
  public static final TagObjectInfoDerivedType TAG_OBJECT_INFO = new TagObjectInfoDerivedType(_TAG_OBJECT_INFO);
  public static final int _CABINET_OBJECT_INFO = 1;
  public static final TagObjectInfoDerivedType CABINET_OBJECT_INFO = new TagObjectInfoDerivedType(_CABINET_OBJECT_INFO);
  public static final int _CONTENT_OBJECT_INFO = 2;
  public static final TagObjectInfoDerivedType CONTENT_OBJECT_INFO = new TagObjectInfoDerivedType(_CONTENT_OBJECT_INFO);

  public int value ()
  {
    return __value;
  }

  public static TagObjectInfoDerivedType from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected TagObjectInfoDerivedType (int value)
  {
    __value = value;
    __array[__value] = this;
  }
} // class TagObjectInfoDerivedType
