/*
 * Requests cancellation of an order, carrying the order key, the state the caller saw, a reason, a
 * free-text description, tenant data, an operation type and an optional list of order ids. The
 * hand-written equals, hashCode and toString cover the inherited state plus the first six fields
 * only. CancelOperType and orderIds take no part in them, so two requests that differ only in
 * those two fields compare equal, hash alike and print alike.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
@Data
public class FscComOrderCancelAbilityReqBO extends FscReqBaseBO {
	
	/**
	 * Serialization version stamp; changing it stops data written under the old value from being
	 * read back as this class.
	 */
	private static final long serialVersionUID = -5727328877838041900L;

	/**
     * 订单主键
     */
	private Long orderId;

	/**
     * 订单状态
     */
    private Integer orderState;

	/**
     * 取消原因
     */
	private String cancelReason;

	/**
     * 问题描述
     */
	private String cancelDesc;

	/**
     * 租户ID
     */
	private Long sysTenantId;

	/**
     * 租户名称
     */
	private String sysTenantName;

	/**
	 * Folds the inherited hash and the six fields as result*59 plus the field hash, or 43 when
	 * null. For example, with an inherited hash of 1 and orderState 2, the first two steps give
	 * 1*59+hash(orderId) and then that value*59+2.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $orderId = this.getOrderId();
		result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
		final Object $orderState = this.getOrderState();
		result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
		final Object $cancelReason = this.getCancelReason();
		result = result * PRIME + ($cancelReason == null ? 43 : $cancelReason.hashCode());
		final Object $cancelDesc = this.getCancelDesc();
		result = result * PRIME + ($cancelDesc == null ? 43 : $cancelDesc.hashCode());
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
	public String getCancelReason() {
		return this.cancelReason;
	}
	public String getCancelDesc() {
		return this.cancelDesc;
	}
	public Long getSysTenantId() {
		return this.sysTenantId;
	}
	public String getSysTenantName() {
		return this.sysTenantName;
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
	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}
	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Compares the inherited state and the six original fields in the same order as hashCode;
	 * cancelOperType and orderIds are never consulted.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscComOrderCancelAbilityReqBO)) return false;
		final FscComOrderCancelAbilityReqBO other = (FscComOrderCancelAbilityReqBO) o;
		// Gives the other side a chance to reject this class, keeping equals symmetric with
		// narrowing subclasses.
		if (!other.canEqual((Object) this)) return false;
		if (!super.equals(o)) return false;
		final Object this$orderId = this.getOrderId();
		final Object other$orderId = other.getOrderId();
		if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
		final Object this$orderState = this.getOrderState();
		final Object other$orderState = other.getOrderState();
		if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState)) return false;
		final Object this$cancelReason = this.getCancelReason();
		final Object other$cancelReason = other.getCancelReason();
		if (this$cancelReason == null ? other$cancelReason != null : !this$cancelReason.equals(other$cancelReason)) return false;
		final Object this$cancelDesc = this.getCancelDesc();
		final Object other$cancelDesc = other.getCancelDesc();
		if (this$cancelDesc == null ? other$cancelDesc != null : !this$cancelDesc.equals(other$cancelDesc)) return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
		return true;
	}
	
	/**
	 * A subclass that adds fields to equality should override this to accept only its own type.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscComOrderCancelAbilityReqBO;
	}
	
	@Override
	public String toString() {
		// The operation type and the id list are absent from this text, so logs built from it do
		// not show them.
		return "FscComOrderCancelAbilityReqBO(orderId=" + this.getOrderId() + ", orderState=" + this.getOrderState() + ", cancelReason=" + this.getCancelReason() + ", cancelDesc=" + this.getCancelDesc() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}

    /** 取消操作类型 */
    private Integer cancelOperType;

    /**
     * Hand-written, so Lombok does not generate a second getter for this field.
     */
    public Integer getCancelOperType() {
        return cancelOperType;
    }

    public void setCancelOperType(final Integer cancelOperType) {
        this.cancelOperType = cancelOperType;
    }

    /**
     * Accessed through the Lombok-generated getOrderIds and setOrderIds, which store and return
     * the same List object; the field stays null until it is set.
     */
    private List<Long> orderIds;
}
