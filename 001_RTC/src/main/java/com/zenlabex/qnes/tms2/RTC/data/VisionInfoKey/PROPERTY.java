/*
 * Publishes the key string "PROPERTY" as PROPERTY.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.VisionInfoKey;

public interface PROPERTY {
	static public final String value = "PROPERTY";
}
