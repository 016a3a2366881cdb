/*
 * Request for the automatic member-fee check job naming one sub-bill date; equality, hashing and
 * the string form use that date alone.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Date;

public class FscMemFeeAutoCheckJobDealReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1L;
    //子账单日期
    private Date billDate;

    public Date getBillDate() {
        return billDate;
    }

    /**
     * Keeps the given Date object itself, so mutating it afterwards also changes this request's
     * equality and hash.
     */
    public void setBillDate(Date billDate) {
        this.billDate = billDate;
    }

    /**
     * Two requests match when both dates are null or both name the same millisecond instant; base
     * fields are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMemFeeAutoCheckJobDealReqBO)) return false;
        final FscMemFeeAutoCheckJobDealReqBO other = (FscMemFeeAutoCheckJobDealReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemFeeAutoCheckJobDealReqBO;
    }

    /**
     * A null date gives 59 + 43 = 102; otherwise the result is 59 plus the Date's hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscMemFeeAutoCheckJobDealReqBO(billDate=" + this.getBillDate() + ")";
    }
}
