/*
 * Publishes the key string "VEL_Z" as VEL_Z.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.VisionInfoKey;

public interface VEL_Z {
	static public final String value = "VEL_Z";
}
