/*
 * Holds the filter values for a paged invoice list query as nullable fields layered on the shared
 * page request base: order ids, party ids, three start/end date pairs and invoice attributes.
 * Callers fill it through the setters, and no setter checks or converts its input. The value
 * methods equals, hashCode and toString all read the fields through the getters in one fixed
 * order, so they agree on which fields count. State held by the page base class enters none of
 * them.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

/**
 * Inherits from the page request base, but the value methods below consult only the fields
 * declared in this class.
 */
public class FscBillInvoiceEditListQueryBusiReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serialization version id; Java serialization rejects a stream whose id differs, so
     * changing this value stops previously serialized instances from being read back.
     */
    private static final long serialVersionUID = 202267163090638584L;

    @Override
    public String toString() {
        // Prints every declared field through its getter, with null shown as "null", the id list
        // in List form such as [1, 2], and dates in Date's own format, which depends on the
        // default time zone.
        return "FscBillInvoiceEditListQueryBusiReqBO(fscOrderId=" + getFscOrderId() + ", fscOrderIds=" + getFscOrderIds() + ", supplierId=" + getSupplierId() + ", purchaserId=" + getPurchaserId() + ", billDateStart=" + getBillDateStart() + ", billDateEnd=" + getBillDateEnd() + ", billTimeStart=" + getBillTimeStart() + ", billTimeEnd=" + getBillTimeEnd() + ", signTimeStart=" + getSignTimeStart() + ", signTimeEnd=" + getSignTimeEnd() + ", invoiceType=" + getInvoiceType() + ", invoiceCategory=" + getInvoiceCategory() + ", orderNo=" + getOrderNo() + ", contractId=" + getContractId() + ")";
    }
        /**
         * orderId
         */
        private Long fscOrderId;
        /**
         * orderIds
         */
        private List<Long> fscOrderIds;

        /**
         * 供应商ID
         */
        private String supplierId;

        /**
         * 采购单位Code
         */
        private String purchaserId;

        /**
         * 账单时间
         */
        private Date billDateStart;
        /**
         * End of the range that starts at billDateStart; the two are set independently, so either
         * may be null alone, and nothing here checks that the start comes before the end.
         */
        private Date billDateEnd;
        /**
         * 账单时间
         */
        private Date billTimeStart;
        /**
         * End of the range that starts at billTimeStart, stored as given with no ordering check
         * against that start.
         */
        private Date billTimeEnd;
        /**
         * 账单签订时间
         */
        private Date signTimeStart;
        /**
         * End of the signing-time range that starts at signTimeStart; like the other ends, it is
         * kept exactly as the caller set it.
         */
        private Date signTimeEnd;


        /**
         * 发票类型
         */
        private String invoiceType;

        /**
         * 发票类别
         */
        private Integer invoiceCategory;

        /**
         * 业务单号
         */
        private String orderNo;

        /**
         * 合同ID
         */
        private Long contractId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned list show
     * up in this request and alter its hashCode.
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

    public Date getBillDateStart() {
        return billDateStart;
    }

    public Date getBillDateEnd() {
        return billDateEnd;
    }

    public Date getBillTimeStart() {
        return billTimeStart;
    }

    public Date getBillTimeEnd() {
        return billTimeEnd;
    }

    public Date getSignTimeStart() {
        return signTimeStart;
    }

    public Date getSignTimeEnd() {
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

    public Long getContractId() {
        return contractId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Keeps the caller's list reference; a null list and an empty list are stored differently and
     * do not compare equal in equals.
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
     * Stores the caller's Date object rather than a copy, so mutating that Date later silently
     * changes this filter and its hash; the other date setters behave the same way.
     */
    public void setBillDateStart(Date billDateStart) {
        this.billDateStart = billDateStart;
    }

    public void setBillDateEnd(Date billDateEnd) {
        this.billDateEnd = billDateEnd;
    }

    public void setBillTimeStart(Date billTimeStart) {
        this.billTimeStart = billTimeStart;
    }

    public void setBillTimeEnd(Date billTimeEnd) {
        this.billTimeEnd = billTimeEnd;
    }

    public void setSignTimeStart(Date signTimeStart) {
        this.signTimeStart = signTimeStart;
    }

    public void setSignTimeEnd(Date signTimeEnd) {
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

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    /**
     * Compares each declared field in turn and returns false at the first mismatch; two nulls
     * match, a null against a value does not, dates match by exact millisecond instant, and the id
     * list matches only element by element in order, so [1, 2] differs from [2, 1].
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof FscBillInvoiceEditListQueryBusiReqBO)) return false;
        final FscBillInvoiceEditListQueryBusiReqBO other = (FscBillInvoiceEditListQueryBusiReqBO) o;
        // Lets the other object refuse the comparison; a subclass that overrides canEqual to
        // demand its own type will not equal a plain instance of this class, which keeps equals
        // symmetric in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // When this side is null the field matches only if the other side is null too; otherwise
        // the value's own equals decides.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$billDateStart = this.getBillDateStart();
        final Object other$billDateStart = other.getBillDateStart();
        if (this$billDateStart == null ? other$billDateStart != null : !this$billDateStart.equals(other$billDateStart))
            return false;
        final Object this$billDateEnd = this.getBillDateEnd();
        final Object other$billDateEnd = other.getBillDateEnd();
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
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        return true;
    }

    /**
     * Hook used by equals; a subclass that adds fields overrides it so that comparisons with this
     * class fail in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillInvoiceEditListQueryBusiReqBO;
    }

    /**
     * Uses the same fields in the same order as equals, so any two equal requests produce the same
     * hash. Because every field is mutable, changing one after the request is stored as a HashMap
     * key or in a HashSet leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null;
        // with fscOrderId null the first step gives 1*59+43 = 102, and with fscOrderId 5 it gives
        // 1*59+5 = 64. Later steps wrap around on int overflow, so the result may be negative.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $billDateStart = this.getBillDateStart();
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
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        return result;
    
    }

}
