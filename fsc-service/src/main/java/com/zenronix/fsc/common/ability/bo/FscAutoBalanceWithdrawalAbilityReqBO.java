/*
 * Request object holding opertionOrgId, tradeModelCode and a tenant id and name over FscReqBaseBO.
 * The four fields drive equals, hashCode and toString in declaration order, and no inherited state
 * takes part. The setters store values unchecked, so a caller can send any field as null, and two
 * requests with every field null are equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscAutoBalanceWithdrawalAbilityReqBO extends FscReqBaseBO {
    /**
     * Java serialization checks this value when reading an instance, so changing it makes
     * previously serialized requests unreadable.
     */
    private static final long serialVersionUID = -491729878934457946L;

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
        // Each field is compared with equals, not ==, so distinct Long objects with the same value
        // match, and two nulls match. The method returns false at the first mismatch, in the order
        // opertionOrgId, tradeModelCode, sysTenantId, sysTenantName.
        if (o == this) return true;
        if (!(o instanceof FscAutoBalanceWithdrawalAbilityReqBO)) return false;
        final FscAutoBalanceWithdrawalAbilityReqBO other = (FscAutoBalanceWithdrawalAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$opertionOrgId = this.getOpertionOrgId();
        final Object other$opertionOrgId = other.getOpertionOrgId();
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
     * A subclass that overrides this to reject this class still gets symmetric equality, because
     * equals calls it on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAutoBalanceWithdrawalAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // With every field null the steps give 102, 6061, 357642 and finally 357642*59+43 =
        // 21100921. Large Long values are first reduced by Long.hashCode, and the int arithmetic
        // wraps on overflow without error.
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
        // Null fields are rendered as null, in the same order as equals.
        return "FscAutoBalanceWithdrawalAbilityReqBO(opertionOrgId=" + this.getOpertionOrgId() + ", tradeModelCode=" + this.getTradeModelCode() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
