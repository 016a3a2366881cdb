/*
 * Carries one payment application as a serializable bean of plain fields: ids, the amount and
 * status codes, bank account and supplier contact data, display strings, and the purchase order
 * detail lines attached to it. Each field is read and written only through its own getter and
 * setter. These accessors neither check nor copy values, so callers that share an instance also
 * share the same Date, BigDecimal and List objects. A fresh instance reports -1 for operatorId,
 * supplierId and ssn, and null for everything else until a setter runs.
 */
package com.zenronix.fsc.settle.dao.bo;

import com.zenronix.fsc.settle.busi.api.bo.PurchaseOrderDetailInfoRspBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class ApplyPayInfoBO implements Serializable {
	
	
    /**
     * Stays null until set, unlike the three Long ids in this class that start at -1.
     */
    private Long payno;
    private Date applyDate;
    /**
     * Starts at -1L, so code that tests this value for null will not treat a fresh instance as
     * unset; passing null to the setter is the only way to make it null.
     */
    private Long operatorId = -1L;
    private Long supplierId = -1L;
    /**
     * Explicit null initializers here and below match Java's default for object fields, so
     * removing them changes nothing.
     */
    private BigDecimal payAmt = null;
    private String payStatus = null;
    /**
     * Has no initializer, unlike the fields around it, but starts as null just the same.
     */
    private String source;
    private String payAcctNo = null;
    private String receiptAcctNo = null;
    /**
     * Starts at -1L, like operatorId and supplierId.
     */
    private Long ssn = -1L;
    private String remark = null;   

    private String contactNo = null;
    private String contactName = null;
    private String supplierNo = null;
    private String supplierName = null;


    private String recAcctName = null;
    private String openBankName = null;
    private String payMathod = null;
    private Long companyId;
    /**
     * Stored as given with no check on its content; this class only holds it.
     */
    private String orderBy = null;
    /**
     * The Str fields are set on their own; nothing here derives them from supplierId, source or
     * payStatus or keeps them in step with those fields.
     */
    private String supplierStr;
    private String sourceStr;
    private String payStatusStr;
    private String operatorName;
    private String applyClosed;
    private String lastOperator;
    private String approvalStatusDescr;
    /**
     * Independent of approvalStatusDescr; setting one leaves the other unchanged.
     */
    private String approvalStatus;
    private String branchCompanyName;
    /**
     * Null until set; no empty list is created here, so readers must handle null.
     */
    private List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList;

    public Long getPayno() {
        return payno;
    }

    public void setPayno(Long payno) {
        this.payno = payno;
    }

    /**
     * Returns the stored Date object itself, so changing it through the returned reference changes
     * this instance.
     */
    public Date getApplyDate() {
        return applyDate;
    }

    /**
     * Keeps the caller's Date reference rather than a copy.
     */
    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public BigDecimal getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(BigDecimal payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPayAcctNo() {
        return payAcctNo;
    }

    public void setPayAcctNo(String payAcctNo) {
        this.payAcctNo = payAcctNo;
    }

    public String getReceiptAcctNo() {
        return receiptAcctNo;
    }

    public void setReceiptAcctNo(String receiptAcctNo) {
        this.receiptAcctNo = receiptAcctNo;
    }

    public Long getSsn() {
        return ssn;
    }

    public void setSsn(Long ssn) {
        this.ssn = ssn;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }



    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getSupplierNo() {
        return supplierNo;
    }

    public void setSupplierNo(String supplierNo) {
        this.supplierNo = supplierNo;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getRecAcctName() {
        return recAcctName;
    }

    public void setRecAcctName(String recAcctName) {
        this.recAcctName = recAcctName;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    /**
     * The accessors keep the payMathod spelling, so the bean property name is payMathod; renaming
     * the field or methods changes that name for anything that binds properties by name.
     */
    public String getPayMathod() {
        return payMathod;
    }

    public void setPayMathod(String payMathod) {
        this.payMathod = payMathod;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getSupplierStr() {
        return supplierStr;
    }

    public void setSupplierStr(String supplierStr) {
        this.supplierStr = supplierStr;
    }

    public String getSourceStr() {
        return sourceStr;
    }

    public void setSourceStr(String sourceStr) {
        this.sourceStr = sourceStr;
    }

    public String getPayStatusStr() {
        return payStatusStr;
    }

    public void setPayStatusStr(String payStatusStr) {
        this.payStatusStr = payStatusStr;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getApplyClosed() {
        return applyClosed;
    }

    public void setApplyClosed(String applyClosed) {
        this.applyClosed = applyClosed;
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

    public String getBranchCompanyName() {
        return branchCompanyName;
    }

    public void setBranchCompanyName(String branchCompanyName) {
        this.branchCompanyName = branchCompanyName;
    }

    /**
     * Returns the stored list itself, or null if it was never set; callers that add to it modify
     * this object's list.
     */
    public List<PurchaseOrderDetailInfoRspBO> getPurchaseOrderDetailList() {
        return purchaseOrderDetailList;
    }

    /**
     * Stores the given reference, so later changes the caller makes to that list show up here.
     */
    public void setPurchaseOrderDetailList(List<PurchaseOrderDetailInfoRspBO> purchaseOrderDetailList) {
        this.purchaseOrderDetailList = purchaseOrderDetailList;
    }
}
