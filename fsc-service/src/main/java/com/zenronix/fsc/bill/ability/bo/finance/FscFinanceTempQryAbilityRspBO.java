/*
 * Carries a query result as two lists of Long ids, an accept id list and an order id list, on top
 * of the response fields of FscRspBaseBO. Callers fill it through the setters, and the getters
 * return the stored list references as they were set. equals, hashCode and toString all read the
 * fields through those getters. Equality and hashing look only at the two lists and never at state
 * held by FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscFinanceTempQryAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -1319018955285769305L;
    private List<Long> acceptIdList;
    private List<Long> orderIdList;

    public List<Long> getAcceptIdList() {
        return acceptIdList;
    }

    public List<Long> getOrderIdList() {
        return orderIdList;
    }

    public void setAcceptIdList(final List<Long> acceptIdList) {
        this.acceptIdList = acceptIdList;
    }

    public void setOrderIdList(final List<Long> orderIdList) {
        this.orderIdList = orderIdList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscFinanceTempQryAbilityRspBO)) {
            return false;
        }
        FscFinanceTempQryAbilityRspBO other = (FscFinanceTempQryAbilityRspBO) o;
        // canEqual is asked of the other object, so a subclass that overrides it can refuse
        // equality in both directions, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$acceptIdList = this.getAcceptIdList();
        Object other$acceptIdList = other.getAcceptIdList();
        // Two null lists match and one null list does not; otherwise List.equals compares the
        // elements one by one, in order.
        if (this$acceptIdList == null ? other$acceptIdList != null : !this$acceptIdList.equals(other$acceptIdList)) {
            return false;
        }
        Object this$orderIdList = this.getOrderIdList();
        Object other$orderIdList = other.getOrderIdList();
        if (this$orderIdList == null ? other$orderIdList != null : !this$orderIdList.equals(other$orderIdList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceTempQryAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $acceptIdList = this.getAcceptIdList();
        // A null field adds 43 in place of a hash, so with both lists null the result is
        // (1*59+43)*59+43 = 6061.
        result = result * 59 + ($acceptIdList == null ? 43 : $acceptIdList.hashCode());
        Object $orderIdList = this.getOrderIdList();
        result = result * 59 + ($orderIdList == null ? 43 : $orderIdList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinanceTempQryAbilityRspBO(acceptIdList=" + this.getAcceptIdList() + ", orderIdList=" + this.getOrderIdList() + ")";
    }
}
