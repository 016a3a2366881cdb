/*
 * Response object with no fields of its own; its equals treats any two instances as equal and its
 * hashCode is the constant 1, without consulting fields inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 发票生成账单功能接口响应参数
 */
public class FscMemInvoiceCreateAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 9067430778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMemInvoiceCreateAbilityRspBO)) return false;
        final FscMemInvoiceCreateAbilityRspBO other = (FscMemInvoiceCreateAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Once the type and canEqual checks pass, nothing else is compared, so instances with
        // differing inherited result fields still count as equal.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemInvoiceCreateAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscMemInvoiceCreateAbilityRspBO()";
    }
}
