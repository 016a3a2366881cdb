/*
 * Holds the inputs for cancelling a single order: its id, its state, a cancel reason, a free-text
 * description and an operation-type code, added to whatever the base request class carries.
 * Equality and hashing first fold in the base class result and then all five fields, so two
 * requests match only when inherited state and every field agree. The text form lists only the
 * five fields of this class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscComOrderCancelAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serial version; changing it makes data serialized under the old value fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = -5727328877838041900L;
    /** 订单ID */
    private Long orderId;

    /** 订单状态 */
    private Integer orderState;

    /** 取消原因 */
    private String cancelReason;

    /** 取消说明 */
    private String cancelDesc;

    /** 取消操作类型 */
    private Integer cancelOperType;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComOrderCancelAbilityReqBO)) return false;
        final FscComOrderCancelAbilityReqBO other = (FscComOrderCancelAbilityReqBO) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // cannot be equal to a plain instance in one direction only.
        if (!other.canEqual((Object) this)) return false;
        // Inherited fields are compared by the base class, so this result depends on how
        // FscReqBaseBO defines equality.
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Null-safe comparison: two null ids count as equal, but a null id against a non-null id
        // does not.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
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
        final Object this$cancelOperType = this.getCancelOperType();
        final Object other$cancelOperType = other.getCancelOperType();
        if (this$cancelOperType == null ? other$cancelOperType != null : !this$cancelOperType.equals(other$cancelOperType))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderCancelAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the base class hash so that objects equal under the super.equals check above
        // also agree here.
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        // A null field adds 43 instead of a hash; for example, a base hash of 1 and a null id give
        // 1 * 59 + 43 = 102 after this step.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $cancelReason = this.getCancelReason();
        result = result * PRIME + ($cancelReason == null ? 43 : $cancelReason.hashCode());
        final Object $cancelDesc = this.getCancelDesc();
        result = result * PRIME + ($cancelDesc == null ? 43 : $cancelDesc.hashCode());
        final Object $cancelOperType = this.getCancelOperType();
        result = result * PRIME + ($cancelOperType == null ? 43 : $cancelOperType.hashCode());
        return result;
    }

    public Long getOrderId() {
        return orderId;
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

    public Integer getCancelOperType() {
        return cancelOperType;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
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

    public void setCancelOperType(final Integer cancelOperType) {
        this.cancelOperType = cancelOperType;
    }

    @Override
    public String toString() {
        // Base class fields do not appear in this text.
        return "FscComOrderCancelAbilityReqBO(orderId=" + this.getOrderId() + ", orderState=" + this.getOrderState() + ", cancelReason=" + this.getCancelReason() + ", cancelDesc=" + this.getCancelDesc() + ", cancelOperType=" + this.getCancelOperType() + ")";
    }
}
