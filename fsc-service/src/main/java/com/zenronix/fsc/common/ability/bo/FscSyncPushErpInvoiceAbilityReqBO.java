/*
 * Request object holding a single nullable order id with a plain getter and setter and no
 * validation; equality, hashing and the text form depend on that id alone.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 推送ERP开票
 */
public class FscSyncPushErpInvoiceAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 6839530136548085221L;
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
        if (!(o instanceof FscSyncPushErpInvoiceAbilityReqBO)) return false;
        final FscSyncPushErpInvoiceAbilityReqBO other = (FscSyncPushErpInvoiceAbilityReqBO) o;
        // Two requests are equal exactly when both ids are null or Long.equals says they match;
        // fields of FscReqBaseBO are not compared.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncPushErpInvoiceAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // A null id hashes to 1 * 59 + 43 = 102 and an id of 7 to 1 * 59 + 7 = 66.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscSyncPushErpInvoiceAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
