/*
 * A response type that declares no fields of its own beyond the serial id, extending FscRspBaseBO
 * for whatever that base carries; equals, hashCode and toString consider only what is declared
 * here.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class BkFscUpdateFscOrderBusiRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = -6732717403598016926L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscUpdateFscOrderBusiRspBo)) return false;
        final BkFscUpdateFscOrderBusiRspBo other = (BkFscUpdateFscOrderBusiRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BkFscUpdateFscOrderBusiRspBo;
    }

    /**
     * Always returns 1, so every instance hashes alike, matching equals, which lets any two
     * instances of this type compare equal.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "BkFscUpdateFscOrderBusiRspBo()";
    }
}
