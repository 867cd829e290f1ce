/*
 * Publishes the key string "ORIENT_R" as ORIENT_R.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.VisionInfoKey;

public interface ORIENT_R {
	static public final String value = "ORIENT_R";
}
