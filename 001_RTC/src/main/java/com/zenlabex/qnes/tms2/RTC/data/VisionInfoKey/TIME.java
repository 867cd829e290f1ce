/*
 * Publishes the key string "TIME" as TIME.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.VisionInfoKey;

public interface TIME {
	static public final String value = "TIME";
}
