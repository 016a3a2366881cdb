/*
 * An empty response object that declares no fields of its own beyond what it inherits from its
 * base class.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @describe fsc-push消息后付款推送打印
 */
public class FscFinancePushPrintTaskRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 241430778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePushPrintTaskRspBO)) return false;
        final FscFinancePushPrintTaskRspBO other = (FscFinancePushPrintTaskRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // No field is compared, so any two instances that pass the type and canEqual checks are
        // equal.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePushPrintTaskRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Always 1, which keeps hashCode consistent with the field-free equals.
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePushPrintTaskRspBO()";
    }
}
