/*
 * Carries one precharge id as a serializable request value. equals, hashCode and toString all
 * depend on that single field, so two requests are equal exactly when their ids are equal or both
 * null.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import java.io.Serializable;

public class BkFscQryPrechargeItemListReqBo implements Serializable {

    private static final long serialVersionUID = 100000000442693688L;

    /**
     * 预提单id
     */
    private Long fscPrechargeId;

    public Long getFscPrechargeId() {
        return this.fscPrechargeId;
    }

    public void setFscPrechargeId(final Long fscPrechargeId) {
        this.fscPrechargeId = fscPrechargeId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscQryPrechargeItemListReqBo)) return false;
        final BkFscQryPrechargeItemListReqBo other = (BkFscQryPrechargeItemListReqBo) o;
        // Lets the other object reject this one, so a subclass that narrows canEqual never equals
        // a plain instance even after instanceof passes; this keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$fscPrechargeId = this.getFscPrechargeId();
        final Object other$fscPrechargeId = other.getFscPrechargeId();
        if (this$fscPrechargeId == null ? other$fscPrechargeId != null : !this$fscPrechargeId.equals(other$fscPrechargeId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof BkFscQryPrechargeItemListReqBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscPrechargeId = this.getFscPrechargeId();
        // A null id adds 43 instead of its hash. For example, a null id gives 1*59+43 = 102, so
        // two null-id requests hash the same, as equals requires.
        result = result * PRIME + ($fscPrechargeId == null ? 43 : $fscPrechargeId.hashCode());
        return result;
    }

    public String toString() {
        return "BkFscQryPrechargeItemListReqBo(fscPrechargeId=" + this.getFscPrechargeId() + ")";
    }
}
