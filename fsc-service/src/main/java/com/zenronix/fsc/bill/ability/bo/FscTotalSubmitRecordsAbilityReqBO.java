/*
 * Request carrying the serial number of a total submission on top of the FscReqBaseBO state;
 * equals and hashCode take both into account.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscTotalSubmitRecordsAbilityReqBO extends FscReqBaseBO{

    private static final long serialVersionUID = -1878021262902582887L;
    /**
     * 汇总提交流水号
     */
    private Long operSn;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscTotalSubmitRecordsAbilityReqBO)) return false;
        final FscTotalSubmitRecordsAbilityReqBO other = (FscTotalSubmitRecordsAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // The inherited state must match before operSn is compared, so two requests with the same
        // serial number but different base fields are unequal.
        if (!super.equals(o)) return false;
        final Object this$operSn = this.getOperSn();
        final Object other$operSn = other.getOperSn();
        if (this$operSn == null ? other$operSn != null : !this$operSn.equals(other$operSn)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscTotalSubmitRecordsAbilityReqBO;
    }

    /**
     * Starts from super.hashCode and adds operSn's hash, or 43 when it is null, matching what
     * equals compares.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $operSn = this.getOperSn();
        result = result * PRIME + ($operSn == null ? 43 : $operSn.hashCode());
        return result;
    }

    public Long getOperSn() {
        return operSn;
    }

    public void setOperSn(Long operSn) {
        this.operSn = operSn;
    }

    /**
     * Prints operSn alone; base fields are not shown.
     */
    public String toString() {
        return "FscTotalSubmitRecordsAbilityReqBO(operSn=" + this.getOperSn() + ")";
    }
}
