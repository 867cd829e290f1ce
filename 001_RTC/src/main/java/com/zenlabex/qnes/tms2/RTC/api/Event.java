/*
 * Remote Event object type: joins the Event operations with CORBA object identity.
 */
package com.zenlabex.qnes.tms2.RTC.api;

import org.omg.CORBA.portable.IDLEntity;

public interface Event extends EventOperations, org.omg.CORBA.Object, IDLEntity 
{
} // interface Event
