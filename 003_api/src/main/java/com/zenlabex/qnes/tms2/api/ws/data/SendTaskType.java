package com.zenlabex.qnes.tms2.api.ws.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SendTaskType complex type.
 * 
 * <pre>
 * &lt;complexType name="SendTaskType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="deviceid" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="userid" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="sender" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="content" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="accepted" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendTaskType")
public class SendTaskType {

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
     * sender
     */
    @XmlAttribute(required = true)
    protected String sender;
    
    /**
     * content 
     */
    @XmlAttribute(required = true)
    protected String content;
    
    /**
     * accepted
     */
    @XmlAttribute(required = true)
    protected boolean accepted;

    /**
     * Gets the value of property deviceid.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeviceid() {
        // FIELD access binds the fields directly, so JAXB never calls these getters and setters.
        // Code added to them has no effect on the XML.
        return deviceid;
    }

    /**
     * Sets the value of property deviceid.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeviceid(String value) {
        // deviceid is required only in the schema. Without a Schema on the unmarshaller, a missing
        // attribute leaves this null, and a null value is dropped from the output when
        // marshalling.
        this.deviceid = value;
    }

    /**
     * Gets the value of property userid.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserid() {
        return userid;
    }

    /**
     * Sets the value of property userid.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserid(String value) {
        this.userid = value;
    }

    /**
     * Gets the value of property sender.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSender() {
        return sender;
    }

    /**
     * Sets the value of property sender.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSender(String value) {
        this.sender = value;
    }

    /**
     * Gets the value of property content.
     * 
     * @return
     *     possible object is
     *     {@link String }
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
     *     
     */
    public void setContent(String value) {
        this.content = value;
    }

    /**
     * Gets the value of property accepted.
     * 
     */
    public boolean isAccepted() {
        // accepted is a primitive boolean, so an absent attribute leaves false on unmarshal and
        // cannot be told apart from an explicit false. It is also always written when marshalling,
        // even if never set.
        return accepted;
    }

    /**
     * Sets the value of property accepted.
     * 
     */
    public void setAccepted(boolean value) {
        // accepted maps to xs:boolean. On input, true, false, 1 and 0 are all valid forms.
        this.accepted = value;
    }

}
