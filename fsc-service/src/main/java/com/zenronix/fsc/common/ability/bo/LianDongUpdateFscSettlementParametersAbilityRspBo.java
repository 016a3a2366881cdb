/*
 * Empty response for a settlement-parameter update that declares no fields of its own. Its equals
 * and hashCode therefore depend on nothing inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class LianDongUpdateFscSettlementParametersAbilityRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 7280580179071204611L;

    /**
     * Any two plain instances compare equal, since canEqual is the only check made.
     */
    @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof LianDongUpdateFscSettlementParametersAbilityRspBo)) return false;
            final LianDongUpdateFscSettlementParametersAbilityRspBo other = (LianDongUpdateFscSettlementParametersAbilityRspBo) o;
            if (!other.canEqual((Object) this)) return false;
            return true;
        }

        protected boolean canEqual(final Object other){return other instanceof LianDongUpdateFscSettlementParametersAbilityRspBo;}

        @Override
        public int hashCode() {
            // Always returns 1, which stays consistent with an equals that treats all plain
            // instances alike.
            final int PRIME = 59;
            int result = 1;
            return result;
        }

        @Override
        public String toString() {
            return "LianDongUpdateFscSettlementParametersAbilityRspBo()";
        }
}
