/*
 * Request object for a sub-account management call, with account-specific values followed by a
 * block of shared fields: transaction date, timestamp, sequence number and six free remark slots.
 * Callers fill it through setters and read it back through getters. No method validates, trims or
 * defaults anything, so every unset field stays null. Dates and times are Strings kept in whatever
 * format the caller supplies, and the rate is the only numeric field, held as a BigDecimal.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * equals and hashCode are not overridden, so two requests with identical field values are still
 * distinct objects and compare unequal.
 */
public class BusiSubAcctManageReqBO implements Serializable {

	/**
	 * A fixed serial version keeps serialized instances readable after recompiling, and changing
	 * this value breaks deserialization of streams written with the old one.
	 */
	private static final long serialVersionUID = 1L;

	/** 主账户号 */
	private String zhuzhanghao;

	/** 售卖果名 */
	private String shoukgnm;

	/** 子账户顺序号 */
	private String zizhsxh;

	/** 子账户号 */
	private String zizhanghao;

	/** 子账户名称 */
	private String zizhmc;

	/** 计息标记 */
	private String jixibj;

	/** 计息周期 */
	private String jixizq;

	/** 计息利率 */
	private BigDecimal jixilv;

	/** 投资标志 */
	private String touzhibz;

	/*----------以下是公共字段信息----------*/

	/** 交易日期 */
	private String tranDate;

	/** 交易时间 */
	private String tranTimestamp;

	/** 流水号 */
	private String consumerSeqNo;

	/** 备注1 */
	private String beizhu1;

	/** 备注2 */
	private String beizhu2;

	/** 备注3 */
	private String beizhu3;

	/** 备注4 */
	private String beizhu4;

	/** 备注5 */
	private String beizhu5;

	/** 备注6 */
	private String beizhu6;

	public String getZhuzhanghao() {
		return zhuzhanghao;
	}

	public void setZhuzhanghao(String zhuzhanghao) {
		this.zhuzhanghao = zhuzhanghao;
	}

	public String getShoukgnm() {
		return shoukgnm;
	}

	public void setShoukgnm(String shoukgnm) {
		this.shoukgnm = shoukgnm;
	}

	public String getZizhsxh() {
		return zizhsxh;
	}

	public void setZizhsxh(String zizhsxh) {
		this.zizhsxh = zizhsxh;
	}

	public String getZizhanghao() {
		return zizhanghao;
	}

	public void setZizhanghao(String zizhanghao) {
		this.zizhanghao = zizhanghao;
	}

	public String getZizhmc() {
		return zizhmc;
	}

	public void setZizhmc(String zizhmc) {
		this.zizhmc = zizhmc;
	}

	public String getJixibj() {
		return jixibj;
	}

	public void setJixibj(String jixibj) {
		this.jixibj = jixibj;
	}

	public String getJixizq() {
		return jixizq;
	}

	public void setJixizq(String jixizq) {
		this.jixizq = jixizq;
	}

	/**
	 * Returns the stored BigDecimal itself, which needs no copy because BigDecimal is immutable.
	 * Its equals is scale-sensitive, so 0.05 and 0.050 are unequal, and rates should be compared
	 * with compareTo.
	 */
	public BigDecimal getJixilv() {
		return jixilv;
	}

	public void setJixilv(BigDecimal jixilv) {
		this.jixilv = jixilv;
	}

	public String getTouzhibz() {
		return touzhibz;
	}

	public void setTouzhibz(String touzhibz) {
		this.touzhibz = touzhibz;
	}

	public String getTranDate() {
		return tranDate;
	}

	public void setTranDate(String tranDate) {
		this.tranDate = tranDate;
	}

	public String getTranTimestamp() {
		return tranTimestamp;
	}

	public void setTranTimestamp(String tranTimestamp) {
		this.tranTimestamp = tranTimestamp;
	}

	public String getConsumerSeqNo() {
		return consumerSeqNo;
	}

	public void setConsumerSeqNo(String consumerSeqNo) {
		this.consumerSeqNo = consumerSeqNo;
	}

	public String getBeizhu1() {
		return beizhu1;
	}

	public void setBeizhu1(String beizhu1) {
		this.beizhu1 = beizhu1;
	}

	public String getBeizhu2() {
		return beizhu2;
	}

	public void setBeizhu2(String beizhu2) {
		this.beizhu2 = beizhu2;
	}

	public String getBeizhu3() {
		return beizhu3;
	}

	public void setBeizhu3(String beizhu3) {
		this.beizhu3 = beizhu3;
	}

	public String getBeizhu4() {
		return beizhu4;
	}

	public void setBeizhu4(String beizhu4) {
		this.beizhu4 = beizhu4;
	}

	public String getBeizhu5() {
		return beizhu5;
	}

	public void setBeizhu5(String beizhu5) {
		this.beizhu5 = beizhu5;
	}

	public String getBeizhu6() {
		return beizhu6;
	}

	public void setBeizhu6(String beizhu6) {
		this.beizhu6 = beizhu6;
	}

	/**
	 * Lists every field in declaration order, so a new field must be added here by hand to appear
	 * in logs, and fields with no value print as null.
	 */
	@Override
	public String toString() {
		return "BusiSubAcctManageReqBO [zhuzhanghao=" + zhuzhanghao + ", shoukgnm=" + shoukgnm + ", zizhsxh=" + zizhsxh
				+ ", zizhanghao=" + zizhanghao + ", zizhmc=" + zizhmc + ", jixibj=" + jixibj + ", jixizq=" + jixizq
				+ ", jixilv=" + jixilv + ", touzhibz=" + touzhibz + ", tranDate=" + tranDate + ", tranTimestamp="
				+ tranTimestamp + ", consumerSeqNo=" + consumerSeqNo + ", beizhu1=" + beizhu1 + ", beizhu2=" + beizhu2
				+ ", beizhu3=" + beizhu3 + ", beizhu4=" + beizhu4 + ", beizhu5=" + beizhu5 + ", beizhu6=" + beizhu6
				+ "]";
	}	

	

}
