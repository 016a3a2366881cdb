/*
 * Request for assembling pay bill detail that names one pay order by its ID, on top of the shared
 * request base. Equality and hashing look only at payOrderId, and fields of the base class are not
 * compared.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * @Description 组装付款单详情信息接口（业务）入参
 */
public class FscPayBillDetailAssemblyBusiReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -531538416774396L;

    private Long payOrderId;

    public Long getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(final Long payOrderId) {
        this.payOrderId = payOrderId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillDetailAssemblyBusiReqBO)) return false;
        final FscPayBillDetailAssemblyBusiReqBO other = (FscPayBillDetailAssemblyBusiReqBO) o;
        // Delegating to the other object's canEqual keeps equals symmetric when a subclass narrows
        // what it accepts.
        if (!other.canEqual((Object) this)) return false;
        final Object this$payOrderId = this.getPayOrderId();
        final Object other$payOrderId = other.getPayOrderId();
        if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayBillDetailAssemblyBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $payOrderId = this.getPayOrderId();
        // With a null ID the hash is 1*59+43 = 102; otherwise it is 59 plus Long.hashCode, so an
        // ID of 5 gives 59+5 = 64.
        result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPayBillDetailAssemblyBusiReqBO(payOrderId=" + this.getPayOrderId() + ")";
    }
}
