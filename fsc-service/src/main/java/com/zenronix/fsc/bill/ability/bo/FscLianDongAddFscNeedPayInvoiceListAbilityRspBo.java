/*
 * A response type with no fields of its own. Its equals treats any two instances of this class as
 * equal, hashCode always returns 1, and toString prints only the class name, so state held in
 * FscRspBaseBO never affects any of the three.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @description: 新增应付单发票rspbo
 */
public class FscLianDongAddFscNeedPayInvoiceListAbilityRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = 6699144779956305888L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongAddFscNeedPayInvoiceListAbilityRspBo)) return false;
        final FscLianDongAddFscNeedPayInvoiceListAbilityRspBo other = (FscLianDongAddFscNeedPayInvoiceListAbilityRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongAddFscNeedPayInvoiceListAbilityRspBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscLianDongAddFscNeedPayInvoiceListAbilityRspBo()";
    }
}
