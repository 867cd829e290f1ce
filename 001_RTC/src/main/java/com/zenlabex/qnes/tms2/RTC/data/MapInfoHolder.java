/*
 * Streamable holder that carries one MapInfo, reading, writing and typing it through
 * MapInfoHelper.
 */
package com.zenlabex.qnes.tms2.RTC.data;

//IDL:com/zenlabex/qnes/tms2/RTC/data/MapInfo:1.0

//  Holder stub for class MapInfo
final public class MapInfoHolder
    implements org.omg.CORBA.portable.Streamable
{

    /**
     * Starts null; _read replaces it with a new object, and _write passes it straight to
     * MapInfoHelper.write.
     */
    public MapInfo value = null;

    public MapInfoHolder ()
    {
    }

    public MapInfoHolder (MapInfo initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream input)
    {
        value = MapInfoHelper.read (input);
    }

    public void _write (org.omg.CORBA.portable.OutputStream output)
    {
        MapInfoHelper.write (output, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return MapInfoHelper.type ();
    }

}
