/*
 * Response for the batch relation update with no fields of its own; anything it reports comes from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscUocOrderRelUpdateBatchRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430652419546689L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUocOrderRelUpdateBatchRspBO)) return false;
        final FscUocOrderRelUpdateBatchRspBO other = (FscUocOrderRelUpdateBatchRspBO) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUocOrderRelUpdateBatchRspBO;
    }

    /**
     * Always 1, which matches equals: any two instances of this class count as equal regardless of
     * inherited data.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscUocOrderRelUpdateBatchRspBO()";
    }
}
