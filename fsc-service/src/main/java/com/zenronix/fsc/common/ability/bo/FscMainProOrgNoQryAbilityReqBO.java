/*
 * Empty, serializable request for the main project organisation query; with no fields, every
 * instance of this class equals every other and all share one hash code.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

public class FscMainProOrgNoQryAbilityReqBO implements Serializable {

    private static final long serialVersionUID = -3930290157012056518L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMainProOrgNoQryAbilityReqBO)) return false;
        final FscMainProOrgNoQryAbilityReqBO other = (FscMainProOrgNoQryAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMainProOrgNoQryAbilityReqBO;
    }

    /**
     * Always returns 1, which matches equals treating all instances as equal.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscMainProOrgNoQryAbilityReqBO()";
    }
}
