/*
 * Request holding one refundId for a query. equals and hashCode cover only that field, and
 * toString prints it.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * Description: 中台查询合同付款单信息服务入参信息
 */
public class FscPushNewYcPayRefundQueryAbilityReqBO extends FscReqBaseBO {
	
	private static final long serialVersionUID = 1L;
	
	private Long refundId;
	
	public Long getRefundId() {
		return refundId;
	}
	
	public void setRefundId(Long refundId) {
		this.refundId = refundId;
	}
	
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscPushNewYcPayRefundQueryAbilityReqBO)) return false;
		final FscPushNewYcPayRefundQueryAbilityReqBO other = (FscPushNewYcPayRefundQueryAbilityReqBO) o;
		// Asking the other object's canEqual keeps equality symmetric if a subclass narrows it.
		if (!other.canEqual((Object) this)) return false;
		final Object this$refundId = this.getRefundId();
		final Object other$refundId = other.getRefundId();
		// The conditional folds the null check in: a null refundId matches only null, otherwise
		// Long.equals decides.
		if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
		return true;
	}
	
	protected boolean canEqual(final Object other) {
		return other instanceof FscPushNewYcPayRefundQueryAbilityReqBO;
	}
	
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $refundId = this.getRefundId();
		// A refundId of 12 gives 1*59+12 = 71, and a null refundId gives 102.
		result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
		return result;
	}
	
	@Override
	public String toString() {
		return "FscPushNewYcPayRefundQueryAbilityReqBO(refundId=" + this.getRefundId() + ")";
	}
}
