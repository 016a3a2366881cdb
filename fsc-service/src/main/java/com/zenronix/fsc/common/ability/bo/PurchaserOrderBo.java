/*
 * Holds one purchase-order receipt record: the order number, buyer and supplier contact names,
 * receipt date, batch, received quantity, original purchase price and receipt location. Data
 * enters only through the setters and is read back through the getters, with no calculation or
 * validation in between. equals, hashCode and toString each cover all eight fields in the same
 * order. Because the receipt date is a mutable Date shared by reference, changing it from outside
 * also changes equality and hashing for this object.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PurchaserOrderBo implements Serializable {


    /**
     * Fixed serialVersionUID. It keeps serialized data readable only while the fields stay
     * compatible with it.
     */
    private static final long serialVersionUID = 7988129082630413584L;
    @DocField(value = "采购订单号", required = true)
    private String purchaseOrderNo;

    @DocField(value = "采购业务员", required = true)
    private String purchaserName;

    @DocField(value = "供应商联系人", required = true)
    private String supplierContactName;

    /**
     * java.util.Date is mutable and stored by reference. Whoever holds the Date passed to the
     * setter, or returned by the getter, can change this record's receipt time without calling a
     * setter.
     */
    @DocField(value = "入库日期", required = true)
    private Date shipInTime;

    @DocField(value = "厂家批次", required = true)
    private String facbatchNumber;

    /**
     * The quantity and price are BigDecimal, so their scale counts for equality. A received
     * quantity of 5 and one of 5.0 are not equal.
     */
    @DocField(value = "入库数量", required = true)
    private BigDecimal shipInNumber;

    @DocField(value = "原始采购价", required = true)
    private BigDecimal oldPurchaserPrice;

    @DocField(value = "入库地区", required = true)
    private String shipInAdress;

    public String getPurchaseOrderNo() {
        return this.purchaseOrderNo;
    }

    public String getPurchaserName() {
        return this.purchaserName;
    }

    public String getSupplierContactName() {
        return this.supplierContactName;
    }

    /**
     * Returns the same Date instance the object holds, not a copy. Calling setTime on it changes
     * the record and its hashCode.
     */
    public Date getShipInTime() {
        return this.shipInTime;
    }

    public String getFacbatchNumber() {
        return this.facbatchNumber;
    }

    public BigDecimal getShipInNumber() {
        return this.shipInNumber;
    }

    public BigDecimal getOldPurchaserPrice() {
        return this.oldPurchaserPrice;
    }

    public String getShipInAdress() {
        return this.shipInAdress;
    }

    public void setPurchaseOrderNo(final String purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
    }

    public void setPurchaserName(final String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setSupplierContactName(final String supplierContactName) {
        this.supplierContactName = supplierContactName;
    }

    /**
     * Stores the caller's Date reference directly, so later changes the caller makes to that Date
     * show up here.
     */
    public void setShipInTime(final Date shipInTime) {
        this.shipInTime = shipInTime;
    }

    public void setFacbatchNumber(final String facbatchNumber) {
        this.facbatchNumber = facbatchNumber;
    }

    public void setShipInNumber(final BigDecimal shipInNumber) {
        this.shipInNumber = shipInNumber;
    }

    public void setOldPurchaserPrice(final BigDecimal oldPurchaserPrice) {
        this.oldPurchaserPrice = oldPurchaserPrice;
    }

    public void setShipInAdress(final String shipInAdress) {
        this.shipInAdress = shipInAdress;
    }

    /**
     * All eight fields must match, with two nulls counted as equal. The first mismatch in
     * declaration order returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PurchaserOrderBo)) return false;
        final PurchaserOrderBo other = (PurchaserOrderBo) o;
        // Checking canEqual on the other object keeps equals symmetric when a subclass narrows
        // which types it accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$purchaseOrderNo = this.getPurchaseOrderNo();
        final Object other$purchaseOrderNo = other.getPurchaseOrderNo();
        if (this$purchaseOrderNo == null ? other$purchaseOrderNo != null : !this$purchaseOrderNo.equals(other$purchaseOrderNo))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$supplierContactName = this.getSupplierContactName();
        final Object other$supplierContactName = other.getSupplierContactName();
        if (this$supplierContactName == null ? other$supplierContactName != null : !this$supplierContactName.equals(other$supplierContactName))
            return false;
        final Object this$shipInTime = this.getShipInTime();
        final Object other$shipInTime = other.getShipInTime();
        // Date.equals compares the millisecond time value. Two receipt dates on the same day but
        // at different times are therefore unequal.
        if (this$shipInTime == null ? other$shipInTime != null : !this$shipInTime.equals(other$shipInTime))
            return false;
        final Object this$facbatchNumber = this.getFacbatchNumber();
        final Object other$facbatchNumber = other.getFacbatchNumber();
        if (this$facbatchNumber == null ? other$facbatchNumber != null : !this$facbatchNumber.equals(other$facbatchNumber))
            return false;
        final Object this$shipInNumber = this.getShipInNumber();
        final Object other$shipInNumber = other.getShipInNumber();
        if (this$shipInNumber == null ? other$shipInNumber != null : !this$shipInNumber.equals(other$shipInNumber))
            return false;
        final Object this$oldPurchaserPrice = this.getOldPurchaserPrice();
        final Object other$oldPurchaserPrice = other.getOldPurchaserPrice();
        if (this$oldPurchaserPrice == null ? other$oldPurchaserPrice != null : !this$oldPurchaserPrice.equals(other$oldPurchaserPrice))
            return false;
        final Object this$shipInAdress = this.getShipInAdress();
        final Object other$shipInAdress = other.getShipInAdress();
        if (this$shipInAdress == null ? other$shipInAdress != null : !this$shipInAdress.equals(other$shipInAdress))
            return false;
        return true;
    }

    /**
     * Any PurchaserOrderBo, subclasses included, passes this check unless the subclass overrides
     * it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PurchaserOrderBo;
    }

    /**
     * Combines the fields in the same order equals uses, so equal records hash alike. The mutable
     * Date and the setters mean a record changed after being put in a HashSet or used as a HashMap
     * key can no longer be found there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The seed is 1, each step multiplies by 59 and adds the field hash, or 43 for null. Two
        // leading null fields give 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061.
        int result = 1;
        final Object $purchaseOrderNo = this.getPurchaseOrderNo();
        result = result * PRIME + ($purchaseOrderNo == null ? 43 : $purchaseOrderNo.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $supplierContactName = this.getSupplierContactName();
        result = result * PRIME + ($supplierContactName == null ? 43 : $supplierContactName.hashCode());
        final Object $shipInTime = this.getShipInTime();
        result = result * PRIME + ($shipInTime == null ? 43 : $shipInTime.hashCode());
        final Object $facbatchNumber = this.getFacbatchNumber();
        result = result * PRIME + ($facbatchNumber == null ? 43 : $facbatchNumber.hashCode());
        final Object $shipInNumber = this.getShipInNumber();
        result = result * PRIME + ($shipInNumber == null ? 43 : $shipInNumber.hashCode());
        final Object $oldPurchaserPrice = this.getOldPurchaserPrice();
        result = result * PRIME + ($oldPurchaserPrice == null ? 43 : $oldPurchaserPrice.hashCode());
        final Object $shipInAdress = this.getShipInAdress();
        result = result * PRIME + ($shipInAdress == null ? 43 : $shipInAdress.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The receipt date prints through Date.toString, which uses the JVM default time zone, so
        // the same record can print differently on differently configured hosts.
        return "PurchaserOrderBo(purchaseOrderNo=" + this.getPurchaseOrderNo() + ", purchaserName=" + this.getPurchaserName() + ", supplierContactName=" + this.getSupplierContactName() + ", shipInTime=" + this.getShipInTime() + ", facbatchNumber=" + this.getFacbatchNumber() + ", shipInNumber=" + this.getShipInNumber() + ", oldPurchaserPrice=" + this.getOldPurchaserPrice() + ", shipInAdress=" + this.getShipInAdress() + ")";
    }
}
