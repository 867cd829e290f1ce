/*
 * Publishes the key string "NAME" as NAME.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.VisionInfoKey;

public interface NAME {
	static public final String value = "NAME";
}
