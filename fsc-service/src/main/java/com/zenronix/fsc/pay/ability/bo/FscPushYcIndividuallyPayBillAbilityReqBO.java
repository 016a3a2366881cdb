/*
 * Request naming one business order by fscOrderId, for pushing its payment bill individually.
 * equals, hashCode and toString depend only on that id.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscPushYcIndividuallyPayBillAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -2514553538416774396L;
    // 业务单id
    private Long fscOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Equal when fscOrderId matches, with null equal to null. canEqual on the other object keeps
     * the result symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushYcIndividuallyPayBillAbilityReqBO)) return false;
        FscPushYcIndividuallyPayBillAbilityReqBO other = (FscPushYcIndividuallyPayBillAbilityReqBO) o;
        if (!other.canEqual(this)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushYcIndividuallyPayBillAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        // A null id gives 102 (1*59+43). An id of 7 gives 59+7 = 66.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPushYcIndividuallyPayBillAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
