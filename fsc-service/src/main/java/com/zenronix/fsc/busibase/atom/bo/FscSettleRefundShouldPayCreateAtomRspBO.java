/*
 * Adds no fields to FscRspBaseBO, and the hand-written equals and hashCode ignore inherited state,
 * so any two instances compare equal and every instance hashes to 1.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscSettleRefundShouldPayCreateAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2693043140542884516L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSettleRefundShouldPayCreateAtomRspBO)) return false;
        final FscSettleRefundShouldPayCreateAtomRspBO other = (FscSettleRefundShouldPayCreateAtomRspBO) o;
        // Asks the other side's canEqual so a subclass that overrides canEqual can still refuse
        // equality with this type.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSettleRefundShouldPayCreateAtomRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscSettleRefundShouldPayCreateAtomRspBO()";
    }
}
