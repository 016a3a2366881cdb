/*
 * Carries the input for processing after a settlement order is generated and cross-checked: the
 * payable order id, the invoice requirement, the returned payable header, the settlement order id
 * and the invoice category. All getters and setters are written out by hand. equals, hashCode and
 * toString consider only orderId, invoiceRequire and fscOderInvoiceBO, so two requests that differ
 * only in fscOrderId or invoiceCategory compare equal and hash alike.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscOderInvoiceBO;

/**
 * 结算单生成、钩稽后业务处理bo   入参
 */
public class FscBillPurCheckConfirmBusiReqBO extends FscReqBaseBO {


    /**
     * Pinned so that serialized requests stay readable across recompiles; changing it makes
     * instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 2887531010760083747L;

    /**
     * 应付单id
     */
    private Long orderId;

    /**
     * 发票要求
     */
    private String invoiceRequire;

    /**
     * 回传应付单主表
     */
    private FscOderInvoiceBO fscOderInvoiceBO;

    /**
     * 结算单id
     */
    private Long fscOrderId;

    /**
     * 发票类型（电子/纸质）
     */
    private Integer invoiceCategory;

    /**
     * These accessors are the only code that reads fscOrderId and invoiceCategory; neither field
     * is compared in equals or printed by toString.
     */
    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public Integer getInvoiceCategory() {
        return this.invoiceCategory;
    }

    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }


    public java.lang.Long getOrderId() {
        return this.orderId;
    }

    public java.lang.String getInvoiceRequire() {
        return this.invoiceRequire;
    }

    public FscOderInvoiceBO getFscOderInvoiceBO() {
        return this.fscOderInvoiceBO;
    }

    public void setOrderId(final java.lang.Long orderId) {
        this.orderId = orderId;
    }

    public void setInvoiceRequire(final java.lang.String invoiceRequire) {
        this.invoiceRequire = invoiceRequire;
    }

    public void setFscOderInvoiceBO(final FscOderInvoiceBO fscOderInvoiceBO) {
        this.fscOderInvoiceBO = fscOderInvoiceBO;
    }

    /**
     * Only orderId, invoiceRequire and fscOderInvoiceBO are compared; inherited request fields
     * play no part in equality.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillPurCheckConfirmBusiReqBO)) return false;
        final FscBillPurCheckConfirmBusiReqBO other = (FscBillPurCheckConfirmBusiReqBO) o;
        // Letting the other object decline through its canEqual keeps equals symmetric when a
        // subclass narrows canEqual.
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$orderId = this.getOrderId();
        final java.lang.Object other$orderId = other.getOrderId();
        // A null orderId matches only another null orderId; otherwise the Long values are
        // compared.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final java.lang.Object this$invoiceRequire = this.getInvoiceRequire();
        final java.lang.Object other$invoiceRequire = other.getInvoiceRequire();
        if (this$invoiceRequire == null ? other$invoiceRequire != null : !this$invoiceRequire.equals(other$invoiceRequire))
            return false;
        final java.lang.Object this$fscOderInvoiceBO = this.getFscOderInvoiceBO();
        final java.lang.Object other$fscOderInvoiceBO = other.getFscOderInvoiceBO();
        // This comparison depends on FscOderInvoiceBO's own equals.
        if (this$fscOderInvoiceBO == null ? other$fscOderInvoiceBO != null : !this$fscOderInvoiceBO.equals(other$fscOderInvoiceBO))
            return false;
        // fscOrderId and invoiceCategory are never read here, so requests for different settlement
        // orders can still be equal.
        return true;
    }

    /**
     * A subclass that adds fields can override this, so that an instance of this class does not
     * report itself equal to an instance of that subclass.
     */
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof FscBillPurCheckConfirmBusiReqBO;
    }

    @java.lang.Override
    public int hashCode() {
        // Each field is mixed in as result*59 + hash, with 43 for a null; with orderId 3L and the
        // other two fields null, the steps give 1*59+3 = 62, then 62*59+43 = 3701, then 3701*59+43
        // = 218402.
        final int PRIME = 59;
        // Starts at 1 rather than at the parent hash, consistent with an equals that ignores
        // inherited fields.
        int result = 1;
        final java.lang.Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final java.lang.Object $invoiceRequire = this.getInvoiceRequire();
        result = result * PRIME + ($invoiceRequire == null ? 43 : $invoiceRequire.hashCode());
        final java.lang.Object $fscOderInvoiceBO = this.getFscOderInvoiceBO();
        result = result * PRIME + ($fscOderInvoiceBO == null ? 43 : $fscOderInvoiceBO.hashCode());
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        // Shows the same three fields that equals uses; fscOrderId, invoiceCategory and the
        // inherited fields do not appear.
        return "FscBillPurCheckConfirmBusiReqBO(orderId=" + this.getOrderId() + ", invoiceRequire=" + this.getInvoiceRequire() + ", fscOderInvoiceBO=" + this.getFscOderInvoiceBO() + ")";
    }
}
