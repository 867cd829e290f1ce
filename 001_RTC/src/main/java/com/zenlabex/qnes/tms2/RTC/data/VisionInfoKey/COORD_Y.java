/*
 * Publishes the key string "COORD_Y" as COORD_Y.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.VisionInfoKey;

public interface COORD_Y {
	static public final String value = "COORD_Y";
}
