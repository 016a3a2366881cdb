/*
 * Wraps a page of FscOrderInvoiceRuleBO rows, inherited from FscRspPageBaseBO, together with one
 * FscOrderInvoiceBO and tenant and invoice category values. Only the invoice object takes part in
 * the hand-written equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscOrderInvoiceBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
@Data
public class FscBillOrderInvoiceRuleListQueryAbilityRspBO extends FscRspPageBaseBO<FscOrderInvoiceRuleBO> {

    private static final long serialVersionUID = 1133886501050751577L;

    private FscOrderInvoiceBO fscOrderInvoiceBO;

    /**
     * Page contents are compared through super.equals. Locally only fscOrderInvoiceBO is compared,
     * so the tenant fields and invoiceCategory do not affect equality.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderInvoiceRuleListQueryAbilityRspBO)) return false;
        final FscBillOrderInvoiceRuleListQueryAbilityRspBO other = (FscBillOrderInvoiceRuleListQueryAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$fscOrderInvoiceBO = this.getFscOrderInvoiceBO();
        final Object other$fscOrderInvoiceBO = other.getFscOrderInvoiceBO();
        if (this$fscOrderInvoiceBO == null ? other$fscOrderInvoiceBO != null : !this$fscOrderInvoiceBO.equals(other$fscOrderInvoiceBO))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderInvoiceRuleListQueryAbilityRspBO;
    }

    /**
     * The superclass hash, which covers the page data, is multiplied by 59. Then
     * fscOrderInvoiceBO's hash is added, or 43 if it is null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscOrderInvoiceBO = this.getFscOrderInvoiceBO();
        result = result * PRIME + ($fscOrderInvoiceBO == null ? 43 : $fscOrderInvoiceBO.hashCode());
        return result;
    }

    public FscOrderInvoiceBO getFscOrderInvoiceBO() {
        return this.fscOrderInvoiceBO;
    }

    public void setFscOrderInvoiceBO(FscOrderInvoiceBO fscOrderInvoiceBO) {
        this.fscOrderInvoiceBO = fscOrderInvoiceBO;
    }

    public String toString() {
        return "FscBillOrderInvoiceRuleListQueryAbilityRspBO(fscOrderInvoiceBO=" + this.getFscOrderInvoiceBO() + ")";
    }

    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;

    private Integer invoiceCategory;
}
