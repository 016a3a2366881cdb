/*
 * Carries the request to update one invoice's state: an invoice ID, an order ID and the target
 * state as a string, each set through an unchecked setter, so any of them may be null. Equality
 * and hashing cover exactly these three fields. They ignore whatever FscReqBaseBO holds, because
 * equals never calls super.equals.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscUnifyUpdateInvoiceStateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4399296011088685484L;

    private Long invoiceId;

    private Long fscOrderId;

    private String invoiceState;

    public Long getInvoiceId() {
        return invoiceId;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getInvoiceState() {
        return invoiceState;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setInvoiceState(String invoiceState) {
        this.invoiceState = invoiceState;
    }

    /**
     * Two requests match only when invoiceId, fscOrderId and invoiceState are each both null or
     * equal. invoiceState is compared with String.equals, so case and spacing count.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUnifyUpdateInvoiceStateAbilityReqBO)) return false;
        final FscUnifyUpdateInvoiceStateAbilityReqBO other = (FscUnifyUpdateInvoiceStateAbilityReqBO) o;
        // Asking the other object's canEqual keeps the check symmetric. A subclass that overrides
        // canEqual to accept only its own type refuses the match, even though it passes the
        // instanceof test above.
        if (!other.canEqual(this)) return false;
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$invoiceState = this.getInvoiceState();
        final Object other$invoiceState = other.getInvoiceState();
        if (this$invoiceState == null ? other$invoiceState != null : !this$invoiceState.equals(other$invoiceState))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifyUpdateInvoiceStateAbilityReqBO;
    }

    /**
     * Folds the three fields with multiplier 59 and uses 43 for a null, so with all three null the
     * result is ((1*59+43)*59+43)*59+43 = 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $invoiceState = this.getInvoiceState();
        result = result * PRIME + ($invoiceState == null ? 43 : $invoiceState.hashCode());
        return result;
    }

    public String toString() {
        return "FscUnifyUpdateInvoiceStateAbilityReqBO(invoiceId=" + this.getInvoiceId() + ", fscOrderId=" + this.getFscOrderId() + ", invoiceState=" + this.getInvoiceState() + ")";
    }
}
