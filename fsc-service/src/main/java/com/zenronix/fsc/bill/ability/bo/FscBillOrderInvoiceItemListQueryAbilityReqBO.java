/*
 * Carries a paged query request keyed by a billing order id and an invoice id, plus a sale order
 * code and an external purchase order code. Paging state comes from FscReqPageBaseBO. The
 * hand-written value methods cover only the first two ids on top of the superclass state.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
@Data
public class FscBillOrderInvoiceItemListQueryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 3905913636810143234L;
    /**
     * 计费单ID
     */
    private Long fscOrderId;
    /**
     * 发票id
     */
    private Long invoiceId;

    /**
     * Besides the superclass state, only fscOrderId and invoiceId are compared. Two requests that
     * differ only in saleOrderCode or extOrderCode compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderInvoiceItemListQueryAbilityReqBO)) return false;
        final FscBillOrderInvoiceItemListQueryAbilityReqBO other = (FscBillOrderInvoiceItemListQueryAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderInvoiceItemListQueryAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Start from the superclass hash and fold in fscOrderId, then invoiceId. With both null
        // and a superclass hash of h, the result is (h*59+43)*59+43.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $invoiceId = this.getInvoiceId();
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        return result;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getInvoiceId() {
        return this.invoiceId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * Prints only the two ids, so the two code fields never appear in log output built from this
     * method.
     */
    public String toString() {
        return "FscBillOrderInvoiceItemListQueryAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", invoiceId=" + this.getInvoiceId() + ")";
    }

    /**
     * 销售单号
     */
    private String saleOrderCode;

    /**
     * 外部采购单号
     */
    private String extOrderCode;
}
