/*
 * Holds the input for rejecting one or more refunds in a single call: a list of refund ids and one
 * reason string for the whole list. It is a mutable holder, and equals, hashCode and toString all
 * read its two fields through the getters.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * 电商售后服务单，审核确认驳回 入参BO
 */
public class FscComOrderRefundRejectAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -6421553538416774396L;

	//售后单id集合
	private List<Long> refundIds;
	//驳回原因
	private String rejectReason;

	public List<Long> getRefundIds() {
		return refundIds;
	}

	public String getRejectReason() {
		return rejectReason;
	}

	public void setRefundIds(List<Long> refundIds) {
		this.refundIds = refundIds;
	}

	public void setRejectReason(String rejectReason) {
		this.rejectReason = rejectReason;
	}

	/**
	 * Compares only refundIds and rejectReason, and nothing inherited. Id lists must hold the same
	 * elements in the same order, and a null field matches only another null.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscComOrderRefundRejectAbilityReqBO)) return false;
		final FscComOrderRefundRejectAbilityReqBO other = (FscComOrderRefundRejectAbilityReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$refundIds = this.getRefundIds();
		final Object other$refundIds = other.getRefundIds();
		if (this$refundIds == null ? other$refundIds != null : !this$refundIds.equals(other$refundIds)) return false;
		final Object this$rejectReason = this.getRejectReason();
		final Object other$rejectReason = other.getRejectReason();
		if (this$rejectReason == null ? other$rejectReason != null : !this$rejectReason.equals(other$rejectReason))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscComOrderRefundRejectAbilityReqBO;
	}

	@Override
	public int hashCode() {
		// Uses 59 as the multiplier and 43 for a null field. With both fields null, the result is
		// 1*59+43 = 102 and then 102*59+43 = 6061.
		final int PRIME = 59;
		int result = 1;
		final Object $refundIds = this.getRefundIds();
		result = result * PRIME + ($refundIds == null ? 43 : $refundIds.hashCode());
		final Object $rejectReason = this.getRejectReason();
		result = result * PRIME + ($rejectReason == null ? 43 : $rejectReason.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "FscComOrderRefundRejectAbilityReqBO(refundIds=" + this.getRefundIds() + ", rejectReason=" + this.getRejectReason() + ")";
	}
}
