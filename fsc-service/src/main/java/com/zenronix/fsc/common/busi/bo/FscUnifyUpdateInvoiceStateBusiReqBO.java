/*
 * Request carrying an invoice id, a settlement order id and the invoice state as a String. Getters
 * and setters store values without checks. equals, hashCode and toString work over exactly these
 * three fields in declaration order and leave base-class state out.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscUnifyUpdateInvoiceStateBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 4399296011088685484L;
    /**
     * 发票ID
     */
    private Long invoiceId;
    /**
     * 结算单ID
     */
    private Long fscOrderId;
    /**
     * 发票当前状态
     */
    private String invoiceState;

    public Long getInvoiceId() {
        return this.invoiceId;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public String getInvoiceState() {
        return this.invoiceState;
    }

    public void setInvoiceId(final Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * The state is compared with String.equals, which is case-sensitive and exact, so values that
     * differ only in letter case or surrounding spaces make two requests unequal.
     */
    public void setInvoiceState(final String invoiceState) {
        this.invoiceState = invoiceState;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUnifyUpdateInvoiceStateBusiReqBO)) return false;
        final FscUnifyUpdateInvoiceStateBusiReqBO other = (FscUnifyUpdateInvoiceStateBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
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
        return other instanceof FscUnifyUpdateInvoiceStateBusiReqBO;
    }

    /**
     * For invoiceId=1, fscOrderId=2 and a null state, the steps give 1*59+1=60, then 60*59+2=3542,
     * then 3542*59+43=209021.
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

    @Override
    public String toString() {
        return "FscUnifyUpdateInvoiceStateBusiReqBO(invoiceId=" + this.getInvoiceId() + ", fscOrderId=" + this.getFscOrderId() + ", invoiceState=" + this.getInvoiceState() + ")";
    }
}
