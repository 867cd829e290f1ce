/*
 * Remote Auth object type: joins the Auth operations with CORBA object identity.
 */
package com.zenlabex.qnes.tms2.RTC.api;

import org.omg.CORBA.portable.IDLEntity;

public interface Auth extends AuthOperations, org.omg.CORBA.Object, IDLEntity 
{
} // interface Auth
