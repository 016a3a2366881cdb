/*
 * Carries a request to create an approval when a bill order is resubmitted: the order id, the
 * approval outcome, the order flow node, and the tenant id and name. The approval field is a
 * Boolean with no default, so it has three states: true, false, or null when unset. equals and
 * hashCode run the base request's check first and then cover these five fields in declaration
 * order. The tenant accessors override the base ones, so base-typed code reads and writes the
 * fields stored here.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBillOrderResubmitApprovalCreateReqBO extends FscReqBaseBO {

	/**
	 * Identifies the serialized form; instances written under a different value cannot be read
	 * back.
	 */
	private static final long serialVersionUID = -7057386798155059128L;
	/**
	 * 订单id
	 */
	private Long fscOrderId;

	/**
	 * 审批结果
	 */
	private Boolean approval;

	/**
	 * 单据流程节点
	 */
	private Integer orderFlow;

	/**
	 * The tenant id is held here and exposed through the overriding accessors below.
	 */
	private Long sysTenantId;

	private String sysTenantName;

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscBillOrderResubmitApprovalCreateReqBO)) return false;
		final FscBillOrderResubmitApprovalCreateReqBO other = (FscBillOrderResubmitApprovalCreateReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		// Base request state has to match before the fields declared here are compared.
		if (!super.equals(o)) return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		final Object this$approval = this.getApproval();
		final Object other$approval = other.getApproval();
		// Boolean.equals compares values, so TRUE and FALSE differ, and a null approval equals
		// only another null.
		if (this$approval == null ? other$approval != null : !this$approval.equals(other$approval))
			return false;
		final Object this$orderFlow = this.getOrderFlow();
		final Object other$orderFlow = other.getOrderFlow();
		if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow))
			return false;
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

	/**
	 * Lets subclasses narrow equality while equals stays symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscBillOrderResubmitApprovalCreateReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// The hash starts from the base hash, and each field then contributes result * 59 + hash,
		// with 43 for null. For approval, Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237,
		// so all three approval states yield different hash inputs.
		int result = super.hashCode();
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $approval = this.getApproval();
		result = result * PRIME + ($approval == null ? 43 : $approval.hashCode());
		final Object $orderFlow = this.getOrderFlow();
		result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public Boolean getApproval() {
		return approval;
	}

	public Integer getOrderFlow() {
		return orderFlow;
	}

	@Override
	public Long getSysTenantId() {
		return sysTenantId;
	}

	@Override
	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setFscOrderId(final Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setApproval(final Boolean approval) {
		this.approval = approval;
	}

	public void setOrderFlow(final Integer orderFlow) {
		this.orderFlow = orderFlow;
	}

	@Override
	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	@Override
	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	@Override
	public String toString() {
		// A null approval prints as "approval=null", which tells an unset outcome apart from an
		// explicit false.
		return "FscBillOrderResubmitApprovalCreateReqBO(fscOrderId=" + this.getFscOrderId() + ", approval=" + this.getApproval() + ", orderFlow=" + this.getOrderFlow() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
