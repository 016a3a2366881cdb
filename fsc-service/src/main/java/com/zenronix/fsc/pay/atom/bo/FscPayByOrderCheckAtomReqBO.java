/*
 * Carries the inputs for an order-based check: one Long id, a list of Long ids, a set of String
 * ids and a map from String keys to BigDecimal amounts. The class only stores them and applies no
 * validation, so any field may be null or empty. equals, hashCode and toString all walk the four
 * fields in the same order, and a subclass can opt out of equality through canEqual.
 */
package com.zenronix.fsc.pay.atom.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FscPayByOrderCheckAtomReqBO implements Serializable {
    private static final long serialVersionUID = -3512261951197581774L;

    private Long fscOrderId;

    private List<Long> orderIds;

    private Set<String> fscOrderIdSet;

    private Map<String, BigDecimal> fscOrderMap;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<Long> getOrderIds() {
        return orderIds;
    }

    public Set<String> getFscOrderIdSet() {
        return fscOrderIdSet;
    }

    public Map<String, BigDecimal> getFscOrderMap() {
        return fscOrderMap;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Setters store the caller's collection as given, without copying, so later changes the caller
     * makes to it are seen here.
     */
    public void setOrderIds(List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    public void setFscOrderIdSet(Set<String> fscOrderIdSet) {
        this.fscOrderIdSet = fscOrderIdSet;
    }

    public void setFscOrderMap(Map<String, BigDecimal> fscOrderMap) {
        this.fscOrderMap = fscOrderMap;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayByOrderCheckAtomReqBO)) return false;
        final FscPayByOrderCheckAtomReqBO other = (FscPayByOrderCheckAtomReqBO) o;
        // canEqual is called on the other object, so a subclass that narrows canEqual makes
        // equality fail in both directions and keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        // List equality depends on order: order ids [1, 2] and [2, 1] are not equal.
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
        final Object this$fscOrderIdSet = this.getFscOrderIdSet();
        final Object other$fscOrderIdSet = other.getFscOrderIdSet();
        // Set equality ignores order and compares only membership.
        if (this$fscOrderIdSet == null ? other$fscOrderIdSet != null : !this$fscOrderIdSet.equals(other$fscOrderIdSet))
            return false;
        final Object this$fscOrderMap = this.getFscOrderMap();
        final Object other$fscOrderMap = other.getFscOrderMap();
        // Map values are BigDecimal, whose equals counts scale, so an entry of 5.0 does not match
        // one of 5.00 under the same key.
        if (this$fscOrderMap == null ? other$fscOrderMap != null : !this$fscOrderMap.equals(other$fscOrderMap))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayByOrderCheckAtomReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderIds = this.getOrderIds();
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        final Object $fscOrderIdSet = this.getFscOrderIdSet();
        result = result * PRIME + ($fscOrderIdSet == null ? 43 : $fscOrderIdSet.hashCode());
        final Object $fscOrderMap = this.getFscOrderMap();
        // With all four fields null the running value goes 102, 6061, 357642 and finally 21100921.
        result = result * PRIME + ($fscOrderMap == null ? 43 : $fscOrderMap.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPayByOrderCheckAtomReqBO(fscOrderId=" + this.getFscOrderId() + ", orderIds=" + this.getOrderIds() + ", fscOrderIdSet=" + this.getFscOrderIdSet() + ", fscOrderMap=" + this.getFscOrderMap() + ")";
    }
}
