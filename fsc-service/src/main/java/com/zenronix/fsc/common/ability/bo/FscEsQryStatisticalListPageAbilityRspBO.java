/*
 * Holds the paged result of the statistics list query, with FscEsSyncFscForOrderStatisticalListBO
 * as the row type of the FscRspPageBaseBO base, and declares no fields of its own. Its equals is
 * true for any two instances and its hashCode is always 1, because neither consults inherited
 * state.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscEsSyncFscForOrderStatisticalListBO;

/**
 * description: 统计列表
 */
public class FscEsQryStatisticalListPageAbilityRspBO extends FscRspPageBaseBO<FscEsSyncFscForOrderStatisticalListBO> {
	
	private static final long serialVersionUID = -632243994729549904L;

	@Override
	public boolean equals(final Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FscEsQryStatisticalListPageAbilityRspBO)) {
			return false;
		}
		final FscEsQryStatisticalListPageAbilityRspBO other = (FscEsQryStatisticalListPageAbilityRspBO) o;
		if (!other.canEqual(this)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscEsQryStatisticalListPageAbilityRspBO;
	}

	@Override
	public int hashCode() {
		final int result = 1;
		return result;
	}

	@Override
	public String toString() {
		return "FscEsQryStatisticalListPageAbilityRspBO()";
	}
}
