/*
 * Request holding an order id and an order state, with hand-written accessors and Lombok-style
 * equality, hashing and text output over those two fields only.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscOrderRejectAtomReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 5321553538416774396L;

    private Long fscOrderId;

    private Integer orderState;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderRejectAtomReqBO)) return false;
        final FscOrderRejectAtomReqBO other = (FscOrderRejectAtomReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse this type.
        if (!other.canEqual(this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Two null ids count as equal, while a null on only one side makes the objects unequal;
        // orderState follows the same rule below.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscOrderRejectAtomReqBO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 plus its hash, with 43 for null; with both fields
        // null this gives (1 * 59 + 43) * 59 + 43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        return result;
    }

    /**
     * Reads the values through the getters, so a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "FscOrderRejectAtomReqBO(fscOrderId=" + this.getFscOrderId() + ", orderState=" + this.getOrderState() + ")";
    }
}
