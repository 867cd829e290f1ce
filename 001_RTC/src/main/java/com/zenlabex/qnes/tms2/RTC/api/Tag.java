/*
 * Tag remote interface type, joining TagOperations with the CORBA object and IDL entity markers.
 */
package com.zenlabex.qnes.tms2.RTC.api;

public interface Tag extends TagOperations,org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
