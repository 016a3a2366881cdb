/*
 * Carries the response for the bank receipt file query, adding only a tenant id and name to
 * FscRspBaseBO; its equals, hashCode and toString cover these two fields alone.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPayQueryBankReceiptOrderFileAbilityRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization id; keep it unchanged so earlier serialized responses still deserialize.
     */
    private static final long serialVersionUID = -3816619589644754489L;

    /**
     * 租户标识
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    public Long getSysTenantId() { return sysTenantId; }

    public String getSysTenantName() { return sysTenantName; }

    public void setSysTenantId(final Long sysTenantId) { this.sysTenantId = sysTenantId; }

    public void setSysTenantName(final String sysTenantName) { this.sysTenantName = sysTenantName; }

    /**
     * Two responses are equal when tenant id and tenant name both match, with null matching only
     * null. Anything held in FscRspBaseBO is not compared.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayQueryBankReceiptOrderFileAbilityRspBO)) return false;
        final FscPayQueryBankReceiptOrderFileAbilityRspBO other = (FscPayQueryBankReceiptOrderFileAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayQueryBankReceiptOrderFileAbilityRspBO;
    }

    /**
     * Uses the same fold with multiplier 59 and 43 for null, so two unset fields give 6061. Once
     * the tenant id is set, Long.hashCode of it, which XORs its high and low 32 bits, replaces the
     * first 43.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints only the two tenant fields, showing null for unset values.
     */
    public String toString() {
        return "FscPayQueryBankReceiptOrderFileAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
