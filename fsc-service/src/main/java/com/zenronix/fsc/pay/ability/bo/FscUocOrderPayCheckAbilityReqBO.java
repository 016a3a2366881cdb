/*
 * Payment-check request that carries only shouldPayId, with value equality and hashing that also
 * include the FscReqBaseBO fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscUocOrderPayCheckAbilityReqBO extends FscReqBaseBO {
	private static final long serialVersionUID = 226464870721641526L;

	private Long shouldPayId;

	public Long getShouldPayId() {
		return shouldPayId;
	}

	public void setShouldPayId(Long shouldPayId) {
		this.shouldPayId = shouldPayId;
	}

	@Override
	public String toString() {
		return "FscUocOrderPayCheckAbilityReqBO(shouldPayId=" + this.getShouldPayId() + ")";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof FscUocOrderPayCheckAbilityReqBO)) return false;
		final FscUocOrderPayCheckAbilityReqBO other = (FscUocOrderPayCheckAbilityReqBO) o;
		if (!other.canEqual(this)) return false;
		// Base fields must match as well, so two requests with the same shouldPayId but different
		// base state are unequal.
		if (!super.equals(o)) return false;
		final Object this$shouldPayId = this.getShouldPayId();
		final Object other$shouldPayId = other.getShouldPayId();
		if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
			return false;
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof FscUocOrderPayCheckAbilityReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Base hash times 59, plus shouldPayId's hash or 43 when it is null, so an unset id still
		// changes the result.
		int result = super.hashCode();
		final Object $shouldPayId = this.getShouldPayId();
		result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
		return result;
	}
}
