/*
 * Paged response for the bill-list query whose rows are typed as
 * FscQryContractFscBillListRspBoRows through the generic parameter of FscRspPageBaseBO. It adds no
 * fields of its own.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscQryContractFscBillListRspBo extends FscRspPageBaseBO<FscQryContractFscBillListRspBoRows> {

    private static final long serialVersionUID = 100000000556146421L;

    public FscQryContractFscBillListRspBo() {
    }

    /**
     * Does not call super.equals, so two responses carrying different pages or rows still compare
     * equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryContractFscBillListRspBo)) return false;
        final FscQryContractFscBillListRspBo other = (FscQryContractFscBillListRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQryContractFscBillListRspBo;
    }

    /**
     * Always 1, so every response lands in the same hash bucket.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscQryContractFscBillListRspBo()";
    }
}
