/*
 * Response object for the invoice-order creation call, adding one Boolean pushFlag to the
 * inherited response fields. Equality, hashing and toString consider pushFlag only and ignore
 * inherited fields, so two responses with the same flag compare equal.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscApplyCreateInvoiceOrderBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4729480182079493678L;

    /**
     * 是否回推前端  true:推送前端
     */
    private Boolean pushFlag;

    public Boolean getPushFlag() {
        return pushFlag;
    }

    public void setPushFlag(Boolean pushFlag) {
        this.pushFlag = pushFlag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscApplyCreateInvoiceOrderBusiRspBO)) return false;
        final FscApplyCreateInvoiceOrderBusiRspBO other = (FscApplyCreateInvoiceOrderBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final java.lang.Object this$pushFlag = this.getPushFlag();
        final java.lang.Object other$pushFlag = other.getPushFlag();
        if (this$pushFlag == null ? other$pushFlag != null : !this$pushFlag.equals(other$pushFlag)) return false;
        return true;
    }

    /**
     * Lets a subclass refuse equality with this class, so equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscApplyCreateInvoiceOrderBusiRspBO;
    }

    /**
     * Seed 1, prime 59, and 43 for null: a null flag gives 102, TRUE gives 59+1231=1290, FALSE
     * gives 59+1237=1296.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $pushFlag = this.getPushFlag();
        result = result * PRIME + ($pushFlag == null ? 43 : $pushFlag.hashCode());
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "FscApplyCreateInvoiceOrderBusiRspBO(pushFlag=" + this.getPushFlag() + ")";
    }
}
