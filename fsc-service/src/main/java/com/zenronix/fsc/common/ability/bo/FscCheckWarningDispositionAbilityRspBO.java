/*
 * Returns a single nullable Integer flag as the response's own result. equals, hashCode and
 * toString are derived from that field only.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscCheckWarningDispositionAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -8880702290900399579L;

    private Integer isCheckWarning;

    public Integer getIsCheckWarning() {
        return isCheckWarning;
    }

    public void setIsCheckWarning(Integer isCheckWarning) {
        this.isCheckWarning = isCheckWarning;
    }
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCheckWarningDispositionAbilityRspBO)) return false;
        final FscCheckWarningDispositionAbilityRspBO other = (FscCheckWarningDispositionAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$isCheckWarning = this.getIsCheckWarning();
        final Object other$isCheckWarning = other.getIsCheckWarning();
        // Integer.equals matches by value, so two separately boxed flags holding the same number
        // are equal. Null matches only null.
        if (this$isCheckWarning == null ? other$isCheckWarning != null : !this$isCheckWarning.equals(other$isCheckWarning))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCheckWarningDispositionAbilityRspBO;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $isCheckWarning = this.getIsCheckWarning();
        // An Integer hashes to its own value, so the result is 59 plus the flag; for example, a
        // flag of 1 gives 60. A null gives 102, the same as a flag of 43.
        result = result * PRIME + ($isCheckWarning == null ? 43 : $isCheckWarning.hashCode());
        return result;
    }

    public String toString() {
        return "FscCheckWarningDispositionAbilityRspBO(isCheckWarning=" + this.getIsCheckWarning() + ")";
    }
}
