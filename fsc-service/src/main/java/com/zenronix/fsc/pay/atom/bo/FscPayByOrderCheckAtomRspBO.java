/*
 * Response with no fields of its own beyond FscRspBaseBO; equality, hashing and toString ignore
 * inherited state.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPayByOrderCheckAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -345261951197581774L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayByOrderCheckAtomRspBO)) return false;
        final FscPayByOrderCheckAtomRspBO other = (FscPayByOrderCheckAtomRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Any two instances reach this line once canEqual passes, since nothing else is compared.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayByOrderCheckAtomRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Always returns 1, which matches equals treating every instance alike.
        return result;
    }

    @Override
    public String toString() {
        return "FscPayByOrderCheckAtomRspBO()";
    }
}
