/*
 * Holds a tenant id and tenant name on top of whatever FscRspBaseBO carries, filled and read
 * through plain setters and getters. equals and hashCode both start from the base class result and
 * then fold in the two tenant fields, so equal objects also hash alike.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description 发票签收能力 返回对象
 */
public class FscBillOrderInvoiceSignAbilityRspBO extends FscRspBaseBO {

    /**
     * Fixed stream id for Java serialization; changing it stops previously serialized instances
     * from deserializing.
     */
    private static final long serialVersionUID = -5787743980862113282L;
    /** 租户标识 */
    private Long sysTenantId;

    /** 租户名称 */
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillOrderInvoiceSignAbilityRspBO)) {
            return false;
        }
        final FscBillOrderInvoiceSignAbilityRspBO other = (FscBillOrderInvoiceSignAbilityRspBO) o;
        // Letting the other object veto the match keeps equals symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // Inherited state must match by the base class's own rule before the tenant fields are
        // looked at.
        if(!super.equals(o)){
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        // A null id matches only another null id; otherwise Long.equals decides by value.
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderInvoiceSignAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With base hash h and both tenant fields null this yields h*3481 + 2580, that is 59
        // squared times h plus 43*59 + 43; int overflow wraps without error.
        int result = super.hashCode();
        final Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        return "FscBillOrderInvoiceSignAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName="
                + this.getSysTenantName() + ")";
    }

}
