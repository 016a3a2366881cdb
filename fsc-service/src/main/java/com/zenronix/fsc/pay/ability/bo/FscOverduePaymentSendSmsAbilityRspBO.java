/*
 * Response object for the overdue-payment send-SMS ability. It adds a sysTenantId and
 * sysTenantName to what FscRspBaseBO provides. equals, hashCode and toString are derived from
 * these two fields only, read through their getters.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscOverduePaymentSendSmsAbilityRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 4499033023099910654L;
	private Long sysTenantId;
	private String sysTenantName;

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	public void setSysTenantId(Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

    /**
     * Requires both the tenant id and the tenant name to match, with nulls treated as equal to
     * nulls. super.equals is not called, so inherited response fields do not affect the outcome.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOverduePaymentSendSmsAbilityRspBO)) return false;
        final FscOverduePaymentSendSmsAbilityRspBO other = (FscOverduePaymentSendSmsAbilityRspBO) o;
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
        return other instanceof FscOverduePaymentSendSmsAbilityRspBO;
    }

    /**
     * Folds the id and then the name as result*59 + hash, with 43 for a null. With both fields
     * null this gives 102 and then 102*59+43=6061.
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

    /**
     * Shows only the two tenant fields. Nothing from FscRspBaseBO appears in the output.
     */
    @Override
    public String toString() {
        return "FscOverduePaymentSendSmsAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
