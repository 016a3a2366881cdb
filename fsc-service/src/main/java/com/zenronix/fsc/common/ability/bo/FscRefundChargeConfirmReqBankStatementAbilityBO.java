/*
 * One bank statement entry sent when confirming a receivable claim: the amount still waiting to be
 * claimed and the total reconciled amount, each given once as is and once in local currency.
 * Nothing in this class relates the four amounts to one another, and the setters accept any value,
 * including null. Equality, hashing and the text form cover all four amounts in declaration order.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 银行明细<br /> 银行明细
 */
public class FscRefundChargeConfirmReqBankStatementAbilityBO implements Serializable {


    private static final long serialVersionUID = 100000000341877010L;
    /**
     * amountUnclaimed 待认领金额
     */
    private BigDecimal amountUnclaimed;
    /**
     * amountUnclaimedLocal 本币待认领金额
     */
    private BigDecimal amountUnclaimedLocal;
    /**
     * occAmt 对账总金额
     */
    private BigDecimal occAmt;
    /**
     * occAmtLocal  本币对账总金额
     */
    private BigDecimal occAmtLocal;


    public BigDecimal getAmountUnclaimed() {
        return amountUnclaimed;
    }

    public BigDecimal getAmountUnclaimedLocal() {
        return amountUnclaimedLocal;
    }

    public BigDecimal getOccAmt() {
        return occAmt;
    }

    public BigDecimal getOccAmtLocal() {
        return occAmtLocal;
    }

    /**
     * Each setter stores the value as given; no check compares the unclaimed amount with the total
     * amount, or either amount with its local-currency value.
     */
    public void setAmountUnclaimed(BigDecimal amountUnclaimed) {
        this.amountUnclaimed = amountUnclaimed;
    }

    public void setAmountUnclaimedLocal(BigDecimal amountUnclaimedLocal) {
        this.amountUnclaimedLocal = amountUnclaimedLocal;
    }

    public void setOccAmt(BigDecimal occAmt) {
        this.occAmt = occAmt;
    }

    public void setOccAmtLocal(BigDecimal occAmtLocal) {
        this.occAmtLocal = occAmtLocal;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscRefundChargeConfirmReqBankStatementAbilityBO)) {
            return false;
        }
        final FscRefundChargeConfirmReqBankStatementAbilityBO other = (FscRefundChargeConfirmReqBankStatementAbilityBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows what
        // it accepts.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$amountUnclaimed = this.getAmountUnclaimed();
        final Object other$amountUnclaimed = other.getAmountUnclaimed();
        // BigDecimal equals counts scale, so 100 and 100.00 make two entries unequal, even though
        // compareTo would rank the two amounts as equal.
        if (this$amountUnclaimed == null ? other$amountUnclaimed != null : !this$amountUnclaimed.equals(other$amountUnclaimed)) {
            return false;
        }
        final Object this$amountUnclaimedLocal = this.getAmountUnclaimedLocal();
        final Object other$amountUnclaimedLocal = other.getAmountUnclaimedLocal();
        if (this$amountUnclaimedLocal == null ? other$amountUnclaimedLocal != null : !this$amountUnclaimedLocal.equals(other$amountUnclaimedLocal)) {
            return false;
        }
        final Object this$occAmt = this.getOccAmt();
        final Object other$occAmt = other.getOccAmt();
        if (this$occAmt == null ? other$occAmt != null : !this$occAmt.equals(other$occAmt)) {
            return false;
        }
        final Object this$occAmtLocal = this.getOccAmtLocal();
        final Object other$occAmtLocal = other.getOccAmtLocal();
        if (this$occAmtLocal == null ? other$occAmtLocal != null : !this$occAmtLocal.equals(other$occAmtLocal)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundChargeConfirmReqBankStatementAbilityBO;
    }

    /**
     * Each amount is folded in as result times 59 plus its hash, with 43 used for null. With all
     * four amounts null the result goes 1, 102, 6061, 357642, 21100921. BigDecimal's hash also
     * depends on scale, so objects that are equal under equals still get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $amountUnclaimed = this.getAmountUnclaimed();
        result = result * PRIME + ($amountUnclaimed == null ? 43 : $amountUnclaimed.hashCode());
        final Object $amountUnclaimedLocal = this.getAmountUnclaimedLocal();
        result = result * PRIME + ($amountUnclaimedLocal == null ? 43 : $amountUnclaimedLocal.hashCode());
        final Object $occAmt = this.getOccAmt();
        result = result * PRIME + ($occAmt == null ? 43 : $occAmt.hashCode());
        final Object $occAmtLocal = this.getOccAmtLocal();
        result = result * PRIME + ($occAmtLocal == null ? 43 : $occAmtLocal.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // BigDecimal toString can use exponent form, so an amount built from "1E+3" prints as 1E+3
        // rather than 1000.
        return "FscRefundChargeConfirmReqBankStatementAbilityBO(amountUnclaimed=" + this.getAmountUnclaimed() + ", amountUnclaimedLocal=" + this.getAmountUnclaimedLocal() + ", occAmt=" + this.getOccAmt() + ", occAmtLocal=" + this.getOccAmtLocal() + ")";
    }
}
