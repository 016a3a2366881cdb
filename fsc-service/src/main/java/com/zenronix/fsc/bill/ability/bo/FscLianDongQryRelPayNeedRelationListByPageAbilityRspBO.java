/*
 * Extends the generic FscRspPageBaseBO with FscRelPayNeedRelationBo as its type argument and adds
 * no fields. equals treats any two instances as equal once canEqual agrees, without calling
 * super.equals, and hashCode returns the constant 1, so the two stay consistent.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;

public class FscLianDongQryRelPayNeedRelationListByPageAbilityRspBO extends FscRspPageBaseBO<FscRelPayNeedRelationBo> {

    private static final long serialVersionUID = -8237660975942255342L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscLianDongQryRelPayNeedRelationListByPageAbilityRspBO)) {
            return false;
        }
        final FscLianDongQryRelPayNeedRelationListByPageAbilityRspBO other = (FscLianDongQryRelPayNeedRelationListByPageAbilityRspBO) o;
        return other.canEqual((Object) this);
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongQryRelPayNeedRelationListByPageAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscLianDongQryRelPayNeedRelationListByPageAbilityRspBO()";
    }
}
