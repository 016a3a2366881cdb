/*
 * Response carrying one Boolean flag named haveAfterFscOrder next to the base response fields.
 * Equality, hashing and toString depend only on that flag.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscLianDongQryCheckAfterFscOrderAbilityRspBo extends FscRspBaseBO {

    /**
     * Boxed Boolean, so it has three states: TRUE, FALSE and null when never set; callers unboxing
     * it without a null check would throw NullPointerException.
     */
    private Boolean haveAfterFscOrder;

    public Boolean getHaveAfterFscOrder() {
        return haveAfterFscOrder;
    }

    public void setHaveAfterFscOrder(Boolean haveAfterFscOrder) {
        this.haveAfterFscOrder = haveAfterFscOrder;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongQryCheckAfterFscOrderAbilityRspBo)) return false;
        final FscLianDongQryCheckAfterFscOrderAbilityRspBo other = (FscLianDongQryCheckAfterFscOrderAbilityRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$haveAfterFscOrder = this.getHaveAfterFscOrder();
        final Object other$haveAfterFscOrder = other.getHaveAfterFscOrder();
        if (this$haveAfterFscOrder == null ? other$haveAfterFscOrder != null : !this$haveAfterFscOrder.equals(other$haveAfterFscOrder))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongQryCheckAfterFscOrderAbilityRspBo;
    }

    /**
     * Worked values: TRUE gives 59+1231 = 1290, FALSE gives 59+1237 = 1296, and null gives 59+43 =
     * 102, so each of the three states hashes differently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $haveAfterFscOrder = this.getHaveAfterFscOrder();
        result = result * PRIME + ($haveAfterFscOrder == null ? 43 : $haveAfterFscOrder.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscLianDongQryCheckAfterFscOrderAbilityRspBo(haveAfterFscOrder=" + this.getHaveAfterFscOrder() + ")";
    }
}
