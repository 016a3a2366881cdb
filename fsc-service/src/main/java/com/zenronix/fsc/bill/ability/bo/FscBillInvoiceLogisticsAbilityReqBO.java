/*
 * Request naming one order by fscOrderId on top of the shared request base; equality and hashing
 * combine the base-class state with that id.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBillInvoiceLogisticsAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -468247993336905706L;


    private Long fscOrderId;


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceLogisticsAbilityReqBO)) return false;
        final FscBillInvoiceLogisticsAbilityReqBO other = (FscBillInvoiceLogisticsAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Base equality is checked first, so two requests with the same id but different
        // base-class state are unequal.
        if (!super.equals(o)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillInvoiceLogisticsAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from the base hash h and adds the id: h * 59 + 43 when the id is null, else h *
        // 59 plus the Long's own hash.
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    @Override
    public String toString() {
        return "FscBillInvoiceLogisticsAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
