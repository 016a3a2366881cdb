/*
 * Response carrying the id of a created order on top of the common response base. Only that id
 * takes part in equals, hashCode and toString; whatever the base class holds is ignored.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscCreateFinanceBillOrderAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6625136139848261657L;

    /**
     * Null until it is set; equals treats two null ids as a match.
     */
    private Long fscOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscCreateFinanceBillOrderAbilityRspBO)) {
            return false;
        }
        final FscCreateFinanceBillOrderAbilityRspBO other = (FscCreateFinanceBillOrderAbilityRspBO) o;
        // Comparison stays symmetric even if a subclass overrides canEqual to reject plain
        // instances.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscCreateFinanceBillOrderAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // An id of 10 hashes to 1*59+10 = 69 and a null id to 102. Ids that collide under Long's
        // fold still compare unequal in equals.
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscCreateFinanceBillOrderAbilityRspBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
