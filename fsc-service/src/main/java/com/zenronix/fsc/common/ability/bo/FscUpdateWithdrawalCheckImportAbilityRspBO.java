/*
 * Response of the withdrawal-check update call, adding only a tenant id and a tenant name to the
 * shared response base type. equals, hashCode and toString consider these two declared fields
 * alone, read through their getters.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * <p>功能描述：结算中心支出待提导入对账落库(修改)公共服务能力描述表</p>
 */
public class FscUpdateWithdrawalCheckImportAbilityRspBO extends FscRspBaseBO {

	/**
	 * Same number as the request class; serialization compares it per class, so the shared value
	 * causes no conflict.
	 */
	private static final long serialVersionUID = -1433106359416397522L;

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
		if (!(o instanceof FscUpdateWithdrawalCheckImportAbilityRspBO)) return false;
		final FscUpdateWithdrawalCheckImportAbilityRspBO other = (FscUpdateWithdrawalCheckImportAbilityRspBO) o;
		// Defers to the other object's canEqual so that a subclass narrowing it can refuse the
		// match, which keeps equals symmetric.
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
		return other instanceof FscUpdateWithdrawalCheckImportAbilityRspBO;
	}

	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $sysTenantId = this.getSysTenantId();
		// Worked trace with both fields null: 1*59+43=102, then 102*59+43=6061; two empty objects
		// therefore always share this hash.
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	public String toString() {
		return "FscUpdateWithdrawalCheckImportAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
