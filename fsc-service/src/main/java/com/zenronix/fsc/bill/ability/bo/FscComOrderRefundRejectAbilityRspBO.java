/*
 * Holds the reply to a batch refund rejection. It declares no instance fields, so any two plain
 * instances compare equal, hash to 1 and print as the class name with empty parentheses.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 电商售后服务单，审核确认驳回 响应BO
 */
public class FscComOrderRefundRejectAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 632130778759546689L;

	/**
	 * Base-class fields from FscRspBaseBO are not consulted, so inherited state never makes two
	 * replies unequal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscComOrderRefundRejectAbilityRspBO)) return false;
		final FscComOrderRefundRejectAbilityRspBO other = (FscComOrderRefundRejectAbilityRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscComOrderRefundRejectAbilityRspBO;
	}

	@Override
	public int hashCode() {
		int result = 1;
		return result;
	}

	@Override
	public String toString() {
		return "FscComOrderRefundRejectAbilityRspBO()";
	}
}
