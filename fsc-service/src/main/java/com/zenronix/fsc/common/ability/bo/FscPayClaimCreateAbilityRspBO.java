/*
 * Returns the outcome of creating a claim: the new claim's id and a push flag that starts as
 * false. Equality, hashing and the text form cover only these two fields, not anything held by
 * FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * FSC
 * 挂账创建组合服务 Rsp
 *
 */
public class FscPayClaimCreateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -5686063593923655743L;

    /**
     * 挂账主表是否已推送到财务 false 未推送 true 已推送
     */
    private Boolean pushFlag = false;

    /**
     * Id of the created claim; it stays null until a caller sets it.
     */
    private Long claimId;

    public Boolean getPushFlag() {
        return pushFlag;
    }

    public Long getClaimId() {
        return claimId;
    }

    /**
     * Accepts null as well, which overrides the false default; equals and hashCode then treat null
     * as a value of its own.
     */
    public void setPushFlag(final Boolean pushFlag) {
        this.pushFlag = pushFlag;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPayClaimCreateAbilityRspBO)) {
            return false;
        }
        final FscPayClaimCreateAbilityRspBO other = (FscPayClaimCreateAbilityRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$pushFlag = getPushFlag();
        final Object other$pushFlag = other.getPushFlag();
        // A null flag matches only another null flag, never false.
        if (this$pushFlag == null ? other$pushFlag != null : !this$pushFlag.equals(other$pushFlag)) {
            return false;
        }
        final Object this$claimId = getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayClaimCreateAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $pushFlag = getPushFlag();
        // Boolean.hashCode gives 1237 for false and 1231 for true. With the default flag and a
        // null claimId, the result is (59+1237)*59+43 = 76507.
        result = result * PRIME + ($pushFlag == null ? 43 : $pushFlag.hashCode());
        final Object $claimId = getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPayClaimCreateAbilityRspBO(pushFlag=" + getPushFlag() + ", claimId=" + getClaimId() + ")";
    }
}
