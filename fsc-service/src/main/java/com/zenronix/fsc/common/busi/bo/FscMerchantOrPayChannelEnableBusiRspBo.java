/*
 * Response type that adds nothing to FscRspBaseBO; equals ignores inherited state, so any two
 * instances of this class compare equal, hash to 1 and print the same text.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscMerchantOrPayChannelEnableBusiRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = 1041148800743219017L;
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMerchantOrPayChannelEnableBusiRspBo)) return false;
        final FscMerchantOrPayChannelEnableBusiRspBo other = (FscMerchantOrPayChannelEnableBusiRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    /**
     * Lets a subclass narrow equality to its own type; here any instance of this class or a
     * subclass is accepted.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscMerchantOrPayChannelEnableBusiRspBo;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscMerchantOrPayChannelEnableBusiRspBo()";
    }
}
