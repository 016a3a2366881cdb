/*
 * Carries only a tenant id and name beyond whatever FscRspBaseBO holds. equals, hashCode and
 * toString cover just these two fields and do not consult the base class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 手机号修改申请 出参
 */
public class FscApplyForChangeOfCellPhoneNumAbilityRspBO extends FscRspBaseBO {

    /**
     * The fixed serial id keeps serialized copies loadable; changing it breaks reading ones
     * written earlier.
     */
    private static final long serialVersionUID = 2056668022314160808L;
    //租户
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;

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

    /**
     * Equal when both tenant fields match, with null matching only null; base response state is
     * not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscApplyForChangeOfCellPhoneNumAbilityRspBO)) return false;
        final FscApplyForChangeOfCellPhoneNumAbilityRspBO other = (FscApplyForChangeOfCellPhoneNumAbilityRspBO) o;
        if (!other.canEqual(this)) return false;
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
        return other instanceof FscApplyForChangeOfCellPhoneNumAbilityRspBO;
    }

    /**
     * With both fields null the hash is (1*59+43)*59+43 = 6061. With sysTenantId = 5L and a null
     * name it is (1*59+5)*59+43 = 3819, since Long 5 hashes to 5.
     */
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

    /**
     * Only the two tenant fields are printed, with null shown as "null".
     */
    @Override
    public String toString() {
        return "FscApplyForChangeOfCellPhoneNumAbilityRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
