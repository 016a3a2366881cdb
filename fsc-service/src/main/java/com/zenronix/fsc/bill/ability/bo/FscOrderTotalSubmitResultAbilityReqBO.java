/*
 * Request naming a purchasing unit for the total-submission result. Unlike its siblings, it
 * implements Serializable directly rather than extending FscReqBaseBO, so purchaserId is its only
 * state.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

public class FscOrderTotalSubmitResultAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 3025422611250758419L;

    /**
     * 采购单位id
     */
    private Long purchaserId;

    public Long getPurchaserId() {
        return purchaserId;
    }

    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    /**
     * Equal when both purchaserId values are null or Long.equals holds for them.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderTotalSubmitResultAbilityReqBO)) return false;
        final FscOrderTotalSubmitResultAbilityReqBO other = (FscOrderTotalSubmitResultAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderTotalSubmitResultAbilityReqBO;
    }

    /**
     * A null purchaserId hashes to 1*59+43 = 102; a value of 5 gives 59+5 = 64, since
     * Long.hashCode of a small non-negative value is the value itself.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        return result;
    }

    public String toString() {
        return "FscOrderTotalSubmitResultAbilityReqBO(purchaserId=" + this.getPurchaserId() + ")";
    }
}
