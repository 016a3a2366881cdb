/*
 * Describes one row of the outstock summary list: summary number, creation date, purchasing
 * company, three amounts, source and approval details, the last operator, an optional sale-order
 * detail list, and a user id and name. It is a plain serializable holder with no derived values.
 * approvalStatus and approvalStatusDescr are separate fields, so whoever fills the row must keep
 * the code and its text in step.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class BusiQueryOutstockTotalShowRspBO implements Serializable {

    private static final long serialVersionUID = -7275200556635586579L;

    /**
     * 出库汇总单号
     */
    private String totalNo;

    /**
     * 创建日期
     */
    private Date createDate;

    /**
     * 采购单位
     */
    private String companyName;

    /**
     * 出库汇总不含税总金额
     */
    private BigDecimal untaxAmt;

    /**
     * 出库汇总税额
     */
    private BigDecimal taxAmt;

    /**
     * 出库汇总合计
     */
    private BigDecimal amount;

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
     * Sale-order rows attached to this summary; null unless a caller sets it.
     */
    private List<SaleOrderDetailInfoRspBO> saleOrderDetailList;
    
    /**
     * This class does not link the user id and name; setting one leaves the other untouched.
     */
    private Long userIdNew;
    private String userName;

    
    
	public Long getUserIdNew() {
		return userIdNew;
	}

	public void setUserIdNew(Long userIdNew) {
		this.userIdNew = userIdNew;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getSourceDescr() {
        return sourceDescr;
    }

    public void setSourceDescr(String sourceDescr) {
        this.sourceDescr = sourceDescr;
    }

    /**
     * Amounts are BigDecimal and are null if never set. Compare them with compareTo, not equals,
     * because equals also checks scale.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getTotalNo() {
        return totalNo;
    }

    public void setTotalNo(String totalNo) {
        this.totalNo = totalNo;
    }

    /**
     * Returns the stored mutable Date itself, not a copy.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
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

    public List<SaleOrderDetailInfoRspBO> getSaleOrderDetailList() {
		return saleOrderDetailList;
	}

	public void setSaleOrderDetailList(List<SaleOrderDetailInfoRspBO> saleOrderDetailList) {
		this.saleOrderDetailList = saleOrderDetailList;
	}

	@Override
    public String toString() {
        // Prints ten fields; saleOrderDetailList, userIdNew and userName are left out of the text.
        return "BusiQueryOutstockTotalShowRspBO [totalNo=" + totalNo + ", createDate=" + createDate + ", companyName="
                + companyName + ", untaxAmt=" + untaxAmt + ", taxAmt=" + taxAmt + ", amount=" + amount + ", sourceDescr="
                + sourceDescr + ", lastOperator=" + lastOperator + ", approvalStatusDescr=" + approvalStatusDescr
                + ", approvalStatus=" + approvalStatus + "]";
    }
}
