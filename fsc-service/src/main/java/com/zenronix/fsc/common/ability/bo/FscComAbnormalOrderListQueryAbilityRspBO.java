/*
 * Paged response whose rows are FscAbnormalOrderBO. It adds no fields: equals returns true for any
 * two instances and hashCode is the constant 1, so inherited page contents never affect equality
 * or hashing.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscComAbnormalOrderListQueryAbilityRspBO extends FscRspPageBaseBO<FscAbnormalOrderBO>{
	

	private static final long serialVersionUID = -4245782894673222461L;

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscComAbnormalOrderListQueryAbilityRspBO)) return false;
		FscComAbnormalOrderListQueryAbilityRspBO other = (FscComAbnormalOrderListQueryAbilityRspBO) o;
		if (!other.canEqual(this)) return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscComAbnormalOrderListQueryAbilityRspBO;
	}

	@Override
	public int hashCode() {
		// A constant hash stays consistent with equals, which treats all instances as equal.
		final int result = 1;
		return result;
	}

	public String toString() {
		return "FscComAbnormalOrderListQueryAbilityRspBO()";
	}

}
