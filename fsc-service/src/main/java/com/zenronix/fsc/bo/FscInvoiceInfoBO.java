/*
 * Extends InvoiceBO with a list of invoice items and three more fields, whose accessors come from
 * the @Data annotation. Equality and hashing combine the inherited result with the item list only,
 * and the text form shows only the list.
 */
package com.zenronix.fsc.bo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
@Data
public class FscInvoiceInfoBO extends InvoiceBO {

    private static final long serialVersionUID = -429180539235474714L;

    private List<InvoiceItemBO> invoiceItemBOS;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscInvoiceInfoBO)) return false;
        FscInvoiceInfoBO other = (FscInvoiceInfoBO) o;
        if (!other.canEqual(this)) return false;
        // Runs only after both sides accept each other through canEqual. A false here ends the
        // check before the item list is compared.
        if (!super.equals(o)) return false;
        Object this$invoiceItemBOS = this.getInvoiceItemBOS();
        Object other$invoiceItemBOS = other.getInvoiceItemBOS();
        if (this$invoiceItemBOS == null ? other$invoiceItemBOS != null : !this$invoiceItemBOS.equals(other$invoiceItemBOS))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof FscInvoiceInfoBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeds the result with the inherited hash instead of 1. List hashing depends on element
        // order, so the same items in another order usually hash differently.
        int result = super.hashCode();
        Object $invoiceItemBOS = this.getInvoiceItemBOS();
        result = result * PRIME + ($invoiceItemBOS == null ? 43 : $invoiceItemBOS.hashCode());
        return result;
    }

    public List<InvoiceItemBO> getInvoiceItemBOS() {
        return invoiceItemBOS;
    }

    public void setInvoiceItemBOS(List<InvoiceItemBO> invoiceItemBOS) {
        this.invoiceItemBOS = invoiceItemBOS;
    }

    @Override
    public String toString() {
        return "FscInvoiceInfoBO(invoiceItemBOS=" + this.getInvoiceItemBOS() + ")";
    }


    /**
     * Together with the two fields below, this never affects equals, hashCode or toString.
     */
    private String invoiceOutNo;


    private Long sysTenantId;


    private String sysTenantName;
}
