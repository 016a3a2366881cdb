/*
 * Wraps the rows returned by the contract reduce query. The row class is both the paging base
 * class's type argument and the element type of this class's own list. Equality and hashing
 * combine the base class's result with that list, so both must agree for two responses to match.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import java.util.List;

public class FscFinancePayItemTempContractReduceQryRspBO extends FscRspPageBaseBO<FscFinancePayItemTempContractReduceQryRspBOPayReduceTempList> {

    private static final long serialVersionUID = 100000000259539761L;

    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through the getter. Null is allowed.
     */
    private List<FscFinancePayItemTempContractReduceQryRspBOPayReduceTempList> payReduceTempList;

    public List<FscFinancePayItemTempContractReduceQryRspBOPayReduceTempList> getPayReduceTempList() {
        return payReduceTempList;
    }

    public void setPayReduceTempList(final List<FscFinancePayItemTempContractReduceQryRspBOPayReduceTempList> payReduceTempList) {
        this.payReduceTempList = payReduceTempList;
    }

    @Override
    public String toString() {
        return "FscFinancePayItemTempContractReduceQryRspBO(payReduceTempList=" + this.getPayReduceTempList() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePayItemTempContractReduceQryRspBO)) return false;
        final FscFinancePayItemTempContractReduceQryRspBO other = (FscFinancePayItemTempContractReduceQryRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$payReduceTempList = this.getPayReduceTempList();
        final Object other$payReduceTempList = other.getPayReduceTempList();
        // List equality goes element by element in order, so the same rows in another order
        // compare unequal. Each row is checked with the row class's own equals.
        if (this$payReduceTempList == null ? other$payReduceTempList != null : !this$payReduceTempList.equals(other$payReduceTempList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePayItemTempContractReduceQryRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $payReduceTempList = this.getPayReduceTempList();
        // A null list contributes 43. Otherwise the list's hash is used, which depends on element
        // order.
        result = result * PRIME + ($payReduceTempList == null ? 43 : $payReduceTempList.hashCode());
        return result;
    }
}
