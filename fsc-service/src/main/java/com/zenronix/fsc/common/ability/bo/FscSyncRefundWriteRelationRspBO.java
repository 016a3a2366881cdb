/*
 * Field-less response: any two instances are equal, every hash is 1 and toString gives the class
 * name with empty parentheses, ignoring whatever the inherited FscRspBaseBO fields hold.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscSyncRefundWriteRelationRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSyncRefundWriteRelationRspBO)) return false;
        final FscSyncRefundWriteRelationRspBO other = (FscSyncRefundWriteRelationRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // No field comparison follows the type checks, so inherited values never break equality.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncRefundWriteRelationRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscSyncRefundWriteRelationRspBO()";
    }
}
