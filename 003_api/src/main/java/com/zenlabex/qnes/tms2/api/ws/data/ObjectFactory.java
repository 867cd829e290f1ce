package com.zenlabex.qnes.tms2.api.ws.data;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface 
 * in the com.zenlabex.qnes.tms2.api.ws.data package. 
 * <p>Code that needs to create new instances of these classes can use the factory 
 * methods in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified Name for eventInfo
     */
    private final static QName _EventInfo_QNAME = new QName("", "eventInfo");
    
    /**
     * Qualified Name for taskInfo
     */
    private final static QName _TaskInfo_QNAME = new QName("", "taskInfo");
    
    /**
     * Qualified Name for info
     */
    private final static QName _Info_QNAME = new QName("", "info");
    
    /**
     * Create a new ObjectFactory that can be used to create new instances of the classes in this package
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of NotifyEventType
     * 
     * @return 
     * 			{@link NotifyEventType }
     */
    public NotifyEventType createNotifyEventType() {
        // The plain create methods return fresh instances with every String field null. For
        // SendTaskType, accepted starts as false.
        return new NotifyEventType();
    }
    
    /**
     * Create an instance of SendTaskType
     * 
     * @return 
     * 			{@link SendTaskType }
     */
    public SendTaskType createSendTaskType() {
    	return new SendTaskType();
    }
    
    /**
     * Create an instance of CallHandlerType
     * @return
     * 			{@link CallHandlerType }
     */
    public CallHandlerType createCallHandlerType() {
    	return new CallHandlerType();
    }


    /**
     * Create an instance of JAXBElement<NotifyEventType>
     * 
     * @param value
     * 			{@link NotifyEventType}
     * @return
     * 			{@link JAXBElement <NotifyEventType> }
     */
    @XmlElementDecl(namespace = "", name = "eventInfo")
    public JAXBElement<NotifyEventType> createEventInfo(NotifyEventType value) {
        // NotifyEventType carries no XmlRootElement, so it can be marshalled as a document root
        // only when wrapped here. The null scope makes eventInfo a global element. The QName must
        // equal the name and empty namespace given in XmlElementDecl.
        return new JAXBElement<NotifyEventType>(_EventInfo_QNAME, NotifyEventType.class, null, value);
    }
    
    /**
     * Create an instance of JAXBElement<SendTaskType>
     * 
     * @param value
     * 			{@link SendTaskType}
     * @return
     * 			{@link JAXBElement <SendTaskType> }
     */
    @XmlElementDecl(namespace = "", name = "taskInfo")
    public JAXBElement<SendTaskType> createTaskInfo(SendTaskType value) {
        // The element taskInfo maps to SendTaskType. The name on the wire comes from this QName,
        // not from the class name, so the QName and the XmlElementDecl name must change together.
        return new JAXBElement<SendTaskType>(_TaskInfo_QNAME, SendTaskType.class, null, value);
    }
    
    /**
     * Create an instance of JAXBElement<CallHandlerType>
     * 
     * @param value
     * 			{@link CallHandlerType}
     * @return
     * 			{@link JAXBElement <CallHandlerType> }
     */
    @XmlElementDecl(namespace = "", name = "info")
    public JAXBElement<CallHandlerType> createInfo(CallHandlerType value) {
    	// The element info maps to CallHandlerType. As with the other elements, the empty
    	// namespace means the element is unqualified in the XML.
    	return new JAXBElement<CallHandlerType>(_Info_QNAME, CallHandlerType.class, null, value);
    }

}
