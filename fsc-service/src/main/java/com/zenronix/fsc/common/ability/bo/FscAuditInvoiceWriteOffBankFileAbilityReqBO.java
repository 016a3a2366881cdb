/*
 * Holds an outPayOrderId plus a tenant ID and tenant name as request input. equals and hashCode
 * are computed from these three fields alone, with no call into the base request class, and
 * toString prints the same three. The object is a plain mutable holder, filled through its
 * setters.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscAuditInvoiceWriteOffBankFileAbilityReqBO extends FscReqBaseBO {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize into
     * this class.
     */
    private static final long serialVersionUID = -7091132907437457702L;

    //出账单ID
    private Long outPayOrderId;

    /** 租户ID */
    private Long sysTenantId;
    /** 租户名称 */
    private String sysTenantName;

    public Long getOutPayOrderId() {
        return outPayOrderId;
    }

    public void setOutPayOrderId(Long outPayOrderId) {
        this.outPayOrderId = outPayOrderId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Equality depends only on the three fields declared here; fields inherited from the base
     * request class are not compared, so two requests that differ only there are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAuditInvoiceWriteOffBankFileAbilityReqBO)) return false;
        final FscAuditInvoiceWriteOffBankFileAbilityReqBO other = (FscAuditInvoiceWriteOffBankFileAbilityReqBO) o;
        // The other object's canEqual runs first, so a subclass that overrides it to accept only
        // its own type keeps equality symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$outPayOrderId = this.getOutPayOrderId();
        final Object other$outPayOrderId = other.getOutPayOrderId();
        if (this$outPayOrderId == null ? other$outPayOrderId != null : !this$outPayOrderId.equals(other$outPayOrderId))
            return false;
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
     * Override this in any subclass that adds fields, so that instances of this class and of the
     * subclass never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAuditInvoiceWriteOffBankFileAbilityReqBO;
    }

    /**
     * Starts from 1 rather than from a superclass hash, which fits equals also leaving inherited
     * fields out. Example: outPayOrderId 7 with both tenant fields null gives 1*59+7=66, then
     * 66*59+43=3937, then 3937*59+43=232326.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $outPayOrderId = this.getOutPayOrderId();
        result = result * PRIME + ($outPayOrderId == null ? 43 : $outPayOrderId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints the three fields in declaration order; a null field appears as the text null.
     */
    @Override
    public String toString() {
        return "FscAuditInvoiceWriteOffBankFileAbilityReqBO(outPayOrderId=" + this.getOutPayOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
