package com.zenlabex.qnes.tms2.api;

import com.zenlabex.qnes.tms2.util.Log;

import org.apache.log4j.Logger;

/**
 * ハンドラの Native 言語実装を呼び出すハンドラです。 
 * <p>
 * ハンドラが呼び出されると、native メソッドが呼び出されます。
 * </p>
 * <p>
 * 使いかた<br>
 * CallbackHandler を受け取るメソッドにインスタンスとして渡します。
 * </p>
 */
public class NativeCallbackHandlerImpl implements CallbackHandler {
	/**
	 * ロガー
	 */
	private static Logger logger = Log.getInstance(Log.Type.DEVICE, NativeCallbackHandlerImpl.class);
	
	/**
	 * 読み込み状態
	 */
	private static boolean isLoaded = false;
	
	/**
	 * Native 言語のハンドラ実装を呼び出します。
	 * 
	 * @param param
	 *            受信したイベントメッセージ
	 * @return Native 実装の戻り値
	 */
	private native int forward(Object param);

	/**
	 * Native ライブラリを読み込みます。
	 * 
	 * @param library
	 *            ライブラリ名
	 * @return 0 正常、負値 異常
	 */
	public static int init(String library) {
		// After one successful load, later calls return 0 without loading anything, whatever name
		// is passed. A failed load leaves isLoaded false, so the next call tries again.
		if (!isLoaded) {
			try {
				System.loadLibrary(library);
				logger.info(library + " has been loaded");

				isLoaded = true;
			} catch (Exception e) {
				logger.info("native library can't be loaded");
			} catch (UnsatisfiedLinkError e) {
				logger.info("native library can't be loaded");
			}
		}

		return (isLoaded) ? TmsSystem.OK : TmsSystem.ERROR_DEVICE;
	}

	/**
	 * ハンドラの処理を行う native 関数を呼び出します。
	 * 
	 * @param param
	 *            受信したイベントメッセージ
	 */
	@Override
	public void action(Object param) {
		// The value returned by the native side is dropped.
		this.forward(param);
	}

};
