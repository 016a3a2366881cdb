/*
 * Request extending FscReqBaseBO that adds a list of string codes and an Integer flag. Equality,
 * hashing and the text form cover only these two added fields, each null-tolerant, and never the
 * inherited request fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscQryToDoInfoAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5383959915825012212L;

    /**
     * Compared with List.equals in equals, so both the order and any duplicates of the codes
     * affect equality.
     */
    private List<String> itemCodeList;

    /**
     * Kept as a boxed Integer, so null is a distinct state from any number, and equals and
     * hashCode treat it that way.
     */
    private Integer isQryNow;

    public List<String> getItemCodeList() {
        return itemCodeList;
    }

    public void setItemCodeList(final List<String> itemCodeList) {
        this.itemCodeList = itemCodeList;
    }

    public Integer getIsQryNow() {
        return isQryNow;
    }

    public void setIsQryNow(final Integer isQryNow) {
        this.isQryNow = isQryNow;
    }

    /**
     * Checks the code list, then the flag; each pair matches when both are null or equals holds,
     * so two requests differing only in inherited fields are still equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryToDoInfoAbilityReqBO)) return false;
        final FscQryToDoInfoAbilityReqBO other = (FscQryToDoInfoAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$itemCodeList = this.getItemCodeList();
        final Object other$itemCodeList = other.getItemCodeList();
        if (this$itemCodeList == null ? other$itemCodeList != null : !this$itemCodeList.equals(other$itemCodeList))
            return false;
        final Object this$isQryNow = this.getIsQryNow();
        final Object other$isQryNow = other.getIsQryNow();
        if (this$isQryNow == null ? other$isQryNow != null : !this$isQryNow.equals(other$isQryNow)) return false;
        return true;
    }

    /**
     * Overridable hook called on the other object in equals, so a subclass returning false here
     * keeps a.equals(b) and b.equals(a) in agreement.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQryToDoInfoAbilityReqBO;
    }


    /**
     * Folds each field into a running value with multiplier 59, using 43 for null: both fields
     * null gives (59+43)*59+43 = 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $itemCodeList = this.getItemCodeList();
        result = result * PRIME + ($itemCodeList == null ? 43 : $itemCodeList.hashCode());
        final Object $isQryNow = this.getIsQryNow();
        result = result * PRIME + ($isQryNow == null ? 43 : $isQryNow.hashCode());
        return result;
    }

    public String toString() {
        return "FscQryToDoInfoAbilityReqBO(itemCodeList=" + this.getItemCodeList() + ", isQryNow=" + this.getIsQryNow() + ")";
    }
}
