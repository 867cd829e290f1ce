/*
 * Holds product data keyed by a JAN code as a CORBA IDL struct, and converts it to and from the
 * library type com.zenlabex.qnes.tms2.data.ObjectJanInfo. One constructor turns a library object
 * into this form, and getTmsType turns it back field by field, converting the two dates through
 * TimeVal in both directions. The no-argument constructor gives non-null strings and dates;
 * ObjectJanInfoHelper.read starts from that object and then overwrites each field.
 */
package com.zenlabex.qnes.tms2.RTC.data;

public final class ObjectJanInfo
    implements org.omg.CORBA.portable.IDLEntity
{
    //
    // 照会結果
    //
    public String jancode = null;
    //	メーカー名（漢字）
    public String maker_kanji = null;
    //	メーカー名（半角カナ）
    public String maker_kana = null;
    //	商品名（漢字）
    public String name_kanji = null;
    //	商品名（半角カナ）
    public String name_kana = null;
    //	商品種類（漢字）
    public String type_kanji = null;
    //	商品種類（半角カナ）
    public String type_kana = null;
    //	商品説明（シリーズ・規格・単位・型番等）
    public String comment = null;
    //	希望小売価格（円）
    public double price = 0.0;
    //	荷姿重量（単品重量）（g）
    public double weight = 0.0;
    //	商品分類
    public int classification = 0;
    //	輸入品区分
    public int ex_im = 0;
    //	発売（取扱開始）年月日
    public TimeVal sale_start_date = null;
    //	包装寸法（外箱）（ミリ）（幅）
    public double width = 0.0;
    //	包装寸法（外箱）（ミリ）（身長）
    public double height = 0.0;
    //	包装寸法（外箱）（ミリ）（奥行）
    public double depth = 0.0;
    /**
     * Defaults to the empty string in the no-argument constructor and is copied unchanged by
     * getTmsType.
     */
    public String unit = null;
    /**
     * Second date field; the no-argument constructor gives it a fresh TimeVal, and getTmsType
     * converts it the same way as sale_start_date.
     */
    public TimeVal term_validity = null;
    //	原産国／販売地／対象客（国）
    public int nation = 0;

    //
    // Constructors
    //
    public ObjectJanInfo()
    {
	// String and date fields get non-null defaults here, while numeric fields keep their declared
	// zeros.
	jancode = "";
	//	メーカー名（漢字）
	maker_kanji = "";
	//	メーカー名（半角カナ）
	maker_kana = "";
	//	商品名（漢字）
	name_kanji = "";
	//	商品名（半角カナ）
	name_kana = "";
	//	商品種類（漢字）
	type_kanji = "";
	//	商品種類（半角カナ）
	type_kana = "";
	//	商品説明（シリーズ・規格・単位・型番等）
	comment = "";
	//	発売（取扱開始）年月日
	sale_start_date = new TimeVal();
	unit = "";
	term_validity = new TimeVal();
    }
    /**
     * Stores every argument as given, including nulls, and keeps the passed TimeVal references
     * rather than copies.
     */
    public ObjectJanInfo(
	String _jancode,
	String _maker_kanji,
	String _maker_kana,
	String _name_kanji,
	String _name_kana,
	String _type_kanji,
	String _type_kana,
	String _comment,
	double _price,
	double _weight,
	int _classification,
	int _ex_im,
	TimeVal _sale_start_date,
	double _width,
	double _height,
	double _depth,
	String _unit,
	TimeVal _term_validity,
	int _nation)
    {
	jancode = _jancode;
	//	メーカー名（漢字）
	maker_kanji = _maker_kanji;
	//	メーカー名（半角カナ）
	maker_kana = _maker_kana;
	//	商品名（漢字）
	name_kanji = _name_kanji;
	//	商品名（半角カナ）
	name_kana = _name_kana;
	//	商品種類（漢字）
	type_kanji = _type_kanji;
	//	商品種類（半角カナ）
	type_kana = _type_kana;
	//	商品説明（シリーズ・規格・単位・型番等）
	comment = _comment;
	//	希望小売価格（円）
	price = _price;
	//	荷姿重量（単品重量）（g）
	weight = _weight;
	//	商品分類
	classification = _classification;
	//	輸入品区分
	ex_im = _ex_im;
	//	発売（取扱開始）年月日
	sale_start_date = _sale_start_date;
	//	包装寸法（外箱）（ミリ）（幅）
	width = _width;
	//	包装寸法（外箱）（ミリ）（身長）
	height = _height;
	//	包装寸法（外箱）（ミリ）（奥行）
	depth = _depth;
	unit = _unit;
	term_validity = _term_validity;
	//	原産国／販売地／対象客（国）
	nation = _nation;
    }
    /**
     * Null strings of the library object become empty, null dates a new TimeVal.
     */
    public ObjectJanInfo(com.zenlabex.qnes.tms2.data.ObjectJanInfo info)
    {
	// info must be non-null because its getters are called directly; numeric values pass through
	// unchanged.
	this(DataUtil.notNull(info.getJancode(), ""), DataUtil.notNull(info.getMaker_kanji(), ""),
	     DataUtil.notNull(info.getMaker_kana(), ""), DataUtil.notNull(info.getName_kanji(), ""),
	     DataUtil.notNull(info.getName_kana(), ""), DataUtil.notNull(info.getType_kanji(), ""),
	     DataUtil.notNull(info.getType_kana(), ""), DataUtil.notNull(info.getComment(), ""),
	     info.getPrice(), info.getWeight(), info.getClassification(), info.getEx_im(),
	     new TimeVal(info.getSale_start_date()), info.getWidth(), info.getHeight(), info.getDepth(),
	     DataUtil.notNull(info.getUnit(), ""), new TimeVal(info.getTerm_validity()), info.getNation());
    }
    /**
     * Builds a new library object. Strings are passed as they are, so a null string here stays
     * null there. A null date is first replaced by a new TimeVal, whose getTmsType is then used.
     */
    public com.zenlabex.qnes.tms2.data.ObjectJanInfo getTmsType()
    {
	com.zenlabex.qnes.tms2.data.ObjectJanInfo tms_info = new com.zenlabex.qnes.tms2.data.ObjectJanInfo();
	tms_info.setJancode(jancode);
	tms_info.setMaker_kanji(maker_kanji);
	tms_info.setMaker_kana(maker_kana);
	tms_info.setName_kanji(name_kanji);
	tms_info.setName_kana(name_kana);
	tms_info.setType_kanji(type_kanji);
	tms_info.setType_kana(type_kana);
	tms_info.setComment(comment);
	tms_info.setPrice(price);
	tms_info.setWeight(weight);
	tms_info.setClassification(classification);
	tms_info.setEx_im(ex_im);
	tms_info.setSale_start_date(DataUtil.notNull(sale_start_date, new TimeVal()).getTmsType());
	tms_info.setWidth(width);
	tms_info.setHeight(height);
	tms_info.setDepth(depth);
	tms_info.setUnit(unit);
	tms_info.setTerm_validity(DataUtil.notNull(term_validity, new TimeVal()).getTmsType());
	tms_info.setNation(nation);
	return tms_info;
    }
}
