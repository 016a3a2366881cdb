/*
 * Response that carries a single down-payment item back from a new-attachment query, with its
 * value methods written out by hand on top of the base response type. Equality, hashing and the
 * string form all depend on that one item. Fields of the base class take no part in any of them.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscQryNewAttachmentAbilityRspBO extends FscRspBaseBO {

    private FscDealCashierDownPayItemBO fscDealCashierDownPayItem;

    public FscDealCashierDownPayItemBO getFscDealCashierDownPayItem() {
        return fscDealCashierDownPayItem;
    }

    public void setFscDealCashierDownPayItem(FscDealCashierDownPayItemBO fscDealCashierDownPayItem) {
        this.fscDealCashierDownPayItem = fscDealCashierDownPayItem;
    }

    /**
     * Two responses are equal when each accepts the other through canEqual and their items are
     * both null or equal by the item's own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryNewAttachmentAbilityRspBO)) return false;
        final FscQryNewAttachmentAbilityRspBO other = (FscQryNewAttachmentAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscDealCashierDownPayItem = this.getFscDealCashierDownPayItem();
        final Object other$fscDealCashierDownPayItem = other.getFscDealCashierDownPayItem();
        if (this$fscDealCashierDownPayItem == null ? other$fscDealCashierDownPayItem != null : !this$fscDealCashierDownPayItem.equals(other$fscDealCashierDownPayItem))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQryNewAttachmentAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // With a null item the result is 1*59+43 = 102. Otherwise it is 59 plus the item's hash,
        // which wraps silently on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $fscDealCashierDownPayItem = this.getFscDealCashierDownPayItem();
        result = result * PRIME + ($fscDealCashierDownPayItem == null ? 43 : $fscDealCashierDownPayItem.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscQryNewAttachmentAbilityRspBO(fscDealCashierDownPayItem=" + this.getFscDealCashierDownPayItem() + ")";
    }
}
