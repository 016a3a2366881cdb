/*
 * Carries a response holding a list of check result entries on top of the fields of FscRspBaseBO,
 * with equality and hashing that combine the inherited state with that list. equals, canEqual and
 * hashCode work as a set: two objects are equal only if both accept each other through canEqual,
 * superclass equality holds, and the lists are equal or both null.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscCheckResultRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1071673896539850468L;

    /**
     * 验收信息结果
     */
    private List<FscCheckResultBO> fscCheckResultBOList;

    /**
     * The list comparison goes through List.equals, so entries are matched in order and by their
     * own equals; a null list only equals another null list.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscCheckResultRspBO)) {
            return false;
        }
        final FscCheckResultRspBO other = (FscCheckResultRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final Object this$fscCheckResultBOList = this.getFscCheckResultBOList();
        final Object other$fscCheckResultBOList = other.getFscCheckResultBOList();
        if (this$fscCheckResultBOList == null ? other$fscCheckResultBOList != null
                : !this$fscCheckResultBOList.equals(other$fscCheckResultBOList)) {
            return false;
        }
        return true;
    }

    /**
     * Called on the other object in equals so that a subclass overriding it can refuse equality
     * with a plain instance, which keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscCheckResultRspBO;
    }

    /**
     * Folds the superclass hash with the list hash, using 59 as multiplier and 43 for null; if the
     * superclass returns 1 and the list is null, the result is 1*59+43 = 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscCheckResultBOList = this.getFscCheckResultBOList();
        result = result * PRIME + ($fscCheckResultBOList == null ? 43 : $fscCheckResultBOList.hashCode());
        return result;
    }

    public List<FscCheckResultBO> getFscCheckResultBOList() {
        return fscCheckResultBOList;
    }

    public void setFscCheckResultBOList(List<FscCheckResultBO> fscCheckResultBOList) {
        this.fscCheckResultBOList = fscCheckResultBOList;
    }

    @Override
    public String toString() {
        // Only the list is printed; inherited fields do not appear.
        return "FscCheckResultRspBO(fscCheckResultBOList=" + this.getFscCheckResultBOList() + ")";
    }
}
