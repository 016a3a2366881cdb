/*
 * Value holder for a request naming a bank check record, an amount and a payment order id, each of
 * which may be null. It extends FscReqBaseBO, but its equality, hash and string form use only
 * these three fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

public class FscRollbackBankCheckFileItemBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 5969392485112667725L;

    private Long bankCheckId;
    /**
     * BigDecimal equals and hashCode include the scale, so amounts 1.0 and 1.00 make two requests
     * unequal here even though compareTo would treat the amounts as equal.
     */
    private BigDecimal allAmount;
    private Long fscOrderId;

    public Long getBankCheckId() {
        return bankCheckId;
    }

    public BigDecimal getAllAmount() {
        return allAmount;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setBankCheckId(Long bankCheckId) {
        this.bankCheckId = bankCheckId;
    }

    public void setAllAmount(BigDecimal allAmount) {
        this.allAmount = allAmount;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Checks bankCheckId, allAmount and fscOrderId in that order, with a null matching only a
     * null; fields inherited from FscReqBaseBO are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscRollbackBankCheckFileItemBusiReqBO)) {
            return false;
        }
        final FscRollbackBankCheckFileItemBusiReqBO other = (FscRollbackBankCheckFileItemBusiReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$bankCheckId = this.getBankCheckId();
        final Object other$bankCheckId = other.getBankCheckId();
        if (this$bankCheckId == null ? other$bankCheckId != null : !this$bankCheckId.equals(other$bankCheckId)) {
            return false;
        }
        final Object this$allAmount = this.getAllAmount();
        final Object other$allAmount = other.getAllAmount();
        if (this$allAmount == null ? other$allAmount != null : !this$allAmount.equals(other$allAmount)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRollbackBankCheckFileItemBusiReqBO;
    }

    /**
     * Uses the same field order as equals; each step multiplies by 59 and adds the field's hash,
     * or 43 for null. An all-null request therefore hashes to 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $bankCheckId = this.getBankCheckId();
        result = result * PRIME + ($bankCheckId == null ? 43 : $bankCheckId.hashCode());
        final Object $allAmount = this.getAllAmount();
        result = result * PRIME + ($allAmount == null ? 43 : $allAmount.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    /**
     * allAmount prints through BigDecimal.toString, which uses exponent notation for some scales;
     * for example, 1E+3 prints as 1E+3 rather than 1000.
     */
    @Override
    public String toString() {
        return "FscRollbackBankCheckFileItemBusiReqBO(bankCheckId=" + this.getBankCheckId() + ", allAmount=" + this.getAllAmount() + ", fscOrderId=" + this.getFscOrderId() + ")";
    }
}
