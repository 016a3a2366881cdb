/*
 * Carries the values of a paged sync request about an order invoice, and extends FscReqPageBaseBO
 * so its paging fields come along with the thirteen fields declared here. Callers fill it through
 * the setters and read it back through the getters. No method checks or converts a value, so nulls
 * and any range pass through unchanged. Equality, hashing and the text form are all built from the
 * same thirteen fields in the same order. None of them consults the superclass, so inherited
 * paging state has no effect on them.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;

public class FscOrderInvoiceEsSyncReqBO extends FscReqPageBaseBO {
    /**
     * Pins the serialization identity of the class; Java serialization rejects a stream whose
     * stored value differs from this one.
     */
    private static final long serialVersionUID = 1976795152900077665L;
    /**
     * 制票方
     */
    private Integer makeType;
    /**
     * 收票方
     */
    private Integer receiveType;

    private Long fscOrderId;

    private Long invoiceId;

    private String supplierId;

    private String purchaserId;

    /**
     * The three Date fields are held by reference: getters hand back the stored object and setters
     * store the argument as given. Changing a Date after setting it therefore changes this
     * request, including its equals and hashCode results.
     */
    private Date billDate;

    private Date billTime;

    private Date signTime;

    private String invoiceType;

    private Integer invoiceCategory;

    private String orderNo;
    /**
     * Compared and hashed as a plain string, so two JSON texts that differ only in spacing or key
     * order make the requests unequal.
     */
    private String objJson;

    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getPurchaserId() {
        return purchaserId;
    }

    public Date getBillDate() {
        return billDate;
    }

    public Date getBillTime() {
        return billTime;
    }

    public Date getSignTime() {
        return signTime;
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

    public String getObjJson() {
        return objJson;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setInvoiceId(final Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaserId(final String purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setBillDate(final Date billDate) {
        this.billDate = billDate;
    }

    public void setBillTime(final Date billTime) {
        this.billTime = billTime;
    }

    public void setSignTime(final Date signTime) {
        this.signTime = signTime;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setObjJson(final String objJson) {
        this.objJson = objJson;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof check rejects null and unrelated types before the cast on the next line
        // could throw.
        if (!(o instanceof FscOrderInvoiceEsSyncReqBO)) return false;
        FscOrderInvoiceEsSyncReqBO other = (FscOrderInvoiceEsSyncReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that narrows
        // canEqual refuses to equal a plain instance even when this side would accept it.
        if (!other.canEqual(this)) return false;
        // Each field pair is compared null-safely: both null counts as a match, one null does not,
        // and otherwise the field's own equals decides. The first mismatch returns false.
        Object this$makeType = getMakeType();
        Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        Object this$receiveType = getReceiveType();
        Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType)) return false;
        Object this$fscOrderId = getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        Object this$invoiceId = getInvoiceId();
        Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        Object this$supplierId = getSupplierId();
        Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) return false;
        Object this$purchaserId = getPurchaserId();
        Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId)) return false;
        Object this$billDate = getBillDate();
        Object other$billDate = other.getBillDate();
        // Date.equals matches on the millisecond value, so two distinct Date objects for the same
        // instant count as equal.
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        Object this$billTime = getBillTime();
        Object other$billTime = other.getBillTime();
        if (this$billTime == null ? other$billTime != null : !this$billTime.equals(other$billTime)) return false;
        Object this$signTime = getSignTime();
        Object other$signTime = other.getSignTime();
        if (this$signTime == null ? other$signTime != null : !this$signTime.equals(other$signTime)) return false;
        Object this$invoiceType = getInvoiceType();
        Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType)) return false;
        Object this$invoiceCategory = getInvoiceCategory();
        Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory)) return false;
        Object this$orderNo = getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        Object this$objJson = getObjJson();
        Object other$objJson = other.getObjJson();
        // The last field's comparison is the return value, so true here means all thirteen fields
        // matched.
        return !(this$objJson == null ? other$objJson != null : !this$objJson.equals(other$objJson));
    }

    /**
     * Subclasses override this to opt out of equality with this type; equals calls it on the other
     * object, not on itself.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderInvoiceEsSyncReqBO;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the order equals uses, multiplies by 59 and adds the
        // field's hash, or 43 for null. With makeType null the first step gives 1*59+43 = 102. The
        // int arithmetic wraps on overflow, which only changes the resulting value, and equal
        // requests still produce equal hashes.
        int PRIME = 59;
        int result = 1;
        Object $makeType = getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        Object $receiveType = getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        Object $fscOrderId = getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $invoiceId = getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        Object $supplierId = getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        Object $purchaserId = getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        Object $billDate = getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        Object $billTime = getBillTime();
        result = result * PRIME + ($billTime == null ? 43 : $billTime.hashCode());
        Object $signTime = getSignTime();
        result = result * PRIME + ($signTime == null ? 43 : $signTime.hashCode());
        Object $invoiceType = getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        Object $invoiceCategory = getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        Object $orderNo = getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $objJson = getObjJson();
        result = result * PRIME + ($objJson == null ? 43 : $objJson.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so a null shows as the word null and a Date prints
        // through Date.toString in the default time zone. The whole objJson text is included as
        // is.
        return "FscOrderInvoiceEsSyncReqBO(makeType=" + getMakeType() + ", receiveType=" + getReceiveType() + ", fscOrderId=" + getFscOrderId() + ", invoiceId=" + getInvoiceId() + ", supplierId=" + getSupplierId() + ", purchaserId=" + getPurchaserId() + ", billDate=" + getBillDate() + ", billTime=" + getBillTime() + ", signTime=" + getSignTime() + ", invoiceType=" + getInvoiceType() + ", invoiceCategory=" + getInvoiceCategory() + ", orderNo=" + getOrderNo() + ", objJson=" + getObjJson() + ")";
    }

}
