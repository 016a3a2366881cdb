/*
 * Holds twenty-two mutable values describing a fee amount (transFee) tied to several order
 * identifiers, a supplier, a purchaser, two timestamps and five free-form text slots. Nothing is
 * validated or derived: each setter stores its argument as given, and each getter returns the
 * stored reference. equals, hashCode and toString read all twenty-two fields through the getters.
 * Two instances are therefore equal only when every field matches, including the extension slots
 * and both dates, and equal instances always hash alike.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class FscTransFeeBO implements Serializable {
    /**
     * Identifier of this fee item. It carries no special weight in equals or hashCode and is
     * compared like every other field, so two items with the same id but different fees are
     * unequal.
     */
    private Long fscTransfeeItemId;
    /**
     * makeType and receiveType are bare Integer codes with no constants or checks here, and either
     * may be null.
     */
    private Integer makeType;
    private Integer receiveType;
    /**
     * orderId/orderNo and saleOrderId/saleOrderNo each keep an id and a number as separate fields.
     * Nothing in the class keeps the two halves consistent.
     */
    private Long orderId;
    private String orderNo;
    private Long saleOrderId;
    private String saleOrderNo;
    private Long inspOrderId;
    /**
     * Date is mutable, and this class neither copies it on set nor on get. A caller that changes a
     * Date it passed in or received changes this object, and with it the object's hashCode.
     */
    private Date orderCreateTime;
    private Long supplierId;
    private String supplierName;
    /**
     * BigDecimal.equals is scale-sensitive: a fee of 5.0 and one of 5.00 make two otherwise
     * identical items unequal, with different hash codes.
     */
    private BigDecimal transFee;
    private Long purchaseId;
    private String purchaseName;
    private String otherNo;
    private Long fscOrderId;
    private Date createTime;
    /**
     * The five extension slots are plain optional text. They still take part in equals and
     * hashCode, so two items that differ only in extField5 are unequal.
     */
    private String extField1;
    private String extField2;
    private String extField3;
    private String extField4;
    private String extField5;

    public Long getFscTransfeeItemId() {
        return fscTransfeeItemId;
    }

    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public Long getInspOrderId() {
        return inspOrderId;
    }

    /**
     * Returns the stored Date object itself, not a copy, so changing it alters this instance.
     */
    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public BigDecimal getTransFee() {
        return transFee;
    }

    public Long getPurchaseId() {
        return purchaseId;
    }

    public String getPurchaseName() {
        return purchaseName;
    }

    public String getOtherNo() {
        return otherNo;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getExtField1() {
        return extField1;
    }

    public String getExtField2() {
        return extField2;
    }

    public String getExtField3() {
        return extField3;
    }

    public String getExtField4() {
        return extField4;
    }

    public String getExtField5() {
        return extField5;
    }

    public void setFscTransfeeItemId(final Long fscTransfeeItemId) {
        this.fscTransfeeItemId = fscTransfeeItemId;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSaleOrderId(final Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setSaleOrderNo(final String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setInspOrderId(final Long inspOrderId) {
        this.inspOrderId = inspOrderId;
    }

    /**
     * Keeps the caller's Date reference, so later changes the caller makes to that Date show up
     * here.
     */
    public void setOrderCreateTime(final Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setTransFee(final BigDecimal transFee) {
        this.transFee = transFee;
    }

    public void setPurchaseId(final Long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public void setPurchaseName(final String purchaseName) {
        this.purchaseName = purchaseName;
    }

    public void setOtherNo(final String otherNo) {
        this.otherNo = otherNo;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setExtField1(final String extField1) {
        this.extField1 = extField1;
    }

    public void setExtField2(final String extField2) {
        this.extField2 = extField2;
    }

    public void setExtField3(final String extField3) {
        this.extField3 = extField3;
    }

    public void setExtField4(final String extField4) {
        this.extField4 = extField4;
    }

    public void setExtField5(final String extField5) {
        this.extField5 = extField5;
    }

    /**
     * Field-by-field equality over all twenty-two fields in declaration order, returning false at
     * the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null and for unrelated types, so equals(null) returns false
        // without reading any field.
        if (!(o instanceof FscTransFeeBO)) return false;
        final FscTransFeeBO other = (FscTransFeeBO) o;
        // Because instanceof accepts subclasses, the other object's canEqual may veto the match.
        // This keeps equality symmetric when a subclass adds fields.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscTransfeeItemId = this.getFscTransfeeItemId();
        final Object other$fscTransfeeItemId = other.getFscTransfeeItemId();
        // Null-safe pattern repeated for every field: two nulls match, and a null never matches a
        // non-null value.
        if (this$fscTransfeeItemId == null ? other$fscTransfeeItemId != null : !this$fscTransfeeItemId.equals(other$fscTransfeeItemId))
            return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
            return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        final Object this$inspOrderId = this.getInspOrderId();
        final Object other$inspOrderId = other.getInspOrderId();
        if (this$inspOrderId == null ? other$inspOrderId != null : !this$inspOrderId.equals(other$inspOrderId))
            return false;
        final Object this$orderCreateTime = this.getOrderCreateTime();
        final Object other$orderCreateTime = other.getOrderCreateTime();
        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // moment match.
        if (this$orderCreateTime == null ? other$orderCreateTime != null : !this$orderCreateTime.equals(other$orderCreateTime))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$transFee = this.getTransFee();
        final Object other$transFee = other.getTransFee();
        if (this$transFee == null ? other$transFee != null : !this$transFee.equals(other$transFee)) return false;
        final Object this$purchaseId = this.getPurchaseId();
        final Object other$purchaseId = other.getPurchaseId();
        if (this$purchaseId == null ? other$purchaseId != null : !this$purchaseId.equals(other$purchaseId))
            return false;
        final Object this$purchaseName = this.getPurchaseName();
        final Object other$purchaseName = other.getPurchaseName();
        if (this$purchaseName == null ? other$purchaseName != null : !this$purchaseName.equals(other$purchaseName))
            return false;
        final Object this$otherNo = this.getOtherNo();
        final Object other$otherNo = other.getOtherNo();
        if (this$otherNo == null ? other$otherNo != null : !this$otherNo.equals(other$otherNo)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$extField1 = this.getExtField1();
        final Object other$extField1 = other.getExtField1();
        if (this$extField1 == null ? other$extField1 != null : !this$extField1.equals(other$extField1))
            return false;
        final Object this$extField2 = this.getExtField2();
        final Object other$extField2 = other.getExtField2();
        if (this$extField2 == null ? other$extField2 != null : !this$extField2.equals(other$extField2))
            return false;
        final Object this$extField3 = this.getExtField3();
        final Object other$extField3 = other.getExtField3();
        if (this$extField3 == null ? other$extField3 != null : !this$extField3.equals(other$extField3))
            return false;
        final Object this$extField4 = this.getExtField4();
        final Object other$extField4 = other.getExtField4();
        if (this$extField4 == null ? other$extField4 != null : !this$extField4.equals(other$extField4))
            return false;
        final Object this$extField5 = this.getExtField5();
        final Object other$extField5 = other.getExtField5();
        if (this$extField5 == null ? other$extField5 != null : !this$extField5.equals(other$extField5))
            return false;
        return true;
    }

    /**
     * Any subclass that adds fields must override this together with equals, or base and subclass
     * instances could compare equal one way only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscTransFeeBO;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field hash, or 43 for null.
        // With fscTransfeeItemId=5 and makeType null, the steps give 1*59+5=64, then
        // 64*59+43=3819. Overflow wraps silently under int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $fscTransfeeItemId = this.getFscTransfeeItemId();
        // Field order must match equals. A field added to one method but not the other breaks the
        // rule that equal objects share a hash code.
        result = result * PRIME + ($fscTransfeeItemId == null ? 43 : $fscTransfeeItemId.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $saleOrderId = this.getSaleOrderId();
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $inspOrderId = this.getInspOrderId();
        result = result * PRIME + ($inspOrderId == null ? 43 : $inspOrderId.hashCode());
        final Object $orderCreateTime = this.getOrderCreateTime();
        // The hash depends on the Date's current time value. Changing a stored Date after the item
        // is placed in a HashSet or used as a HashMap key makes it unreachable there.
        result = result * PRIME + ($orderCreateTime == null ? 43 : $orderCreateTime.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $transFee = this.getTransFee();
        result = result * PRIME + ($transFee == null ? 43 : $transFee.hashCode());
        final Object $purchaseId = this.getPurchaseId();
        result = result * PRIME + ($purchaseId == null ? 43 : $purchaseId.hashCode());
        final Object $purchaseName = this.getPurchaseName();
        result = result * PRIME + ($purchaseName == null ? 43 : $purchaseName.hashCode());
        final Object $otherNo = this.getOtherNo();
        result = result * PRIME + ($otherNo == null ? 43 : $otherNo.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $extField1 = this.getExtField1();
        result = result * PRIME + ($extField1 == null ? 43 : $extField1.hashCode());
        final Object $extField2 = this.getExtField2();
        result = result * PRIME + ($extField2 == null ? 43 : $extField2.hashCode());
        final Object $extField3 = this.getExtField3();
        result = result * PRIME + ($extField3 == null ? 43 : $extField3.hashCode());
        final Object $extField4 = this.getExtField4();
        result = result * PRIME + ($extField4 == null ? 43 : $extField4.hashCode());
        final Object $extField5 = this.getExtField5();
        result = result * PRIME + ($extField5 == null ? 43 : $extField5.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nulls print as "null". Dates print through Date.toString, which formats in the JVM
        // default time zone, so the same item can print differently on hosts in different zones.
        return "FscTransFeeBO(fscTransfeeItemId=" + this.getFscTransfeeItemId() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", orderId=" + this.getOrderId() + ", orderNo=" + this.getOrderNo() + ", saleOrderId=" + this.getSaleOrderId() + ", saleOrderNo=" + this.getSaleOrderNo() + ", inspOrderId=" + this.getInspOrderId() + ", orderCreateTime=" + this.getOrderCreateTime() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", transFee=" + this.getTransFee() + ", purchaseId=" + this.getPurchaseId() + ", purchaseName=" + this.getPurchaseName() + ", otherNo=" + this.getOtherNo() + ", fscOrderId=" + this.getFscOrderId() + ", createTime=" + this.getCreateTime() + ", extField1=" + this.getExtField1() + ", extField2=" + this.getExtField2() + ", extField3=" + this.getExtField3() + ", extField4=" + this.getExtField4() + ", extField5=" + this.getExtField5() + ")";
    }
}
