/*
 * Response for adding download records that declares no fields of its own, so its equality and
 * hash involve no state.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillAddDownloadRecordAbilityRspBO extends FscRspBaseBO {



    private static final long serialVersionUID = 4322421823927969489L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillAddDownloadRecordAbilityRspBO)) return false;
        final FscBillAddDownloadRecordAbilityRspBO other = (FscBillAddDownloadRecordAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // There are no fields to compare, so any two instances that pass canEqual are equal.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillAddDownloadRecordAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Always 1, which agrees with equals treating all instances of this class as equal.
        return result;
    }

    @Override
    public String toString() {
        return "FscBillAddDownloadRecordAbilityRspBO()";
    }
}
