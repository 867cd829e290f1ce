/*
 * Streamable holder for an array of MapInfo that hands reading, writing and its TypeCode to
 * MapInfoListHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

//IDL:com/zenlabex/qnes/tms2/RTC/data/MapInfoList:1.0

//  Holder stub for class MapInfoList
final public class MapInfoListHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Null until it is set by a constructor or by _read, which replaces the whole array reference.
     */
    public MapInfo[] value = null;

    public MapInfoListHolder ()
    {
    }

    public MapInfoListHolder (MapInfo[] initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream input)
    {
        value = MapInfoListHelper.read (input);
    }

    public void _write (org.omg.CORBA.portable.OutputStream output)
    {
        MapInfoListHelper.write (output, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return MapInfoListHelper.type ();
    }

}
