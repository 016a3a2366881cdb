/*
 * Carries the result of a batch refund-approval call and adds no fields to the base response
 * class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 通用-批量审批退款单 RspBO
 */
public class FscComInvoiceRefundBatchApprovalAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 6730719434529349724L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComInvoiceRefundBatchApprovalAbilityRspBO)) return false;
        final FscComInvoiceRefundBatchApprovalAbilityRspBO other = (FscComInvoiceRefundBatchApprovalAbilityRspBO) o;
        // Inherited fields are never compared, so any two instances of this type are equal
        // whatever results they hold.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscComInvoiceRefundBatchApprovalAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Constant hash of 1, consistent with the equality above.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscComInvoiceRefundBatchApprovalAbilityRspBO()";
    }
}
