/*
 * Request object holding opertionOrgId, tradeModelCode and a tenant id and name over FscReqBaseBO.
 * Equality, hashing and toString use these four fields in declaration order, and no inherited
 * field takes part. Setters store values without checks, so any combination of nulls is accepted,
 * and requests with matching field values compare equal whatever their inherited state.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscAutoSmartAccountTransferAbilityReqBO extends FscReqBaseBO {
    /**
     * Java serialization compares this value when reading an instance, so changing it makes
     * earlier serialized requests fail to load.
     */
    private static final long serialVersionUID = 219347624761760218L;

    private Long opertionOrgId;

    private Long tradeModelCode;

    private Long sysTenantId;

    private String sysTenantName;

    public Long getOpertionOrgId() {
        return opertionOrgId;
    }

    public Long getTradeModelCode() {
        return tradeModelCode;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setOpertionOrgId(Long opertionOrgId) {
        this.opertionOrgId = opertionOrgId;
    }

    public void setTradeModelCode(Long tradeModelCode) {
        this.tradeModelCode = tradeModelCode;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        // Order of checks: identity, type, the other side's canEqual, then the fields one by one
        // with null-safe equals. The first difference returns false.
        if (o == this) return true;
        if (!(o instanceof FscAutoSmartAccountTransferAbilityReqBO)) return false;
        final FscAutoSmartAccountTransferAbilityReqBO other = (FscAutoSmartAccountTransferAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$opertionOrgId = this.getOpertionOrgId();
        final Object other$opertionOrgId = other.getOpertionOrgId();
        // Long values are compared with equals, so boxed ids from separate sources still match
        // when numerically equal.
        if (this$opertionOrgId == null ? other$opertionOrgId != null : !this$opertionOrgId.equals(other$opertionOrgId))
            return false;
        final Object this$tradeModelCode = this.getTradeModelCode();
        final Object other$tradeModelCode = other.getTradeModelCode();
        if (this$tradeModelCode == null ? other$tradeModelCode != null : !this$tradeModelCode.equals(other$tradeModelCode))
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
     * Because equals calls this on the other object, a subclass that overrides it to reject this
     * class keeps equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAutoSmartAccountTransferAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high half into the low half, so an opertionOrgId of 4294967296
        // hashes to 1, and the first step gives 1*59+1 = 60. Each later field then applies
        // result*59 plus its hash, or 43 for null.
        final int PRIME = 59;
        int result = 1;
        final Object $opertionOrgId = this.getOpertionOrgId();
        result = result * PRIME + ($opertionOrgId == null ? 43 : $opertionOrgId.hashCode());
        final Object $tradeModelCode = this.getTradeModelCode();
        result = result * PRIME + ($tradeModelCode == null ? 43 : $tradeModelCode.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null, and the fields appear in the order equals compares them.
        return "FscAutoSmartAccountTransferAbilityReqBO(opertionOrgId=" + this.getOpertionOrgId() + ", tradeModelCode=" + this.getTradeModelCode() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
