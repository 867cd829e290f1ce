/*
 * Keeps its own copy of the strings, so later changes to the caller's array cannot alter a key
 * already placed in a map.
 */
package com.zenlabex.qnes.tms2.util;

import java.util.Arrays;

/**
 * 複数の文字列からなるマップのキー。並びと値が等しければ同じキー
 */
public final class CompositeKey {

	private final String[] keys;

	public CompositeKey(String[] keys) {
		this.keys = keys.clone();
	}

	public String getKey(int index) {
		return keys[index];
	}

	public boolean equals(Object obj) {
		return (obj instanceof CompositeKey) && Arrays.equals(keys, ((CompositeKey) obj).keys);
	}

	public int hashCode() {
		return Arrays.hashCode(keys);
	}
}
