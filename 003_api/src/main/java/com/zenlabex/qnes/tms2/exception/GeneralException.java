/*
 * Checked exception carrying only a message, thrown by the data classes' check methods.
 */
package com.zenlabex.qnes.tms2.exception;

/**
 * 入力チェック等の業務エラー
 */
public class GeneralException extends Exception {

	private static final long serialVersionUID = 1L;

	public GeneralException(String message) {
		super(message);
	}
}
