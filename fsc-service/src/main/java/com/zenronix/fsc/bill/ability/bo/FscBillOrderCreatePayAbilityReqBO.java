/*
 * Request naming the order ids for which payment is to be created; equals, hashCode and toString
 * cover only that id list and ignore the fields of FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscBillOrderCreatePayAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 5476430778759546689L;
    /**
     * 订单Id
     */
    private List<Long> fscOrderIds;

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderCreatePayAbilityReqBO)) return false;
        final FscBillOrderCreatePayAbilityReqBO other = (FscBillOrderCreatePayAbilityReqBO) o;
        // Checking canEqual on the other side keeps equals symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // Order matters here as for any List: [5, 7] and [7, 5] are unequal, and two null lists
        // are equal.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderCreatePayAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderIds = this.getFscOrderIds();
        // A null list gives 1*59+43 = 102; otherwise the list's own hash is added to 59.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderCreatePayAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ")";
    }
}
