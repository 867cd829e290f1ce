/*
 * Base for data classes that convert to XML elements in one namespace and back. A subclass names
 * its element through tag() and moves its fields through write and read; toElement and fromElement
 * wrap those. The static add overloads skip null values and write text, with numbers formatted by
 * StringUtil, dates as milliseconds and bytes as Base64. The readers give 0 or null when a child
 * is missing. require and checkKey reject missing IDs and search keys with GeneralException, and
 * keyElement builds a search-key element.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;
import com.zenlabex.qnes.tms2.util.StringUtil;

import java.util.Base64;
import java.util.Date;
import java.util.List;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;

/**
 * データクラスと XML 要素の変換の共通部分。
 * 1件のデータはクラス名の要素で、項目ごとにキー名の子要素を持つ(null の項目は出力しない)。
 */
abstract class DataElement {

	/**
	 * Shared by all subclasses, so every element is created in the same namespace with the prefix
	 * ns1.
	 */
	private static final OMFactory fac = OMAbstractFactory.getOMFactory();
	private static final OMNamespace omNs = fac.createOMNamespace(TmsQName.NAMESPACE, "ns1");

	/** 要素名 */
	abstract String tag();

	/** 項目を子要素として追加する */
	abstract void write(OMElement e);

	/** 子要素から項目を設定する。無い子要素の項目は既定値(0 / null)になる */
	abstract void read(OMElement e);

	OMElement toElement() {
		OMElement e = element(tag());
		write(e);
		return e;
	}

	/**
	 * e 自身、又は e の子要素 tag() を読む。どちらも無ければ IllegalArgumentException
	 */
	void fromElement(OMElement e) {
		// Accepts either the element itself or a parent holding it as a child; a null e goes on to
		// child, which returns null, so the exception below is thrown.
		OMElement ele = (e != null && tag().equals(e.getLocalName())) ? e : child(e, tag());
		if (ele == null) throw new IllegalArgumentException(tag() + " がありません");
		read(ele);
	}

	static OMElement element(String name) {
		return fac.createOMElement(name, omNs);
	}

	static OMElement child(OMElement e, String name) {
		// Only the first child with that name is read, so repeated children after it are ignored
		// by text and toData.
		return e == null ? null : e.getFirstChildWithName(new TmsQName(name));
	}

	static void add(OMElement e, String name, String value) {
		// A null value adds no child, so on reading it comes back as 0 or null.
		if (value == null) return;
		OMElement ele = element(name);
		ele.setText(value);
		e.addChild(ele);
	}

	static void add(OMElement e, String name, int value) {
		add(e, name, StringUtil.toString(value));
	}

	static void add(OMElement e, String name, double value) {
		add(e, name, StringUtil.toString(value));
	}

	/** 日時は 1970年からのミリ秒 */
	static void add(OMElement e, String name, Date value) {
		// A date of 1970-01-01 00:00:01 UTC is written as "1000".
		add(e, name, value == null ? null : String.valueOf(value.getTime()));
	}

	static void add(OMElement e, String name, byte[] value) {
		add(e, name, value == null ? null : Base64.getEncoder().encodeToString(value));
	}

	/** 入れ子のデータはそのクラス名の要素 */
	static void add(OMElement e, DataElement value) {
		if (value != null) e.addChild(value.toElement());
	}

	static String text(OMElement e, String name) {
		OMElement ele = child(e, name);
		return ele == null ? null : ele.getText();
	}

	static int toInt(OMElement e, String name) {
		String s = text(e, name);
		return s == null ? 0 : StringUtil.toInt(s);
	}

	static double toDouble(OMElement e, String name) {
		String s = text(e, name);
		// The text is trimmed before parsing, so surrounding whitespace is accepted, but
		// non-numeric text throws NumberFormatException.
		return s == null ? 0 : Double.parseDouble(s.trim());
	}

	static Date toDate(OMElement e, String name) {
		String s = text(e, name);
		return s == null ? null : new Date(Long.parseLong(s.trim()));
	}

	static byte[] toBytes(OMElement e, String name) {
		String s = text(e, name);
		return s == null ? null : Base64.getDecoder().decode(s.trim());
	}

	/** 子要素 data.tag() を data に読む。無ければ null */
	static <T extends DataElement> T toData(OMElement e, T data) {
		// The caller passes a fresh instance; it is filled and returned only if the child exists.
		OMElement ele = child(e, data.tag());
		if (ele == null) return null;
		data.read(ele);
		return data;
	}

	/** ID 等の必須項目(null 又は空文字は不可) */
	static void require(Object value, String name) throws GeneralException {
		// An empty String is rejected, but an empty list is not, because "".equals is false for
		// any non-String.
		if (value == null || "".equals(value)) throw new GeneralException(name + " が指定されていません");
	}

	/** 検索キー: 検索対象の情報とキーのリストが必要 */
	static void checkKey(Object info, List<?> keys, String name) throws GeneralException {
		require(info, name + " の検索情報");
		require(keys, name + " のキー");
	}

	/** 検索キーの要素: 情報の要素の後にキーごとの Key 要素 */
	static OMElement keyElement(String name, DataElement info, List<? extends Enum<?>> keys) {
		OMElement e = element(name);
		add(e, info);
		// Each key is written as a Key element holding the enum constant's name, after the info
		// element and in list order.
		for (Enum<?> key : keys) add(e, "Key", key.name());
		return e;
	}
}
