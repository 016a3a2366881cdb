/*
 * Holds a payable-to-order link with a requested payment amount, a settlement flag, list-valued id
 * fields beside the single ids, and a sort string. It is a plain mutable bean: setters keep
 * whatever is passed, and getters return it unchanged. equals, hashCode and toString each read all
 * eight fields through the getters, so a new field must go into all three for equal objects to
 * keep equal hashes.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 销售单应付关系表
 */
public class FscOrderPayItemPO implements Serializable {
    /**
     * Serialized instances carry this value; changing it makes data written with the old value
     * fail to deserialize with InvalidClassException, so keep it when fields change unless old
     * data should be rejected.
     */
    private static final long serialVersionUID = -5950462861064024846L;
    /**
     * 销售明细id
     */
    private Long orderPayItemId;
    /**应付记录单id*/
    private Long shouldPayId;
    /**应付记录单ids(多个)批量*/
    private List<Long> shouldPayIds;
    /**运营中心采购方商品订单id*/
    private Long fscOrderId;
    /**申请付款金额*/
    private BigDecimal payAmount;
    /**是否成功结算（0.否 1.是）*/
    private Integer isSettlePay;
    /**排序*/
    private String orderBy;
    /**运营中心采购方商品订单id(多个)批量*/
    private List<Long> fscOrderIds;
    public Long getOrderPayItemId() {
        return orderPayItemId;
    }
    public Long getShouldPayId() {
        return shouldPayId;
    }
    /**
     * Returns the held list itself, not a copy, so a caller that adds or removes ids changes this
     * object's state, its equals result and its hashCode.
     */
    public List<Long> getShouldPayIds() {
        return shouldPayIds;
    }
    public Long getFscOrderId() {
        return fscOrderId;
    }
    public BigDecimal getPayAmount() {
        return payAmount;
    }
    public Integer getIsSettlePay() {
        return isSettlePay;
    }
    public String getOrderBy() {
        return orderBy;
    }
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }
    public void setOrderPayItemId(final Long orderPayItemId) {
        this.orderPayItemId = orderPayItemId;
    }
    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }
    public void setShouldPayIds(final List<Long> shouldPayIds) {
        this.shouldPayIds = shouldPayIds;
    }
    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }
    public void setPayAmount(final BigDecimal payAmount) {
        this.payAmount = payAmount;
    }
    public void setIsSettlePay(final Integer isSettlePay) {
        this.isSettlePay = isSettlePay;
    }
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }
    /**
     * Two instances are equal only when all eight fields match, each compared null-safely; the
     * first mismatch returns false without checking the rest.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscOrderPayItemPO)) {
            return false;
        }
        FscOrderPayItemPO other = (FscOrderPayItemPO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$orderPayItemId = this.getOrderPayItemId();
        Object other$orderPayItemId = other.getOrderPayItemId();
        if (this$orderPayItemId == null ? other$orderPayItemId != null : !this$orderPayItemId.equals(other$orderPayItemId)) {
            return false;
        }
        Object this$shouldPayId = this.getShouldPayId();
        Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId)) {
            return false;
        }
        // List.equals checks size and elements in order, so ids [1, 2] and [2, 1] make two
        // otherwise identical objects unequal.
        Object this$shouldPayIds = this.getShouldPayIds();
        Object other$shouldPayIds = other.getShouldPayIds();
        if (this$shouldPayIds == null ? other$shouldPayIds != null : !this$shouldPayIds.equals(other$shouldPayIds)) {
            return false;
        }
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so amounts 10.0 and 10.00 are unequal here even
        // though compareTo treats them as the same value.
        Object this$payAmount = this.getPayAmount();
        Object other$payAmount = other.getPayAmount();
        if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) {
            return false;
        }
        Object this$isSettlePay = this.getIsSettlePay();
        Object other$isSettlePay = other.getIsSettlePay();
        if (this$isSettlePay == null ? other$isSettlePay != null : !this$isSettlePay.equals(other$isSettlePay)) {
            return false;
        }
        Object this$orderBy = this.getOrderBy();
        Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        Object this$fscOrderIds = this.getFscOrderIds();
        Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds)) {
            return false;
        }
        return true;
    }
    /**
     * True for this class and any subclass; a subclass that adds fields can override it so that
     * comparisons with plain instances fail in both directions and equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderPayItemPO;
    }
    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus its hash, with 43 for null, and int overflow
        // wraps silently; for example orderPayItemId 5 gives 1 * 59 + 5 = 64, then a null
        // shouldPayId gives 64 * 59 + 43 = 3819.
        final int PRIME = 59;
        int result = 1;
        Object $orderPayItemId = this.getOrderPayItemId();
        result = result * PRIME + ($orderPayItemId == null ? 43 : $orderPayItemId.hashCode());
        Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        Object $shouldPayIds = this.getShouldPayIds();
        result = result * PRIME + ($shouldPayIds == null ? 43 : $shouldPayIds.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $payAmount = this.getPayAmount();
        result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
        Object $isSettlePay = this.getIsSettlePay();
        result = result * PRIME + ($isSettlePay == null ? 43 : $isSettlePay.hashCode());
        Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        Object $fscOrderIds = this.getFscOrderIds();
        // Built from the same fields as equals, so equal objects hash alike; changing a field or a
        // held list after the object is put in a hash-based set or map leaves it filed under its
        // old hash.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }
    /**
     * Prints every field in declaration order; lists appear through their own toString, such as
     * [1, 2], and null fields print as null.
     */
    public String toString() {
        return "FscOrderPayItemPO(orderPayItemId=" + this.getOrderPayItemId() + ", shouldPayId=" + this.getShouldPayId() + ", shouldPayIds=" + this.getShouldPayIds() + ", fscOrderId=" + this.getFscOrderId() + ", payAmount=" + this.getPayAmount() + ", isSettlePay=" + this.getIsSettlePay() + ", orderBy=" + this.getOrderBy() + ", fscOrderIds=" + this.getFscOrderIds() + ")";
    }
}
