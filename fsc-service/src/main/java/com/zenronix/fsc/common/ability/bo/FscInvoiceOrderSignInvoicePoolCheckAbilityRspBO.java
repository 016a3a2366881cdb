/*
 * Response carrying a single integer result count from the invoice pool check, with value equality
 * based on that count. Equality ignores the fields of the response base.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscInvoiceOrderSignInvoicePoolCheckAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 9067430778759546689L;
    /**
     * Compared and hashed below; it may be null, and equals and hashCode treat null as a value of
     * its own.
     */
    private Integer poolCmpResultNum;

    public Integer getPoolCmpResultNum() {
        return poolCmpResultNum;
    }

    public void setPoolCmpResultNum(Integer poolCmpResultNum) {
        this.poolCmpResultNum = poolCmpResultNum;
    }

    /**
     * Two responses match only when both counts are null or both hold equal Integer values;
     * inherited fields play no part.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscInvoiceOrderSignInvoicePoolCheckAbilityRspBO)) return false;
        final FscInvoiceOrderSignInvoicePoolCheckAbilityRspBO other = (FscInvoiceOrderSignInvoicePoolCheckAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$poolCmpResultNum = this.getPoolCmpResultNum();
        final Object other$poolCmpResultNum = other.getPoolCmpResultNum();
        if (this$poolCmpResultNum == null ? other$poolCmpResultNum != null : !this$poolCmpResultNum.equals(other$poolCmpResultNum))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscInvoiceOrderSignInvoicePoolCheckAbilityRspBO;
    }

    /**
     * An Integer hashes to its own value, so a count of 3 gives 59 + 3 = 62, and null gives 59 +
     * 43 = 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $poolCmpResultNum = this.getPoolCmpResultNum();
        result = result * PRIME + ($poolCmpResultNum == null ? 43 : $poolCmpResultNum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscInvoiceOrderSignInvoicePoolCheckAbilityRspBO(poolCmpResultNum=" + this.getPoolCmpResultNum() + ")";
    }
}
