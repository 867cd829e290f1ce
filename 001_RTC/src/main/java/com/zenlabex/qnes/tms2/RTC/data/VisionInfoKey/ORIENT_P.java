/*
 * Publishes the key string "ORIENT_P" as ORIENT_P.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.VisionInfoKey;

public interface ORIENT_P {
	static public final String value = "ORIENT_P";
}
