/*
 * Paged response whose rows are FscComAccountListBO. With no fields of its own, equals returns
 * true for any two instances and hashCode is always 1, so the inherited page of accounts never
 * affects equality. toString likewise prints no data.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscComAccountListBO;

public class FscComAccountListByBuyNoAbilityRspBO extends FscRspPageBaseBO<FscComAccountListBO> {


	private static final long serialVersionUID = 6086924207456958219L;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscComAccountListByBuyNoAbilityRspBO)) return false;
		FscComAccountListByBuyNoAbilityRspBO other = (FscComAccountListByBuyNoAbilityRspBO) o;
		if (!other.canEqual(this)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscComAccountListByBuyNoAbilityRspBO;
	}

	@Override
	public int hashCode() {
		// A constant hash stays consistent with an equals that accepts every instance.
		final int result = 1;
		return result;
	}

	public String toString() {
		return "FscComAccountListByBuyNoAbilityRspBO()";
	}
}
