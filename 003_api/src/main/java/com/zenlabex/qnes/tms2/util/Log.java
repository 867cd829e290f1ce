/*
 * Builds log4j logger names from a type and a class; for example, DEVICE with ServerStatus gives
 * device. followed by ServerStatus's fully qualified name.
 */
package com.zenlabex.qnes.tms2.util;

import org.apache.log4j.Logger;

/**
 * ロガーの取得
 */
public final class Log {

	/** ログの種別 */
	public enum Type {DEVICE}

	private Log() {
	}

	/**
	 * 種別ごとのカテゴリ(device.クラス名)のロガーを返す
	 */
	public static Logger getInstance(Type type, Class<?> clazz) {
		return Logger.getLogger(type.name().toLowerCase() + "." + clazz.getName());
	}
}
