/*
 * Holds the reply to a single-refund confirmation. It declares no instance fields of its own, so
 * any two plain instances compare equal, hash to 1 and print as the class name followed by empty
 * parentheses.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 电商售后服务单，供应商确认 响应BO
 */
public class FscComOrderRefundSupConfirmAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 9067430778759546689L;

	/**
	 * Inherited fields from FscRspBaseBO take no part in this comparison, so they never make two
	 * replies unequal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscComOrderRefundSupConfirmAbilityRspBO)) return false;
		final FscComOrderRefundSupConfirmAbilityRspBO other = (FscComOrderRefundSupConfirmAbilityRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscComOrderRefundSupConfirmAbilityRspBO;
	}

	@Override
	public int hashCode() {
		int result = 1;
		return result;
	}

	@Override
	public String toString() {
		return "FscComOrderRefundSupConfirmAbilityRspBO()";
	}
}
