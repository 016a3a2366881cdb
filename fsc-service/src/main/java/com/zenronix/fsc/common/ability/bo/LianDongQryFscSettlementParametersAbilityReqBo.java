/*
 * Request with no fields of its own, adding only a serialization id and value methods on top of
 * FscReqBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class LianDongQryFscSettlementParametersAbilityReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = -3365770112344407239L;

    public String toString() {
        return "LianDongQryFscSettlementParametersAbilityReqBo()";
    }

    /**
     * Super.equals is not consulted, so any two instances of this type are equal whatever their
     * inherited fields hold.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof LianDongQryFscSettlementParametersAbilityReqBo)) return false;
        final LianDongQryFscSettlementParametersAbilityReqBo other = (LianDongQryFscSettlementParametersAbilityReqBo) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof LianDongQryFscSettlementParametersAbilityReqBo;
    }

    /**
     * Returns the constant 1 for every instance, consistent with equals treating all instances as
     * equal.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

}
