/*
 * Holds one detail row of a receipt confirmation as a serializable bean. It has ten string fields
 * and three BigDecimal amounts, each with a plain getter and setter. No field is derived from
 * another and nothing is validated, so the row carries exactly what the caller set. toString
 * prints all thirteen fields in declaration order.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 
 * 收款确认单-明细
 *
 */
public class BusiTransferRecAmtConfirmDetailReqBO implements Serializable{

	/**
	 * Fixed serialization stamp. Changing it stops earlier serialized rows from deserializing.
	 */
	private static final long serialVersionUID = 1935184663034876667L;

	private String ywlx;		//	业务类型

	private String htbh;		//	合同编号

	private String cppzfl;		//	产品品种分类

	private String fkf;		//	付款方

	private String skf;		//	收款方 : 收款方单位

	private String ywsx;		//	业务属性

	private String skfs;		//	收款方式 : 收款方式

	/**
	 * Held as a String, so leading zeros and any separators in the account text are kept exactly.
	 */
	private String skyhzh;		//	收款银行账号: 收款银行帐号

	private String xjllfl;		//	现金流量分类: 现金流量分类

	/**
	 * skje, skqyskje and bcysje are stored independently. No relation such as a sum or an upper
	 * bound is enforced between them here.
	 */
	private BigDecimal skje;		//	收款金额

	private BigDecimal skqyskje;		//	收款前应收款金额 : 收款前应收款金额

	private BigDecimal bcysje;		//	本次应收金额

	private String bz;		//	备注

	public String getYwlx() {
		return ywlx;
	}

	public void setYwlx(String ywlx) {
		this.ywlx = ywlx;
	}

	public String getHtbh() {
		return htbh;
	}

	public void setHtbh(String htbh) {
		this.htbh = htbh;
	}

	public String getCppzfl() {
		return cppzfl;
	}

	public void setCppzfl(String cppzfl) {
		this.cppzfl = cppzfl;
	}

	public String getFkf() {
		return fkf;
	}

	public void setFkf(String fkf) {
		this.fkf = fkf;
	}

	public String getSkf() {
		return skf;
	}

	public void setSkf(String skf) {
		this.skf = skf;
	}

	public String getYwsx() {
		return ywsx;
	}

	public void setYwsx(String ywsx) {
		this.ywsx = ywsx;
	}

	public String getSkfs() {
		return skfs;
	}

	public void setSkfs(String skfs) {
		this.skfs = skfs;
	}

	public String getSkyhzh() {
		return skyhzh;
	}

	public void setSkyhzh(String skyhzh) {
		this.skyhzh = skyhzh;
	}

	public String getXjllfl() {
		return xjllfl;
	}

	public void setXjllfl(String xjllfl) {
		this.xjllfl = xjllfl;
	}

	public BigDecimal getSkje() {
		return skje;
	}

	/**
	 * Stores the BigDecimal unchanged, keeping its scale. For example, 100.00 stays 100.00 and is
	 * not normalised to 100.
	 */
	public void setSkje(BigDecimal skje) {
		this.skje = skje;
	}

	public BigDecimal getSkqyskje() {
		return skqyskje;
	}

	public void setSkqyskje(BigDecimal skqyskje) {
		this.skqyskje = skqyskje;
	}

	public BigDecimal getBcysje() {
		return bcysje;
	}

	public void setBcysje(BigDecimal bcysje) {
		this.bcysje = bcysje;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	@Override
	public String toString() {
		// Amounts print through BigDecimal.toString, so the scale shows, for example skje=100.00.
		// An unset field prints as null.
		return "BusiTransferRecAmtConfirmDetailReqBO [ywlx=" + ywlx + ", htbh=" + htbh + ", cppzfl=" + cppzfl
				+ ", fkf=" + fkf + ", skf=" + skf + ", ywsx=" + ywsx + ", skfs=" + skfs + ", skyhzh=" + skyhzh
				+ ", xjllfl=" + xjllfl + ", skje=" + skje + ", skqyskje=" + skqyskje + ", bcysje=" + bcysje + ", bz="
				+ bz + "]";
	}


}
