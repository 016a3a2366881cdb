/*
 * Request object for a transfer between accounts under a main account. It carries the main
 * account, the outgoing and incoming accounts with their names, an adjustment category, the
 * amount, a summary and the caller's sequence number. It only holds values: no method checks that
 * the two accounts differ, that the amount is positive, or that any field is set.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BusiSubAcctTransReqBO implements Serializable {

	/**
	 * A fixed serial version, so changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/** 主账户号 */
	private String zhuzhanghao;

	/** 主账户名称 */
	private String zhuzhmc;

	/** 调整类别 */
	private String tiaozlb;

	/** 转出账户 */
	private String zhuanczh;

	/** 转出账户名称 */
	private String zhuanczhmc;

	/** 转入账户 */
	private String zhuanrzh;

	/** 转入账户名称 */
	private String zhuanrzhmc;

	/** 交易金额 */
	private BigDecimal jiaoyije;

	/** 摘要 */
	private String zhaiyao;

	/** 流水号 */
	private String consumerSeqNo;

	public String getConsumerSeqNo() {
		return consumerSeqNo;
	}

	public void setConsumerSeqNo(String consumerSeqNo) {
		this.consumerSeqNo = consumerSeqNo;
	}

	public String getZhuzhanghao() {
		return zhuzhanghao;
	}

	public void setZhuzhanghao(String zhuzhanghao) {
		this.zhuzhanghao = zhuzhanghao;
	}

	public String getZhuzhmc() {
		return zhuzhmc;
	}

	public void setZhuzhmc(String zhuzhmc) {
		this.zhuzhmc = zhuzhmc;
	}

	public String getTiaozlb() {
		return tiaozlb;
	}

	public void setTiaozlb(String tiaozlb) {
		this.tiaozlb = tiaozlb;
	}

	public String getZhuanczh() {
		return zhuanczh;
	}

	public void setZhuanczh(String zhuanczh) {
		this.zhuanczh = zhuanczh;
	}

	public String getZhuanczhmc() {
		return zhuanczhmc;
	}

	public void setZhuanczhmc(String zhuanczhmc) {
		this.zhuanczhmc = zhuanczhmc;
	}

	public String getZhuanrzh() {
		return zhuanrzh;
	}

	public void setZhuanrzh(String zhuanrzh) {
		this.zhuanrzh = zhuanrzh;
	}

	public String getZhuanrzhmc() {
		return zhuanrzhmc;
	}

	public void setZhuanrzhmc(String zhuanrzhmc) {
		this.zhuanrzhmc = zhuanrzhmc;
	}

	public BigDecimal getJiaoyije() {
		return jiaoyije;
	}

	/**
	 * Stores the amount exactly as given, scale included. new BigDecimal("100") and new
	 * BigDecimal("100.00") are equal under compareTo but not under equals.
	 */
	public void setJiaoyije(BigDecimal jiaoyije) {
		this.jiaoyije = jiaoyije;
	}

	public String getZhaiyao() {
		return zhaiyao;
	}

	public void setZhaiyao(String zhaiyao) {
		this.zhaiyao = zhaiyao;
	}

	/**
	 * consumerSeqNo is printed last, although its accessors come first in the class.
	 */
	@Override
	public String toString() {
		return "BusiSubAcctTransReqBO [zhuzhanghao=" + zhuzhanghao + ", zhuzhmc=" + zhuzhmc + ", tiaozlb=" + tiaozlb
				+ ", zhuanczh=" + zhuanczh + ", zhuanczhmc=" + zhuanczhmc + ", zhuanrzh=" + zhuanrzh + ", zhuanrzhmc="
				+ zhuanrzhmc + ", jiaoyije=" + jiaoyije + ", zhaiyao=" + zhaiyao + ", consumerSeqNo=" + consumerSeqNo
				+ "]";
	}

	

}
