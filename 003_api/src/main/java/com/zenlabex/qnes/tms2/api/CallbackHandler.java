package com.zenlabex.qnes.tms2.api;

/**
 *　イベント受信ハンドラ
 *
 *　イベントを受け取った際にこのハンドラにデータを渡して処理を行う。
 *
 */
public interface CallbackHandler{

	/**
	 * イベント受信時の処理を記述する。
	 * @param data
	 */
	void action(Object data);
}
