/*
 * Carries a nullable list of Long order ids on top of FscReqBaseBO, and that list alone drives
 * equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscOrderForClaimSynAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5842996321575206418L;
    private List<Long> orderIds;

    public List<Long> getOrderIds() {
        return orderIds;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list change this object's
     * equality and hash.
     */
    public void setOrderIds(List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    /**
     * Equal when both lists are null or List.equals holds. That compares elements in order, so [1,
     * 2] and [2, 1] differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderForClaimSynAbilityReqBO)) return false;
        final FscOrderForClaimSynAbilityReqBO other = (FscOrderForClaimSynAbilityReqBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscOrderForClaimSynAbilityReqBO;
    }

    /**
     * The result is 59 plus the list's hash, or 102 when the list is null. An empty list hashes to
     * 1, so that case gives 60.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderIds = this.getOrderIds();
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscOrderForClaimSynAbilityReqBO(orderIds=" + this.getOrderIds() + ")";
    }
}
