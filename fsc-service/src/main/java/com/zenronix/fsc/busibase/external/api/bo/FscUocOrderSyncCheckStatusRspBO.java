/*
 * Response for an order check-status sync that adds no fields, so its content lies entirely in the
 * inherited response base.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscUocOrderSyncCheckStatusRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2401495107681164094L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUocOrderSyncCheckStatusRspBO)) return false;
        final FscUocOrderSyncCheckStatusRspBO other = (FscUocOrderSyncCheckStatusRspBO) o;
        // Equality depends on type alone, so any two instances are equal regardless of inherited
        // state.
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUocOrderSyncCheckStatusRspBO;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 1, which agrees with an equals that treats all instances as
        // equal.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscUocOrderSyncCheckStatusRspBO()";
    }
}
