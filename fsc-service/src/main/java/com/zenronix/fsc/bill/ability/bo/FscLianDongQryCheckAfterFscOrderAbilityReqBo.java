/*
 * Request holding only a list of sale order ids, whose meaning comes from whoever fills it.
 * Equality, hashing and toString are based solely on that list.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscLianDongQryCheckAfterFscOrderAbilityReqBo extends FscReqBaseBO {

    private List<Long> saleOrderIdList;

    public List<Long> getSaleOrderIdList() {
        return saleOrderIdList;
    }

    public void setSaleOrderIdList(List<Long> saleOrderIdList) {
        this.saleOrderIdList = saleOrderIdList;
    }

    /**
     * Two requests are equal only if both lists are null, or both are non-null and equal element
     * by element in the same order.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongQryCheckAfterFscOrderAbilityReqBo)) return false;
        final FscLianDongQryCheckAfterFscOrderAbilityReqBo other = (FscLianDongQryCheckAfterFscOrderAbilityReqBo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$saleOrderIdList = this.getSaleOrderIdList();
        final Object other$saleOrderIdList = other.getSaleOrderIdList();
        if (this$saleOrderIdList == null ? other$saleOrderIdList != null : !this$saleOrderIdList.equals(other$saleOrderIdList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongQryCheckAfterFscOrderAbilityReqBo;
    }

    /**
     * A null list contributes 43 and an empty list contributes its hashCode of 1, giving 102
     * versus 60, so null and empty stay distinct for both hashing and equals.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $saleOrderIdList = this.getSaleOrderIdList();
        result = result * PRIME + ($saleOrderIdList == null ? 43 : $saleOrderIdList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscLianDongQryCheckAfterFscOrderAbilityReqBo(saleOrderIdList=" + this.getSaleOrderIdList() + ")";
    }
}
