/*
 * Carries the result of the supplier statement check business step, adding one integer flag,
 * submitFailFlag, to the fields of FscRspBaseBO. Equality, hash code and text form are built from
 * that flag alone.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 供应商对账单明细-业务出参
 */

public class FscBillSupplierCheckBusiRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -7924839534383917373L;
    private Integer submitFailFlag;

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        // Equality ignores the fields inherited from FscRspBaseBO. Two responses with the same
        // submitFailFlag, or with both null, compare equal whatever their base fields hold.
        if (o == this) return true;
        if (!(o instanceof FscBillSupplierCheckBusiRspBO)) return false;
        final FscBillSupplierCheckBusiRspBO other = (FscBillSupplierCheckBusiRspBO) o;
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$submitFailFlag = this.getSubmitFailFlag();
        final java.lang.Object other$submitFailFlag = other.getSubmitFailFlag();
        if (this$submitFailFlag == null ? other$submitFailFlag != null : !this$submitFailFlag.equals(other$submitFailFlag))
            return false;
        return true;
    }

    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof FscBillSupplierCheckBusiRspBO;
    }

    @java.lang.Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $submitFailFlag = this.getSubmitFailFlag();
        // With submitFailFlag 1 the hash is 1*59+1 = 60, and with null it is 1*59+43 = 102.
        result = result * PRIME + ($submitFailFlag == null ? 43 : $submitFailFlag.hashCode());
        return result;
    }

    public java.lang.Integer getSubmitFailFlag() {
        return this.submitFailFlag;
    }

    public void setSubmitFailFlag(final java.lang.Integer submitFailFlag) {
        this.submitFailFlag = submitFailFlag;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "FscBillSupplierCheckBusiRspBO(submitFailFlag=" + this.getSubmitFailFlag() + ")";
    }
}
