/*
 * Request object for order feedback carrying an order id, an order source code and the tenant pair
 * on top of FscReqBaseBO. The tenant getters and setters override ones declared in the base, so
 * code that reaches the tenant through the base type uses this class's fields. equals and hashCode
 * cover the base part and then all four fields in declaration order.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBillOrderFeedbackBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -4380595448920533773L;

	/**
	 * Nullable; null counts as a distinct value in equals and adds 43 to the hash.
	 */
	private Long orderId;
	private Integer orderSource;
	private Long sysTenantId;
	private String sysTenantName;

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscBillOrderFeedbackBusiReqBO)) {
			return false;
		}
		FscBillOrderFeedbackBusiReqBO other = (FscBillOrderFeedbackBusiReqBO) o;
		// Symmetric type check: a subclass that overrides canEqual can block equality with this
		// class from both sides.
		if (!other.canEqual(this)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		// Fields are compared in the order orderId, orderSource, sysTenantId, sysTenantName, and
		// the first mismatch returns false.
		Object this$orderId = this.getOrderId();
		Object other$orderId = other.getOrderId();
		if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
			return false;
		}
		Object this$orderSource = this.getOrderSource();
		Object other$orderSource = other.getOrderSource();
		if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource)) {
			return false;
		}
		Object this$sysTenantId = this.getSysTenantId();
		Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
			return false;
		}
		Object this$sysTenantName = this.getSysTenantName();
		Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscBillOrderFeedbackBusiReqBO;
	}

	/**
	 * Example with base hash 0, orderId 5 and the other three fields null: 5, then 5*59+43 = 338,
	 * then 338*59+43 = 19985, then 19985*59+43 = 1179158. Large values wrap on int overflow.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = super.hashCode();
		Object $orderId = this.getOrderId();
		result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
		Object $orderSource = this.getOrderSource();
		result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
		Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	public Long getOrderId() {
		return this.orderId;
	}

	/**
	 * 订单来源
	 */
	public Integer getOrderSource() {
		return this.orderSource;
	}

	@Override
	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	@Override
	public String getSysTenantName() {
		return this.sysTenantName;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setOrderSource(Integer orderSource) {
		this.orderSource = orderSource;
	}

	/**
	 * Writes only this class's field; whatever state the base class keeps behind its own accessor
	 * is left unchanged.
	 */
	@Override
	public void setSysTenantId(Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	@Override
	public void setSysTenantName(String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Prints the four own fields; base class state is not included.
	 */
	@Override
	public String toString() {
		return "FscBillOrderFeedbackBusiReqBO(orderId=" + this.getOrderId() + ", orderSource=" + this.getOrderSource()
				+ ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
