/*
 * Serializable holder for one order record that pairs a purchase order's id and number with a sale
 * order's id and number, plus a settlement mode, a creation time and a business type. Every field
 * may be null and has a plain getter and setter. Equality, hashing and the text form all read the
 * same seven fields in the same order, so two instances are equal only when each field matches,
 * with null matching only null.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.Date;

public class FscComOrderInfoBO implements Serializable {

    /**
     * The fixed value keeps serialized instances readable across recompiles; changing it makes
     * older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7584880814687450869L;
    /**
     * 采购单id
     */
    private Long purchaseOrderId;

    /**
     * 采购单编号
     */
    private String purchaseOrderNo;

    /**
     * 销售单id
     */
    private Long saleOrderId;

    /**
     * 销售单编号
     */
    private String saleOrderNo;
    /**
     * 结算模式
     */
    private Integer modelSettle;

    /**
     * 创建时间
     */
    private Date orderCreateTime;
    //订单类型
    private Integer busiType;

    public Long getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public String getPurchaseOrderNo() {
        return purchaseOrderNo;
    }

    public Long getSaleOrderId() {
        return saleOrderId;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public Integer getModelSettle() {
        return modelSettle;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this instance's
     * equality and hash code too.
     */
    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    public Integer getBusiType() {
        return busiType;
    }

    public void setPurchaseOrderId(Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public void setPurchaseOrderNo(String purchaseOrderNo) {
        this.purchaseOrderNo = purchaseOrderNo;
    }

    public void setSaleOrderId(Long saleOrderId) {
        this.saleOrderId = saleOrderId;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setModelSettle(Integer modelSettle) {
        this.modelSettle = modelSettle;
    }

    /**
     * Stores the caller's Date reference without copying it, so later changes to that Date show
     * through this object.
     */
    public void setOrderCreateTime(Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setBusiType(Integer busiType) {
        this.busiType = busiType;
    }

    @Override
    public boolean equals(final Object o) {
        // Same reference is always equal, which skips the field comparisons.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof FscComOrderInfoBO)) return false;
        final FscComOrderInfoBO other = (FscComOrderInfoBO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain instance, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$purchaseOrderId = this.getPurchaseOrderId();
        final Object other$purchaseOrderId = other.getPurchaseOrderId();
        // Null-safe check: two nulls count as equal, while null against a value does not.
        if (this$purchaseOrderId == null ? other$purchaseOrderId != null : !this$purchaseOrderId.equals(other$purchaseOrderId))
            return false;
        final Object this$purchaseOrderNo = this.getPurchaseOrderNo();
        final Object other$purchaseOrderNo = other.getPurchaseOrderNo();
        if (this$purchaseOrderNo == null ? other$purchaseOrderNo != null : !this$purchaseOrderNo.equals(other$purchaseOrderNo))
            return false;
        final Object this$saleOrderId = this.getSaleOrderId();
        final Object other$saleOrderId = other.getSaleOrderId();
        if (this$saleOrderId == null ? other$saleOrderId != null : !this$saleOrderId.equals(other$saleOrderId))
            return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        final Object this$modelSettle = this.getModelSettle();
        final Object other$modelSettle = other.getModelSettle();
        if (this$modelSettle == null ? other$modelSettle != null : !this$modelSettle.equals(other$modelSettle))
            return false;
        final Object this$orderCreateTime = this.getOrderCreateTime();
        final Object other$orderCreateTime = other.getOrderCreateTime();
        // Date.equals compares the millisecond instants, so two Date objects for the same instant
        // are equal.
        if (this$orderCreateTime == null ? other$orderCreateTime != null : !this$orderCreateTime.equals(other$orderCreateTime))
            return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to accept only its own type; otherwise
     * equals can lose symmetry.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderInfoBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result = result * 59 + fieldHash, with null contributing 43. With
        // every field null: 1*59+43 = 102, then 102*59+43 = 6061, and so on; int overflow simply
        // wraps around. Because equal objects have equal fields, they get equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $purchaseOrderId = this.getPurchaseOrderId();
        result = result * PRIME + ($purchaseOrderId == null ? 43 : $purchaseOrderId.hashCode());
        final Object $purchaseOrderNo = this.getPurchaseOrderNo();
        result = result * PRIME + ($purchaseOrderNo == null ? 43 : $purchaseOrderNo.hashCode());
        final Object $saleOrderId = this.getSaleOrderId();
        result = result * PRIME + ($saleOrderId == null ? 43 : $saleOrderId.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $modelSettle = this.getModelSettle();
        result = result * PRIME + ($modelSettle == null ? 43 : $modelSettle.hashCode());
        final Object $orderCreateTime = this.getOrderCreateTime();
        result = result * PRIME + ($orderCreateTime == null ? 43 : $orderCreateTime.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the creation time uses Date.toString, which formats in
        // the JVM's default time zone.
        return "FscComOrderInfoBO(purchaseOrderId=" + this.getPurchaseOrderId() + ", purchaseOrderNo=" + this.getPurchaseOrderNo() + ", saleOrderId=" + this.getSaleOrderId() + ", saleOrderNo=" + this.getSaleOrderNo() + ", modelSettle=" + this.getModelSettle() + ", orderCreateTime=" + this.getOrderCreateTime() + ", busiType=" + this.getBusiType() + ")";
    }
}
