/*
 * Plain data carrier for a name, a color and a size, used as the default branch of the
 * TagObjectInfo union. The no-argument constructor sets both strings to empty rather than null,
 * and color stays 0.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class TagObjectInfoSuper
	implements org.omg.CORBA.portable.IDLEntity
{
  public            String name                   = null;
  public            int    color                  = 0;
  public            String size                   = null;
	public TagObjectInfoSuper ()
  {
  	name            = "";
  	size            = "";
  }
	public TagObjectInfoSuper (String _name, int _color, String _size)
  {
  	name            = _name;
  	color           = _color;
  	size            = _size;
  }
}
