/*
 * Holds one detail row for an entry total request as a serializable bean. It has 27 fields, 18 of
 * them BigDecimal and 9 String, each with a plain getter and setter. No method validates or
 * computes anything. Every value is exactly what the caller set, and a field left unset stays
 * null. toString prints all 27 fields in declaration order.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiTransferEntryTotalItemVO implements Serializable{

	/**
	 * Fixed serialization stamp. Changing it breaks deserializing rows written earlier.
	 */
	private static final long serialVersionUID = -2802589464541299960L;

	private String wzfl;		//	明细

	private String sfrk;		//	明细

	private String ckfl;		//	明细

	/**
	 * Amounts are BigDecimal, so each keeps its own scale: 1.50 and 1.5 stay distinct values. The
	 * class overrides neither equals nor hashCode, so two rows with identical amounts still
	 * compare unequal.
	 */
	private BigDecimal hwzcje;		//	明细

	private BigDecimal hwzcsl;		//	明细

	private BigDecimal hwzcse;		//	明细

	/**
	 * Unlike the amounts around it, this field is a String. No numeric scale or arithmetic applies
	 * to it.
	 */
	private String hwzcsfdk;		//	明细

	private BigDecimal hwzcjshj;		//	明细

	private BigDecimal yfzcje;		//	明细

	private BigDecimal yfzcsl;		//	明细

	private BigDecimal yfzcse;		//	明细

	/**
	 * Also a String among amounts. Nothing in the class ties its text to yfzcje, yfzcsl or yfzcse.
	 */
	private String yfzcsf;		//	明细

	private BigDecimal yfzcjshj;		//	明细

	private BigDecimal gs;		//	明细

	private BigDecimal zf;		//	明细

	private BigDecimal qtfy;		//	明细

	/**
	 * jexj is not computed from gs, zf, qtfy or any other field here. It holds only what setJexj
	 * received.
	 */
	private BigDecimal jexj;		//	明细

	/**
	 * hjdx is stored as free text and is never compared with jexj or any other amount.
	 */
	private String hjdx;		//	明细

	private String cghtbh;		//	明细

	private String ghdw;		//	明细

	private String cllb;		//	明细

	/**
	 * yfkye, bccxyfk, bcsyyfkye, bzjkkje, bcyfje and bccgje are independent. No code here keeps
	 * any sum or difference among them consistent.
	 */
	private BigDecimal yfkye;		//	明细

	private BigDecimal bccxyfk;		//	明细

	private BigDecimal bcsyyfkye;		//	明细

	private BigDecimal bzjkkje;		//	明细

	private BigDecimal bcyfje;		//	明细

	private BigDecimal bccgje;		//	明细

	public String getWzfl() {
		return wzfl;
	}

	public void setWzfl(String wzfl) {
		this.wzfl = wzfl;
	}

	public String getSfrk() {
		return sfrk;
	}

	public void setSfrk(String sfrk) {
		this.sfrk = sfrk;
	}

	public String getCkfl() {
		return ckfl;
	}

	public void setCkfl(String ckfl) {
		this.ckfl = ckfl;
	}

	public BigDecimal getHwzcje() {
		return hwzcje;
	}

	/**
	 * Setters store the given BigDecimal as is. BigDecimal is immutable, so sharing the instance
	 * with the caller cannot later change this row.
	 */
	public void setHwzcje(BigDecimal hwzcje) {
		this.hwzcje = hwzcje;
	}

	public BigDecimal getHwzcsl() {
		return hwzcsl;
	}

	public void setHwzcsl(BigDecimal hwzcsl) {
		this.hwzcsl = hwzcsl;
	}

	public BigDecimal getHwzcse() {
		return hwzcse;
	}

	public void setHwzcse(BigDecimal hwzcse) {
		this.hwzcse = hwzcse;
	}

	public String getHwzcsfdk() {
		return hwzcsfdk;
	}

	public void setHwzcsfdk(String hwzcsfdk) {
		this.hwzcsfdk = hwzcsfdk;
	}

	public BigDecimal getHwzcjshj() {
		return hwzcjshj;
	}

	public void setHwzcjshj(BigDecimal hwzcjshj) {
		this.hwzcjshj = hwzcjshj;
	}

	public BigDecimal getYfzcje() {
		return yfzcje;
	}

	public void setYfzcje(BigDecimal yfzcje) {
		this.yfzcje = yfzcje;
	}

	public BigDecimal getYfzcsl() {
		return yfzcsl;
	}

	public void setYfzcsl(BigDecimal yfzcsl) {
		this.yfzcsl = yfzcsl;
	}

	public BigDecimal getYfzcse() {
		return yfzcse;
	}

	public void setYfzcse(BigDecimal yfzcse) {
		this.yfzcse = yfzcse;
	}

	public String getYfzcsf() {
		return yfzcsf;
	}

	public void setYfzcsf(String yfzcsf) {
		this.yfzcsf = yfzcsf;
	}

	public BigDecimal getYfzcjshj() {
		return yfzcjshj;
	}

	public void setYfzcjshj(BigDecimal yfzcjshj) {
		this.yfzcjshj = yfzcjshj;
	}

	public BigDecimal getGs() {
		return gs;
	}

	public void setGs(BigDecimal gs) {
		this.gs = gs;
	}

	public BigDecimal getZf() {
		return zf;
	}

	public void setZf(BigDecimal zf) {
		this.zf = zf;
	}

	public BigDecimal getQtfy() {
		return qtfy;
	}

	public void setQtfy(BigDecimal qtfy) {
		this.qtfy = qtfy;
	}

	public BigDecimal getJexj() {
		return jexj;
	}

	public void setJexj(BigDecimal jexj) {
		this.jexj = jexj;
	}

	public String getHjdx() {
		return hjdx;
	}

	public void setHjdx(String hjdx) {
		this.hjdx = hjdx;
	}

	public String getCghtbh() {
		return cghtbh;
	}

	public void setCghtbh(String cghtbh) {
		this.cghtbh = cghtbh;
	}

	public String getGhdw() {
		return ghdw;
	}

	public void setGhdw(String ghdw) {
		this.ghdw = ghdw;
	}

	public String getCllb() {
		return cllb;
	}

	public void setCllb(String cllb) {
		this.cllb = cllb;
	}

	public BigDecimal getYfkye() {
		return yfkye;
	}

	public void setYfkye(BigDecimal yfkye) {
		this.yfkye = yfkye;
	}

	public BigDecimal getBccxyfk() {
		return bccxyfk;
	}

	public void setBccxyfk(BigDecimal bccxyfk) {
		this.bccxyfk = bccxyfk;
	}

	public BigDecimal getBcsyyfkye() {
		return bcsyyfkye;
	}

	public void setBcsyyfkye(BigDecimal bcsyyfkye) {
		this.bcsyyfkye = bcsyyfkye;
	}

	public BigDecimal getBzjkkje() {
		return bzjkkje;
	}

	public void setBzjkkje(BigDecimal bzjkkje) {
		this.bzjkkje = bzjkkje;
	}

	public BigDecimal getBcyfje() {
		return bcyfje;
	}

	public void setBcyfje(BigDecimal bcyfje) {
		this.bcyfje = bcyfje;
	}

	public BigDecimal getBccgje() {
		return bccgje;
	}

	public void setBccgje(BigDecimal bccgje) {
		this.bccgje = bccgje;
	}

	@Override
	public String toString() {
		// Amounts print through BigDecimal.toString, which keeps scale and can use exponent form.
		// For example, new BigDecimal("1E+3") prints as 1E+3. Nulls print as null.
		return "BusiTransferEntryTotalItemVO [wzfl=" + wzfl + ", sfrk=" + sfrk + ", ckfl=" + ckfl + ", hwzcje="
				+ hwzcje + ", hwzcsl=" + hwzcsl + ", hwzcse=" + hwzcse + ", hwzcsfdk=" + hwzcsfdk + ", hwzcjshj="
				+ hwzcjshj + ", yfzcje=" + yfzcje + ", yfzcsl=" + yfzcsl + ", yfzcse=" + yfzcse + ", yfzcsf=" + yfzcsf
				+ ", yfzcjshj=" + yfzcjshj + ", gs=" + gs + ", zf=" + zf + ", qtfy=" + qtfy + ", jexj=" + jexj
				+ ", hjdx=" + hjdx + ", cghtbh=" + cghtbh + ", ghdw=" + ghdw + ", cllb=" + cllb + ", yfkye=" + yfkye
				+ ", bccxyfk=" + bccxyfk + ", bcsyyfkye=" + bcsyyfkye + ", bzjkkje=" + bzjkkje + ", bcyfje=" + bcyfje
				+ ", bccgje=" + bccgje + "]";
	}

	
}
