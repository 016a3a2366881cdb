/*
 * Returns the IDs of the payable orders produced when bills are generated on top of existing
 * orders, as a list held alongside the FscRspBaseBO fields. Unlike the other responses in this
 * package, its equals and hashCode take the base class into account as well.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

/**
 * 有订单基础上，单据生成生成应付单
 */
public class FscBillOrderCreateWithOrderBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7997896595873936901L;

    /**
     * 应付单id
     */
    private List<Long> fscOrderIds;

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderCreateWithOrderBusiRspBO)) return false;
        final FscBillOrderCreateWithOrderBusiRspBO other = (FscBillOrderCreateWithOrderBusiRspBO) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        // The base comparison runs after canEqual, so two responses are equal only when both the
        // inherited fields and fscOrderIds match. List equality follows element order.
        if (!super.equals(o)) return false;
        final java.lang.Object this$fscOrderIds = this.getFscOrderIds();
        final java.lang.Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        return true;
    }

    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof FscBillOrderCreateWithOrderBusiRspBO;
    }

    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final java.lang.Object $fscOrderIds = this.getFscOrderIds();
        // A null list adds 43, so the hash becomes super.hashCode()*59+43.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }

    public java.util.List<Long> getFscOrderIds() {
        return this.fscOrderIds;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * object.
     */
    public void setFscOrderIds(final java.util.List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "FscBillOrderCreateWithOrderBusiRspBO(fscOrderIds=" + this.getFscOrderIds() + ")";
    }
}
