/*
 * Names the single finance order to cancel by its id. The accessors, equals, hashCode and toString
 * are all written by hand, and each of them looks only at fscOrderId.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBillSendSaleFscOrderCancelAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 7170341208860104412L;
    private Long fscOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }


    /**
     * This method does not call super.equals, so two requests with the same id are equal whatever
     * base-class fields they carry.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSendSaleFscOrderCancelAbilityReqBO)) return false;
        final FscBillSendSaleFscOrderCancelAbilityReqBO other = (FscBillSendSaleFscOrderCancelAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSendSaleFscOrderCancelAbilityReqBO;
    }

    /**
     * Starts from 1 rather than the base hash, which matches equals. A null id gives 1*59+43 =
     * 102, and id 7 gives 59+7 = 66.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    public String toString() {
        return "FscBillSendSaleFscOrderCancelAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
