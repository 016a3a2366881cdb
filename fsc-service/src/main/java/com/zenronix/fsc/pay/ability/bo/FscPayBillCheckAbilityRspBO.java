/*
 * Response for the payment check that declares no fields of its own beyond FscRspBaseBO, so any
 * outcome is carried only by what the base type holds.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 支付校验
 */

public class FscPayBillCheckAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 6351292285507968631L;


	/**
	 * The superclass is not consulted, so any two instances are equal whatever their inherited
	 * state, and hashCode returns the constant 1 to stay consistent.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscPayBillCheckAbilityRspBO)) return false;
		final FscPayBillCheckAbilityRspBO other = (FscPayBillCheckAbilityRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscPayBillCheckAbilityRspBO;
	}

	@Override
	public int hashCode() {
		int result = 1;
		return result;
	}

	@Override
	public String toString() {
		return "FscPayBillCheckAbilityRspBO()";
	}


}
