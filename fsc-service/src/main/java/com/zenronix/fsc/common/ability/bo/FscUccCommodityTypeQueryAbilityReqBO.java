/*
 * Request object holding a merchant ID, a supplier ID and tenant identifiers, extending
 * FscReqBaseBO. equals and hashCode first defer to the superclass and then fold merchantId,
 * sysTenantId and sysTenantName. supplierId, declared last, is left out of equals, hashCode and
 * toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscUccCommodityTypeQueryAbilityReqBO extends FscReqBaseBO {
    /**
     * Fixes the serialized version. Changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = -2235006771157893401L;
    /**
     * 商户ID
     */
    private String merchantId;
    /**
     * 系统租户编码：平台租户必填
     */
    private Long sysTenantId;
    /**
     * 系统租户名称：冗余字段（不用校验传入合法性）
     */
    private String sysTenantName;

    /**
     * Returns true only if both objects accept each other's type, the superclass equals agrees,
     * and the three declared fields match null-safely in order.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUccCommodityTypeQueryAbilityReqBO)) return false;
        final FscUccCommodityTypeQueryAbilityReqBO other = (FscUccCommodityTypeQueryAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // This runs after canEqual, so an object of an unrelated subtype is rejected before the
        // superclass is consulted. Inherited state must match as well as the fields declared here.
        if (!super.equals(o)) return false;
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscUccCommodityTypeQueryAbilityReqBO;
    }

    /**
     * Seeding with super.hashCode() mirrors the super.equals call, so objects that compare equal
     * also hash alike. Each following step multiplies by 59 and adds the field hash, or 43 for
     * null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $merchantId = this.getMerchantId();
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String getMerchantId() {
        return this.merchantId;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setMerchantId(final String merchantId) {
        this.merchantId = merchantId;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Lists only merchantId and the tenant fields. Neither inherited fields nor supplierId appear
     * in the output.
     */
    @Override
    public String toString() {
        return "FscUccCommodityTypeQueryAbilityReqBO(merchantId=" + this.getMerchantId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    /**
     * Not part of equals, hashCode or toString, so two requests that differ only in supplierId
     * compare equal, hash alike and print the same.
     */
    private Long supplierId;

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }
}
