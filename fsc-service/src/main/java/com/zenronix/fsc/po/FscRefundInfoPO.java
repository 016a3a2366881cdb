/*
 * Holds one refund record as a mutable bean: order, sale-order and after-order references, two
 * BigDecimal amounts, creator, state, supplier and purchaser details, three free extension
 * strings, and a createTime start/end pair with a list of state codes and an ordering string.
 * Every field starts null and changes only through its setter, and no constructor or check ties
 * one field to another. equals, hashCode and toString each read all 26 fields through the getters
 * in the same order. Two instances are therefore equal exactly when every field matches, with null
 * matching only null.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Serializable only marks the class, so Java serialization succeeds only if every value held is
 * serializable too, including the List implementation passed to setRefundStateList.
 */
public class FscRefundInfoPO implements Serializable {
    private Long refundId;

    private String refundNo;

    /**
     * Order, sale-order and after-order each come as a String number plus a Long id, and nothing
     * in this class keeps a number and its id consistent.
     */
    private String orderNo;

    private Long orderId;

    private String saleOrderNo;

    private Long saleOrderId;

    private String afterOrderNo;

    private Long afterOrderId;

    /**
     * Both amounts are independent BigDecimal values, and nothing here checks their sign or that
     * refundAmount stays within orderAmount.
     */
    private BigDecimal orderAmount;

    private BigDecimal refundAmount;

    private Long createOperId;

    private String createOperName;

    /**
     * Stored by reference, so a caller that later mutates the Date it passed in also changes this
     * object, its hash and its equality.
     */
    private Date createTime;

    /**
     * createType and refundState are plain Integer codes that may be null, and this class defines
     * no allowed set of values for them.
     */
    private Integer createType;

    private Integer refundState;

    /**
     * Supplier and purchaser ids are Strings, unlike the Long order ids, so equality compares them
     * character by character: "1" and "01" differ.
     */
    private String supplierId;

    private String supplierName;

    private String purchaserId;

    private String purchaserName;

    private String extend1;

    private String extend2;

    private String extend3;
    
    /**
     * createTimeStart and createTimeEnd are separate from createTime, and nothing here checks that
     * the start comes before the end.
     */
    private java.util.Date createTimeStart;
    
    private java.util.Date createTimeEnd;
    
    /**
     * Any list, including an empty or null one, is accepted, and its element order matters to
     * equals and hashCode.
     */
    private List<Integer> refundStateList;
    
    /**
     * A plain String that this class neither parses nor restricts.
     */
    private String orderBy;

