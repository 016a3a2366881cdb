/*
 * Response with no fields of its own, so any two instances of this class compare equal and share
 * the hash code 1, whatever state the base class holds.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillInvoiceSetBillDateAbilityRspBO extends FscRspBaseBO {
    
    private static final long serialVersionUID = -4679139081841484244L;
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillInvoiceSetBillDateAbilityRspBO)) {
            return false;
        }
        final FscBillInvoiceSetBillDateAbilityRspBO other = (FscBillInvoiceSetBillDateAbilityRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillInvoiceSetBillDateAbilityRspBO;
    }

    /**
     * The constant 1 keeps hashing consistent with equals, which treats instances of this class as
     * equal.
     */
    @Override
    public int hashCode() {
        final int result = 1;
        return 1;
    }

    @Override
    public String toString() {
        return "FscBillInvoiceSetBillDateAbilityRspBO()";
    }
}
