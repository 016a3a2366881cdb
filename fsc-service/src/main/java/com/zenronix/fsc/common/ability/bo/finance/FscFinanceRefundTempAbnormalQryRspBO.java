/*
 * Typed paged response whose rows are FscFinanceRefundTempAbnormalQryListRspBO; it adds no fields
 * of its own. equals accepts any instance of this type without consulting the base class, and
 * hashCode is the constant 1. As a result, all instances compare equal and share one hash whatever
 * their page content.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscFinanceRefundTempAbnormalQryRspBO extends FscRspPageBaseBO<FscFinanceRefundTempAbnormalQryListRspBO> {

	private static final long serialVersionUID = 100000000208314809L;

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscFinanceRefundTempAbnormalQryRspBO)) return false;
		final FscFinanceRefundTempAbnormalQryRspBO other = (FscFinanceRefundTempAbnormalQryRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscFinanceRefundTempAbnormalQryRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		return result;
	}

	@Override
	public String toString() {
		return "FscFinanceRefundTempAbnormalQryRspBO()";
	}
}
