/*
 * Response carrying one invoice-number string on top of the inherited response fields. Equals and
 * hashCode cover both the inherited fields and this string, while toString prints only the string.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscQryInvoiceNoByInspIdRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = -8441437219322773574L;
    private String saleOrderInvoiceNo;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryInvoiceNoByInspIdRspBo)) return false;
        final FscQryInvoiceNoByInspIdRspBo other = (FscQryInvoiceNoByInspIdRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        // Inherited response fields must match before the invoice number is compared, so identical
        // numbers with different base data are unequal.
        if (!super.equals(o)) return false;
        final Object this$saleOrderInvoiceNo = this.getSaleOrderInvoiceNo();
        final Object other$saleOrderInvoiceNo = other.getSaleOrderInvoiceNo();
        // Null matches only null, and String.equals is exact and case-sensitive.
        if (this$saleOrderInvoiceNo == null ? other$saleOrderInvoiceNo != null : !this$saleOrderInvoiceNo.equals(other$saleOrderInvoiceNo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQryInvoiceNoByInspIdRspBo;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $saleOrderInvoiceNo = this.getSaleOrderInvoiceNo();
        // A null number contributes 43, so the result is super.hashCode() * 59 + 43.
        result = result * PRIME + ($saleOrderInvoiceNo == null ? 43 : $saleOrderInvoiceNo.hashCode());
        return result;
    }

    public String getSaleOrderInvoiceNo() {
        return saleOrderInvoiceNo;
    }

    public void setSaleOrderInvoiceNo(String saleOrderInvoiceNo) {
        this.saleOrderInvoiceNo = saleOrderInvoiceNo;
    }

    public String toString() {
        // Only the invoice number is printed; inherited response fields are left out of the text.
        return "FscQryInvoiceNoByInspIdRspBo(saleOrderInvoiceNo=" + this.getSaleOrderInvoiceNo() + ")";
    }
}
