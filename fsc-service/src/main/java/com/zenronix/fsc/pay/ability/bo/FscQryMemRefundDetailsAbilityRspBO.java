/*
 * Response to a member refund detail query, wrapping one FscMemRefundBO. Equality and hashing
 * combine the superclass result with that wrapped object.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscQryMemRefundDetailsAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6397848652998094778L;
    // 退款单信息
    private FscMemRefundBO fscMemRefundBO;


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryMemRefundDetailsAbilityRspBO)) return false;
        FscQryMemRefundDetailsAbilityRspBO other = (FscQryMemRefundDetailsAbilityRspBO) o;
        if (!other.canEqual(this)) return false;
        // Inherited response state must match first, and only then is the wrapped refund compared.
        if (!super.equals(o)) return false;
        Object this$fscMemRefundBO = this.getFscMemRefundBO();
        Object other$fscMemRefundBO = other.getFscMemRefundBO();
        // Comparison and hashing of the refund delegate to FscMemRefundBO's own equals and
        // hashCode.
        if (this$fscMemRefundBO == null ? other$fscMemRefundBO != null : !this$fscMemRefundBO.equals(other$fscMemRefundBO))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscQryMemRefundDetailsAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from super.hashCode() to match the super.equals check in equals. A null refund
        // then adds 43.
        int result = super.hashCode();
        Object $fscMemRefundBO = this.getFscMemRefundBO();
        result = result * PRIME + ($fscMemRefundBO == null ? 43 : $fscMemRefundBO.hashCode());
        return result;
    }

    public FscMemRefundBO getFscMemRefundBO() {
        return fscMemRefundBO;
    }

    public void setFscMemRefundBO(FscMemRefundBO fscMemRefundBO) {
        this.fscMemRefundBO = fscMemRefundBO;
    }

    @Override
    public String toString() {
        return "FscQryMemRefundDetailsAbilityRspBO(fscMemRefundBO=" + this.getFscMemRefundBO() + ")";
    }
}
