/*
 * Request object for listing the payable items under one pay order. It adds six fields to
 * FscReqBaseBO: a pay order id, a list of payObjectIds, an orderId, an isSecondPay integer, a
 * single payOrderType and a payOrderTypeList. The class does no checks of its own, so which
 * filters are required, and how the single type and the type list combine, is left to whatever
 * reads it. Equality, hashing and toString cover only the six fields declared here. equals never
 * calls the superclass version.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * 功能描述:收银台获取当前单据下的应付明细接口
 */
public class FscQryCashierDownPayItemAbilityReqBO extends FscReqBaseBO {
    /**
     * 付单单Id
     */
    private Long payOrderId;

    /**
     * 业务单据id
     */
    private List<Long> payObjectIds;
    /**
     * 采购单据id/结算单id;根据付款类型判断
     */
    private Long orderId;
    /**
     * 是否二期
     */
    private Integer isSecondPay;
    /**
     * 付款类型
     */
    private Integer payOrderType;
    /**
     * 付款类型组
     */
    private List<Integer> payOrderTypeList;

    public Long getPayOrderId() {
        return payOrderId;
    }

    public List<Long> getPayObjectIds() {
        return payObjectIds;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Integer getIsSecondPay() {
        return isSecondPay;
    }

    public Integer getPayOrderType() {
        return payOrderType;
    }

    public List<Integer> getPayOrderTypeList() {
        return payOrderTypeList;
    }

    public void setPayOrderId(final Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getPayObjectIds, equals and hashCode, and can move an instance already stored in a
     * hash set.
     */
    public void setPayObjectIds(final List<Long> payObjectIds) {
        this.payObjectIds = payObjectIds;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setIsSecondPay(final Integer isSecondPay) {
        this.isSecondPay = isSecondPay;
    }

    public void setPayOrderType(final Integer payOrderType) {
        this.payOrderType = payOrderType;
    }

    /**
     * Same reference behaviour as setPayObjectIds; an empty list and null are different values
     * here, since an empty list hashes to 1 while null contributes 43.
     */
    public void setPayOrderTypeList(final List<Integer> payOrderTypeList) {
        this.payOrderTypeList = payOrderTypeList;
    }

    /**
     * Field checks run in declaration order and stop at the first difference; lists compare
     * element by element in order, so [1, 2] and [2, 1] are not equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryCashierDownPayItemAbilityReqBO)) return false;
        final FscQryCashierDownPayItemAbilityReqBO other = (FscQryCashierDownPayItemAbilityReqBO) o;
        // Delegating to the argument's canEqual lets a subclass opt out of equality with this type
        // from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        final Object this$payObjectIds = this.getPayObjectIds();
        final Object other$payObjectIds = other.getPayObjectIds();
        if (this$payObjectIds == null ? other$payObjectIds != null : !this$payObjectIds.equals(other$payObjectIds))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$isSecondPay = this.getIsSecondPay();
        final Object other$isSecondPay = other.getIsSecondPay();
        if (this$isSecondPay == null ? other$isSecondPay != null : !this$isSecondPay.equals(other$isSecondPay))
            return false;
        final Object this$payOrderType = this.getPayOrderType();
        final Object other$payOrderType = other.getPayOrderType();
        if (this$payOrderType == null ? other$payOrderType != null : !this$payOrderType.equals(other$payOrderType))
            return false;
        final Object this$payOrderTypeList = this.getPayOrderTypeList();
        final Object other$payOrderTypeList = other.getPayOrderTypeList();
        if (this$payOrderTypeList == null ? other$payOrderTypeList != null : !this$payOrderTypeList.equals(other$payOrderTypeList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQryCashierDownPayItemAbilityReqBO;
    }

    /**
     * Uses the same field order as equals, with multiplier 59 and 43 for null; for example,
     * payOrderId=3 with all else null starts at 1*59+3=62, and each later null field applies
     * r*59+43, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $payOrderId = this.getPayOrderId();
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        final Object $payObjectIds = this.getPayObjectIds();
        result = result * PRIME + ($payObjectIds == null ? 43 : $payObjectIds.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $isSecondPay = this.getIsSecondPay();
        result = result * PRIME + ($isSecondPay == null ? 43 : $isSecondPay.hashCode());
        final Object $payOrderType = this.getPayOrderType();
        result = result * PRIME + ($payOrderType == null ? 43 : $payOrderType.hashCode());
        final Object $payOrderTypeList = this.getPayOrderTypeList();
        result = result * PRIME + ($payOrderTypeList == null ? 43 : $payOrderTypeList.hashCode());
        return result;
    }

    /**
     * Lists print through their own toString, for example payObjectIds=[1, 2]; nothing from
     * FscReqBaseBO is included.
     */
    @Override
    public String toString() {
        return "FscQryCashierDownPayItemAbilityReqBO(payOrderId=" + this.getPayOrderId() + ", payObjectIds=" + this.getPayObjectIds() + ", orderId=" + this.getOrderId() + ", isSecondPay=" + this.getIsSecondPay() + ", payOrderType=" + this.getPayOrderType() + ", payOrderTypeList=" + this.getPayOrderTypeList() + ")";
    }
}
