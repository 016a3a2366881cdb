/*
 * Carries an amount and a target organization id as input for a balance transfer, built with
 * chained setters that each return the same object. Equality, hashing and text form use these two
 * fields alone; fields inherited from FscReqBaseBO take no part, because super is never consulted.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

public class FscComBalanceTransferBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 3212313468124931938L;

    /**
     * Compared with BigDecimal.equals, so scale counts: amounts of 5.0 and 5.00 make two requests
     * unequal even though they match numerically.
     */
    private BigDecimal transferAmount;

    private Long transferOrgId;

    public BigDecimal getTransferAmount() {
        return this.transferAmount;
    }

    public Long getTransferOrgId() {
        return this.transferOrgId;
    }

    /**
     * Returns this so calls can chain, for example new
     * FscComBalanceTransferBusiReqBO().setTransferAmount(amount).setTransferOrgId(orgId).
     */
    public FscComBalanceTransferBusiReqBO setTransferAmount(final BigDecimal transferAmount) {
        this.transferAmount = transferAmount;
        return this;
    }

    public FscComBalanceTransferBusiReqBO setTransferOrgId(final Long transferOrgId) {
        this.transferOrgId = transferOrgId;
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscComBalanceTransferBusiReqBO)) {
            return false;
        }
        final FscComBalanceTransferBusiReqBO other = (FscComBalanceTransferBusiReqBO) o;
        // Asking the other object as well keeps equals symmetric if a subclass narrows canEqual to
        // its own type.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$transferAmount = this.getTransferAmount();
        final Object other$transferAmount = other.getTransferAmount();
        if (this$transferAmount == null ? other$transferAmount != null : !this$transferAmount.equals(other$transferAmount)) {
            return false;
        }
        final Object this$transferOrgId = this.getTransferOrgId();
        final Object other$transferOrgId = other.getTransferOrgId();
        if (this$transferOrgId == null ? other$transferOrgId != null : !this$transferOrgId.equals(other$transferOrgId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscComBalanceTransferBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $transferAmount = this.getTransferAmount();
        // A null field hashes as 43 inside the prime-59 chain, so with both fields null the result
        // is (1*59+43)*59+43 = 6061.
        result = result * PRIME + (($transferAmount == null) ? 43 : $transferAmount.hashCode());
        final Object $transferOrgId = this.getTransferOrgId();
        result = result * PRIME + (($transferOrgId == null) ? 43 : $transferOrgId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscComBalanceTransferBusiReqBO(transferAmount=" + this.getTransferAmount() + ", transferOrgId=" + this.getTransferOrgId() + ")";
    }
}
