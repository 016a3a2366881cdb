/*
 * Paged response that carries FscBillTranItemArrayBO rows through FscRspPageBaseBO and adds a
 * tenant id and name. equals, hashCode and toString use only the two tenant fields and never
 * consult the parent, so two responses with different rows but the same tenant compare as equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscQueryBankWithdrawCashDetailsAbilityRspBO extends FscRspPageBaseBO<FscBillTranItemArrayBO> {

    /**
     * Fixed serialization id; a stream written with a different id fails to load.
     */
    private static final long serialVersionUID = 2056668022314160808L;

    private Long sysTenantId;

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
     * Skips super.equals, so page rows do not affect the result. Null tenant fields match only
     * nulls.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryBankWithdrawCashDetailsAbilityRspBO)) return false;
        final FscQueryBankWithdrawCashDetailsAbilityRspBO other = (FscQueryBankWithdrawCashDetailsAbilityRspBO) o;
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
        return other instanceof FscQueryBankWithdrawCashDetailsAbilityRspBO;
    }

    /**
     * Starts from 1, not from the parent's hash. With both fields null: 1*59+43 = 102, then
     * 102*59+43 = 6061.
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
     * Prints only the tenant fields, not the page rows.
     */
    @Override
    public String toString() {
        return "FscQueryBankWithdrawCashDetailsAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
