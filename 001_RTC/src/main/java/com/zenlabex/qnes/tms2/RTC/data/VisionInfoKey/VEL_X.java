/*
 * Publishes the key string "VEL_X" as VEL_X.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.VisionInfoKey;

public interface VEL_X {
	static public final String value = "VEL_X";
}
