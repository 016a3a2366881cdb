/*
 * Request object carrying only the sysTenantId for an overdue-payment send-SMS ability, on top of
 * whatever FscReqBaseBO supplies. equals, hashCode and toString are built from sysTenantId alone.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscOverduePaymentSendSmsAbilityReqBO extends FscReqBaseBO {
	private static final long serialVersionUID = -3597609763438428335L;
	private Long sysTenantId;

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public void setSysTenantId(Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

    /**
     * Only sysTenantId is compared. super.equals is never called, so fields inherited from
     * FscReqBaseBO play no part in equality.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOverduePaymentSendSmsAbilityReqBO)) return false;
        final FscOverduePaymentSendSmsAbilityReqBO other = (FscOverduePaymentSendSmsAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOverduePaymentSendSmsAbilityReqBO;
    }

    /**
     * A null tenant id hashes to 1*59+43=102. An id of 5 gives 1*59+5=64, because Long.hashCode of
     * a small positive value is the value itself.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscOverduePaymentSendSmsAbilityReqBO(sysTenantId=" + this.getSysTenantId() + ")";
    }
}
