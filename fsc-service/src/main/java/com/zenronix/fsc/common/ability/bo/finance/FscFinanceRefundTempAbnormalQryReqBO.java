/*
 * Bundles five optional lookup keys into a paged query request built on FscReqPageBaseBO: a temp
 * record id, an order id, a refund id, a contract id and an order code. Each key is a plain
 * nullable field with a getter and setter, and nothing here checks which ones are set. Equality
 * first asks the base class, then compares the five keys in declaration order and treats two nulls
 * as equal. hashCode folds the same fields onto the base hash, so equal requests hash alike.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscFinanceRefundTempAbnormalQryReqBO extends FscReqPageBaseBO {

	private static final long serialVersionUID = 100000000373899279L;

	// 异常临时表ID
	private Long tempId;

	// 订单ID
	private Long fscOrderId;

	// 退款单id
	private Long refundId;

	// 合同ID
	private Long contractId;

	// 订单编号
	private String orderCode;

	public Long getTempId() {
		return tempId;
	}

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public Long getRefundId() {
		return refundId;
	}

	public Long getContractId() {
		return contractId;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setTempId(final Long tempId) {
		this.tempId = tempId;
	}

	public void setFscOrderId(final Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setRefundId(final Long refundId) {
		this.refundId = refundId;
	}

	public void setContractId(final Long contractId) {
		this.contractId = contractId;
	}

	public void setOrderCode(final String orderCode) {
		this.orderCode = orderCode;
	}

	@Override
	public String toString() {
		return "FscFinanceRefundTempAbnormalQryReqBO(tempId=" + this.getTempId() + ", fscOrderId=" + this.getFscOrderId() + ", refundId=" + this.getRefundId() + ", contractId=" + this.getContractId() + ", orderCode=" + this.getOrderCode() + ")";
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscFinanceRefundTempAbnormalQryReqBO)) return false;
		final FscFinanceRefundTempAbnormalQryReqBO other = (FscFinanceRefundTempAbnormalQryReqBO) o;
		// canEqual is asked before super.equals, so a subclass that overrides canEqual can refuse
		// the match from either side.
		if (!other.canEqual((Object) this)) return false;
		// Base-class state must match before any key here is looked at.
		if (!super.equals(o)) return false;
		final Object this$tempId = this.getTempId();
		final Object other$tempId = other.getTempId();
		if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId))
			return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		final Object this$refundId = this.getRefundId();
		final Object other$refundId = other.getRefundId();
		if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId))
			return false;
		final Object this$contractId = this.getContractId();
		final Object other$contractId = other.getContractId();
		if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
			return false;
		final Object this$orderCode = this.getOrderCode();
		final Object other$orderCode = other.getOrderCode();
		// orderCode uses String.equals, so the match is exact and case-sensitive, and an empty
		// string and null count as different.
		if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscFinanceRefundTempAbnormalQryReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Each step multiplies by 59 and adds the field's hash, or 43 for null. Starting from a
		// base hash h with all five keys null, the result is h*59^5 + 43*(59^4+59^3+59^2+59+1),
		// wrapping silently on int overflow.
		int result = super.hashCode();
		final Object $tempId = this.getTempId();
		result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $refundId = this.getRefundId();
		result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
		final Object $contractId = this.getContractId();
		result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
		final Object $orderCode = this.getOrderCode();
		result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
		return result;
	}
}
