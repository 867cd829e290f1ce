/*
 * Publishes the key string "COLOR" as COLOR.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.TagObjectInfoKey;

public interface COLOR {
	static public final String value = "COLOR";
}
