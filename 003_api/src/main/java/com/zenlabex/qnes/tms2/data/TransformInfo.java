/*
 * Holds a rotation for a cid as three angles, orientP, orientR and orientY, and writes or reads
 * them as CID and ORIENT_ children. Check rejects cid 0, and assign backs both copy and the
 * adaptor's copying constructor.
 */
package com.zenlabex.qnes.tms2.data;

import com.zenlabex.qnes.tms2.exception.GeneralException;

import org.apache.axiom.om.OMElement;

/**
 * 回転角度情報
 */
public class TransformInfo extends DataElement {

	private int cid = 0;
	private double orientP = 0;
	private double orientR = 0;
	private double orientY = 0;

	public int getCid() { return cid; }
	public void setCid(int cid) { this.cid = cid; }
	public double getOrientP() { return orientP; }
	public void setOrientP(double orientP) { this.orientP = orientP; }
	public double getOrientR() { return orientR; }
	public void setOrientR(double orientR) { this.orientR = orientR; }
	public double getOrientY() { return orientY; }
	public void setOrientY(double orientY) { this.orientY = orientY; }

	/**
	 * cid 0 は getTransformInfo が拒否するため、登録も拒否する
	 */
	public void Check() throws GeneralException {
		// cid defaults to 0, so an info whose setCid was never called fails here; the angles are
		// not checked.
		if (cid == 0) throw new GeneralException("CID が0です");
	}

	public void copy(TransformInfoAdaptor adp) {
		assign(adp);
	}

	void assign(TransformInfo s) {
		cid = s.cid;
		orientP = s.orientP;
		orientR = s.orientR;
		orientY = s.orientY;
	}

	String tag() {
		return "TransformInfo";
	}

	void write(OMElement e) {
		// CID comes first, then the three angles in P, R, Y order, matching read.
		add(e, "CID", cid);
		add(e, "ORIENT_P", orientP);
		add(e, "ORIENT_R", orientR);
		add(e, "ORIENT_Y", orientY);
	}

	void read(OMElement e) {
		cid = toInt(e, "CID");
		orientP = toDouble(e, "ORIENT_P");
		orientR = toDouble(e, "ORIENT_R");
		orientY = toDouble(e, "ORIENT_Y");
	}
}
