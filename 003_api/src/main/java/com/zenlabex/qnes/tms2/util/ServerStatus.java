/*
 * Times calls per thread: startExecute stores the current time, and stopExecute logs the elapsed
 * milliseconds at debug level and clears the stored time.
 */
package com.zenlabex.qnes.tms2.util;

import org.apache.log4j.Logger;

/**
 * 呼出の処理時間をデバッグログに出す
 */
public final class ServerStatus {

	private static final ServerStatus instance = new ServerStatus();
	private static Logger logger = Log.getInstance(Log.Type.DEVICE, ServerStatus.class);

	/** スレッドごとの開始時刻(ミリ秒) */
	private final ThreadLocal<Long> start = new ThreadLocal<Long>();

	private ServerStatus() {
	}

	public static ServerStatus getInstance() {
		return instance;
	}

	public void startExecute() {
		start.set(System.currentTimeMillis());
	}

	public void stopExecute() {
		Long begin = start.get();
		// Cleared before logging, so a second stopExecute without a new start logs nothing.
		start.remove();
		if (begin != null) logger.debug("execute time=" + (System.currentTimeMillis() - begin) + "ms");
	}
}
