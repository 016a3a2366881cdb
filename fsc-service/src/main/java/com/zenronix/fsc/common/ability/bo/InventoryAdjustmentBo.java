/*
 * Carries the data used to adjust stock: a received quantity, the original purchase price, the
 * document date and a stock-nature text. It is a serializable holder with getters and setters. The
 * required flags on DocField only document the fields and nothing in the class enforces them, so
 * any field may be null. Equality and hashing cover all four fields, and the BigDecimal fields are
 * compared by both value and scale.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 库存相关信息调整
 */
public class InventoryAdjustmentBo  implements Serializable {

    /**
     * Changing this makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -5705438587500035457L;

    /**
     * BigDecimal keeps the scale it was created with, and that scale takes part in equals and
     * hashCode below.
     */
    @DocField(value = "入库数量", required = true)
    private BigDecimal shipInNumber;

    @DocField(value = "原始采购价", required = true)
    private BigDecimal oldPurchaserPrice;

    /**
     * The Date reference is stored and returned directly, so a caller that changes it afterwards
     * changes this object.
     */
    @DocField(value = "单据日期", required = true)
    private Date orderTime;

    @DocField(value = "库存性质", required = true)
    private String inventoryAdjustmentStyle;

    public BigDecimal getShipInNumber() {
        return shipInNumber;
    }

    public BigDecimal getOldPurchaserPrice() {
        return oldPurchaserPrice;
    }

    public Date getOrderTime() {
        return orderTime;
    }

    public String getInventoryAdjustmentStyle() {
        return inventoryAdjustmentStyle;
    }

    public void setShipInNumber(final BigDecimal shipInNumber) {
        this.shipInNumber = shipInNumber;
    }

    public void setOldPurchaserPrice(final BigDecimal oldPurchaserPrice) {
        this.oldPurchaserPrice = oldPurchaserPrice;
    }

    public void setOrderTime(final Date orderTime) {
        this.orderTime = orderTime;
    }

    public void setInventoryAdjustmentStyle(final String inventoryAdjustmentStyle) {
        this.inventoryAdjustmentStyle = inventoryAdjustmentStyle;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InventoryAdjustmentBo)) {
            return false;
        }
        InventoryAdjustmentBo other = (InventoryAdjustmentBo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // BigDecimal.equals compares scale as well as value, so a shipInNumber of 10 and one of
        // 10.0 make two otherwise identical objects unequal.
        Object this$shipInNumber = this.getShipInNumber();
        Object other$shipInNumber = other.getShipInNumber();
        if (this$shipInNumber == null ? other$shipInNumber != null : !this$shipInNumber.equals(other$shipInNumber)) {
            return false;
        }
        Object this$oldPurchaserPrice = this.getOldPurchaserPrice();
        Object other$oldPurchaserPrice = other.getOldPurchaserPrice();
        if (this$oldPurchaserPrice == null ? other$oldPurchaserPrice != null : !this$oldPurchaserPrice.equals(other$oldPurchaserPrice)) {
            return false;
        }
        Object this$orderTime = this.getOrderTime();
        Object other$orderTime = other.getOrderTime();
        if (this$orderTime == null ? other$orderTime != null : !this$orderTime.equals(other$orderTime)) {
            return false;
        }
        Object this$inventoryAdjustmentStyle = this.getInventoryAdjustmentStyle();
        Object other$inventoryAdjustmentStyle = other.getInventoryAdjustmentStyle();
        if (this$inventoryAdjustmentStyle == null ? other$inventoryAdjustmentStyle != null : !this$inventoryAdjustmentStyle.equals(other$inventoryAdjustmentStyle)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof InventoryAdjustmentBo;
    }

    /**
     * With every field null the result is 21100921, reached by 102, 6061, 357642 and then
     * 357642*59+43. BigDecimal.hashCode also depends on scale, which keeps it consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $shipInNumber = this.getShipInNumber();
        result = result * PRIME + ($shipInNumber == null ? 43 : $shipInNumber.hashCode());
        Object $oldPurchaserPrice = this.getOldPurchaserPrice();
        result = result * PRIME + ($oldPurchaserPrice == null ? 43 : $oldPurchaserPrice.hashCode());
        Object $orderTime = this.getOrderTime();
        result = result * PRIME + ($orderTime == null ? 43 : $orderTime.hashCode());
        Object $inventoryAdjustmentStyle = this.getInventoryAdjustmentStyle();
        result = result * PRIME + ($inventoryAdjustmentStyle == null ? 43 : $inventoryAdjustmentStyle.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // BigDecimal values print through their own toString, which can use exponent notation for
        // some scales.
        return "InventoryAdjustmentBo(shipInNumber=" + this.getShipInNumber() + ", oldPurchaserPrice=" + this.getOldPurchaserPrice() + ", orderTime=" + this.getOrderTime() + ", inventoryAdjustmentStyle=" + this.getInventoryAdjustmentStyle() + ")";
    }
}
