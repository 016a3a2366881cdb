/*
 * One row of the fee list response, serializable and built as a flat set of fields with a getter
 * and setter each and no logic between them. Most status fields are Desc strings, while
 * paymentStatus holds a separate value beside paymentStatusDesc. Supplier and operating unit each
 * carry a numeric id beside a name, with subAcctNo and openBank next to them. There is no toString
 * override, so logging an instance prints only the class name and hash code.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PayPlatfUseFeeRspBO implements Serializable {


    /**
     * Java serialization checks this id when it reads an instance, so it must stay the same for
     * bytes written earlier to load.
     */
    private static final long serialVersionUID = -5288743840651913028L;
    private String payOrderNo;
    private String inquiryNo;
    /**
     * orderTime and payFinshTime are mutable Date objects handed in and out by reference, so copy
     * one before changing it.
     */
    private Date orderTime;
    private String materialsClass;
    /**
     * payMoney is a BigDecimal, so compare amounts with compareTo: equals also compares scale,
     * which makes 1.0 and 1.00 unequal.
     */
    private BigDecimal payMoney;
    private String payPassDesc;
    private Date payFinshTime;
    /**
     * Set on its own, apart from paymentStatusDesc, so nothing here keeps the two in step.
     */
    private String paymentStatus;
    private String paymentStatusDesc;
    private String orderStatusDesc;
    private String applyNo;
    private String mailStatusDesc;
    private String mailDetails;
    private String companyTypeDesc;
    private String supplierName;
    /**
     * supplierId and operUnitNo are boxed Longs that stay null until set, and unboxing a null one
     * into a long throws NullPointerException.
     */
    private Long supplierId;
    private String operUnitName;
    private String subAcctNo;
    private String openBank;
    private Long operUnitNo;
    private String mark;
    private String approvalStatusDesc;
    /**
     * changeReason and changeDesc are two independent strings, and no rule here ties one to the
     * other.
     */
    private String changeReason;
    private String changeDesc;
    /**
     * 催发票状态
     */
    private String urgedInvoiceDescr;
    
    /**
     * 费用类型
     */
    private String payFeeTypeDesc;

    public String getChangeReason() {
        return changeReason;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    public String getChangeDesc() {
        return changeDesc;
    }

    public void setChangeDesc(String changeDesc) {
        this.changeDesc = changeDesc;
    }

    public String getApprovalStatusDesc() {
        return approvalStatusDesc;
    }

    public void setApprovalStatusDesc(String approvalStatusDesc) {
        this.approvalStatusDesc = approvalStatusDesc;
    }

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    /**
     * Reads the static constant only, so it gives the same value whatever the state of any
     * instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public Date getOrderTime() {
        return orderTime;
    }

    public String getMaterialsClass() {
        return materialsClass;
    }

    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public Date getPayFinshTime() {
        return payFinshTime;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public String getMailDetails() {
        return mailDetails;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getOperUnitName() {
        return operUnitName;
    }

    public String getMark() {
        return mark;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
    }

    public void setMaterialsClass(String materialsClass) {
        this.materialsClass = materialsClass;
    }

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayFinshTime(Date payFinshTime) {
        this.payFinshTime = payFinshTime;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public void setMailDetails(String mailDetails) {
        this.mailDetails = mailDetails;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setOperUnitName(String operUnitName) {
        this.operUnitName = operUnitName;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getInquiryNo() {
        return inquiryNo;
    }

    public void setInquiryNo(String inquiryNo) {
        this.inquiryNo = inquiryNo;
    }

    public String getPayPassDesc() {
        return payPassDesc;
    }

    public void setPayPassDesc(String payPassDesc) {
        this.payPassDesc = payPassDesc;
    }

    public String getPaymentStatusDesc() {
        return paymentStatusDesc;
    }

    public void setPaymentStatusDesc(String paymentStatusDesc) {
        this.paymentStatusDesc = paymentStatusDesc;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public String getMailStatusDesc() {
        return mailStatusDesc;
    }

    public void setMailStatusDesc(String mailStatusDesc) {
        this.mailStatusDesc = mailStatusDesc;
    }

    public String getCompanyTypeDesc() {
        return companyTypeDesc;
    }

    public void setCompanyTypeDesc(String companyTypeDesc) {
        this.companyTypeDesc = companyTypeDesc;
    }


    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

	public String getUrgedInvoiceDescr() {
		return urgedInvoiceDescr;
	}

	public void setUrgedInvoiceDescr(String urgedInvoiceDescr) {
		this.urgedInvoiceDescr = urgedInvoiceDescr;
	}

	public String getPayFeeTypeDesc() {
		return payFeeTypeDesc;
	}

	public void setPayFeeTypeDesc(String payFeeTypeDesc) {
		this.payFeeTypeDesc = payFeeTypeDesc;
	}

}
