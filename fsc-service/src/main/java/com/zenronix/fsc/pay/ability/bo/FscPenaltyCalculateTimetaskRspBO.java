/*
 * Carries a tenant id and tenant name on the result of the penalty calculation task, on top of
 * whatever FscRspBaseBO declares; both may be null, and equality, hashing and the text form use
 * only the two values declared here.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 罚息计算定时任务 返回结果
 *
 */
public class FscPenaltyCalculateTimetaskRspBO extends FscRspBaseBO {


    /**
     * 序列化id
     */
    private static final long serialVersionUID = -2878187160885741543L;

    /**
     * Boxed, so a result with no tenant set keeps null instead of 0.
     */
    private Long sysTenantId;// 租户ID
    private String sysTenantName;// 租户名称

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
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
        if (!(o instanceof FscPenaltyCalculateTimetaskRspBO)) return false;
        final FscPenaltyCalculateTimetaskRspBO other = (FscPenaltyCalculateTimetaskRspBO) o;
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
        return other instanceof FscPenaltyCalculateTimetaskRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPenaltyCalculateTimetaskRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
