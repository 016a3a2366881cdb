/*
 * Describes one stock change record: a change number, the changed quantity, the original purchase
 * price, the document date and a stock-nature text. It only stores what the setters receive and
 * validates nothing. All five fields are compared, hashed and printed in declaration order.
 * Callers read and write the named fields with their declared types; the DocField text only feeds
 * generated documentation.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 获取库存变动数据用
 */
public class InventoryAdjustmentChangeBo implements Serializable {

    /**
     * Changing this makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 3910853582157245010L;

    @DocField(value = "入库数量", required = true)
    private String inventoryAdjustmentChangeNo;

    /**
     * changeNum is a BigDecimal, so fractional and negative quantities can be stored, and nothing
     * here restricts the sign.
     */
    @DocField(value = "原始采购价", required = true)
    private BigDecimal changeNum;

    @DocField(value = "单据日期", required = true)
    private BigDecimal oldPurchaserPrice;

    /**
     * The Date reference is kept as given, so later changes to that Date change this record and
     * its hash.
     */
    @DocField(value = "库存性质", required = true)
    private Date orderTime;

    @DocField(value = "入库数量", required = true)
    private String inventoryAdjustmentStyle;

    public String getInventoryAdjustmentChangeNo() {
        return inventoryAdjustmentChangeNo;
    }

    public BigDecimal getChangeNum() {
        return changeNum;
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

    public void setInventoryAdjustmentChangeNo(final String inventoryAdjustmentChangeNo) {
        this.inventoryAdjustmentChangeNo = inventoryAdjustmentChangeNo;
    }

    public void setChangeNum(final BigDecimal changeNum) {
        this.changeNum = changeNum;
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
        if (!(o instanceof InventoryAdjustmentChangeBo)) {
            return false;
        }
        InventoryAdjustmentChangeBo other = (InventoryAdjustmentChangeBo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // The change number is compared with String.equals, so case and surrounding spaces count.
        Object this$inventoryAdjustmentChangeNo = this.getInventoryAdjustmentChangeNo();
        Object other$inventoryAdjustmentChangeNo = other.getInventoryAdjustmentChangeNo();
        if (this$inventoryAdjustmentChangeNo == null ? other$inventoryAdjustmentChangeNo != null : !this$inventoryAdjustmentChangeNo.equals(other$inventoryAdjustmentChangeNo)) {
            return false;
        }
        // Both BigDecimal fields compare scale as well as value, so a changeNum of 3 and one of
        // 3.000 make two otherwise identical records unequal.
        Object this$changeNum = this.getChangeNum();
        Object other$changeNum = other.getChangeNum();
        if (this$changeNum == null ? other$changeNum != null : !this$changeNum.equals(other$changeNum)) {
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
        return other instanceof InventoryAdjustmentChangeBo;
    }

    /**
     * With all fields null the result is 1244954382, reached by 102, 6061, 357642, 21100921 and
     * then 21100921*59+43. Non-null fields can push the running total past int range, where it
     * wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $inventoryAdjustmentChangeNo = this.getInventoryAdjustmentChangeNo();
        result = result * PRIME + ($inventoryAdjustmentChangeNo == null ? 43 : $inventoryAdjustmentChangeNo.hashCode());
        Object $changeNum = this.getChangeNum();
        result = result * PRIME + ($changeNum == null ? 43 : $changeNum.hashCode());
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
        // The Date prints through Date.toString in the JVM default time zone.
        return "InventoryAdjustmentChangeBo(inventoryAdjustmentChangeNo=" + this.getInventoryAdjustmentChangeNo() + ", changeNum=" + this.getChangeNum() + ", oldPurchaserPrice=" + this.getOldPurchaserPrice() + ", orderTime=" + this.getOrderTime() + ", inventoryAdjustmentStyle=" + this.getInventoryAdjustmentStyle() + ")";
    }
}
