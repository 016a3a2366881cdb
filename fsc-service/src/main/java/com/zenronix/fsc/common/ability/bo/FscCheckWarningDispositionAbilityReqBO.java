/*
 * Holds a rule number and a business id as the request's two fields of its own. Equality, hashing
 * and toString are built from those two alone, in that order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscCheckWarningDispositionAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 3471451027937492599L;

    private String ruleNo;

    private String businessId;

    public String getRuleNo() {
        return ruleNo;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setRuleNo(String ruleNo) {
        this.ruleNo = ruleNo;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCheckWarningDispositionAbilityReqBO)) return false;
        final FscCheckWarningDispositionAbilityReqBO other = (FscCheckWarningDispositionAbilityReqBO) o;
        // The other object's canEqual is asked first, so a subclass narrowing it cannot be equal
        // in only one direction.
        if (!other.canEqual((Object) this)) return false;
        final Object this$ruleNo = this.getRuleNo();
        final Object other$ruleNo = other.getRuleNo();
        // ruleNo is checked first, and a mismatch there returns false without reading businessId.
        // Each String comparison is exact and case-sensitive.
        if (this$ruleNo == null ? other$ruleNo != null : !this$ruleNo.equals(other$ruleNo)) return false;
        final Object this$businessId = this.getBusinessId();
        final Object other$businessId = other.getBusinessId();
        if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCheckWarningDispositionAbilityReqBO;
    }

    /**
     * Each field adds as result * 59 plus its hash, or 43 for null, so two null fields give 102
     * and then 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ruleNo = this.getRuleNo();
        result = result * PRIME + ($ruleNo == null ? 43 : $ruleNo.hashCode());
        final Object $businessId = this.getBusinessId();
        result = result * PRIME + ($businessId == null ? 43 : $businessId.hashCode());
        return result;
    }

    /**
     * Nulls print as the word null, so an unset field and one set to the text "null" look the same
     * here.
     */
    public String toString() {
        return "FscCheckWarningDispositionAbilityReqBO(ruleNo=" + this.getRuleNo() + ", businessId=" + this.getBusinessId() + ")";
    }
}
