/*
 * One row of a cash-flow reconciliation result, extending the shared base response, and the
 * element type of the paged list response in this package. Every field is a plain property with no
 * derived logic. Description fields such as resultTypeDescr and sourceDescr are stored apart from
 * their codes and never computed from them, so whoever fills a row must set each code and its
 * description together.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 现金流对账响应Bo
 * 
 */
public class BusiAccountCheckingRspBO extends FscBaseRspBo {

    private static final long serialVersionUID = 8352042246002100808L;

    /**
     * This field and createDate are mutable Dates kept by reference, so changing a returned Date
     * changes the row.
     */
    private Date postDate;// 交易日期

    /**
     * resultType and resultTypeDescr are independent. Setting the type never updates its
     * description, and a null type is accepted.
     */
    private Integer resultType;// 查询类型 0.现金流；1.日终余额

    private String resultTypeDescr;// 查询类型描述

    private String bankSsn;// 往账流水号

    private String txnNo;// 交易流水号

    /**
     * Held as BigDecimal, so amounts keep exact decimal digits. Compare them with compareTo, not
     * equals, because equals also checks scale: 2.0 and 2.00 are equal under compareTo but not
     * under equals.
     */
    private BigDecimal amount;// 交易金额

    /**
     * Held on each row. Nothing here ties it to the number of rows actually present in a page.
     */
    private Long dataCount;// 当页现金流条数

    private String resultText;// 交易摘要

    /**
     * A String code, so test it with string comparison such as "1".equals(drcr). Comparing it as a
     * number is not possible without parsing.
     */
    private String drcr;// 借贷方标志 1-借方 2-贷方

    private String payAcctNo;// 付款方账号

    private String payAcctName;// 付款方名称

    private String recvAcctNo;// 收款方账号

    private String recvAcctName;// 收款方名称

    private Date createDate;// 创建日期

    private String mainAcctNo;// 主账户账号

    private String mainAcctName;// 主账户名称

    private String mainOrgNo;// 主账户部门编码

    private String mainOrgName;// 主账户部门名称

    /**
     * Like the result type, source and sourceDescr are set separately and can drift apart.
     */
    private String source;// 来源

    private String sourceDescr;// 来源描述

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getPostDate() {
        return postDate;
    }

    public void setPostDate(Date postDate) {
        this.postDate = postDate;
    }

    public Integer getResultType() {
        return resultType;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    public String getBankSsn() {
        return bankSsn;
    }

    public void setBankSsn(String bankSsn) {
        this.bankSsn = bankSsn;
    }

    public String getTxnNo() {
        return txnNo;
    }

    public void setTxnNo(String txnNo) {
        this.txnNo = txnNo;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Long getDataCount() {
        return dataCount;
    }

    public void setDataCount(Long dataCount) {
        this.dataCount = dataCount;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    public String getPayAcctNo() {
        return payAcctNo;
    }

    public void setPayAcctNo(String payAcctNo) {
        this.payAcctNo = payAcctNo;
    }

    public String getRecvAcctNo() {
        return recvAcctNo;
    }

    public void setRecvAcctNo(String recvAcctNo) {
        this.recvAcctNo = recvAcctNo;
    }

    public String getResultTypeDescr() {
        return resultTypeDescr;
    }

    public void setResultTypeDescr(String resultTypeDescr) {
        this.resultTypeDescr = resultTypeDescr;
    }

    public String getDrcr() {
        return drcr;
    }

    public void setDrcr(String drcr) {
        this.drcr = drcr;
    }

    public String getMainAcctNo() {
        return mainAcctNo;
    }

    public void setMainAcctNo(String mainAcctNo) {
        this.mainAcctNo = mainAcctNo;
    }

    public String getMainAcctName() {
        return mainAcctName;
    }

    public void setMainAcctName(String mainAcctName) {
        this.mainAcctName = mainAcctName;
    }

    public String getMainOrgNo() {
        return mainOrgNo;
    }

    public void setMainOrgNo(String mainOrgNo) {
        this.mainOrgNo = mainOrgNo;
    }

    public String getMainOrgName() {
        return mainOrgName;
    }

    public void setMainOrgName(String mainOrgName) {
        this.mainOrgName = mainOrgName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceDescr() {
        return sourceDescr;
    }

    public void setSourceDescr(String sourceDescr) {
        this.sourceDescr = sourceDescr;
    }

    public String getPayAcctName() {
        return payAcctName;
    }

    public void setPayAcctName(String payAcctName) {
        this.payAcctName = payAcctName;
    }

    public String getRecvAcctName() {
        return recvAcctName;
    }

    public void setRecvAcctName(String recvAcctName) {
        this.recvAcctName = recvAcctName;
    }

	@Override
	public String toString() {
		// Values are printed without quotes, so a null and the text "null" look the same. The base
		// response fields are left out because super.toString() is not called.
		return "BusiAccountCheckingRspBO [postDate=" + postDate + ", resultType=" + resultType + ", resultTypeDescr="
				+ resultTypeDescr + ", bankSsn=" + bankSsn + ", txnNo=" + txnNo + ", amount=" + amount + ", dataCount="
				+ dataCount + ", resultText=" + resultText + ", drcr=" + drcr + ", payAcctNo=" + payAcctNo
				+ ", payAcctName=" + payAcctName + ", recvAcctNo=" + recvAcctNo + ", recvAcctName=" + recvAcctName
				+ ", createDate=" + createDate + ", mainAcctNo=" + mainAcctNo + ", mainAcctName=" + mainAcctName
				+ ", mainOrgNo=" + mainOrgNo + ", mainOrgName=" + mainOrgName + ", source=" + source + ", sourceDescr="
				+ sourceDescr + "]";
	}
   
}
