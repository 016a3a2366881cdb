/*
 * Response to an order relation update that declares no fields of its own, so all its content
 * comes from the inherited response base.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscUocOrderRelUpdateRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2133618035162236191L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUocOrderRelUpdateRspBO)) return false;
        final FscUocOrderRelUpdateRspBO other = (FscUocOrderRelUpdateRspBO) o;
        // Only the type is checked, so any two instances compare equal whatever their inherited
        // fields hold.
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUocOrderRelUpdateRspBO;
    }

    @Override
    public int hashCode() {
        // A constant hash of 1 matches that equals, since every pair of equal instances must share
        // a hash.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscUocOrderRelUpdateRspBO()";
    }
}
