/*
 * Handles data events on an RT connector by printing the connector's id, name and ports, followed
 * by the delivered NotifyEventType value, to standard output.
 */
package com.zenlabex.qnes.tms2.RTC.demo;

import com.zenlabex.qnes.tms2.RTC.data.NotifyEventType;

import jp.go.aist.rtm.RTC.port.ConnectorBase;
import jp.go.aist.rtm.RTC.port.ConnectorDataListenerT;

public class MyDataListener extends ConnectorDataListenerT<NotifyEventType> {
	/**
	 * The class token for the value type is passed to the base listener.
	 */
	public MyDataListener(Class<NotifyEventType> type) {
			
		super(type);		
		
	}
	
	
	public void operator (ConnectorBase.ConnectorInfo info, NotifyEventType _value) {
		
		System.out.println("Listenner callback called");		
		System.out.println("connector id: " + info.id + ", name: " + info.name + ", ports: " + info.ports);
		System.out.println(_value);
	}
}
