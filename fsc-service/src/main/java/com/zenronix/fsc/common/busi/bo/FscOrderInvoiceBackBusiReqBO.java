/*
 * A request holder wrapping a single nullable order id, with equals, hashCode and toString built
 * on that field alone, without consulting the superclass.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscOrderInvoiceBackBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -37553538416774396L;
    private Long fscOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderInvoiceBackBusiReqBO)) return false;
        final FscOrderInvoiceBackBusiReqBO other = (FscOrderInvoiceBackBusiReqBO) o;
        // Checking canEqual in the reverse direction lets a subclass that narrows it refuse
        // equality, keeping a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Long.equals compares values, so two separate Long objects holding 42 match, and two
        // nulls also match.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderInvoiceBackBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // A null id adds 43, so the hash is 59+43 = 102, while id 10 gives 59+10 = 69.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    public String toString() {
        return "FscOrderInvoiceBackBusiReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
