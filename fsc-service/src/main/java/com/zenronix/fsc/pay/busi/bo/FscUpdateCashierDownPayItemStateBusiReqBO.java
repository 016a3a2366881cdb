/*
 * Carries a list of pay item ids as its only own field. equals, hashCode and toString depend on
 * that list alone and ignore fields inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * @description 支付单明细子项被收银台下单 请求参数
 */
public class FscUpdateCashierDownPayItemStateBusiReqBO extends FscReqBaseBO {
    /**
     * 支付单明细子项id
     */
    private List<Long> payObjectIds;

    public List<Long> getPayObjectIds() {
        return payObjectIds;
    }

    public void setPayObjectIds(final List<Long> payObjectIds) {
        this.payObjectIds = payObjectIds;
    }

    /**
     * Lists compare by element and order, so [3, 4] and [4, 3] make different requests. An empty
     * list equals another empty list but not null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscUpdateCashierDownPayItemStateBusiReqBO)) {
            return false;
        }
        final FscUpdateCashierDownPayItemStateBusiReqBO other = (FscUpdateCashierDownPayItemStateBusiReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$payObjectIds = this.getPayObjectIds();
        final Object other$payObjectIds = other.getPayObjectIds();
        if (this$payObjectIds == null ? other$payObjectIds != null : !this$payObjectIds.equals(other$payObjectIds)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUpdateCashierDownPayItemStateBusiReqBO;
    }

    /**
     * A null list hashes to 1 * 59 + 43 = 102, and an empty list to 1 * 59 + 1 = 60, because an
     * empty List has hash code 1.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $payObjectIds = this.getPayObjectIds();
        result = result * PRIME + ($payObjectIds == null ? 43 : $payObjectIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscUpdateCashierDownPayItemStateBusiReqBO(payObjectIds=" + this.getPayObjectIds() + ")";
    }
}
