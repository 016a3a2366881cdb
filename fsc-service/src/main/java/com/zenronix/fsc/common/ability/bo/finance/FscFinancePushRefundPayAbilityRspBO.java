/*
 * Returns a single voucher-info object as a response on the shared response base class, with the
 * same shape as FscFinancePushRefundInvoiceAbilityRspBO. equals and hashCode rely only on that
 * object, so whether two responses match depends on how the voucher type defines its own equality.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;

/**
 * @describe 凭证处理
 */
public class FscFinancePushRefundPayAbilityRspBO extends FscRspBaseBO {

    /**
     * The negative value is legal; what matters is that it stays unchanged so earlier serialized
     * forms can still be read.
     */
    private static final long serialVersionUID = -5623538416774396L;

    /**
     * 凭证信息
     */
    private FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO;

    public FscFinanceCmVoucherInfoBO getFscFinanceCmVoucherInfoBO() {
        return fscFinanceCmVoucherInfoBO;
    }

    /**
     * There is no copy or null check, so the response shares the caller's voucher object.
     */
    public void setFscFinanceCmVoucherInfoBO(final FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO) {
        this.fscFinanceCmVoucherInfoBO = fscFinanceCmVoucherInfoBO;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePushRefundPayAbilityRspBO)) return false;
        final FscFinancePushRefundPayAbilityRspBO other = (FscFinancePushRefundPayAbilityRspBO) o;
        // Calling canEqual on the other object keeps the relation symmetric if a subclass
        // restricts it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscFinanceCmVoucherInfoBO = this.getFscFinanceCmVoucherInfoBO();
        final Object other$fscFinanceCmVoucherInfoBO = other.getFscFinanceCmVoucherInfoBO();
        if (this$fscFinanceCmVoucherInfoBO == null ? other$fscFinanceCmVoucherInfoBO != null : !this$fscFinanceCmVoucherInfoBO.equals(other$fscFinanceCmVoucherInfoBO))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePushRefundPayAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscFinanceCmVoucherInfoBO = this.getFscFinanceCmVoucherInfoBO();
        // With a voucher present, the result is 59 plus the voucher's hashCode, computed in int
        // arithmetic that may wrap.
        result = result * PRIME + ($fscFinanceCmVoucherInfoBO == null ? 43 : $fscFinanceCmVoucherInfoBO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePushRefundPayAbilityRspBO(fscFinanceCmVoucherInfoBO=" + this.getFscFinanceCmVoucherInfoBO() + ")";
    }
}
