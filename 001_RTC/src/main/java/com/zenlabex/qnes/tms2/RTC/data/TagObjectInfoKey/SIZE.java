/*
 * Publishes the key string "SIZE" as SIZE.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoKey;

public interface SIZE {
	static public final String value = "SIZE";
}
