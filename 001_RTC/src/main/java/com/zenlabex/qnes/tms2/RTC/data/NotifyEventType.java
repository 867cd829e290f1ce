/*
 * Carries four string fields of a notification event as a CORBA IDL struct, and can be built from
 * the ws data NotifyEventType.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class NotifyEventType
    implements org.omg.CORBA.portable.IDLEntity
{
    //
    // Identification
    //
    public String eventid = null;
    public String deviceid = null;
    public String userid = null;
    public String content = null;

    //
    // Constructors
    //

    public NotifyEventType()
    {
    }

    public NotifyEventType(
        String _eventid,
        String _deviceid,
        String _userid,
        String _content)
    {
      eventid = _eventid;
      deviceid = _deviceid;
      userid = _userid;
      content = _content;
    }

    //
    //  Return a string representation of the object.
    //
    public String toString()
    {
        // Fields appear in declaration order; a null field prints as the text null because of
        // string concatenation.
        StringBuffer sb = new StringBuffer();

        sb.append( "eventid: " + eventid + ", " );
        sb.append( "deviceid: " + deviceid + ", " );
        sb.append( "userid: " + userid + ", " );
        sb.append( "content: " + content );

        return sb.toString();
    }

    /**
     * Null fields of the notification become empty strings.
     */
    public NotifyEventType(com.zenlabex.qnes.tms2.api.ws.data.NotifyEventType event)
    {
      // event must itself be non-null, since each getter is called on it directly.
      this(DataUtil.notNull(event.getEventid(), ""), DataUtil.notNull(event.getDeviceid(), ""),
           DataUtil.notNull(event.getUserid(), ""), DataUtil.notNull(event.getContent(), ""));
    }
}
