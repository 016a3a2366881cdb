/*
 * Empty response for deleting need-pay invoice details; with no fields of its own, any two
 * instances are equal and hash to 1, and base response fields are left out of equality and
 * toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscLianDongDelFscNeedPayInvoiceAbilityRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 6699144779956305888L;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongDelFscNeedPayInvoiceAbilityRspBo)) return false;
        FscLianDongDelFscNeedPayInvoiceAbilityRspBo other = (FscLianDongDelFscNeedPayInvoiceAbilityRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscLianDongDelFscNeedPayInvoiceAbilityRspBo;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscLianDongDelFscNeedPayInvoiceAbilityRspBo()";
    }
}
