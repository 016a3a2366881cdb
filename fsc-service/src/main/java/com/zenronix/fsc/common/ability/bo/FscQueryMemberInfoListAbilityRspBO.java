/*
 * Returns the result of a paged member-list query. The superclass FscRspPageBaseBO is
 * parameterized with FscMemberInfoBO, and this class adds only the tenant id and name. equals,
 * hashCode and toString read just those two fields. Two responses for the same tenant therefore
 * compare equal whatever their inherited content.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

/**
 * 功能说明:会员列表查询服务出参BO
 */
public class FscQueryMemberInfoListAbilityRspBO extends FscRspPageBaseBO<FscMemberInfoBO> {

	/**
	 * Fixed serialization version, kept stable so that stored or transmitted instances still
	 * deserialize.
	 */
	private static final long serialVersionUID = -2995647298228461000L;
	// 业务单位编号
	private Long sysTenantId;
	// 业务单位名称
	private String sysTenantName;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Only sysTenantId and sysTenantName are compared. Two responses for tenant 7 holding
     * different member rows are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryMemberInfoListAbilityRspBO)) return false;
        final FscQueryMemberInfoListAbilityRspBO other = (FscQueryMemberInfoListAbilityRspBO) o;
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
        return other instanceof FscQueryMemberInfoListAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 1*59+43=102, then 102*59+43=6061.
        final int PRIME = 59;
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints only the two tenant fields. Nothing inherited from FscRspPageBaseBO appears.
     */
    @Override
    public String toString() {
        return "FscQueryMemberInfoListAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
