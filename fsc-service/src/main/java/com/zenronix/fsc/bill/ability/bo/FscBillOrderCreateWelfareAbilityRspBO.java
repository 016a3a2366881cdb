/*
 * Response object for creating a welfare bill order, adding one order id to the base response
 * fields; equality and hashing combine the base class's result with that id.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillOrderCreateWelfareAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -5683647385947970902L;

    private Long fscOrderId;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderCreateWelfareAbilityRspBO)) return false;
        final FscBillOrderCreateWelfareAbilityRspBO other = (FscBillOrderCreateWelfareAbilityRspBO) o;
        // canEqual lets a subclass that overrides it refuse the match, which keeps equals
        // symmetric between this class and its subclasses.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Two null ids count as equal; a null id against a non-null one does not.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderCreateWelfareAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        // A null id contributes 43, so a base hash h becomes h*59+43.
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
        // Only the id is printed; base-class fields are left out.
        return "FscBillOrderCreateWelfareAbilityRspBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
