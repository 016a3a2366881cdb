/*
 * Returns the outcome of a balance transfer and declares no fields of its own. Any two instances
 * of this type are therefore equal, hash to 1 and print the same fixed text, and inherited
 * FscRspBaseBO state is not compared.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscComBalanceTransferBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 3212313468124931938L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscComBalanceTransferBusiRspBO)) {
            return false;
        }
        final FscComBalanceTransferBusiRspBO other = (FscComBalanceTransferBusiRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscComBalanceTransferBusiRspBO;
    }

    @Override
    public int hashCode() {
        // Stays constant because no fields are declared here, which matches equals treating every
        // instance as equal.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscComBalanceTransferBusiRspBO()";
    }
}
