/*
 * Serializable holder for eighteen values of one sub-account posting: sequence and transaction
 * numbers, a date, start, transaction, end and available amounts, a flag, a currency, counterpart
 * details and type codes. All accessors store and return values directly. Only the subAcctNo,
 * drcrFlag and ccy setters change their input, and they only trim it.
 */
package com.zenronix.fsc.settle.dao.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class AcctTranInfo implements Serializable {
	/**
	 * Fixed stream id. If it changes, instances serialized under the old value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = -5854617404020271004L;

	private Long seq;

    private String subAcctNo;

    private Date tranDate;

    /**
     * startBalance, tranAmt and endBalance are set independently. Nothing checks that the end
     * equals the start plus or minus the amount, so setting 100, 20 and 90 returns exactly those
     * values.
     */
    private BigDecimal startBalance;

    private BigDecimal tranAmt;

    private BigDecimal endBalance;

    private Long txnNo;

    private String drcrFlag;

    private String ccy;

    private String businessType;

    private String serviceNo;

    private String ssn;

    private Long orgId;

    private String oppositeAcctNo;

    private String oppositeName;

    private String moneyType;

    private Integer transType;

    /**
     * The accessors keep the spelling avaliableBalance, so that is the bean property name that
     * JavaBeans introspection sees. Renaming the accessors changes that name; renaming only the
     * field does not.
     */
    private BigDecimal avaliableBalance;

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
        // Trimmed on set, and null passes through unchanged. getSubAcctNo therefore returns either
        // null or a string with no leading or trailing whitespace.
        this.subAcctNo = subAcctNo == null ? null : subAcctNo.trim();
    }

    public Date getTranDate() {
        return tranDate;
    }

    public void setTranDate(Date tranDate) {
        this.tranDate = tranDate;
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
        // Same null-safe trimming as subAcctNo. The flag is not checked against any set of codes.
        this.drcrFlag = drcrFlag == null ? null : drcrFlag.trim();
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        // Null-safe trim. Any string is accepted, including an empty one.
        this.ccy = ccy == null ? null : ccy.trim();
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOppositeAcctNo() {
        return oppositeAcctNo;
    }

    public void setOppositeAcctNo(String oppositeAcctNo) {
        this.oppositeAcctNo = oppositeAcctNo;
    }

    public String getOppositeName() {
        return oppositeName;
    }

    public void setOppositeName(String oppositeName) {
        this.oppositeName = oppositeName;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public Integer getTransType() {
        return transType;
    }

    public void setTransType(Integer transType) {
        this.transType = transType;
    }

    public BigDecimal getAvaliableBalance() {
        return avaliableBalance;
    }

    public void setAvaliableBalance(BigDecimal avaliableBalance) {
        this.avaliableBalance = avaliableBalance;
    }

	/**
	 * Prints only the first nine fields, seq through ccy. The business type, counterpart, type and
	 * available-balance fields do not appear in the output.
	 */
	@Override
	public String toString() {
		return "AcctTranInfo [seq=" + seq + ", subAcctNo=" + subAcctNo + ", tranDate=" + tranDate + ", startBalance="
				+ startBalance + ", tranAmt=" + tranAmt + ", endBalance=" + endBalance + ", txnNo=" + txnNo
				+ ", drcrFlag=" + drcrFlag + ", ccy=" + ccy + "]";
	}
    
    
}
