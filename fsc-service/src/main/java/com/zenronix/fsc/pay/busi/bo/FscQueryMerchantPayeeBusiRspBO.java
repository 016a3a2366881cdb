/*
 * Response holder for a merchant payee query, carrying tenant id and name on top of the base
 * response, with hand-written accessors. Its equals, hashCode and toString consider only those two
 * fields. Base response state plays no part in comparison, hashing or printing.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
public class FscQueryMerchantPayeeBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1649873485773704999L;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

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
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryMerchantPayeeBusiRspBO)) return false;
        final FscQueryMerchantPayeeBusiRspBO other = (FscQueryMerchantPayeeBusiRspBO) o;
        // canEqual is asked of the other object so a subclass can decline equality symmetrically.
        // After it, only the tenant fields are compared, and a null field matches only null.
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
        return other instanceof FscQueryMerchantPayeeBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 and never mixes in a base hash, consistent with equals skipping base fields.
        // Each step multiplies by 59 and adds the field's hash, or 43 for null: tenant id 5 with a
        // null name gives (59+5)*59+43=3819.
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscQueryMerchantPayeeBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
