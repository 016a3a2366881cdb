/*
 * Response type that adds no fields to FscRspBaseBO, so any two instances compare equal and share
 * one hash code.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscLianDongDealCheckStateBusiRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = 5818037015018326319L;

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscLianDongDealCheckStateBusiRspBo)) {
            return false;
        } else {
            FscLianDongDealCheckStateBusiRspBo other = (FscLianDongDealCheckStateBusiRspBo)o;
            // Only the canEqual check decides the result, and no inherited fields are compared.
            return other.canEqual(this);
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongDealCheckStateBusiRspBo;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // A constant hash stays consistent with equals, which holds every instance equal to every
        // other.
        return 1;
    }

    public String toString() {
        return "FscLianDongDealCheckStateBusiRspBo()";
    }
}
