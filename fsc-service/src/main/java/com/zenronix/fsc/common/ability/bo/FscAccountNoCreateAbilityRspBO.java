/*
 * Carries an account number and tenant data as the response to an account number create call, on
 * top of the base response state. equals and hashCode check the base state through super before
 * comparing the three own fields, while toString prints only the three.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
public class FscAccountNoCreateAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -8062701111913569837L;

	/**
	 * Null until set, since nothing here fills it in.
	 */
	private String accountNo; // 科目号

	private Long sysTenantId;

	private String sysTenantName;

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof FscAccountNoCreateAbilityRspBO))
			return false;
		final FscAccountNoCreateAbilityRspBO other = (FscAccountNoCreateAbilityRspBO) o;
		if (!other.canEqual((Object) this))
			return false;
		// The base response state must match first, so two responses with the same account number
		// but different base state are unequal.
		if (!super.equals(o))
			return false;
		final Object this$accountNo = this.getAccountNo();
		final Object other$accountNo = other.getAccountNo();
		// Case-sensitive String comparison, in which null matches only null.
		if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo))
			return false;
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
		return other instanceof FscAccountNoCreateAbilityRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Worked case: with a base hash h and accountNo "A" (String hash 65), the first step gives
		// h * 59 + 65, and each null tenant field after it multiplies by 59 and adds 43.
		int result = super.hashCode();
		final Object $accountNo = this.getAccountNo();
		result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	public String getAccountNo() {
		return this.accountNo;
	}

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	/**
	 * Setters accept null and store it without validation.
	 */
	public void setAccountNo(final String accountNo) {
		this.accountNo = accountNo;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	@Override
	public String toString() {
		// Base response fields are not printed, and null values appear as "null".
		return "FscAccountNoCreateAbilityRspBO(accountNo=" + this.getAccountNo() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
