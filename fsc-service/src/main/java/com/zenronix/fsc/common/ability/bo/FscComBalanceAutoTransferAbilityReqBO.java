/*
 * Request object for an automatic balance transfer that carries only the tenant id and name, on
 * top of the common request base. Equality, hashing and toString look only at these two fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscComBalanceAutoTransferAbilityReqBO extends FscReqBaseBO {

    /**
     * This value is the same as the one in the matching response class. That causes no clash,
     * because serialization checks the id together with the class name.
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
	 * The superclass is not consulted, so any inherited values play no part in equality. Nulls
	 * match only nulls.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscComBalanceAutoTransferAbilityReqBO)) return false;
		final FscComBalanceAutoTransferAbilityReqBO other = (FscComBalanceAutoTransferAbilityReqBO) o;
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
		return other instanceof FscComBalanceAutoTransferAbilityReqBO;
	}

	/**
	 * The hash starts from 1 and ignores the superclass. With both fields null it is (1 * 59 + 43)
	 * * 59 + 43 = 6061.
	 */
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

	@Override
	public String toString() {
		return "FscComBalanceAutoTransferAbilityReqBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
