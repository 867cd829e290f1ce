/*
 * Carries the product data looked up by a JAN code: maker, name and type in kanji and kana, plus
 * price, weight, sizes, dates and codes. write puts every field into a child element named after
 * it in upper case, and read takes the same names back. Key lists those same names so that a
 * search key can pick the fields to match. assign copies field by field and backs both copy and
 * the adaptor's copying constructor, while check accepts any value.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import java.util.Date;

import org.apache.axiom.om.OMElement;

/**
 * JAN 情報
 */
public class ObjectJanInfo extends DataElement {

	/** 検索キー */
	public enum Key {
		/**
		 * Each constant is spelled like a child element name used by write and read, and is listed
		 * in the same order; keep all three in step when adding a field.
		 */
		JAN_CODE, MAKER_KANJI, MAKER_KANA, NAME_KANJI, NAME_KANA, TYPE_KANJI, TYPE_KANA,
		COMMENT, PRICE, WEIGHT, CLASSIFICATION, EX_IM, SALE_START_DATE, WIDTH, HEIGHT,
		DEPTH, UNIT, TERM_VALIDITY, NATION
	}

	private String jancode = null;
	private String maker_kanji = null;
	private String maker_kana = null;
	private String name_kanji = null;
	private String name_kana = null;
	private String type_kanji = null;
	private String type_kana = null;
	private String comment = null;
	/**
	 * Numeric fields start at 0 rather than null, so an unset price, weight, size or code is
	 * handed to add as 0, the same as a zero that was set.
	 */
	private double price = 0;
	private double weight = 0;
	private int classification = 0;
	private int ex_im = 0;
	private Date sale_start_date = null;
	private double width = 0;
	private double height = 0;
	private double depth = 0;
	private String unit = null;
	private Date term_validity = null;
	private int nation = 0;

	public String getJancode() { return jancode; }
	public void setJancode(String jancode) { this.jancode = jancode; }
	public String getMaker_kanji() { return maker_kanji; }
	public void setMaker_kanji(String maker_kanji) { this.maker_kanji = maker_kanji; }
	public String getMaker_kana() { return maker_kana; }
	public void setMaker_kana(String maker_kana) { this.maker_kana = maker_kana; }
	public String getName_kanji() { return name_kanji; }
	public void setName_kanji(String name_kanji) { this.name_kanji = name_kanji; }
	public String getName_kana() { return name_kana; }
	public void setName_kana(String name_kana) { this.name_kana = name_kana; }
	public String getType_kanji() { return type_kanji; }
	public void setType_kanji(String type_kanji) { this.type_kanji = type_kanji; }
	public String getType_kana() { return type_kana; }
	public void setType_kana(String type_kana) { this.type_kana = type_kana; }
	public String getComment() { return comment; }
	public void setComment(String comment) { this.comment = comment; }
	public double getPrice() { return price; }
	public void setPrice(double price) { this.price = price; }
	public double getWeight() { return weight; }
	public void setWeight(double weight) { this.weight = weight; }
	public int getClassification() { return classification; }
	public void setClassification(int classification) { this.classification = classification; }
	public int getEx_im() { return ex_im; }
	public void setEx_im(int ex_im) { this.ex_im = ex_im; }
	public Date getSale_start_date() { return sale_start_date; }
	public void setSale_start_date(Date sale_start_date) { this.sale_start_date = sale_start_date; }
	public double getWidth() { return width; }
	public void setWidth(double width) { this.width = width; }
	public double getHeight() { return height; }
	public void setHeight(double height) { this.height = height; }
	public double getDepth() { return depth; }
	public void setDepth(double depth) { this.depth = depth; }
	public String getUnit() { return unit; }
	public void setUnit(String unit) { this.unit = unit; }
	public Date getTerm_validity() { return term_validity; }
	public void setTerm_validity(Date term_validity) { this.term_validity = term_validity; }
	public int getNation() { return nation; }
	public void setNation(int nation) { this.nation = nation; }

	/**
	 * JAN コードは setObjectJanInfo の引数で送るため、拒否する値は無い
	 */
	public void check() throws GeneralException {
	}

	/**
	 * Takes the adaptor's values in place of this object's own; every field is replaced, none
	 * merged.
	 */
	public void copy(ObjectJanInfoAdaptor adp) {
		assign(adp);
	}

	/**
	 * References are copied, so the two Date fields end up shared, and changing either Date object
	 * later shows in both copies.
	 */
	void assign(ObjectJanInfo s) {
		jancode = s.jancode;
		maker_kanji = s.maker_kanji;
		maker_kana = s.maker_kana;
		name_kanji = s.name_kanji;
		name_kana = s.name_kana;
		type_kanji = s.type_kanji;
		type_kana = s.type_kana;
		comment = s.comment;
		price = s.price;
		weight = s.weight;
		classification = s.classification;
		ex_im = s.ex_im;
		sale_start_date = s.sale_start_date;
		width = s.width;
		height = s.height;
		depth = s.depth;
		unit = s.unit;
		term_validity = s.term_validity;
		nation = s.nation;
	}

	String tag() {
		return "ObjectJanInfo";
	}

	/**
	 * Writes nineteen children, one per field, starting with JAN_CODE; their names must match Key
	 * and read.
	 */
	void write(OMElement e) {
		add(e, "JAN_CODE", jancode);
		add(e, "MAKER_KANJI", maker_kanji);
		add(e, "MAKER_KANA", maker_kana);
		add(e, "NAME_KANJI", name_kanji);
		add(e, "NAME_KANA", name_kana);
		add(e, "TYPE_KANJI", type_kanji);
		add(e, "TYPE_KANA", type_kana);
		add(e, "COMMENT", comment);
		add(e, "PRICE", price);
		add(e, "WEIGHT", weight);
		add(e, "CLASSIFICATION", classification);
		add(e, "EX_IM", ex_im);
		add(e, "SALE_START_DATE", sale_start_date);
		add(e, "WIDTH", width);
		add(e, "HEIGHT", height);
		add(e, "DEPTH", depth);
		add(e, "UNIT", unit);
		add(e, "TERM_VALIDITY", term_validity);
		add(e, "NATION", nation);
	}

	void read(OMElement e) {
		jancode = text(e, "JAN_CODE");
		maker_kanji = text(e, "MAKER_KANJI");
		maker_kana = text(e, "MAKER_KANA");
		name_kanji = text(e, "NAME_KANJI");
		name_kana = text(e, "NAME_KANA");
		type_kanji = text(e, "TYPE_KANJI");
		type_kana = text(e, "TYPE_KANA");
		comment = text(e, "COMMENT");
		price = toDouble(e, "PRICE");
		weight = toDouble(e, "WEIGHT");
		classification = toInt(e, "CLASSIFICATION");
		ex_im = toInt(e, "EX_IM");
		sale_start_date = toDate(e, "SALE_START_DATE");
		width = toDouble(e, "WIDTH");
		height = toDouble(e, "HEIGHT");
		depth = toDouble(e, "DEPTH");
		unit = text(e, "UNIT");
		term_validity = toDate(e, "TERM_VALIDITY");
		nation = toInt(e, "NATION");
	}
}
