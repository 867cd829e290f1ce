/*
 * Gives the current date and time as a new Date on each call.
 */
package com.zenlabex.qnes.tms2.util;

import java.util.Date;

/**
 * 日時のユーティリティ
 */
public final class DateUtil {

	private DateUtil() {
	}

	/** 現在日時 */
	public static Date getSystemToDay() {
		return new Date();
	}
}
