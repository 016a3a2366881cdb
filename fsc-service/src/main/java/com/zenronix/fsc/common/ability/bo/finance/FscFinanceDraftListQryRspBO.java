/*
 * Response type for the paged bill list query; the generic base types its rows as
 * FscFinanceDraftDetailListBO, and it adds no fields of its own.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscFinanceDraftListQryRspBO extends
		FscRspPageBaseBO<FscFinanceDraftDetailListBO> {

	private static final long serialVersionUID = 100000000940931254L;

	/**
	 * Only the type is checked: after the canEqual test, no state, inherited or otherwise, is
	 * compared.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof FscFinanceDraftListQryRspBO))
			return false;
		final FscFinanceDraftListQryRspBO other = (FscFinanceDraftListQryRspBO) o;
		if (!other.canEqual(this))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscFinanceDraftListQryRspBO;
	}

	@Override
	public int hashCode() {
		final int result = 1;
		return result;
	}

	@Override
	public String toString() {
		return "FscFinanceDraftListQryRspBO()";
	}
}
