/*
 * Publishes the key string "ORIENT_Y" as ORIENT_Y.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.VisionInfoKey;

public interface ORIENT_Y {
	static public final String value = "ORIENT_Y";
}
