/*
 * Carries the result of creating a downstream-payment order as the single payOrderId field.
 * Equality, hashing and the text form are built only from that field, so anything held by the base
 * response type is ignored by these three methods.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 订单支付创建(下游支付) Response Bo
 */
public class FscDealCashierDownPayItemAbilityRspBO extends FscRspBaseBO {
    private Long payOrderId; // 支付订单ID

    public Long getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscDealCashierDownPayItemAbilityRspBO)) return false;
        FscDealCashierDownPayItemAbilityRspBO other = (FscDealCashierDownPayItemAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Two null ids count as equal; otherwise Long.equals compares by value, so two distinct
        // Long objects holding 7 are equal.
        Object this$payOrderId = this.getPayOrderId();
        Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscDealCashierDownPayItemAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $payOrderId = this.getPayOrderId();
        // Start at 1, multiply by 59 and add the id hash, or 43 for null: payOrderId 5 gives 64,
        // and null gives 102.
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscDealCashierDownPayItemAbilityRspBO(payOrderId=" + this.getPayOrderId() + ")";
    }
}
