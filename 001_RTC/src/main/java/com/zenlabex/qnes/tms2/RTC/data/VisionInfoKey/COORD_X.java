/*
 * Publishes the key string "COORD_X" as COORD_X.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.VisionInfoKey;

public interface COORD_X {
	static public final String value = "COORD_X";
}
