/*
 * Holds a request to cancel several orders at once: a list of order ids sharing one state, cancel
 * reason and description. Unlike the single-order cancel request, it carries no operation-type
 * code. Its equals and hashCode look only at these four fields and never at inherited base-class
 * state, so requests that differ only in base fields compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscComOrderCancelEngineeringAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -9048060706590069604L;

    /**
     * Ids of the orders to cancel; null and an empty list are distinct for equality and hashing.
     */
    private List<Long> orderIds;

    /** 订单状态 */
    private Integer orderState;

    /** 取消原因 */
    private String cancelReason;

    /** 取消说明 */
    private String cancelDesc;

    public List<Long> getOrderIds() {
        return orderIds;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public void setOrderIds(final List<Long> orderIds) {
        this.orderIds = orderIds;
    }

    public void setOrderState(final Integer orderState) {
        this.orderState = orderState;
    }

    public void setCancelReason(final String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelDesc(final String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComOrderCancelEngineeringAbilityReqBO)) return false;
        final FscComOrderCancelEngineeringAbilityReqBO other = (FscComOrderCancelEngineeringAbilityReqBO) o;
        // Lets the other object veto the match, so equality stays symmetric when a subclass
        // narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderIds = this.getOrderIds();
        final Object other$orderIds = other.getOrderIds();
        // Compared by element and order, so the same ids in a different order make the requests
        // unequal.
        if (this$orderIds == null ? other$orderIds != null : !this$orderIds.equals(other$orderIds)) return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$cancelReason = this.getCancelReason();
        final Object other$cancelReason = other.getCancelReason();
        if (this$cancelReason == null ? other$cancelReason != null : !this$cancelReason.equals(other$cancelReason))
            return false;
        final Object this$cancelDesc = this.getCancelDesc();
        final Object other$cancelDesc = other.getCancelDesc();
        if (this$cancelDesc == null ? other$cancelDesc != null : !this$cancelDesc.equals(other$cancelDesc))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderCancelEngineeringAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 instead of the base class hash, matching equals, which skips super.equals.
        int result = 1;
        final Object $orderIds = this.getOrderIds();
        // A null list adds 43 while an empty list adds its hash of 1, so this step gives 1 * 59 +
        // 43 = 102 or 1 * 59 + 1 = 60.
        result = result * PRIME + ($orderIds == null ? 43 : $orderIds.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $cancelReason = this.getCancelReason();
        result = result * PRIME + ($cancelReason == null ? 43 : $cancelReason.hashCode());
        final Object $cancelDesc = this.getCancelDesc();
        result = result * PRIME + ($cancelDesc == null ? 43 : $cancelDesc.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the four fields only; base class fields are left out.
        return "FscComOrderCancelEngineeringAbilityReqBO(orderIds=" + this.getOrderIds() + ", orderState=" + this.getOrderState() + ", cancelReason=" + this.getCancelReason() + ", cancelDesc=" + this.getCancelDesc() + ")";
    }
}
