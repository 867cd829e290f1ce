package com.zenlabex.qnes.tms2.api.ws.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NotifyEventType complex type.
 * 
 * <pre>
 * &lt;complexType name="NotifyEventType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="eventid" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="deviceid" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="userid" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="content" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotifyEventType")
public class NotifyEventType {

    /**
     * eventid
     */
    @XmlAttribute(required = true)
    protected String eventid;
    
    /**
     * deviceid
     */
    @XmlAttribute(required = true)
    protected String deviceid;
    
    /**
     * userid
     */
    @XmlAttribute(required = true)
    protected String userid;
    
    /**
     * content
     */
    @XmlAttribute(required = true)
    protected String content;

    /**
     * Gets the value of property eventid.
     * 
     * @return possible object is
     *         {@link String }
     *     
     */
    public String getEventid() {
        // JAXB binds the fields, not these methods, because of FIELD access. Getters and setters
        // here serve application code only, and logic put in them is skipped on marshal and
        // unmarshal.
        return eventid;
    }

    /**
     * Sets the value of property eventid.
     * 
     * @param value
     *     allowed object is 
     *     {@link String }
     */
    public void setEventid(String value) {
        // eventid is required in the schema, but a missing attribute is rejected only when the
        // unmarshaller validates against a Schema. Otherwise this stays null.
        this.eventid = value;
    }
    
    /**
     * Gets the value of property deviceid
     * 
     * @return possible object is
     *           {@link String }
     */
    public String getDeviceid() {
		return deviceid;
	}

    /**
     * Sets the value of property deviceid
     * 
     * @param value
     *        allowed object is
     *           {@link String }
     */
	public void setDeviceid(String value) {
		this.deviceid = value;
	}


    /**
     * Gets the value of property userid.
     * 
     * @return possible object is
     *         {@link String }
     *     
     */
    public String getUserid() {
        // deviceid, userid and content repeat the attribute names of CallHandlerType and
        // SendTaskType. The types share no base class, so a change to one name has to be made in
        // each type by hand.
        return userid;
    }

    /**
     * Sets the value of property userid.
     * 
     * @param value
     *     allowed object is 
     *     {@link String }
     */
    public void setUserid(String value) {
        this.userid = value;
    }

    /**
     * Gets the value of property content.
     * 
     * @return possible object is
     *         {@link String }
     *     
     */
    public String getContent() {
        return content;
    }

    /**
     * Sets the value of property content.
     * 
     * @param value
     *     allowed object is 
     *     {@link String }
     */
    public void setContent(String value) {
        // An unset field stays null, and JAXB then omits the attribute, leaving output that does
        // not match the required schema.
        this.content = value;
    }

}
