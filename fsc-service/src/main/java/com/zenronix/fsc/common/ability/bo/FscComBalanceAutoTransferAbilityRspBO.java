/*
 * Response object for the automatic balance transfer that returns the tenant id and name on top of
 * the common response base. Equality, hashing and toString consider only these two fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscComBalanceAutoTransferAbilityRspBO extends FscRspBaseBO {

    /**
     * This matches the request class's id. That is harmless, because the serialization check is
     * made per class.
     */
    private static final long serialVersionUID = 2413787284540869142L;
	/**
	 * 租户id
	 */
	private Long sysTenantId;
	/**
	 * 租户名
	 */
	private String sysTenantName;

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Only the two tenant fields are compared, and the superclass is never consulted. Two
	 * responses with the same tenant therefore compare equal even if their inherited values
	 * differ.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscComBalanceAutoTransferAbilityRspBO)) return false;
		final FscComBalanceAutoTransferAbilityRspBO other = (FscComBalanceAutoTransferAbilityRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscComBalanceAutoTransferAbilityRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	/**
	 * The output omits inherited values, so logs of this object show only the tenant id and name.
	 */
	@Override
	public String toString() {
		return "FscComBalanceAutoTransferAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
