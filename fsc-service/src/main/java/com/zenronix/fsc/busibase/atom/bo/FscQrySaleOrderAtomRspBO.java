/*
 * Carries one page of sale order query results, with paging handled by the generic base typed on
 * the ES sale order mapping; it adds no fields of its own.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.dyc.pro.base.bo.esmapping.DycProEsIndexMappingSaleOrderBO;
import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscQrySaleOrderAtomRspBO extends FscRspPageBaseBO<DycProEsIndexMappingSaleOrderBO> {
    private static final long serialVersionUID = 1368667119745975439L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscQrySaleOrderAtomRspBO)) {
            return false;
        }
        final FscQrySaleOrderAtomRspBO other = (FscQrySaleOrderAtomRspBO) o;
        // canEqual lets a subclass that overrides it refuse equality with this type, which keeps
        // equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // No fields, inherited or own, are compared, so any two instances are equal.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQrySaleOrderAtomRspBO;
    }

    @Override
    public int hashCode() {
        // The constant 1 keeps hashCode consistent with equals, which treats every instance as
        // equal.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscQrySaleOrderAtomRspBO()";
    }
}
