/*
 * Response to the pre-commit step, carrying the id of the pre-inserted order. Equality, hashing
 * and text form depend on preId alone.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscOrderCreatePreCommitAbilityServiceRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 7341113968082398712L;
    //订单预插入ID
    private Long preId;

    public Long getPreId() {
        return preId;
    }

    public void setPreId(final Long preId) {
        this.preId = preId;
    }

    /**
     * Does not call super.equals, so two responses with the same preId are equal even when their
     * base-class fields differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderCreatePreCommitAbilityServiceRspBO)) return false;
        final FscOrderCreatePreCommitAbilityServiceRspBO other = (FscOrderCreatePreCommitAbilityServiceRspBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$preId = this.getPreId();
        final Object other$preId = other.getPreId();
        if (this$preId == null ? other$preId != null : !this$preId.equals(other$preId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderCreatePreCommitAbilityServiceRspBO;
    }

    @Override
    public int hashCode() {
        // Seeded with 1 rather than the base-class hash; with a null preId the result is 1*59+43 =
        // 102.
        final int PRIME = 59;
        int result = 1;
        final Object $preId = this.getPreId();
        result = result * PRIME + ($preId == null ? 43 : $preId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscOrderCreatePreCommitAbilityServiceRspBO(preId=" + this.getPreId() + ")";
    }
}
