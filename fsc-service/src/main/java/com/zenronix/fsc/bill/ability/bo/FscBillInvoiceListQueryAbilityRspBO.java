/*
 * A paged response of InvoiceBO items built on FscRspPageBaseBO, with tenant id and tenant name
 * fields whose accessors come from Lombok @Data.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.InvoiceBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
@Data
public class FscBillInvoiceListQueryAbilityRspBO extends FscRspPageBaseBO<InvoiceBO> {
    private static final long serialVersionUID = 4560176968341946655L;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceListQueryAbilityRspBO)) return false;
        final FscBillInvoiceListQueryAbilityRspBO other = (FscBillInvoiceListQueryAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Any two instances of this class compare equal whatever their page contents or tenant
        // fields, and hashCode always returns 1 to match.
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscBillInvoiceListQueryAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscBillInvoiceListQueryAbilityRspBO()";
    }

	private Long sysTenantId;

	private String sysTenantName;
}
