/*
 * Wraps a list of supplier-area entries as a request built on the common request base. Equality
 * and hashing use the list's own equals and hashCode, so two requests match only when their lists
 * hold equal entries in the same order. Nothing held in FscReqBaseBO is compared, hashed or
 * printed.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscCheckBusinessSupServiceReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -4759496487093512705L;

    /**
     * Has no access modifier, so same-package code can reach the field without the accessors. A
     * null list and an empty list count as different values in equals.
     */
    List<FscCheckBusinessSupServiceBO> supAreaList;

    public List<FscCheckBusinessSupServiceBO> getSupAreaList() {
        return supAreaList;
    }

    public void setSupAreaList(List<FscCheckBusinessSupServiceBO> supAreaList) {
        this.supAreaList = supAreaList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscCheckBusinessSupServiceReqBO)) {
            return false;
        }
        final FscCheckBusinessSupServiceReqBO other = (FscCheckBusinessSupServiceReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$supAreaList = this.getSupAreaList();
        final Object other$supAreaList = other.getSupAreaList();
        if (this$supAreaList == null ? other$supAreaList != null : !this$supAreaList.equals(other$supAreaList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCheckBusinessSupServiceReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $supAreaList = this.getSupAreaList();
        // A null list gives 1*59+43 = 102, while an empty list hashes to 1 under the List contract
        // and gives 60.
        result = result * 59 + ($supAreaList == null ? 43 : $supAreaList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscCheckBusinessSupServiceReqBO(supAreaList=" + this.getSupAreaList() + ")";
    }
}
