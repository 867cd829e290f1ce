/*
 * Converts between strings and int, double and boolean values using the standard library.
 */
package com.zenlabex.qnes.tms2.util;

/**
 * 文字列と値の変換
 */
public final class StringUtil {

	private StringUtil() {
	}

	/** 前後の空白を除いて整数にする。数値でなければ NumberFormatException */
	public static int toInt(String value) {
		// Surrounding spaces are trimmed first, so " 42 " gives 42; a null value throws
		// NullPointerException.
		return Integer.parseInt(value.trim());
	}

	public static String toString(int value) {
		return String.valueOf(value);
	}

	public static String toString(double value) {
		return String.valueOf(value);
	}

	public static String toString(boolean value) {
		return String.valueOf(value);
	}
}
