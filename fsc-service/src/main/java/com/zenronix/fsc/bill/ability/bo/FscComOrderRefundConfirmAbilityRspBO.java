/*
 * Holds the reply to a batch refund confirmation. It declares no instance fields of its own, so
 * any two plain instances compare equal, hash to 1 and print as the class name followed by empty
 * parentheses.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 电商售后服务单，审核确认确认 响应BO
 */
public class FscComOrderRefundConfirmAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 658430778759546689L;

	/**
	 * Inherited state from FscRspBaseBO is not compared, so two replies that differ only in
	 * base-class fields still count as equal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscComOrderRefundConfirmAbilityRspBO)) return false;
		final FscComOrderRefundConfirmAbilityRspBO other = (FscComOrderRefundConfirmAbilityRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscComOrderRefundConfirmAbilityRspBO;
	}

	@Override
	public int hashCode() {
		int result = 1;
		return result;
	}

	@Override
	public String toString() {
		return "FscComOrderRefundConfirmAbilityRspBO()";
	}
}
