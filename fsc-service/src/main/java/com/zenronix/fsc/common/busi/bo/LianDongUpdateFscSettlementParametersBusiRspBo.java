/*
 * Response bean for the settlement parameters update that declares no fields of its own, so any
 * state is whatever FscRspBaseBO provides.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class LianDongUpdateFscSettlementParametersBusiRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 7280580179071204611L;

    /**
     * With no fields here and no call to super.equals, any two instances of this class are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LianDongUpdateFscSettlementParametersBusiRspBo)) {
            return false;
        }
        LianDongUpdateFscSettlementParametersBusiRspBo other = (LianDongUpdateFscSettlementParametersBusiRspBo)o;
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LianDongUpdateFscSettlementParametersBusiRspBo;
    }

    /**
     * Returns the constant 1, which stays consistent with equals since all instances compare
     * equal.
     */
    @Override
    public int hashCode() {
        int result = 1;
        return 1;
    }

    @Override
    public String toString() {
        return "LianDongUpdateFscSettlementParametersBusiRspBo()";
    }
}
