/*
 * Holds one FscFinanceRefundInvoiceDetailBO under the settle name and one
 * FscFinanceSettleRefundInvoiceTempDetailBO under the refund name, and compares them as a
 * serializable value. The setters store each reference as given, and either one may be null.
 * equals, hashCode and toString read both through the getters, so all three methods reflect
 * whatever the nested objects hold at the time of the call.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import java.io.Serializable;

public class FscFinanceSettleRefundInvoiceTempBO implements Serializable {

    /**
     * Changing this number stops instances serialized earlier from deserializing into this class.
     */
    private static final long serialVersionUID = 100000000751738684L;
    private FscFinanceRefundInvoiceDetailBO settleInvoiceBO;
    private FscFinanceSettleRefundInvoiceTempDetailBO refundInvoiceBO;

    public FscFinanceRefundInvoiceDetailBO getSettleInvoiceBO() {
        return settleInvoiceBO;
    }

    public FscFinanceSettleRefundInvoiceTempDetailBO getRefundInvoiceBO() {
        return refundInvoiceBO;
    }

    public void setSettleInvoiceBO(FscFinanceRefundInvoiceDetailBO settleInvoiceBO) {
        this.settleInvoiceBO = settleInvoiceBO;
    }

    public void setRefundInvoiceBO(FscFinanceSettleRefundInvoiceTempDetailBO refundInvoiceBO) {
        this.refundInvoiceBO = refundInvoiceBO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceSettleRefundInvoiceTempBO)) return false;
        FscFinanceSettleRefundInvoiceTempBO other = (FscFinanceSettleRefundInvoiceTempBO) o;
        // The reverse canEqual call keeps equality symmetric: a subclass that overrides canEqual
        // to reject this type is not reported equal from this side either.
        if (!other.canEqual(this)) return false;
        Object this$settleInvoiceBO = this.getSettleInvoiceBO();
        Object other$settleInvoiceBO = other.getSettleInvoiceBO();
        if (this$settleInvoiceBO == null ? other$settleInvoiceBO != null : !this$settleInvoiceBO.equals(other$settleInvoiceBO))
            return false;
        Object this$refundInvoiceBO = this.getRefundInvoiceBO();
        Object other$refundInvoiceBO = other.getRefundInvoiceBO();
        if (this$refundInvoiceBO == null ? other$refundInvoiceBO != null : !this$refundInvoiceBO.equals(other$refundInvoiceBO))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscFinanceSettleRefundInvoiceTempBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $settleInvoiceBO = this.getSettleInvoiceBO();
        // A null field adds 43 in place of a hash, so with both fields null the result is
        // (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($settleInvoiceBO == null ? 43 : $settleInvoiceBO.hashCode());
        Object $refundInvoiceBO = this.getRefundInvoiceBO();
        result = result * PRIME + ($refundInvoiceBO == null ? 43 : $refundInvoiceBO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscFinanceSettleRefundInvoiceTempBO(settleInvoiceBO=" + this.getSettleInvoiceBO() + ", refundInvoiceBO=" + this.getRefundInvoiceBO() + ")";
    }
}
