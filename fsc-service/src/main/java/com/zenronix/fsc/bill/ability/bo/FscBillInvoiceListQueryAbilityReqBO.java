/*
 * Paged invoice-list query request whose accessors, equals, hashCode and toString are written out
 * in the class rather than generated by Lombok. Its thirteen fields are optional filters: order
 * ids, party ids as text, three start and end date pairs, invoice type and category, and an order
 * number. equals walks the fields in declaration order and stops at the first difference, treating
 * two nulls as equal. hashCode folds the same fields in the same order, so equal requests hash
 * alike. toString prints the same thirteen fields and nothing from FscReqPageBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

import lombok.Data;
import java.util.Date;
/**
 * 发票列表查询请求BO
 */
public class FscBillInvoiceListQueryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Unlike the ecom request classes, equals and hashCode do not call super, so paging state from
     * FscReqPageBaseBO never affects equality.
     */
    private static final long serialVersionUID = 202267163090638584L;

    /**
     * A nullable Long compared with Long.equals, so 5L in two requests matches while null matches
     * only null.
     */
    @DocField("结算单ID")
    private Long fscOrderId;

    /**
     * Both the single fscOrderId and the fscOrderIds list are held and compared separately;
     * setting one does not fill in the other.
     */
    @DocField("结算单ID")
    private List<Long> fscOrderIds;

    /**
     * supplierId is a String here, while the apply request holds it as a Long, so values moving
     * between them need converting.
     */
    @DocField("供应商id")
    private String supplierId;

    /**
     * purchaserId is text, so "007" and "7" are different values to equals and hashCode.
     */
    @DocField("采购单位id")
    private String purchaserId;

    /**
     * The doc label covers billDateStart only; billDateEnd is its upper bound and has no label of
     * its own.
     */
    @DocField("开票时间")
    private java.util.Date billDateStart;

    /**
     * Nothing here keeps billDateEnd after billDateStart; either bound may be null on its own.
     */
    private java.util.Date billDateEnd;

    /**
     * billTimeStart and billTimeEnd form a second range of their own, apart from the billDate
     * pair.
     */
    @DocField("申请时间")
    private java.util.Date billTimeStart;

    /**
     * Upper bound of the billTime range, set, compared and hashed apart from billTimeStart.
     */
    private java.util.Date billTimeEnd;

    /**
     * The doc label keeps a leading space, and signTimeEnd is the unlabelled upper bound of the
     * range.
     */
    @DocField(" 签收时间")
    private java.util.Date signTimeStart;

    /**
     * Like the other bounds, signTimeEnd holds whatever Date reference the setter received.
     */
    private java.util.Date signTimeEnd;

    /**
     * Compared with String.equals, so case matters: "A" and "a" count as different types.
     */
    @DocField("发票类型")
    private String invoiceType;

    /**
     * invoiceCategory is an Integer while invoiceType is a String, so the two are kept and
     * compared as different kinds of value.
     */
    @DocField("发票类别")
    private Integer invoiceCategory;

    /**
     * orderNo is the last field folded into equals, hashCode and toString.
     */
    @DocField("订单编号")
    private String orderNo;


    /**
     * Returns the stored Long as is, null when never set.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    /**
     * Returns the list held by the field itself, so changes a caller makes to it also change this
     * request's equality and hash.
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getPurchaserId() {
        return purchaserId;
    }

    /**
     * Returns the stored Date object, so calling setTime on it moves this request's lower bound
     * too.
     */
    public java.util.Date getBillDateStart() {
        return billDateStart;
    }

    public java.util.Date getBillDateEnd() {
        return billDateEnd;
    }

    public java.util.Date getBillTimeStart() {
        return billTimeStart;
    }

    public java.util.Date getBillTimeEnd() {
        return billTimeEnd;
    }

    public java.util.Date getSignTimeStart() {
        return signTimeStart;
    }

    public java.util.Date getSignTimeEnd() {
        return signTimeEnd;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public Integer getInvoiceCategory() {
        return invoiceCategory;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up in this request's
     * equals and hashCode.
     */
    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaserId(String purchaserId) {
        this.purchaserId = purchaserId;
    }

    /**
     * Stores the caller's Date reference without copying it, as do the other date setters below.
     */
    public void setBillDateStart(java.util.Date billDateStart) {
        this.billDateStart = billDateStart;
    }

    public void setBillDateEnd(java.util.Date billDateEnd) {
        this.billDateEnd = billDateEnd;
    }

    public void setBillTimeStart(java.util.Date billTimeStart) {
        this.billTimeStart = billTimeStart;
    }

    public void setBillTimeEnd(java.util.Date billTimeEnd) {
        this.billTimeEnd = billTimeEnd;
    }

    public void setSignTimeStart(java.util.Date signTimeStart) {
        this.signTimeStart = signTimeStart;
    }

    public void setSignTimeEnd(java.util.Date signTimeEnd) {
        this.signTimeEnd = signTimeEnd;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceCategory(Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns true only when all thirteen fields match.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference short-circuits every field check.
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof FscBillInvoiceListQueryAbilityReqBO)) return false;
        final FscBillInvoiceListQueryAbilityReqBO other = (FscBillInvoiceListQueryAbilityReqBO) o;
        // Asking the other object lets a subclass that overrides canEqual refuse the match, so
        // a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual((Object) this)) return false;
        // Values are read through getters, so a subclass overriding a getter changes what is
        // compared.
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // The ternary makes null equal only null; otherwise Long.equals needs the same type and
        // value.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // Lists are compared element by element in order, so the same IDs in a different order are
        // unequal.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        // String comparison here is exact and case-sensitive.
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$billDateStart = this.getBillDateStart();
        final Object other$billDateStart = other.getBillDateStart();
        // Date.equals compares exact milliseconds, so two ranges that differ only in time of day
        // are unequal.
        if (this$billDateStart == null ? other$billDateStart != null : !this$billDateStart.equals(other$billDateStart))
            return false;
        final Object this$billDateEnd = this.getBillDateEnd();
        final Object other$billDateEnd = other.getBillDateEnd();
        // Each end bound is checked straight after its start bound, following field order.
        if (this$billDateEnd == null ? other$billDateEnd != null : !this$billDateEnd.equals(other$billDateEnd))
            return false;
        final Object this$billTimeStart = this.getBillTimeStart();
        final Object other$billTimeStart = other.getBillTimeStart();
        if (this$billTimeStart == null ? other$billTimeStart != null : !this$billTimeStart.equals(other$billTimeStart))
            return false;
        final Object this$billTimeEnd = this.getBillTimeEnd();
        final Object other$billTimeEnd = other.getBillTimeEnd();
        if (this$billTimeEnd == null ? other$billTimeEnd != null : !this$billTimeEnd.equals(other$billTimeEnd))
            return false;
        final Object this$signTimeStart = this.getSignTimeStart();
        final Object other$signTimeStart = other.getSignTimeStart();
        if (this$signTimeStart == null ? other$signTimeStart != null : !this$signTimeStart.equals(other$signTimeStart))
            return false;
        final Object this$signTimeEnd = this.getSignTimeEnd();
        final Object other$signTimeEnd = other.getSignTimeEnd();
        if (this$signTimeEnd == null ? other$signTimeEnd != null : !this$signTimeEnd.equals(other$signTimeEnd))
            return false;
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        // Integer.equals compares values, so two separately boxed 1s still match.
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo))
            return false;
        // Reached only when every field check has passed.
        return true;
    }

    /**
     * Hook called on the other object by equals; a subclass returning false for plain instances of
     * this class keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscBillInvoiceListQueryAbilityReqBO;
    }

    /**
     * Combines exactly the thirteen fields equals checks, so two requests equal under equals
     * always get the same hash.
     */
    @Override
    public int hashCode() {
        // With every field null, result goes 1*59+43=102, then 102*59+43=6061, and so on for
        // thirteen steps.
        final int PRIME = 59;
        // Starting from 1 instead of super.hashCode keeps the hash consistent with equals, which
        // also skips the page fields.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // Each field adds 43 when null, then the running total is multiplied by 59; int overflow
        // just wraps around.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        // List.hashCode depends on element order, matching the order-sensitive list check in
        // equals.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $billDateStart = this.getBillDateStart();
        // Date.hashCode is derived from the millisecond value, so equal instants give equal
        // hashes.
        result = result * PRIME + ($billDateStart == null ? 43 : $billDateStart.hashCode());
        final Object $billDateEnd = this.getBillDateEnd();
        result = result * PRIME + ($billDateEnd == null ? 43 : $billDateEnd.hashCode());
        final Object $billTimeStart = this.getBillTimeStart();
        result = result * PRIME + ($billTimeStart == null ? 43 : $billTimeStart.hashCode());
        final Object $billTimeEnd = this.getBillTimeEnd();
        result = result * PRIME + ($billTimeEnd == null ? 43 : $billTimeEnd.hashCode());
        final Object $signTimeStart = this.getSignTimeStart();
        result = result * PRIME + ($signTimeStart == null ? 43 : $signTimeStart.hashCode());
        final Object $signTimeEnd = this.getSignTimeEnd();
        result = result * PRIME + ($signTimeEnd == null ? 43 : $signTimeEnd.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        // The value may be negative once the multiplications have wrapped.
        return result;
    }

    /**
     * Prints the fields in declaration order; Dates use Date.toString in the JVM's default time
     * zone.
     */
    @Override
    public String toString() {
        // A null field prints as the text null, since string concatenation converts it.
        return "FscBillInvoiceListQueryAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ", supplierId=" + this.getSupplierId() + ", purchaserId=" + this.getPurchaserId() + ", billDateStart=" + this.getBillDateStart() + ", billDateEnd=" + this.getBillDateEnd() + ", billTimeStart=" + this.getBillTimeStart() + ", billTimeEnd=" + this.getBillTimeEnd() + ", signTimeStart=" + this.getSignTimeStart() + ", signTimeEnd=" + this.getSignTimeEnd() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", orderNo=" + this.getOrderNo() + ")";
    }
}
