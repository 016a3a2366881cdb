/*
 * A response that adds no fields to FscRspBaseBO. equals accepts any instance of this class and
 * hashCode is always 1, so inherited fields never affect either.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 打印单据状态修改
 */
public class FscFinancePrintBillSyncRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 252130778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePrintBillSyncRspBO)) return false;
        final FscFinancePrintBillSyncRspBO other = (FscFinancePrintBillSyncRspBO) o;
        // Equality depends only on the type check and canEqual; nothing inherited is compared.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePrintBillSyncRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePrintBillSyncRspBO()";
    }
}
