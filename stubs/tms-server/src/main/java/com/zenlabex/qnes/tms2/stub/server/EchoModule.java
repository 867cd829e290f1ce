/*
 * Stand-in for the management server: the one module that its ModuleService calls (listed as
 * "echo" in tms-server.properties). Each function takes one String and returns a String.
 */
package com.zenlabex.qnes.tms2.stub.server;

public class EchoModule {

	public String echo(String param) {
		return param;
	}

	public String upper(String param) {
		return param.toUpperCase();
	}
}
