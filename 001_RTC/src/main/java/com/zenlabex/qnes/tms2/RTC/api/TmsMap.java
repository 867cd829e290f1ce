/*
 * Client-facing TmsMap reference type: the map operations plus CORBA object behaviour.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public interface TmsMap extends TmsMapOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface TmsMap
