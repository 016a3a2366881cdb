/*
 * Models a draft release response that adds no fields to its base response type. Its equals and
 * hashCode look at no state, and super.equals is not called.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscDraftReleaseOccRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2670939725967436107L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscDraftReleaseOccRspBO)) {
            return false;
        }
        final FscDraftReleaseOccRspBO other = (FscDraftReleaseOccRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Returned whenever the type and canEqual checks pass, so any two instances of this class
        // compare equal.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscDraftReleaseOccRspBO;
    }

    @Override
    public int hashCode() {
        // Always 1, which agrees with equals treating all instances as equal.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscDraftReleaseOccRspBO()";
    }
}
