/*
 * Carries the tenant id and tenant name back as the response for sending a payment bill order, on
 * top of FscRspBaseBO. Equality, hashing and the text form use only these two fields, so inherited
 * values never affect whether two responses match.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscSendPayBillOrderAtomRspBO extends FscRspBaseBO {
    /**
     * FscSendFeeServicePayBillOrderAtomRspBO and FscSendPayBillOrderToSnAtomRspBO use this same
     * serialVersionUID. Serialization still keys on the class name as well.
     */
    private static final long serialVersionUID = -4662261951197581774L;

    private Long sysTenantId;
    private String sysTenantName;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSendPayBillOrderAtomRspBO)) return false;
        FscSendPayBillOrderAtomRspBO other = (FscSendPayBillOrderAtomRspBO) o;
        // Asking the other side's canEqual means a subclass that overrides canEqual can decline
        // the match.
        if (!other.canEqual(this)) return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscSendPayBillOrderAtomRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $sysTenantId = this.getSysTenantId();
        // For a Long the hash folds the high 32 bits into the low 32 bits. With sysTenantId 7 and
        // a null name, the result is (1*59+7)*59+43 = 3937.
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscSendPayBillOrderAtomRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
