/*
 * Holds the inputs for processing one service-fee bill: the settlement order id and the reduction
 * amount, on top of the shared request base class. Equality, hashing and toString use only these
 * two fields, so inherited state plays no part in comparing two requests.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.math.BigDecimal;

/**
 * <p>
 * 服务费单据处理服务ServiceBillProcess入参对象
 */
public class FscPayServiceBillProcessAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 6527716814883080877L;

    @DocField(value = "结算单id", required = true)
    private Long fscOrderId;

    /**
     * Compared with BigDecimal.equals, which also checks scale, so credits of 1.0 and 1.00 make
     * two requests unequal and usually give different hashes.
     */
    @DocField(value = "减免金额", required = true)
    private BigDecimal creditAmount;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public BigDecimal getCreditAmount() {
        return creditAmount;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setCreditAmount(final BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayServiceBillProcessAbilityReqBO)) return false;
        final FscPayServiceBillProcessAbilityReqBO other = (FscPayServiceBillProcessAbilityReqBO) o;
        // Running the other side's canEqual before any field check lets a subclass opt out, so the
        // comparison stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Order id is checked first and the method returns false at the first mismatch; two null
        // ids count as equal.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$creditAmount = this.getCreditAmount();
        final Object other$creditAmount = other.getCreditAmount();
        if (this$creditAmount == null ? other$creditAmount != null : !this$creditAmount.equals(other$creditAmount))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayServiceBillProcessAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // Fields fold in declaration order, each null adding 43: with both fields null the result
        // is (1 * 59 + 43) * 59 + 43 = 6061.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $creditAmount = this.getCreditAmount();
        result = result * PRIME + ($creditAmount == null ? 43 : $creditAmount.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPayServiceBillProcessAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", creditAmount=" + this.getCreditAmount() + ")";
    }
}
