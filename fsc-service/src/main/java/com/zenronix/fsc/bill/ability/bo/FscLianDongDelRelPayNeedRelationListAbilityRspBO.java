/*
 * Empty response for the batch delete call: it declares no fields of its own, so anything it
 * returns comes from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 批量删除
 */
public class FscLianDongDelRelPayNeedRelationListAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6699144779956305888L;

    /**
     * Any two instances of this type compare equal whatever their inherited values, because no
     * field is checked after canEqual.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscLianDongDelRelPayNeedRelationListAbilityRspBO)) return false;
        final FscLianDongDelRelPayNeedRelationListAbilityRspBO other = (FscLianDongDelRelPayNeedRelationListAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscLianDongDelRelPayNeedRelationListAbilityRspBO;
    }

    /**
     * Always 1, in line with equals, which treats all instances as the same.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "FscLianDongDelRelPayNeedRelationListAbilityRspBO()";
    }
}
