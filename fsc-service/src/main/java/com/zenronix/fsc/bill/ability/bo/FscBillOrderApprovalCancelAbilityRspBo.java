/*
 * Response with no fields of its own. Any two instances of this class compare equal and hash to 1,
 * regardless of the base class's state.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscBillOrderApprovalCancelAbilityRspBo extends FscRspBaseBO {
    private static final long serialVersionUID = 7013268690492542875L;
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderApprovalCancelAbilityRspBo)) return false;
        final FscBillOrderApprovalCancelAbilityRspBo other = (FscBillOrderApprovalCancelAbilityRspBo) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderApprovalCancelAbilityRspBo;
    }

    /**
     * The fixed 1 matches equals, which accepts any instance of this class, so equal objects
     * always share a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderApprovalCancelAbilityRspBo()";
    }
}
