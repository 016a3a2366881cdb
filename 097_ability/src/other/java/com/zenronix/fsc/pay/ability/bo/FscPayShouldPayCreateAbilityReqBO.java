/*
 * Wraps a list of payable records for the payable-record creation service in a request built on
 * the shared base class. Equality, hashing and toString depend on the list alone, so two requests
 * with the same records but different inherited fields compare equal.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

/**
 * <p>
 * 应付记录生成服务 入参对象
 */
public class FscPayShouldPayCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 6603178536370285775L;

    /**
     * No required flag is set here, and every method in this class accepts a null list.
     */
    @DocField(value = "应付记录列表")
    private List<FscShouldPayBO> fscShouldPayBOS;

    public List<FscShouldPayBO> getFscShouldPayBOS() {
        return fscShouldPayBOS;
    }

    public void setFscShouldPayBOS(final List<FscShouldPayBO> fscShouldPayBOS) {
        this.fscShouldPayBOS = fscShouldPayBOS;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayShouldPayCreateAbilityReqBO)) return false;
        final FscPayShouldPayCreateAbilityReqBO other = (FscPayShouldPayCreateAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscShouldPayBOS = this.getFscShouldPayBOS();
        final Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
        // Delegates to List.equals, so records must match pairwise in the same order, using
        // whatever equality FscShouldPayBO defines.
        if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayShouldPayCreateAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscShouldPayBOS = this.getFscShouldPayBOS();
        // A null list contributes 43, giving 59 + 43 = 102; an empty list has hash 1, giving 59 +
        // 1 = 60.
        result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPayShouldPayCreateAbilityReqBO(fscShouldPayBOS=" + this.getFscShouldPayBOS() + ")";
    }
}
