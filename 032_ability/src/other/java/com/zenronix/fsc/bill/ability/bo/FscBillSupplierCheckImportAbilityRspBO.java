/*
 * Empty response type over FscRspBaseBO; equals, hashCode and toString consider none of the
 * inherited state.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillSupplierCheckImportAbilityRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -1025154406092634833L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillSupplierCheckImportAbilityRspBO)) return false;
        FscBillSupplierCheckImportAbilityRspBO other = (FscBillSupplierCheckImportAbilityRspBO) o;
        // Reaching here means the other object is of this type and accepts this one, which is
        // enough for equality since no field is checked.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSupplierCheckImportAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 1, which keeps hashCode consistent with the field-free equals.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscBillSupplierCheckImportAbilityRspBO()";
    }
}
