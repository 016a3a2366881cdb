/*
 * Request body carrying a list of should-pay entries. It is compared and hashed by the base
 * request's state plus that list.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;

import java.util.List;

public class FscPayShouldPayCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 6603178536370285775L;
    /**
     * equals and hashCode hand off to the list's own methods, which call each entry's equals and
     * hashCode in order, so entry order matters.
     */
    private List<FscShouldPayBO> fscShouldPayBOS;
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayShouldPayCreateAbilityReqBO)) return false;
        FscPayShouldPayCreateAbilityReqBO other = (FscPayShouldPayCreateAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Base-class equality is checked before the list, so the base request's state must match
        // too.
        if (!super.equals(o)) return false;
        Object this$fscShouldPayBOS = this.getFscShouldPayBOS();
        Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
        if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayShouldPayCreateAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $fscShouldPayBOS = this.getFscShouldPayBOS();
        // A null list adds the constant 43, matching equals, where two null lists count as equal.
        result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        return result;
    }

    public List<FscShouldPayBO> getFscShouldPayBOS() {
        return fscShouldPayBOS;
    }

    public void setFscShouldPayBOS(final List<FscShouldPayBO> fscShouldPayBOS) {
        this.fscShouldPayBOS = fscShouldPayBOS;
    }

    @Override
    public String toString() {
        // Only the list is printed; the base request's fields are left out.
        return "FscPayShouldPayCreateAbilityReqBO(fscShouldPayBOS=" + this.getFscShouldPayBOS() + ")";
    }
}
