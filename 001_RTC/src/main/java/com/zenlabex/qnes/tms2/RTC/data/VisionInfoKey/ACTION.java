/*
 * Publishes the key string "ACTION" as ACTION.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.VisionInfoKey;

public interface ACTION {
	static public final String value = "ACTION";
}
