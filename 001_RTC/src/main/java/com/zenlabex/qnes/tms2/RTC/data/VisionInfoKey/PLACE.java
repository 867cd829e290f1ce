/*
 * Publishes the key string "PLACE" as PLACE.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.VisionInfoKey;

public interface PLACE {
	static public final String value = "PLACE";
}
