/*
 * Request object carrying one nullable order id with a plain getter and setter and no validation;
 * equals, hashCode and toString use only that id.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 同步合同中心单据
 */
public class FscSyncPushYcSaleAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337553538416774396L;
    private Long fscOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSyncPushYcSaleAbilityReqBO)) return false;
        final FscSyncPushYcSaleAbilityReqBO other = (FscSyncPushYcSaleAbilityReqBO) o;
        // The other side's canEqual is consulted so a subclass that narrows it keeps equals
        // symmetric; inherited FscReqBaseBO fields are not compared.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncPushYcSaleAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // A null id gives 1 * 59 + 43 = 102; an id of 3 gives 1 * 59 + 3 = 62.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscSyncPushYcSaleAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
