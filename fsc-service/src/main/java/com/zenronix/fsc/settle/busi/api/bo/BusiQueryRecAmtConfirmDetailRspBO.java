/*
 * Holds one row of a receipt-confirmation list: document number, application date, supplier name,
 * an entry count and total amount, a remark, and three status codes each paired with its display
 * text, plus source text and the last operator. Every field is independent and starts null.
 * Nothing here derives a description from its code, so the filler must set both halves of each
 * pair.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BusiQueryRecAmtConfirmDetailRspBO implements Serializable {
    /**
     * Fixed serialization id; altering it breaks reading instances written with the old value.
     */
    private static final long serialVersionUID = 6092036804885587103L;
    /**
     * 单号
     */
    private String docNum;

    /**
     * 申请日期
     */
    private Date createDate;

    /**
     * 供应商
     */
    private String orgName;

    /**
     * 条数
     */
    private Integer sumCount;

    /**
     * 总金额
     */
    private BigDecimal sumAmt;

    /**
     * 备注
     */
    private String remark;

    /**
     * 回款确认状态
     */
    private String status;

    /**
     * 回款确认状态中文
     */
    private String statusDescr;

    /**
     * 来源描述
     */
    private String sourceDescr;

    /**
     * 最后处理人
     */
    private String lastOperator;

    /**
     * 审批状态中文
     */
    private String approvalStatusDescr;

    /**
     * 审批状态
     */
    private String approvalStatus;

    /**
     * 回款状态
     */
    private String receiptStatus;

    /**
     * 回款状态中文描述
     */
    private String receiptStatusDescr;

    public String getDocNum() {
        return docNum;
    }

    public void setDocNum(String docNum) {
        this.docNum = docNum;
    }

    /**
     * Returns the stored mutable Date itself, so edits to it change this object.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * sumCount is a boxed Integer, so unboxing a value that was never set throws
     * NullPointerException.
     */
    public Integer getSumCount() {
        return sumCount;
    }

    public void setSumCount(Integer sumCount) {
        this.sumCount = sumCount;
    }

    /**
     * sumAmt is a BigDecimal; use compareTo for value checks, since 1.0 and 1.00 are not equal
     * under equals.
     */
    public BigDecimal getSumAmt() {
        return sumAmt;
    }

    public void setSumAmt(BigDecimal sumAmt) {
        this.sumAmt = sumAmt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * status, approvalStatus and receiptStatus are three separate code fields, each with its own
     * Descr text field; changing a code through its setter leaves its text as it was.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusDescr() {
        return statusDescr;
    }

    public void setStatusDescr(String statusDescr) {
        this.statusDescr = statusDescr;
    }

    public String getSourceDescr() {
        return sourceDescr;
    }

    public void setSourceDescr(String sourceDescr) {
        this.sourceDescr = sourceDescr;
    }

    public String getLastOperator() {
        return lastOperator;
    }

    public void setLastOperator(String lastOperator) {
        this.lastOperator = lastOperator;
    }

    public String getApprovalStatusDescr() {
        return approvalStatusDescr;
    }

    public void setApprovalStatusDescr(String approvalStatusDescr) {
        this.approvalStatusDescr = approvalStatusDescr;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getReceiptStatus() {
        return receiptStatus;
    }

    public void setReceiptStatus(String receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public String getReceiptStatusDescr() {
        return receiptStatusDescr;
    }

    public void setReceiptStatusDescr(String receiptStatusDescr) {
        this.receiptStatusDescr = receiptStatusDescr;
    }

    @Override
    public String toString() {
        // Prints all fourteen fields in declaration order, so a new field must also be added here
        // to show up in this text.
        return "BusiQueryRecAmtConfirmDetailRspBO ["
                + "docNum=" + docNum 
                + ", createDate=" + createDate 
                + ", orgName=" + orgName 
                + ", sumCount=" + sumCount 
                + ", sumAmt=" + sumAmt 
                + ", remark=" + remark 
                + ", status=" + status 
                + ", statusDescr=" + statusDescr 
                + ", sourceDescr=" + sourceDescr 
                + ", lastOperator=" + lastOperator 
                + ", approvalStatusDescr=" + approvalStatusDescr 
                + ", approvalStatus=" + approvalStatus 
                + ", receiptStatus=" + receiptStatus 
                + ", receiptStatusDescr=" + receiptStatusDescr 
                + "]";
    }

}
