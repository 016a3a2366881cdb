/*
 * Returns the voucher information produced by a payment-bill push, on top of the base response.
 * equals, hashCode and toString look only at that voucher object. Inherited FscRspBaseBO fields
 * are not compared or hashed, so two responses with different base data but the same voucher are
 * equal.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;

/**
 * <p>
 * 推送付款单服务RspBO
 * </p>
 */
public class FscFinancePushPayBillAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 351230778759546689L;

    /**
     * 推送返回的凭证信息
     */
    private FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO;

    public FscFinanceCmVoucherInfoBO getFscFinanceCmVoucherInfoBO() {
        return fscFinanceCmVoucherInfoBO;
    }

    public void setFscFinanceCmVoucherInfoBO(FscFinanceCmVoucherInfoBO fscFinanceCmVoucherInfoBO) {
        this.fscFinanceCmVoucherInfoBO = fscFinanceCmVoucherInfoBO;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinancePushPayBillAbilityRspBO)) return false;
        final FscFinancePushPayBillAbilityRspBO other = (FscFinancePushPayBillAbilityRspBO) o;
        // The reverse canEqual call keeps equals symmetric if a subclass overrides it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscFinanceCmVoucherInfoBO = this.getFscFinanceCmVoucherInfoBO();
        final Object other$fscFinanceCmVoucherInfoBO = other.getFscFinanceCmVoucherInfoBO();
        // Equality defers to FscFinanceCmVoucherInfoBO.equals. A null voucher equals only another
        // null voucher.
        if (this$fscFinanceCmVoucherInfoBO == null ? other$fscFinanceCmVoucherInfoBO != null : !this$fscFinanceCmVoucherInfoBO.equals(other$fscFinanceCmVoucherInfoBO))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinancePushPayBillAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // A response with no voucher hashes to 1*59+43 = 102.
        int result = 1;
        final Object $fscFinanceCmVoucherInfoBO = this.getFscFinanceCmVoucherInfoBO();
        result = result * PRIME + ($fscFinanceCmVoucherInfoBO == null ? 43 : $fscFinanceCmVoucherInfoBO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinancePushPayBillAbilityRspBO(fscFinanceCmVoucherInfoBO=" + this.getFscFinanceCmVoucherInfoBO() + ")";
    }
}
