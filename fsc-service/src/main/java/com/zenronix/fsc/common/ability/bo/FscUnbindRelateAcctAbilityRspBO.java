/*
 * Response of the account-unbind call, adding only a tenant id and a tenant name to the shared
 * response base type. equals, hashCode and toString look at these two declared fields alone, read
 * through their getters.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * <p>功能描述：解绑关联账户公共服务能力描述表</p>
 */
public class FscUnbindRelateAcctAbilityRspBO extends FscRspBaseBO {

	/**
	 * Same number as the request class; serialization checks it per class, so the shared value has
	 * no effect.
	 */
	private static final long serialVersionUID = 2420156495821186503L;

	/**
	 * 租户ID
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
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

	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscUnbindRelateAcctAbilityRspBO)) return false;
		final FscUnbindRelateAcctAbilityRspBO other = (FscUnbindRelateAcctAbilityRspBO) o;
		// Defers to the other object's canEqual, so a subclass that narrows it can decline the
		// match and equals stays symmetric.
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
		return other instanceof FscUnbindRelateAcctAbilityRspBO;
	}

	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $sysTenantId = this.getSysTenantId();
		// Worked trace with both fields null: 1*59+43=102, then 102*59+43=6061.
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	public String toString() {
		return "FscUnbindRelateAcctAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
