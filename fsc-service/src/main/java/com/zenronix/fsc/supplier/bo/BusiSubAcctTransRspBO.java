/*
 * Response object for the account transfer call, extending the base response type with several
 * fields. These are the accounting date, transaction timestamp, request and response sequence
 * numbers, currency, amount, and both accounts' numbers and names. Fields are only stored and
 * returned. The amount is a BigDecimal and every other field here is a String, with no format
 * checks.
 */
package com.zenronix.fsc.supplier.bo;

import java.math.BigDecimal;

public class BusiSubAcctTransRspBO extends FscSupplierBaseRspBo {

	private static final long serialVersionUID = 1L;

	/** 账务日期 */
	private String accountDate;

	/** 交易时间 */
	private String tranTimestamp;

	/** 请求流水号 */
	private String reqSeqNo;

	/** 响应流水不号 */
	private String rspSeqNo;

	/** 币种 */
	private String ccy;

	/** 交易金额 */
	private BigDecimal tranAmt;

	/** 转出账号 */
	private String fromAcctNo;

	/** 转出账户名称 */
	private String fromAcctName;

	/** 转入账号 */
	private String toAcctNo;

	/** 转入账户名称 */
	private String toAcctName;

	public String getAccountDate() {
		return accountDate;
	}

	public void setAccountDate(String accountDate) {
		this.accountDate = accountDate;
	}

	public String getTranTimestamp() {
		return tranTimestamp;
	}

	public void setTranTimestamp(String tranTimestamp) {
		this.tranTimestamp = tranTimestamp;
	}

	public String getReqSeqNo() {
		return reqSeqNo;
	}

	public void setReqSeqNo(String reqSeqNo) {
		this.reqSeqNo = reqSeqNo;
	}

	public String getRspSeqNo() {
		return rspSeqNo;
	}

	public void setRspSeqNo(String rspSeqNo) {
		this.rspSeqNo = rspSeqNo;
	}

	public String getCcy() {
		return ccy;
	}

	public void setCcy(String ccy) {
		this.ccy = ccy;
	}

	/**
	 * Returns the stored amount unchanged. A null here means the amount was never set, not zero,
	 * so arithmetic on it needs a null check first.
	 */
	public BigDecimal getTranAmt() {
		return tranAmt;
	}

	public void setTranAmt(BigDecimal tranAmt) {
		this.tranAmt = tranAmt;
	}

	public String getFromAcctNo() {
		return fromAcctNo;
	}

	public void setFromAcctNo(String fromAcctNo) {
		this.fromAcctNo = fromAcctNo;
	}

	public String getFromAcctName() {
		return fromAcctName;
	}

	public void setFromAcctName(String fromAcctName) {
		this.fromAcctName = fromAcctName;
	}

	public String getToAcctNo() {
		return toAcctNo;
	}

	public void setToAcctNo(String toAcctNo) {
		this.toAcctNo = toAcctNo;
	}

	public String getToAcctName() {
		return toAcctName;
	}

	public void setToAcctName(String toAcctName) {
		this.toAcctName = toAcctName;
	}

	/**
	 * The parent's toString output is nested as "toString()=...". tranAmt prints through
	 * BigDecimal.toString, which uses exponent form for some values, for example new
	 * BigDecimal("1E+3") prints as 1E+3.
	 */
	@Override
	public String toString() {
		return "BusiSubAcctTransRspBO [accountDate=" + accountDate + ", tranTimestamp=" + tranTimestamp + ", reqSeqNo="
				+ reqSeqNo + ", rspSeqNo=" + rspSeqNo + ", ccy=" + ccy + ", tranAmt=" + tranAmt + ", fromAcctNo="
				+ fromAcctNo + ", fromAcctName=" + fromAcctName + ", toAcctNo=" + toAcctNo + ", toAcctName="
				+ toAcctName + ", toString()=" + super.toString() + "]";
	}

	

}
