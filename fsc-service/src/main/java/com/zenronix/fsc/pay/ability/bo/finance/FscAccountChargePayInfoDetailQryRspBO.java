/*
 * Holds a paged query response whose payload is a list of finance pay item rows, each a
 * FscAccountChargePayInfoDetailQryRspBOFinancePayItemList. Equality and hashing combine the page
 * base class's result with the row list.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import java.util.List;

public class FscAccountChargePayInfoDetailQryRspBO extends FscRspPageBaseBO<FscAccountChargePayInfoDetailQryRspBOFinancePayItemList> {
    private static final long serialVersionUID = 100000000846750063L;
    /**
     * Held by reference: the setter keeps the caller's list and the getter returns it unchanged,
     * so outside changes show up here.
     */
    private List<FscAccountChargePayInfoDetailQryRspBOFinancePayItemList> financePayItemList;

    public List<FscAccountChargePayInfoDetailQryRspBOFinancePayItemList> getFinancePayItemList() {
        return this.financePayItemList;
    }

    public void setFinancePayItemList(final List<FscAccountChargePayInfoDetailQryRspBOFinancePayItemList> financePayItemList) {
        this.financePayItemList = financePayItemList;
    }

    @Override
    public String toString() {
        // Only the row list is printed; base class state is left out.
        return "FscAccountChargePayInfoDetailQryRspBO(financePayItemList=" + this.getFinancePayItemList() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscAccountChargePayInfoDetailQryRspBO)) {
            return false;
        }
        final FscAccountChargePayInfoDetailQryRspBO other = (FscAccountChargePayInfoDetailQryRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Runs after canEqual, so a subclass that refuses equality returns false before the base
        // class compares its own state.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$financePayItemList = this.getFinancePayItemList();
        final Object other$financePayItemList = other.getFinancePayItemList();
        // Two null lists are equal; otherwise List.equals compares the rows pairwise in order.
        if (this$financePayItemList == null ? other$financePayItemList != null : !this$financePayItemList.equals(other$financePayItemList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountChargePayInfoDetailQryRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starting from the base hash keeps hashing consistent with equals, which also consults
        // the base class.
        int result = super.hashCode();
        final Object $financePayItemList = this.getFinancePayItemList();
        // Example: a base hash of 10 with a null list gives 10 * 59 + 43 = 633.
        result = result * PRIME + ($financePayItemList == null ? 43 : $financePayItemList.hashCode());
        return result;
    }
}
