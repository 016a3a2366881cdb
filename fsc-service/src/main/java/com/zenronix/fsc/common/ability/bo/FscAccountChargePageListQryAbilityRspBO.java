/*
 * Extends a paged response base whose element type is FscAccountChargeBO and adds two BigDecimal
 * totals. Nothing here computes them; whoever builds the response sets them. Equality, hashing and
 * toString consider only these two amounts.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import java.math.BigDecimal;

/**
 * 查询充值单列表-出参BO
 */
public class FscAccountChargePageListQryAbilityRspBO extends FscRspPageBaseBO<FscAccountChargeBO> {
    /**
     * Serialization identifier; changing it makes instances stored under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 9067430778759546689L;
    
    private BigDecimal totalAvailableAmt;//本页总可用金额
    private BigDecimal totalChargeAmt;//本页充值金额总计

	public BigDecimal getTotalAvailableAmt() {
		return totalAvailableAmt;
	}

	public BigDecimal getTotalChargeAmt() {
		return totalChargeAmt;
	}

	public void setTotalAvailableAmt(BigDecimal totalAvailableAmt) {
		this.totalAvailableAmt = totalAvailableAmt;
	}

	public void setTotalChargeAmt(BigDecimal totalChargeAmt) {
		this.totalChargeAmt = totalChargeAmt;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscAccountChargePageListQryAbilityRspBO)) return false;
		final FscAccountChargePageListQryAbilityRspBO other = (FscAccountChargePageListQryAbilityRspBO) o;
		// Uses the same canEqual symmetry check as the request class, then compares both totals
		// null-safely, with BigDecimal scale counting, so 10.0 and 10.00 differ.
		if (!other.canEqual((Object) this)) return false;
		final Object this$totalAvailableAmt = this.getTotalAvailableAmt();
		final Object other$totalAvailableAmt = other.getTotalAvailableAmt();
		if (this$totalAvailableAmt == null ? other$totalAvailableAmt != null : !this$totalAvailableAmt.equals(other$totalAvailableAmt))
			return false;
		final Object this$totalChargeAmt = this.getTotalChargeAmt();
		final Object other$totalChargeAmt = other.getTotalChargeAmt();
		if (this$totalChargeAmt == null ? other$totalChargeAmt != null : !this$totalChargeAmt.equals(other$totalChargeAmt))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscAccountChargePageListQryAbilityRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $totalAvailableAmt = this.getTotalAvailableAmt();
		// With both totals null, the result goes from 1*59+43 = 102 to 102*59+43 = 6061.
		result = result * PRIME + ($totalAvailableAmt == null ? 43 : $totalAvailableAmt.hashCode());
		final Object $totalChargeAmt = this.getTotalChargeAmt();
		result = result * PRIME + ($totalChargeAmt == null ? 43 : $totalChargeAmt.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints only the two totals; the inherited page content does not appear in this string.
		return "FscAccountChargePageListQryAbilityRspBO(totalAvailableAmt=" + this.getTotalAvailableAmt() + ", totalChargeAmt=" + this.getTotalChargeAmt() + ")";
	}
}
