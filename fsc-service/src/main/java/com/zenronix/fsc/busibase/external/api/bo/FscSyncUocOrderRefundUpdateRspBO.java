/*
 * Response for the refund update sync that declares no fields of its own. equals treats any two
 * instances as equal without looking at inherited FscRspBaseBO state, and hashCode returns the
 * constant 1 to stay consistent with that.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscSyncUocOrderRefundUpdateRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 90674307787596324L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscSyncUocOrderRefundUpdateRspBO)) {
            return false;
        }
        final FscSyncUocOrderRefundUpdateRspBO other = (FscSyncUocOrderRefundUpdateRspBO) o;
        // The only thing that can make two instances unequal is a subclass that overrides
        // canEqual.
        return other.canEqual(this);
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncUocOrderRefundUpdateRspBO;
    }

    @Override
    public int hashCode() {
        final int result = 1;
        return 1;
    }

    @Override
    public String toString() {
        return "FscSyncUocOrderRefundUpdateRspBO()";
    }
}
