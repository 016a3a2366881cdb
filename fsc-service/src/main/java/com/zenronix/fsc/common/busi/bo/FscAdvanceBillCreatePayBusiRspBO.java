/*
 * An empty response type that adds no fields to FscRspBaseBO, so its equals, hashCode and toString
 * ignore all inherited state.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscAdvanceBillCreatePayBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5321430778759546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAdvanceBillCreatePayBusiRspBO)) return false;
        final FscAdvanceBillCreatePayBusiRspBO other = (FscAdvanceBillCreatePayBusiRspBO) o;
        // Any two instances pass, whatever their inherited fields hold, unless a subclass's
        // canEqual refuses.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAdvanceBillCreatePayBusiRspBO;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 1, consistent with equals.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscAdvanceBillCreatePayBusiRspBO()";
    }

}
