/*
 * Publishes the key string "ADD_INFO" as ADD_INFO.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.VisionInfoKey;

public interface ADD_INFO {
	static public final String value = "ADD_INFO";
}
