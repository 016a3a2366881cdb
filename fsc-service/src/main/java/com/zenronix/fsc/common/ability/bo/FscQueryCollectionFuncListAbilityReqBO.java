/*
 * Holds a corporation id and the tenant id and name for a list query, each nullable and set
 * independently. Equality and hashing call the inherited versions from FscReqBaseBO first and then
 * take in these three fields. Two requests match only if the base check agrees and each field
 * matches, with null equal only to null.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscQueryCollectionFuncListAbilityReqBO extends FscReqBaseBO{


    private static final long serialVersionUID = 561562005946556144L;

    /**
     * This is a nullable id. Nothing in this class requires it to be set.
     */
    private Long corporationId;

    private Long sysTenantId;

    private String sysTenantName;

    public Long getCorporationId() {
        return corporationId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setCorporationId(Long corporationId) {
        this.corporationId = corporationId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryCollectionFuncListAbilityReqBO)) return false;
        FscQueryCollectionFuncListAbilityReqBO other = (FscQueryCollectionFuncListAbilityReqBO) o;
        // Returns false when the other object's canEqual rejects this type. A subclass can use
        // that to stay unequal to plain instances in both directions.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        Object this$corporationId = this.getCorporationId();
        Object other$corporationId = other.getCorporationId();
        if (this$corporationId == null ? other$corporationId != null : !this$corporationId.equals(other$corporationId))
            return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscQueryCollectionFuncListAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // The hash begins from the inherited value. It then folds in the three fields as result *
        // 59 + hash, where a null field counts as 43. With inherited hash s and all fields null,
        // the result is s * 205379 + 105436.
        int result = super.hashCode();
        Object $corporationId = this.getCorporationId();
        result = result * PRIME + ($corporationId == null ? 43 : $corporationId.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The inherited fields are not printed. Only the corporation id and the tenant id and name
        // appear.
        return "FscQueryCollectionFuncListAbilityReqBO(corporationId=" + this.getCorporationId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
