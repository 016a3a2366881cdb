/*
 * Response with no fields of its own beyond the common response base. equals checks only the type
 * and hashCode is constant, so any two instances of this class are equal and hash to 1, whatever
 * the base class holds.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscCheckBusinessSupServiceRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -8782380346152450389L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) { return true; }
        if (!(o instanceof FscCheckBusinessSupServiceRspBO)) { return false; }
        final FscCheckBusinessSupServiceRspBO other = (FscCheckBusinessSupServiceRspBO) o;
        if (!other.canEqual((Object) this)) { return false; }
        return true;
    }

    protected boolean canEqual(final Object other) { return other instanceof FscCheckBusinessSupServiceRspBO; }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscCheckBusinessSupServiceRspBO()";
    }
}
