/*
 * Response for the combined order-and-pay call that carries one order id on top of the common
 * response base. That id alone decides equality, hash and printed form.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscCreateFinanceBillOrderAndPayAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6625136139848261657L;

    /**
     * Remains null until set; a response without an id equals any other response of this class
     * that also has none.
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
        if (!(o instanceof FscCreateFinanceBillOrderAndPayAbilityRspBO)) {
            return false;
        }
        final FscCreateFinanceBillOrderAndPayAbilityRspBO other = (FscCreateFinanceBillOrderAndPayAbilityRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // The Long values are compared by value with equals, not by reference, so boxed ids
        // outside the small cached range still match.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCreateFinanceBillOrderAndPayAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // Example: an id of 7 gives 1*59+7 = 66, and null gives 102.
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscCreateFinanceBillOrderAndPayAbilityRspBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
