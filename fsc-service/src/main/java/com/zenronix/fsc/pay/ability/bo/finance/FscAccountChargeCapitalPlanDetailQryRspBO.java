/*
 * Holds a paged query response whose payload is a list of capital plan detail rows, each a
 * FscAccountChargeCapitalPlanDetailQryRspBOCapitalPlanList. Equality and hashing first use the
 * page base class and then add the list, so two responses match only when both the base state and
 * the rows agree.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspPageBaseBO;

import java.util.List;

public class FscAccountChargeCapitalPlanDetailQryRspBO extends FscRspPageBaseBO<FscAccountChargeCapitalPlanDetailQryRspBOCapitalPlanList> {
    private static final long serialVersionUID = 100000000762876447L;
    /**
     * Held by reference: the setter stores the caller's list and the getter returns that same
     * list, so changes made through either side show up in this response.
     */
    private List<FscAccountChargeCapitalPlanDetailQryRspBOCapitalPlanList> capitalPlanList;

    public List<FscAccountChargeCapitalPlanDetailQryRspBOCapitalPlanList> getCapitalPlanList() {
        return this.capitalPlanList;
    }

    public void setCapitalPlanList(final List<FscAccountChargeCapitalPlanDetailQryRspBOCapitalPlanList> capitalPlanList) {
        this.capitalPlanList = capitalPlanList;
    }

    @Override
    public String toString() {
        // Prints only the row list; state held by the base class is not part of this text.
        return "FscAccountChargeCapitalPlanDetailQryRspBO(capitalPlanList=" + this.getCapitalPlanList() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscAccountChargeCapitalPlanDetailQryRspBO)) {
            return false;
        }
        final FscAccountChargeCapitalPlanDetailQryRspBO other = (FscAccountChargeCapitalPlanDetailQryRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$capitalPlanList = this.getCapitalPlanList();
        final Object other$capitalPlanList = other.getCapitalPlanList();
        // List equality compares elements pairwise in order, so the same rows in a different order
        // make the responses unequal.
        if (this$capitalPlanList == null ? other$capitalPlanList != null : !this$capitalPlanList.equals(other$capitalPlanList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountChargeCapitalPlanDetailQryRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $capitalPlanList = this.getCapitalPlanList();
        // Example: if super.hashCode() gives 7 and the list is null, the result is 7 * 59 + 43 =
        // 456.
        result = result * PRIME + ($capitalPlanList == null ? 43 : $capitalPlanList.hashCode());
        return result;
    }
}
