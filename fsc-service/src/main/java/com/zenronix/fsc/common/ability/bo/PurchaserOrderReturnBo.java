/*
 * Holds one purchase-return record: the return document number, shipment-out date, quantity
 * shipped out and original purchase price. Values are set and read through plain accessors, with
 * no checks or calculations. equals, hashCode and toString all cover the four fields in
 * declaration order. The shipment-out date is a shared mutable Date, so outside changes to it also
 * change equality and hashing.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PurchaserOrderReturnBo implements Serializable {
    /**
     * Fixed serialVersionUID for stable default serialization while the fields stay compatible.
     */
    private static final long serialVersionUID = 5999162622025166832L;


    @DocField(value = "采购退货单：对应“代销退货”", required = true)
    private String purchaserOrderNo;

    @DocField(value = "出库日期", required = true)
    private Date shipOutTime;

    /**
     * BigDecimal keeps the given scale, so 3 and 3.00 compare unequal in equals.
     */
    @DocField(value = "出库数量", required = true)
    private BigDecimal shipOutNumber;

    @DocField(value = "原始采购价", required = true)
    private BigDecimal oldPurchaserPrice;

    public String getPurchaserOrderNo() {
        return this.purchaserOrderNo;
    }

    public Date getShipOutTime() {
        return this.shipOutTime;
    }

    public BigDecimal getShipOutNumber() {
        return this.shipOutNumber;
    }

    public BigDecimal getOldPurchaserPrice() {
        return this.oldPurchaserPrice;
    }

    public void setPurchaserOrderNo(final String purchaserOrderNo) {
        this.purchaserOrderNo = purchaserOrderNo;
    }

    /**
     * The Date is kept by reference, not copied, so the caller's later changes to it alter this
     * record.
     */
    public void setShipOutTime(final Date shipOutTime) {
        this.shipOutTime = shipOutTime;
    }

    public void setShipOutNumber(final BigDecimal shipOutNumber) {
        this.shipOutNumber = shipOutNumber;
    }

    public void setOldPurchaserPrice(final BigDecimal oldPurchaserPrice) {
        this.oldPurchaserPrice = oldPurchaserPrice;
    }

    /**
     * Equal only when all four fields match pairwise, with nulls matching only nulls. canEqual
     * keeps the result symmetric for subclasses.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PurchaserOrderReturnBo)) return false;
        final PurchaserOrderReturnBo other = (PurchaserOrderReturnBo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$purchaserOrderNo = this.getPurchaserOrderNo();
        final Object other$purchaserOrderNo = other.getPurchaserOrderNo();
        if (this$purchaserOrderNo == null ? other$purchaserOrderNo != null : !this$purchaserOrderNo.equals(other$purchaserOrderNo))
            return false;
        final Object this$shipOutTime = this.getShipOutTime();
        final Object other$shipOutTime = other.getShipOutTime();
        if (this$shipOutTime == null ? other$shipOutTime != null : !this$shipOutTime.equals(other$shipOutTime))
            return false;
        final Object this$shipOutNumber = this.getShipOutNumber();
        final Object other$shipOutNumber = other.getShipOutNumber();
        if (this$shipOutNumber == null ? other$shipOutNumber != null : !this$shipOutNumber.equals(other$shipOutNumber))
            return false;
        final Object this$oldPurchaserPrice = this.getOldPurchaserPrice();
        final Object other$oldPurchaserPrice = other.getOldPurchaserPrice();
        if (this$oldPurchaserPrice == null ? other$oldPurchaserPrice != null : !this$oldPurchaserPrice.equals(other$oldPurchaserPrice))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PurchaserOrderReturnBo;
    }

    @Override
    public int hashCode() {
        // With all four fields null the hash is built as 1 → 102 → 6061 → 357642 → 21100921,
        // adding 43 for each null after multiplying by 59.
        final int PRIME = 59;
        int result = 1;
        final Object $purchaserOrderNo = this.getPurchaserOrderNo();
        result = result * PRIME + ($purchaserOrderNo == null ? 43 : $purchaserOrderNo.hashCode());
        final Object $shipOutTime = this.getShipOutTime();
        result = result * PRIME + ($shipOutTime == null ? 43 : $shipOutTime.hashCode());
        final Object $shipOutNumber = this.getShipOutNumber();
        result = result * PRIME + ($shipOutNumber == null ? 43 : $shipOutNumber.hashCode());
        final Object $oldPurchaserPrice = this.getOldPurchaserPrice();
        result = result * PRIME + ($oldPurchaserPrice == null ? 43 : $oldPurchaserPrice.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the four fields in order. The date uses the JVM default time zone and null fields
        // print as null.
        return "PurchaserOrderReturnBo(purchaserOrderNo=" + this.getPurchaserOrderNo() + ", shipOutTime=" + this.getShipOutTime() + ", shipOutNumber=" + this.getShipOutNumber() + ", oldPurchaserPrice=" + this.getOldPurchaserPrice() + ")";
    }
}
