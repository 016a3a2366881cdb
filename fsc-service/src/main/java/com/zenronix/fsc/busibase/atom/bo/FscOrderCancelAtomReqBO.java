/*
 * Request for an order cancel atom service, carrying an order id, order state, order flow and
 * tenant fields on top of FscReqBaseBO, plus an orderSource field. Lombok's @Data supplies only
 * what is not written out, which here leaves the getter and setter for orderSource; the explicit
 * equals, hashCode and toString stay in force. equals and hashCode cover the base class result and
 * the five fields above, toString only those five fields, and none of them orderSource.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * 取消订单原子服务入参Bo
 */
@Data
public class FscOrderCancelAtomReqBO extends FscReqBaseBO {

    /**
     * Wrapper types allow null; equals, hashCode and toString treat null as an ordinary value.
     */
    private Long orderId;
    private Integer orderState;
    private Integer orderFlow;
    private  Long sysTenantId;
    private  String sysTenantName;

    /**
     * Two requests that differ only in orderSource compare equal here.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderCancelAtomReqBO)) return false;
        final FscOrderCancelAtomReqBO other = (FscOrderCancelAtomReqBO) o;
        // The reverse canEqual check keeps equality symmetric with subclasses.
        if (!other.canEqual((Object) this)) return false;
        // Base request fields must match first.
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        // Integer.equals compares values, so two separate Integer objects holding the same state
        // count as equal.
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderCancelAtomReqBO;
    }
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Example: base hash 1, order id 10 and everything else null give 1*59+10 = 69, then four
        // steps of result*59+43; int overflow wraps silently.
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getOrderId() {
        return this.orderId;
    }
    public Integer getOrderState() {
        return this.orderState;
    }
    public Integer getOrderFlow() {
        return this.orderFlow;
    }
    @Override
    public Long getSysTenantId() {
        return this.sysTenantId;
    }
    @Override
    public String getSysTenantName() {
        return this.sysTenantName;
    }
    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }
    public void setOrderState(final Integer orderState) {
        this.orderState = orderState;
    }
    public void setOrderFlow(final Integer orderFlow) {
        this.orderFlow = orderFlow;
    }
    /**
     * Overrides the supertype setter, so writes through a base-class reference land in this
     * class's field.
     */
    @Override
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }
    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
    @Override
    public String toString() {
        // orderSource and the base fields are absent from this text.
        return "FscOrderCancelAtomReqBO(orderId=" + this.getOrderId() + ", orderState=" + this.getOrderState() + ", orderFlow=" + this.getOrderFlow() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * Serialization id; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = -5021241677643996313L;

	/** 业务数据来源 */
	private Integer orderSource;
}
