/*
 * Holds the two inputs of a red confirmation order query, the seller's tax number and the
 * confirmation order number, as a mutable bean with no validation. Equality, hashing and the text
 * form use only these two fields and ignore anything inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscBillRedInvoiceConfirmOrderQryBySzBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7057386798155059128L;

    private String sellerTaxNo; //销方税号
    private String redConfirmUuid; //红字确认单编号

    public String getSellerTaxNo() {
        return sellerTaxNo;
    }

    public String getRedConfirmUuid() {
        return redConfirmUuid;
    }

    public void setSellerTaxNo(final String sellerTaxNo) {
        this.sellerTaxNo = sellerTaxNo;
    }

    public void setRedConfirmUuid(final String redConfirmUuid) {
        this.redConfirmUuid = redConfirmUuid;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillRedInvoiceConfirmOrderQryBySzBusiReqBO)) return false;
        final FscBillRedInvoiceConfirmOrderQryBySzBusiReqBO other = (FscBillRedInvoiceConfirmOrderQryBySzBusiReqBO) o;
        // Delegates to the other object's canEqual so that a subclass narrowing the match to its
        // own type stays symmetric with this class.
        if (!other.canEqual((Object) this)) return false;
        // Both fields are matched null-safely with String.equals, so the match is case-sensitive,
        // surrounding spaces count, and two nulls are equal.
        final Object this$sellerTaxNo = this.getSellerTaxNo();
        final Object other$sellerTaxNo = other.getSellerTaxNo();
        if (this$sellerTaxNo == null ? other$sellerTaxNo != null : !this$sellerTaxNo.equals(other$sellerTaxNo))
            return false;
        final Object this$redConfirmUuid = this.getRedConfirmUuid();
        final Object other$redConfirmUuid = other.getRedConfirmUuid();
        if (this$redConfirmUuid == null ? other$redConfirmUuid != null : !this$redConfirmUuid.equals(other$redConfirmUuid))
            return false;
        return true;
    }

    /**
     * Accepts this class and any subclass; subclasses can override it to refuse instances of this
     * class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillRedInvoiceConfirmOrderQryBySzBusiReqBO;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is (1*59+43)*59+43 = 6061; a non-null field adds its
        // String hash instead of 43, and int overflow wraps silently.
        final int PRIME = 59;
        int result = 1;
        final Object $sellerTaxNo = this.getSellerTaxNo();
        result = result * PRIME + ($sellerTaxNo == null ? 43 : $sellerTaxNo.hashCode());
        final Object $redConfirmUuid = this.getRedConfirmUuid();
        result = result * PRIME + ($redConfirmUuid == null ? 43 : $redConfirmUuid.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillRedInvoiceConfirmOrderQryBySzBusiReqBO(sellerTaxNo=" + this.getSellerTaxNo() + ", redConfirmUuid=" + this.getRedConfirmUuid() + ")";
    }
}
