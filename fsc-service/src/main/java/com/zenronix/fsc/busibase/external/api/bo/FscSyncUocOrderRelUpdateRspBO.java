/*
 * Response for the order relation update sync with no fields of its own. Any two instances are
 * equal regardless of inherited FscRspBaseBO state, and hashCode always returns 1, which keeps it
 * consistent with that equality.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscSyncUocOrderRelUpdateRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2133618035162236191L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscSyncUocOrderRelUpdateRspBO)) {
            return false;
        }
        final FscSyncUocOrderRelUpdateRspBO other = (FscSyncUocOrderRelUpdateRspBO) o;
        // Equality rests on canEqual alone, so only a subclass overriding it can break the match.
        return other.canEqual(this);
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncUocOrderRelUpdateRspBO;
    }

    @Override
    public int hashCode() {
        final int result = 1;
        return 1;
    }

    @Override
    public String toString() {
        return "FscSyncUocOrderRelUpdateRspBO()";
    }
}
