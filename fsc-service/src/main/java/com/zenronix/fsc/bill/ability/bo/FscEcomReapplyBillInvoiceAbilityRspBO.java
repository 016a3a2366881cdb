/*
 * Response that adds only a tenant id and name to the base response. equals and hashCode use just
 * these two fields and not the inherited state, so two responses for the same tenant compare equal
 * even when their base fields differ.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscEcomReapplyBillInvoiceAbilityRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -3335940241807413001L;
	
	private  Long sysTenantId;
	
	private  String sysTenantName;

	public  Long getSysTenantId() {
		return this.sysTenantId;
	}

	public  String getSysTenantName() {
		return this.sysTenantName;
	}

	public  void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public  void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * other.canEqual(this) keeps equality symmetric with subclasses; then each tenant field is
	 * compared null-safely, both null counting as a match.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscEcomReapplyBillInvoiceAbilityRspBO)) return false;
		final FscEcomReapplyBillInvoiceAbilityRspBO other = (FscEcomReapplyBillInvoiceAbilityRspBO) o;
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
		return other instanceof FscEcomReapplyBillInvoiceAbilityRspBO;
	}

	/**
	 * Starts at 1, then takes result*59 plus the field's hash, or 43 for null. With both fields
	 * null: 1*59+43 = 102, then 102*59+43 = 6061.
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
		return "FscEcomReapplyBillInvoiceAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
