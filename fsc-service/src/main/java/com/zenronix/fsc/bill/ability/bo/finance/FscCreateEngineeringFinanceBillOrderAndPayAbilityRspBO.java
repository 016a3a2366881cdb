/*
 * Response for the combined order-and-pay call that returns one order id on top of the common
 * response base. The id is the only field that is compared, hashed and printed, so base-class
 * state plays no part in equality.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscCreateEngineeringFinanceBillOrderAndPayAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6625136139848261657L;

    /**
     * Stays null until a caller sets it, and two responses that both lack an id are equal.
     */
    private Long fscOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscCreateEngineeringFinanceBillOrderAndPayAbilityRspBO)) {
            return false;
        }
        final FscCreateEngineeringFinanceBillOrderAndPayAbilityRspBO other = (FscCreateEngineeringFinanceBillOrderAndPayAbilityRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCreateEngineeringFinanceBillOrderAndPayAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // Long hashes XOR the high and low 32 bits, so an id of 5 gives 1*59+5 = 64, and a null id
        // gives 102.
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscCreateEngineeringFinanceBillOrderAndPayAbilityRspBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
