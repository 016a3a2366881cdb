/*
 * Carries an account category and tenant data as the request for an account number create call, on
 * top of the base request state. The three fields are unchecked properties. equals and hashCode
 * fold in the base state through super, while toString lists only the three fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
public class FscAccountNoCreateAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 4093769059698955280L;

	/**
	 * May be null, since the setter does not check it.
	 */
	private Integer accountCategory; // 科目分类

	private Long sysTenantId;

	private String sysTenantName;

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof FscAccountNoCreateAbilityReqBO))
			return false;
		final FscAccountNoCreateAbilityReqBO other = (FscAccountNoCreateAbilityReqBO) o;
		if (!other.canEqual((Object) this))
			return false;
		// The base request state must match before the own fields are compared, so identical
		// category and tenant values are not enough for equality.
		if (!super.equals(o))
			return false;
		final Object this$accountCategory = this.getAccountCategory();
		final Object other$accountCategory = other.getAccountCategory();
		// Null on both sides counts as equal; otherwise Integer.equals compares the values.
		if (this$accountCategory == null ? other$accountCategory != null
				: !this$accountCategory.equals(other$accountCategory))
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
		return other instanceof FscAccountNoCreateAbilityReqBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// With a base hash h and all three fields null, the result is ((h * 59 + 43) * 59 + 43) *
		// 59 + 43, wrapping silently on int overflow.
		int result = super.hashCode();
		final Object $accountCategory = this.getAccountCategory();
		result = result * PRIME + ($accountCategory == null ? 43 : $accountCategory.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	public Integer getAccountCategory() {
		return this.accountCategory;
	}

	public Long getSysTenantId() {
		return this.sysTenantId;
	}

	public String getSysTenantName() {
		return this.sysTenantName;
	}

	/**
	 * Setters store values unchanged, including null.
	 */
	public void setAccountCategory(final Integer accountCategory) {
		this.accountCategory = accountCategory;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	@Override
	public String toString() {
		// Base request fields are left out, so requests that differ only in base state print the
		// same.
		return "FscAccountNoCreateAbilityReqBO(accountCategory=" + this.getAccountCategory() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
