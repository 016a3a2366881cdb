/*
 * Response type that adds no fields to FscRspBaseBO. Any two instances compare equal and share
 * hash code 1, since nothing is compared or folded in. Only the canEqual handshake can set a
 * subclass apart.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscCancelOrderByZdToSharedSendRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4914693364079626693L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCancelOrderByZdToSharedSendRspBO)) return false;
        final FscCancelOrderByZdToSharedSendRspBO other = (FscCancelOrderByZdToSharedSendRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCancelOrderByZdToSharedSendRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscCancelOrderByZdToSharedSendRspBO()";
    }
}
