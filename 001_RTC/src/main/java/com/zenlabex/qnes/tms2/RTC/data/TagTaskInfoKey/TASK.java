/*
 * Publishes the key string "TASK" as TASK.value for shared use.
 */
package com.zenlabex.qnes.tms2.RTC.data.TagTaskInfoKey;

public interface TASK {
	static public final String value = "TASK";
}
