/*
 * Response object, built on FscRspBaseBO, that hands one FscOrderPO back to the caller; the setter
 * stores the given reference and the getter returns that same reference.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.po.FscOrderPO;

public class FscTracfficInvoicePushYcBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 2850660204477792045L;
    /**
     * Order record returned to the caller; stays null until the setter is called.
     */
    private FscOrderPO fscOrderPO;

    public FscOrderPO getFscOrderPO() {
        return fscOrderPO;
    }

    public void setFscOrderPO(FscOrderPO fscOrderPO) {
        this.fscOrderPO = fscOrderPO;
    }

    /**
     * Equal when the other object passes canEqual and both orders are null or FscOrderPO.equals
     * reports a match; base-class state is not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTracfficInvoicePushYcBusiRspBO)) return false;
        final FscTracfficInvoicePushYcBusiRspBO other = (FscTracfficInvoicePushYcBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderPO = this.getFscOrderPO();
        final Object other$fscOrderPO = other.getFscOrderPO();
        if (this$fscOrderPO == null ? other$fscOrderPO != null : !this$fscOrderPO.equals(other$fscOrderPO))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscTracfficInvoicePushYcBusiRspBO;
    }

    /**
     * Gives 102 when the order is null, otherwise 59 plus the order's own hash code.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderPO = this.getFscOrderPO();
        result = result * PRIME + ($fscOrderPO == null ? 43 : $fscOrderPO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscTracfficInvoicePushYcBusiRspBO(fscOrderPO=" + this.getFscOrderPO() + ")";
    }
}
