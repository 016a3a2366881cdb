/*
 * Request holding one Long, supOrgId, with no parent class, so equality, hashing and toString
 * depend on that single value.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

public class FscQryMerchantSkuConfListAbilityReqBO implements Serializable {

    private static final long serialVersionUID = -6233696788500503478L;
    private Long supOrgId;

    public Long getSupOrgId() {
        return supOrgId;
    }

    public void setSupOrgId(Long supOrgId) {
        this.supOrgId = supOrgId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryMerchantSkuConfListAbilityReqBO)) return false;
        FscQryMerchantSkuConfListAbilityReqBO other = (FscQryMerchantSkuConfListAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$supOrgId = this.getSupOrgId();
        Object other$supOrgId = other.getSupOrgId();
        // A null id equals only another null id.
        if (this$supOrgId == null ? other$supOrgId != null : !this$supOrgId.equals(other$supOrgId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscQryMerchantSkuConfListAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $supOrgId = this.getSupOrgId();
        // Long.hashCode folds the high and low 32 bits together. supOrgId 7 gives 1*59+7 = 66.
        // Every null-id request hashes to 1*59+43 = 102.
        result = result * PRIME + ($supOrgId == null ? 43 : $supOrgId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscQryMerchantSkuConfListAbilityReqBO(supOrgId=" + this.getSupOrgId() + ")";
    }
}
