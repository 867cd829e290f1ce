/*
 * Publishes the key string "COORD_Z" as COORD_Z.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.VisionInfoKey;

public interface COORD_Z {
	static public final String value = "COORD_Z";
}
