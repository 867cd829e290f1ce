/*
 * Publishes the key string "STATUS" as STATUS.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.VisionInfoKey;

public interface STATUS {
	static public final String value = "STATUS";
}
