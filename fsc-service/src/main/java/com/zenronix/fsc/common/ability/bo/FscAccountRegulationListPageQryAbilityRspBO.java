/*
 * Wraps a paged list of FscAccountRegulationBO results through FscRspPageBaseBO and declares no
 * fields of its own. Its equals, hashCode and toString consult no state, so any two instances
 * compare equal, every instance hashes to 1, and the text never shows the page contents.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscAccountRegulationListPageQryAbilityRspBO extends FscRspPageBaseBO<FscAccountRegulationBO> {

    private static final long serialVersionUID = 906743077875952613L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAccountRegulationListPageQryAbilityRspBO)) return false;
        final FscAccountRegulationListPageQryAbilityRspBO other = (FscAccountRegulationListPageQryAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountRegulationListPageQryAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscAccountRegulationListPageQryAbilityRspBO()";
    }
}
