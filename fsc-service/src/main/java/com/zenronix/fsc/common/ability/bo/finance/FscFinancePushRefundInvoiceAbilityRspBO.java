/*
 * Wraps one voucher-info object as a response on the shared response base class. Equality and hash
 * code depend only on that object and delegate to its own equals and hashCode, so two responses
 * match exactly when their voucher info matches or both are null.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;

/**
 * @describe 凭证处理
 */
public class FscFinancePushRefundInvoiceAbilityRspBO extends FscRspBaseBO {

    /**
     * Kept fixed so serialized responses stay readable across recompiles.
     */
    private static final long serialVersionUID = 351230778759546689L;

    /**
     * 凭证信息
     */
    private FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO;

    public FscFinanceCmVoucherInfoBO getFscFinanceCmVoucherInfoBO() {
        return fscFinanceCmVoucherInfoBO;
    }

    /**
     * Stores the reference as given; null is accepted and treated as a distinct value by equals
     * and hashCode.
     */
    public void setFscFinanceCmVoucherInfoBO(final FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO) {
        this.fscFinanceCmVoucherInfoBO = fscFinanceCmVoucherInfoBO;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePushRefundInvoiceAbilityRspBO)) return false;
        final FscFinancePushRefundInvoiceAbilityRspBO other = (FscFinancePushRefundInvoiceAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscFinanceCmVoucherInfoBO = this.getFscFinanceCmVoucherInfoBO();
        final Object other$fscFinanceCmVoucherInfoBO = other.getFscFinanceCmVoucherInfoBO();
        // A null voucher equals only another null voucher; otherwise the result is whatever the
        // voucher type's equals defines.
        if (this$fscFinanceCmVoucherInfoBO == null ? other$fscFinanceCmVoucherInfoBO != null : !this$fscFinanceCmVoucherInfoBO.equals(other$fscFinanceCmVoucherInfoBO))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePushRefundInvoiceAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscFinanceCmVoucherInfoBO = this.getFscFinanceCmVoucherInfoBO();
        // A null voucher hashes to 1*59+43 = 102.
        result = result * PRIME + ($fscFinanceCmVoucherInfoBO == null ? 43 : $fscFinanceCmVoucherInfoBO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePushRefundInvoiceAbilityRspBO(fscFinanceCmVoucherInfoBO=" + this.getFscFinanceCmVoucherInfoBO() + ")";
    }
}
