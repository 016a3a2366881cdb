/*
 * Carries only a tenant id and tenant name as the input of the penalty calculation task; both may
 * be null, and equality, hashing and the text form are built from exactly these two values in that
 * order.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;

/**
 * 罚息计算定时任务 请求参数
 *
 */
public class FscPenaltyCalculateTimetaskReqBO implements Serializable {


    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1760976380216373162L;

    /**
     * Boxed, so an unset tenant id stays null rather than 0.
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
        if (!(o instanceof FscPenaltyCalculateTimetaskReqBO)) return false;
        final FscPenaltyCalculateTimetaskReqBO other = (FscPenaltyCalculateTimetaskReqBO) o;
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
        return other instanceof FscPenaltyCalculateTimetaskReqBO;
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
        return "FscPenaltyCalculateTimetaskReqBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
