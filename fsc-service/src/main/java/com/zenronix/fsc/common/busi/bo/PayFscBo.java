/*
 * Pairs a fee type string with a BigDecimal fee amount as a serializable holder; both fields start
 * null and keep whatever the setters receive, and equals, hashCode and toString read the two
 * fields in the same order.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class PayFscBo implements Serializable {

    private static final long serialVersionUID = -6649136961255907341L;
    /**
     * 费用类型
     */
    private String feeType;
    /**
     * 费用
     */
    private BigDecimal fee;

    public String getFeeType() {
        return feeType;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFeeType(final String feeType) {
        this.feeType = feeType;
    }

    public void setFee(final BigDecimal fee) {
        this.fee = fee;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PayFscBo)) return false;
        final PayFscBo other = (PayFscBo) o;
        // Asking the other object's canEqual keeps the comparison symmetric when a subclass
        // overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$feeType = this.getFeeType();
        final Object other$feeType = other.getFeeType();
        if (this$feeType == null ? other$feeType != null : !this$feeType.equals(other$feeType)) return false;
        final Object this$fee = this.getFee();
        final Object other$fee = other.getFee();
        // The fee is compared with BigDecimal.equals, so 5.0 and 5.00 make two objects unequal
        // even when feeType matches.
        if (this$fee == null ? other$fee != null : !this$fee.equals(other$fee)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof PayFscBo;
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 1*59+43 = 102, then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $feeType = this.getFeeType();
        result = result * PRIME + ($feeType == null ? 43 : $feeType.hashCode());
        final Object $fee = this.getFee();
        result = result * PRIME + ($fee == null ? 43 : $fee.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PayFscBo(feeType=" + this.getFeeType() + ", fee=" + this.getFee() + ")";
    }
}
