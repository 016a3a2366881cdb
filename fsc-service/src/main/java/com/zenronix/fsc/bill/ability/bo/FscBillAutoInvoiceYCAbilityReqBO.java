/*
 * Request that carries a list of invoice item objects. Its accessors, equals, hashCode and
 * toString work from that list alone, not from the base request's fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscBillAutoInvoiceYCAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 5844264730243998615L;

    /**
     * May be null; equals and hashCode both handle a null list.
     */
    private List<FscBillAutoInvoiceYCItemBO> fscInvoiceInfo;

    public List<FscBillAutoInvoiceYCItemBO> getFscInvoiceInfo() {

        return fscInvoiceInfo;
    }

    public void setFscInvoiceInfo(List<FscBillAutoInvoiceYCItemBO> fscInvoiceInfo) {

        this.fscInvoiceInfo = fscInvoiceInfo;
    }

    @Override
	public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillAutoInvoiceYCAbilityReqBO)) return false;
        final FscBillAutoInvoiceYCAbilityReqBO other = (FscBillAutoInvoiceYCAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscInvoiceInfo = this.getFscInvoiceInfo();
        final Object other$fscInvoiceInfo = other.getFscInvoiceInfo();
        // Null matches only null; otherwise List.equals compares the items pairwise in order.
        if (this$fscInvoiceInfo == null ? other$fscInvoiceInfo != null : !this$fscInvoiceInfo.equals(other$fscInvoiceInfo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillAutoInvoiceYCAbilityReqBO;
    }

    @Override
	public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscInvoiceInfo = this.getFscInvoiceInfo();
        // A null list gives 59 + 43 = 102, and an empty list gives 59 + 1 = 60.
        result = result * PRIME + ($fscInvoiceInfo == null ? 43 : $fscInvoiceInfo.hashCode());
        return result;
    }

    @Override
	public String toString() {
        // Prints the list through its own toString, which calls each item's toString.
        return "FscBillAutoInvoiceYCAbilityReqBO(fscInvoiceInfo=" + this.getFscInvoiceInfo() + ")";
    }

}
