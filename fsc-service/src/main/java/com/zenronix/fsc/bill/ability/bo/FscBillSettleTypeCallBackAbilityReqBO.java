/*
 * Carries a list of purchase order ids for a settle-type callback. The list is held by reference,
 * and equality, hashing and the text form depend on it alone, not on fields inherited from
 * FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscBillSettleTypeCallBackAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7337553538416774396L;

    /**
     * 采购单id集合
     */
    private List<Long> orderIdList;

    /**
     * Returns the stored list itself, so edits made through it change this request.
     */
    public List<Long> getOrderIdList() {
        return orderIdList;
    }

    public void setOrderIdList(final List<Long> orderIdList) {
        this.orderIdList = orderIdList;
    }

    /**
     * Equal when both lists are null or List.equals matches them element by element in order.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSettleTypeCallBackAbilityReqBO)) return false;
        final FscBillSettleTypeCallBackAbilityReqBO other = (FscBillSettleTypeCallBackAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderIdList = this.getOrderIdList();
        final Object other$orderIdList = other.getOrderIdList();
        if (this$orderIdList == null ? other$orderIdList != null : !this$orderIdList.equals(other$orderIdList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSettleTypeCallBackAbilityReqBO;
    }

    /**
     * A null list hashes to 1*59+43 = 102, and a non-null list to 59 plus the list's own hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderIdList = this.getOrderIdList();
        result = result * PRIME + ($orderIdList == null ? 43 : $orderIdList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillSettleTypeCallBackAbilityReqBO(orderIdList=" + this.getOrderIdList() + ")";
    }
}