    /**
     * equals, hashCode and toString read through these getters rather than the fields, so a
     * subclass overriding a getter changes those results as well.
     */
    public Long getRefundId() {
        return refundId;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public String getAfterOrderNo() {
        return afterOrderNo;
    }

    public Long getAfterOrderId() {
        return afterOrderId;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public Long getCreateOperId() {
        return createOperId;
    }

    public String getCreateOperName() {
        return createOperName;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getCreateType() {
        return createType;
    }

    public Integer getRefundState() {
        return refundState;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getPurchaserId() {
        return purchaserId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getExtend1() {
        return extend1;
    }

    public String getExtend2() {
        return extend2;
    }

    public String getExtend3() {
        return extend3;
    }

    public java.util.Date getCreateTimeStart() {
        return createTimeStart;
    }

    public java.util.Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public List<Integer> getRefundStateList() {
        return refundStateList;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * No setter validates its argument: null and any value are accepted and simply replace the
     * field.
     */
    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundNo(final String refundNo) {
        this.refundNo = refundNo;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setSaleOrderId(final Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setAfterOrderNo(final String afterOrderNo) {
        this.afterOrderNo = afterOrderNo;
    }

    public void setAfterOrderId(final Long afterOrderId) {
        this.afterOrderId = afterOrderId;
    }

    public void setOrderAmount(final BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setRefundAmount(final BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setCreateOperId(final Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateType(final Integer createType) {
        this.createType = createType;
    }

    public void setRefundState(final Integer refundState) {
        this.refundState = refundState;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPurchaserId(final String purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setExtend1(final String extend1) {
        this.extend1 = extend1;
    }

    public void setExtend2(final String extend2) {
        this.extend2 = extend2;
    }

    public void setExtend3(final String extend3) {
        this.extend3 = extend3;
    }

    public void setCreateTimeStart(final java.util.Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final java.util.Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    /**
     * Keeps the caller's list object itself rather than a copy, so later adds or removes on that
     * list show up here and in equals and hashCode.
     */
    public void setRefundStateList(final List<Integer> refundStateList) {
        this.refundStateList = refundStateList;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Compares all 26 fields in declaration order and returns false at the first mismatch. A field
     * added to the class must be added here, in hashCode and in toString by hand, or it is ignored
     * by all three.
     */
    @Override
    public boolean equals(final Object o) {
        // An identity check first skips all field comparisons when both references are the same
        // object.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without reaching the field
        // checks.
        if (!(o instanceof FscRefundInfoPO)) return false;
        final FscRefundInfoPO other = (FscRefundInfoPO) o;
        // Asks the other object whether it accepts this one, so a subclass overriding canEqual to
        // accept only its own type keeps equality symmetric: neither side then equals the other.
        if (!other.canEqual((Object) this)) return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        // Null-safe pattern used for every field: both null counts as a match, one null counts as
        // a mismatch, otherwise the field's own equals decides.
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$refundNo = this.getRefundNo();
        final Object other$refundNo = other.getRefundNo();
        if (this$refundNo == null ? other$refundNo != null : !this$refundNo.equals(other$refundNo)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
            return false;
        final Object this$afterOrderNo = this.getAfterOrderNo();
        final Object other$afterOrderNo = other.getAfterOrderNo();
        if (this$afterOrderNo == null ? other$afterOrderNo != null : !this$afterOrderNo.equals(other$afterOrderNo))
            return false;
        final Object this$afterOrderId = this.getAfterOrderId();
        final Object other$afterOrderId = other.getAfterOrderId();
        if (this$afterOrderId == null ? other$afterOrderId != null : !this$afterOrderId.equals(other$afterOrderId))
            return false;
        final Object this$orderAmount = this.getOrderAmount();
        final Object other$orderAmount = other.getOrderAmount();
        // BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 make two records unequal
        // even though the values are numerically the same.
        if (this$orderAmount == null ? other$orderAmount != null : !this$orderAmount.equals(other$orderAmount))
            return false;
        final Object this$refundAmount = this.getRefundAmount();
        final Object other$refundAmount = other.getRefundAmount();
        if (this$refundAmount == null ? other$refundAmount != null : !this$refundAmount.equals(other$refundAmount))
            return false;
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$createOperName = this.getCreateOperName();
        final Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond timestamps, so two Dates for the same instant match
        // even when they are different objects.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createType = this.getCreateType();
        final Object other$createType = other.getCreateType();
        if (this$createType == null ? other$createType != null : !this$createType.equals(other$createType))
            return false;
        final Object this$refundState = this.getRefundState();
        final Object other$refundState = other.getRefundState();
        if (this$refundState == null ? other$refundState != null : !this$refundState.equals(other$refundState))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$extend1 = this.getExtend1();
        final Object other$extend1 = other.getExtend1();
        if (this$extend1 == null ? other$extend1 != null : !this$extend1.equals(other$extend1)) return false;
        final Object this$extend2 = this.getExtend2();
        final Object other$extend2 = other.getExtend2();
        if (this$extend2 == null ? other$extend2 != null : !this$extend2.equals(other$extend2)) return false;
        final Object this$extend3 = this.getExtend3();
        final Object other$extend3 = other.getExtend3();
        if (this$extend3 == null ? other$extend3 != null : !this$extend3.equals(other$extend3)) return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$refundStateList = this.getRefundStateList();
        final Object other$refundStateList = other.getRefundStateList();
        // List.equals compares element by element in order, so [1, 2] and [2, 1] are unequal,
        // while two empty lists are equal.
        if (this$refundStateList == null ? other$refundStateList != null : !this$refundStateList.equals(other$refundStateList))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * Overridable hook called from equals on the other object; returning false from a subclass
     * prevents a base instance and a subclass instance from comparing equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundInfoPO;
    }

    /**
     * Folds the same 26 fields in the same order as equals, so equal objects always get equal
     * hashes. Because every field is mutable, changing one after the object is put in a HashSet or
     * used as a HashMap key moves it to a different hash and lookups no longer find it.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, with 43
        // standing in for null, so null and non-null fields contribute differently.
        final int PRIME = 59;
        int result = 1;
        final Object $refundId = this.getRefundId();
        // Example with all fields null: after the refundId step 1*59+43 = 102, and after the
        // refundNo step 102*59+43 = 6061. Later steps overflow and wrap silently in int
        // arithmetic, which is allowed for a hash.
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $refundNo = this.getRefundNo();
        result = result * PRIME + ($refundNo == null ? 43 : $refundNo.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $saleOrderId = this.getSaleOrderId();
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $afterOrderNo = this.getAfterOrderNo();
        result = result * PRIME + ($afterOrderNo == null ? 43 : $afterOrderNo.hashCode());
        final Object $afterOrderId = this.getAfterOrderId();
        result = result * PRIME + ($afterOrderId == null ? 43 : $afterOrderId.hashCode());
        final Object $orderAmount = this.getOrderAmount();
        // BigDecimal.hashCode depends on scale as well, matching the scale-sensitive comparison in
        // equals.
        result = result * PRIME + ($orderAmount == null ? 43 : $orderAmount.hashCode());
        final Object $refundAmount = this.getRefundAmount();
        result = result * PRIME + ($refundAmount == null ? 43 : $refundAmount.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $createOperName = this.getCreateOperName();
        result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createType = this.getCreateType();
        result = result * PRIME + ($createType == null ? 43 : $createType.hashCode());
        final Object $refundState = this.getRefundState();
        result = result * PRIME + ($refundState == null ? 43 : $refundState.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $extend1 = this.getExtend1();
        result = result * PRIME + ($extend1 == null ? 43 : $extend1.hashCode());
        final Object $extend2 = this.getExtend2();
        result = result * PRIME + ($extend2 == null ? 43 : $extend2.hashCode());
        final Object $extend3 = this.getExtend3();
        result = result * PRIME + ($extend3 == null ? 43 : $extend3.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $refundStateList = this.getRefundStateList();
        result = result * PRIME + ($refundStateList == null ? 43 : $refundStateList.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // The wrapped result can be negative, so callers must not assume a non-negative hash.
        return result;
    }

    /**
     * Lists every field as name=value in declaration order, printing null fields as "null".
     */
    @Override
    public String toString() {
        // Values print through their own toString: a Date in its default format using the JVM time
        // zone, a list as [1, 2], and a BigDecimal in its standard string form.
        return "FscRefundInfoPO(refundId=" + this.getRefundId() + ", refundNo=" + this.getRefundNo() + ", orderNo=" + this.getOrderNo() + ", orderId=" + this.getOrderId() + ", saleOrderNo=" + this.getSaleOrderNo() + ", saleOrderId=" + this.getSaleOrderId() + ", afterOrderNo=" + this.getAfterOrderNo() + ", afterOrderId=" + this.getAfterOrderId() + ", orderAmount=" + this.getOrderAmount() + ", refundAmount=" + this.getRefundAmount() + ", createOperId=" + this.getCreateOperId() + ", createOperName=" + this.getCreateOperName() + ", createTime=" + this.getCreateTime() + ", createType=" + this.getCreateType() + ", refundState=" + this.getRefundState() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", purchaserName=" + this.getPurchaserName() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", extend3=" + this.getExtend3() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", refundStateList=" + this.getRefundStateList() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
