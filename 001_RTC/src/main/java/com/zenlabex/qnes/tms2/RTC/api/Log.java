/*
 * Log remote interface type, joining LogOperations with the CORBA object and IDL entity markers.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public interface Log extends LogOperations,org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
