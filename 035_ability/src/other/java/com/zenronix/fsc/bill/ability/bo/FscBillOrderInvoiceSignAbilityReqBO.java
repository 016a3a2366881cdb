/*
 * Carries a request to sign for the invoices of a settlement order: the order id, an
 * InvoiceCmpResultBO holding the prior check outcome, and a sign flag. The flag starts as "1", so
 * a request built without calling setAutoSignFlag asks for automatic signing. Equality and hashing
 * cover these three fields plus the FscReqBaseBO state; toString shows only the three fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;

public class FscBillOrderInvoiceSignAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1689377799098460371L;

    /**
     * 结算单ID
     */
    private Long orderId;

    /**
     * 前置校验结果（成功\失败类型、失败描述、提示信息）
     */
    private InvoiceCmpResultBO invoiceCmpResult;

    /**
     * 自动签收标识 1 签收 0 不签收
     */
    private String autoSignFlag = "1";


    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderInvoiceSignAbilityReqBO)) return false;
        final FscBillOrderInvoiceSignAbilityReqBO other = (FscBillOrderInvoiceSignAbilityReqBO) o;
        // Lets the other object veto the match through its own canEqual, which keeps equals
        // symmetric with subclasses. super.equals then requires the base state to match as well.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$invoiceCmpResult = this.getInvoiceCmpResult();
        final Object other$invoiceCmpResult = other.getInvoiceCmpResult();
        // The check result is compared with InvoiceCmpResultBO's own equals. If that class only
        // inherits Object.equals, two distinct result objects with the same content count as
        // different.
        if (this$invoiceCmpResult == null ? other$invoiceCmpResult != null : !this$invoiceCmpResult.equals(other$invoiceCmpResult))
            return false;
        final Object this$autoSignFlag = this.getAutoSignFlag();
        final Object other$autoSignFlag = other.getAutoSignFlag();
        if (this$autoSignFlag == null ? other$autoSignFlag != null : !this$autoSignFlag.equals(other$autoSignFlag))
            return false;
        return true;
    }

    /**
     * True for this class and its subclasses; called on the other side of equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderInvoiceSignAbilityReqBO;
    }

    /**
     * Combines super.hashCode() with the three fields as result*59 plus each hash, with 43
     * standing for null. Because the flag defaults to "1", an untouched instance hashes that
     * string rather than 43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $invoiceCmpResult = this.getInvoiceCmpResult();
        result = result * PRIME + ($invoiceCmpResult == null ? 43 : $invoiceCmpResult.hashCode());
        final Object $autoSignFlag = this.getAutoSignFlag();
        result = result * PRIME + ($autoSignFlag == null ? 43 : $autoSignFlag.hashCode());
        return result;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public InvoiceCmpResultBO getInvoiceCmpResult() {
        return this.invoiceCmpResult;
    }

    public String getAutoSignFlag() {
        return this.autoSignFlag;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setInvoiceCmpResult(final InvoiceCmpResultBO invoiceCmpResult) {
        this.invoiceCmpResult = invoiceCmpResult;
    }

    /**
     * Any string, including null, is stored as given; nothing here checks for "0" or "1".
     */
    public void setAutoSignFlag(final String autoSignFlag) {
        this.autoSignFlag = autoSignFlag;
    }

    @Override
    public String toString() {
        return "FscBillOrderInvoiceSignAbilityReqBO(orderId=" + this.getOrderId() + ", invoiceCmpResult=" + this.getInvoiceCmpResult() + ", autoSignFlag=" + this.getAutoSignFlag() + ")";
    }

}
