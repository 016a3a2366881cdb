/*
 * Carries the list of order codes to check for overdraft on normally written-off goods orders.
 * Equality, hashing and the text form all depend on that one list alone, and fields inherited from
 * FscReqBaseBO play no part in them.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * 商品订单正常核销的商品订单单据状态校验(正常核销的商品订单超额校验接口)入参
 */
public class FscBillValidOverdraftAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 3659745129531135808L;
    /**
     * 订单编号集合
     */
    private List<String> orderCodeList;

    public List<String> getOrderCodeList() {
        return orderCodeList;
    }

    public void setOrderCodeList(List<String> orderCodeList) {
        this.orderCodeList = orderCodeList;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillValidOverdraftAbilityReqBO)) return false;
        FscBillValidOverdraftAbilityReqBO other = (FscBillValidOverdraftAbilityReqBO) o;
        // Asks the other object's canEqual as well, so a subclass that narrows canEqual can refuse
        // equality and equals stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$orderCodeList = this.getOrderCodeList();
        Object other$orderCodeList = other.getOrderCodeList();
        // Two null lists count as equal, but a null list and an empty list do not.
        if (this$orderCodeList == null ? other$orderCodeList != null : !this$orderCodeList.equals(other$orderCodeList))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillValidOverdraftAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $orderCodeList = this.getOrderCodeList();
        // With a null list the result is 1*59+43 = 102; otherwise it is 59 plus the list's own
        // hash.
        result = result * PRIME + ($orderCodeList == null ? 43 : $orderCodeList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillValidOverdraftAbilityReqBO(orderCodeList=" + this.getOrderCodeList() + ")";
    }
}
