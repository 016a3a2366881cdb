/*
 * Carries tenant id and name as the request for importing a partial-verification bank-check file,
 * on top of whatever FscReqBaseBO holds. It uses hand-written accessors and Lombok-style equals,
 * canEqual, hashCode and toString. All of these read only the two tenant fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 拆分核销单导入条件
 *
 */
public class FscPayPartialVerificationBankCheckFileAbilityReqBO extends FscReqBaseBO {
    /**
     * The serialization UID is checked per class, so sharing this value with the response class
     * has no effect.
     */
    private static final long serialVersionUID = -6953306798857869192L;
    private Long sysTenantId;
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
     * Compares only sysTenantId and sysTenantName, treating two nulls as equal; FscReqBaseBO state
     * is not consulted.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayPartialVerificationBankCheckFileAbilityReqBO)) return false;
        final FscPayPartialVerificationBankCheckFileAbilityReqBO other = (FscPayPartialVerificationBankCheckFileAbilityReqBO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse and equals stays symmetric.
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

    /**
     * Returning false from a subclass override stops instances of this class from equalling that
     * subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPayPartialVerificationBankCheckFileAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1, then for each field multiplies by 59 and adds the field hash, or
        // 43 for null. With both fields null: 1*59+43=102, then 102*59+43=6061.
        final int PRIME = 59;
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Lists only the tenant fields, not those of FscReqBaseBO.
     */
    public String toString() {
        return "FscPayPartialVerificationBankCheckFileAbilityReqBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
