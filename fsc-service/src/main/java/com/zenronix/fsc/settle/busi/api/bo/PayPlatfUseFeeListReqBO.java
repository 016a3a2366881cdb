/*
 * Holds the filter values for a paged list query, with the paging inputs inherited from
 * FscPageReqBo. Every field is a plain value behind a getter and setter with no checks, so any of
 * them may be null and callers must treat null as not set. Payment status and order status each
 * come both as a single value and as a set, and nothing here stops both forms from being filled at
 * once. toString prints every field, so a whole request fits in one log line.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

import java.util.Set;

public class PayPlatfUseFeeListReqBO extends FscPageReqBo {

    /**
     * Java serialization compares this id when it reads an instance back, so changing it makes
     * bytes written under the old id unreadable.
     */
    private static final long serialVersionUID = 1028839681867358636L;

    private String paymentStatus;
    /**
     * The setter stores the caller's set itself, so a later change to that set also changes this
     * request.
     */
    private Set<String> paymentStatusSet;
    private String orderStatus;
    private Set<String> orderStatusSet;
    private String inquiryNo;
    /**
     * Both date bounds are plain strings, so no format check and no begin-before-end check happens
     * here; the code that parses them decides what a malformed value does.
     */
    private String orderDateBegin;
    private String orderDateEnd;
    private String payPass;
    private String materialsClass;
    //分公司
    private Long operUnitNo;
    private Long supplierId;
    private String approvalStatus;
    
    /**
     * 是否催发票
     */
    private String urgedInvoice;

    public Set<String> getOrderStatusSet() {
        return orderStatusSet;
    }

    public void setOrderStatusSet(Set<String> orderStatusSet) {
        this.orderStatusSet = orderStatusSet;
    }

    public Set<String> getPaymentStatusSet() {
        return paymentStatusSet;
    }

    public void setPaymentStatusSet(Set<String> paymentStatusSet) {
        this.paymentStatusSet = paymentStatusSet;
    }

    public String getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(String approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderDateBegin() {
        return orderDateBegin;
    }

    public String getOrderDateEnd() {
        return orderDateEnd;
    }

    public String getPayPass() {
        return payPass;
    }

    public String getMaterialsClass() {
        return materialsClass;
    }

    public Long getOperUnitNo() {
        return operUnitNo;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderDateBegin(String orderDateBegin) {
        this.orderDateBegin = orderDateBegin;
    }

    public void setOrderDateEnd(String orderDateEnd) {
        this.orderDateEnd = orderDateEnd;
    }

    public void setPayPass(String payPass) {
        this.payPass = payPass;
    }

    public void setMaterialsClass(String materialsClass) {
        this.materialsClass = materialsClass;
    }

    public void setOperUnitNo(Long operUnitNo) {
        this.operUnitNo = operUnitNo;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getInquiryNo() {
        return inquiryNo;
    }

    public void setInquiryNo(String inquiryNo) {
        this.inquiryNo = inquiryNo;
    }

    public String getUrgedInvoice() {
        return urgedInvoice;
    }

    public void setUrgedInvoice(String urgedInvoice) {
        this.urgedInvoice = urgedInvoice;
    }

    @Override
    public String toString() {
        // Each set prints through its own toString, so the order of its elements in the output
        // follows the set implementation the caller supplied.
        return "PayPlatfUseFeeListReqBO [paymentStatus=" + paymentStatus + ", paymentStatusSet=" + paymentStatusSet
                + ", orderStatus=" + orderStatus + ", orderStatusSet=" + orderStatusSet + ", inquiryNo=" + inquiryNo
                + ", orderDateBegin=" + orderDateBegin + ", orderDateEnd=" + orderDateEnd + ", payPass=" + payPass
                + ", materialsClass=" + materialsClass + ", operUnitNo=" + operUnitNo + ", supplierId=" + supplierId
                + ", approvalStatus=" + approvalStatus + ", urgedInvoice=" + urgedInvoice + "]";
    }

}
