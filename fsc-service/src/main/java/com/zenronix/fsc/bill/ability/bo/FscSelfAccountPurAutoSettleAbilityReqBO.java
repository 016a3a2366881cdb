/*
 * Serializable request carrying a single Long value, with equality and hash based on that value
 * only.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.util.Objects;

public class FscSelfAccountPurAutoSettleAbilityReqBO implements Serializable {

    private static final long serialVersionUID = -6290298700676370558L;

    /**
     * Boxed, so null is allowed and counts as a value of its own in equals and hashCode.
     */
    private Long purNo;

    public Long getPurNo() {
        return purNo;
    }

    public void setPurNo(Long purNo) {
        this.purNo = purNo;
    }

    @Override
    public String toString() {
        return "FscSelfAccountPurAutoSettleAbilityReqBO(purNo=" + getPurNo() + ")";
    }

    /**
     * Objects.equals treats two null values as equal; canEqual is called on the other side so the
     * relation stays symmetric with subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FscSelfAccountPurAutoSettleAbilityReqBO)) return false;
        FscSelfAccountPurAutoSettleAbilityReqBO that = (FscSelfAccountPurAutoSettleAbilityReqBO) o;
        if (!that.canEqual(this)) return false;
        return Objects.equals(getPurNo(), that.getPurNo());
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSelfAccountPurAutoSettleAbilityReqBO;
    }

    /**
     * Same 59 and 43 scheme as the other request types: a value of 5 gives 59+5 = 64, while null
     * gives 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $purNo = getPurNo();
        result = result * PRIME + ($purNo == null ? 43 : $purNo.hashCode());
        return result;
    }
}
