/*
 * Plain data carrier for an event's id, comment and status, with a converting constructor from the
 * library EventInfo and a toString for logs.
 */
package com.zenlabex.qnes.tms2.RTC.data;

import org.omg.CORBA.portable.IDLEntity;

final public class EventInfo implements IDLEntity {
    public int id = 0;
    public String comment = null;
    public int status = 0;

    public EventInfo () {
    }

    public EventInfo (final int newId, final String newComment, final int newStatus) {
	id = newId;
	comment = newComment;
	status = newStatus;
    }

	/**
	 * For id 3, comment "ok" and status 1 the result is "id: 3, comment: ok, status: 1 ", with a
	 * trailing space.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("id: "+id+", ");
		sb.append("comment: "+comment+", ");
		sb.append("status: "+status+" ");
		
		return sb.toString();
	}

    /**
     * A null comment of the library object becomes empty.
     */
    public EventInfo (final com.zenlabex.qnes.tms2.data.EventInfo info) {
	this(info.getId(), DataUtil.notNull(info.getComment(), ""), info.getStatus());
    }
}
