/*
 * Empty response for the order reject call, whose equality treats any two instances of this type
 * as equal.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscOrderRejectAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 5321430778759546689L;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderRejectAtomRspBO)) return false;
        final FscOrderRejectAtomRspBO other = (FscOrderRejectAtomRspBO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscOrderRejectAtomRspBO;
    }

    @Override
    public int hashCode() {
        // With no fields of its own the hash stays at its seed, so every instance hashes to 1,
        // which agrees with equals.
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscOrderRejectAtomRspBO()";
    }
}
