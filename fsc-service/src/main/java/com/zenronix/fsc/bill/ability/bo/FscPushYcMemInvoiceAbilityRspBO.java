/*
 * Response for pushing invoices, adding nothing to FscRspBaseBO. Its equals, hashCode and toString
 * consider no fields at all, inherited ones included.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 推送发票返回参数
 */
public class FscPushYcMemInvoiceAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;

    /**
     * Never calls super.equals, so any two instances are equal whatever state the base class
     * holds.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPushYcMemInvoiceAbilityRspBO)) {
            return false;
        }
        FscPushYcMemInvoiceAbilityRspBO other = (FscPushYcMemInvoiceAbilityRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPushYcMemInvoiceAbilityRspBO;
    }

    /**
     * Always returns 1, which matches equals treating all instances as equal.
     */
    @Override
    public int hashCode() {
        int result = 1;
        return 1;
    }

    @Override
    public String toString() {
        return "FscPushYcMemInvoiceAbilityRspBO()";
    }
}
