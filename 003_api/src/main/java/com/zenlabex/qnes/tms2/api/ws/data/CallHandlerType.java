package com.zenlabex.qnes.tms2.api.ws.data;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CallHandlerType complex type.
 * 
 * <pre>
 * &lt;complexType name="CallHandlerType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="deviceid" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="userid" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="moduleid" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="content" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CallHandlerType")
public class CallHandlerType {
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
	 * moduleid
	 */
	@XmlAttribute(required = true)
	protected String moduleid;
	
	/**
	 * content
	 */
	@XmlAttribute(required = true)
	protected String content;

	/**
	 * Gets the value of deviceid
	 */
	public String getDeviceid() {
		// FIELD access makes JAXB read and write the fields directly, so these accessors are
		// bypassed during marshalling and unmarshalling, and any check added here will not run
		// then.
		return deviceid;
	}

	/**
	 * Sets the value of deviceid
	 * 
	 * @param value
	 */
	public void setDeviceid(String value) {
		// required=true only shapes the schema. Unmarshalling without a Schema set does not reject
		// a missing deviceid, so this field may be null. A null attribute is left out when
		// marshalling.
		this.deviceid = value;
	}
	
	/**
	 * Gets the value of userid
	 */
	public String getUserid() {
		return userid;
	}

	/**
	 * Sets the value of userid
	 * 
	 * @param value
	 */
	public void setUserid(String value) {
		this.userid = value;
	}
	
	/**
	 * Gets the value of moduleid
	 */
	public String getModuleid() {
		return moduleid;
	}

	/**
	 * Sets the value of moduleid
	 * 
	 * @param value
	 */
	public void setModuleid(String value) {
		this.moduleid = value;
	}
	
	/**
	 * Gets the value of content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * Sets the value of content
	 * 
	 * @param value
	 */
	public void setContent(String value) {
		// content is carried as an XML attribute like the other fields, not as element text.
		this.content = value;
	}
}
