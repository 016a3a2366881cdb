/*
 * Carries a create request holding a list of temp detail rows on top of the request base class.
 * Equality and hashing combine the base class's result with the list, compared element by element
 * in order.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscFinancePayItemTempCreateReqBO extends FscReqBaseBO {
    /**
     * The setter stores the caller's list reference, not a copy, so later changes to that list are
     * seen here. Null is allowed and hashes as 43.
     */
    private List<FscPayItemTempDetailBO> detailBOList;

    public List<FscPayItemTempDetailBO> getDetailBOList() {
        return detailBOList;
    }

    public void setDetailBOList(final List<FscPayItemTempDetailBO> detailBOList) {
        this.detailBOList = detailBOList;
    }

    @java.lang.Override
    public String toString() {
        return "FscFinancePayItemTempCreateReqBO(detailBOList=" + this.getDetailBOList() + ")";
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePayItemTempCreateReqBO)) return false;
        final FscFinancePayItemTempCreateReqBO other = (FscFinancePayItemTempCreateReqBO) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        // The base class's equals runs only after canEqual passes, so both the inherited state and
        // the list must match.
        if (!super.equals(o)) return false;
        final java.lang.Object this$detailBOList = this.getDetailBOList();
        final java.lang.Object other$detailBOList = other.getDetailBOList();
        if (this$detailBOList == null ? other$detailBOList != null : !this$detailBOList.equals(other$detailBOList))
            return false;
        return true;
    }

    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof FscFinancePayItemTempCreateReqBO;
    }

    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        // With base hash h and a null list, the hash is h*59+43. Otherwise the list's
        // order-dependent hash takes the place of 43.
        int result = super.hashCode();
        final java.lang.Object $detailBOList = this.getDetailBOList();
        result = result * PRIME + ($detailBOList == null ? 43 : $detailBOList.hashCode());
        return result;
    }
}
