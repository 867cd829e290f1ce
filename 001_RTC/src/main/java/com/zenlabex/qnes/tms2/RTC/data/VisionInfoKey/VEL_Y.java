/*
 * Publishes the key string "VEL_Y" as VEL_Y.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.VisionInfoKey;

public interface VEL_Y {
	static public final String value = "VEL_Y";
}
