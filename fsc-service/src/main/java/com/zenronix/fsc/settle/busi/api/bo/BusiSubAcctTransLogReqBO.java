/*
 * Holds the query values for a page of sub account transaction log entries, on top of the paging
 * fields from FscPageReqBo. Every field is a nullable wrapper, Date or String with a plain getter
 * and setter. The class does no checking, so pairs such as startBalance and endBalance, tranAmt
 * and maxTranAmt, or tranDate and endTranDate are stored as given, even when the first value is
 * larger than the second.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

import java.math.BigDecimal;
import java.util.Date;

public class BusiSubAcctTransLogReqBO extends FscPageReqBo {

	private static final long serialVersionUID = 1L;
	
	/**
	 * A Long, so null means the value was not supplied. Unboxing a null into a long throws
	 * NullPointerException.
	 */
	private Long seq; //交易流水号
	private String subAcctNo;
	private BigDecimal startBalance;//起始金额
	private BigDecimal endBalance;//结束金额
	private BigDecimal tranAmt;//交易金额
	private BigDecimal maxTranAmt;//最大金额
	private Long txnNo;
	private String drcrFlag;
	/**
	 * The setter keeps the caller's Date object itself, not a copy. Changing that Date afterwards
	 * therefore changes this request as well.
	 */
	private Date tranDate;
	private Date endTranDate;
	private String serviceNo;
	private String businessType;
	
	
	public Long getSeq() {
		return seq;
	}
	public void setSeq(Long seq) {
		this.seq = seq;
	}
	public String getSubAcctNo() {
		return subAcctNo;
	}
	public void setSubAcctNo(String subAcctNo) {
		this.subAcctNo = subAcctNo;
	}
	public BigDecimal getStartBalance() {
		return startBalance;
	}
	public void setStartBalance(BigDecimal startBalance) {
		this.startBalance = startBalance;
	}
	public BigDecimal getTranAmt() {
		return tranAmt;
	}
	public void setTranAmt(BigDecimal tranAmt) {
		this.tranAmt = tranAmt;
	}
	public BigDecimal getEndBalance() {
		return endBalance;
	}
	public void setEndBalance(BigDecimal endBalance) {
		this.endBalance = endBalance;
	}
	public Long getTxnNo() {
		return txnNo;
	}
	public void setTxnNo(Long txnNo) {
		this.txnNo = txnNo;
	}
	public String getDrcrFlag() {
		return drcrFlag;
	}
	public void setDrcrFlag(String drcrFlag) {
		this.drcrFlag = drcrFlag;
	}
	public Date getTranDate() {
		return tranDate;
	}
	public void setTranDate(Date tranDate) {
		this.tranDate = tranDate;
	}
	public BigDecimal getMaxTranAmt() {
		return maxTranAmt;
	}
	public void setMaxTranAmt(BigDecimal maxTranAmt) {
		this.maxTranAmt = maxTranAmt;
	}
	public Date getEndTranDate() {
		return endTranDate;
	}
	public void setEndTranDate(Date endTranDate) {
		this.endTranDate = endTranDate;
	}
	public String getServiceNo() {
		return serviceNo;
	}
	public void setServiceNo(String serviceNo) {
		this.serviceNo = serviceNo;
	}
	public String getBusinessType() {
		return businessType;
	}
	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
	@Override
	public String toString() {
		return "BusiSubAcctTransLogReqBO [seq=" + seq + ", subAcctNo=" + subAcctNo + ", startBalance=" + startBalance
				+ ", endBalance=" + endBalance + ", tranAmt=" + tranAmt + ", maxTranAmt=" + maxTranAmt + ", txnNo=" + txnNo + ", drcrFlag=" + drcrFlag + ", tranDate="
				+ tranDate + ", endTranDate=" + endTranDate + ", serviceNo=" + serviceNo + ", businessType="
				+ businessType + ", toString()=" + super.toString() + "]";
	}
	
	

}
