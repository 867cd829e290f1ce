/*
 * Axis2 client options that always carry the socket and connection timeouts from the current API
 * configuration; every constructor runs init.
 */
package com.zenlabex.qnes.tms2.api;

import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;

class TmsOptions extends Options {
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -5587867546763182396L;

	/**
	 * Default constructor
	 */
	public TmsOptions() {
		init();
	}

	/**
	 * Constructor with endpoint reference
	 * 
	 * @param endpoint
	 */
	public TmsOptions(EndpointReference endpoint) {
		init();
		this.setTo(endpoint);

	}

	/**
	 * Copy constructor
	 * 
	 * @param arg0
	 */
	public TmsOptions(Options arg0) {
		// init runs after the copy, so the configured timeouts replace any timeout properties
		// copied from arg0.
		super(arg0);

		init();

	}

	private void init() {
		
		TmsApiConfig config = TmsApiConfigManager.getTmsApiConfig();
		
		setProperty("SO_TIMEOUT", config.getSocketTimeout());
		setProperty("CONNECTION_TIMEOUT", config.getConnectionTimeout());
	}

}
