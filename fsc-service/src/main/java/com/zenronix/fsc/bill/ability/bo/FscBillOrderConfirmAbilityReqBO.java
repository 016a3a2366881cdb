/*
 * Carries a request that applies one confirmation result, with an optional rejection reason, to a
 * batch of order ids. equals, hashCode and toString are written out by hand over the three own
 * fields only, so fields held by FscReqBaseBO take no part in any of them. Two requests that
 * differ only in base-class data therefore compare equal. canEqual lets a subclass refuse equality
 * with this type while keeping equals symmetric.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscBillOrderConfirmAbilityReqBO extends FscReqBaseBO {
    /**
     * Pins the serialization version; changing it makes instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = -7337553538416774396L;

    /**
     * 订单Id
     */
    private List<Long> fscOrderIds;

    /**
     * 确认结果
     */
    private Integer confirmResult;

    /**
     * 拒绝原因
     */
    private String rejectReason;

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public Integer getConfirmResult() {
        return confirmResult;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setConfirmResult(Integer confirmResult) {
        this.confirmResult = confirmResult;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) returns false without reaching the field
        // checks.
        if (!(o instanceof FscBillOrderConfirmAbilityReqBO)) return false;
        final FscBillOrderConfirmAbilityReqBO other = (FscBillOrderConfirmAbilityReqBO) o;
        // The other object is asked too, so a subclass whose canEqual rejects this type makes the
        // comparison false in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // List equality is order-sensitive: ids [1, 2] and [2, 1] make the requests unequal, while
        // two null lists count as equal.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$confirmResult = this.getConfirmResult();
        final Object other$confirmResult = other.getConfirmResult();
        if (this$confirmResult == null ? other$confirmResult != null : !this$confirmResult.equals(other$confirmResult))
            return false;
        final Object this$rejectReason = this.getRejectReason();
        final Object other$rejectReason = other.getRejectReason();
        if (this$rejectReason == null ? other$rejectReason != null : !this$rejectReason.equals(other$rejectReason))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderConfirmAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderIds = this.getFscOrderIds();
        // Each null field adds 43 instead of a hash; with all three fields null the result is
        // ((1*59+43)*59+43)*59+43 = 357642.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $confirmResult = this.getConfirmResult();
        result = result * PRIME + ($confirmResult == null ? 43 : $confirmResult.hashCode());
        final Object $rejectReason = this.getRejectReason();
        result = result * PRIME + ($rejectReason == null ? 43 : $rejectReason.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderConfirmAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ", confirmResult=" + this.getConfirmResult() + ", rejectReason=" + this.getRejectReason() + ")";
    }
}
