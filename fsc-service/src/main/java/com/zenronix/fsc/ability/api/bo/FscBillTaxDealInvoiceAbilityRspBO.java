/*
 * Carries the reply of the invoice issuing call: the status fields inherited from FscRspBaseBO
 * plus a tenant id and a tenant name. equals and hashCode include the base class before the tenant
 * fields, while toString shows only the tenant pair.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 税额处理-开票 能力出参
 **/
public class FscBillTaxDealInvoiceAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -4163551519135166875L;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;


    /**
     * Equal only when the other object is of this type, passes canEqual, is equal at the
     * FscRspBaseBO level, and has matching tenant id and name, where null matches only null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillTaxDealInvoiceAbilityRspBO)) return false;
        final FscBillTaxDealInvoiceAbilityRspBO other = (FscBillTaxDealInvoiceAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * A subclass adding fields can override this to reject plain instances, so equality stays
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillTaxDealInvoiceAbilityRspBO;
    }

    /**
     * Begins with super.hashCode() to stay consistent with equals, then multiplies by 59 and adds
     * each tenant field's hash, using 43 for null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        return "FscBillTaxDealInvoiceAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
