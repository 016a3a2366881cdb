/*
 * Holds the tenant id and tenant name in a response, on top of whatever FscRspBaseBO carries. The
 * accessors read and write the two fields directly. equals, hashCode and toString are built from
 * these two values alone, so two responses with the same tenant id and name compare equal whatever
 * their inherited fields hold.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscSendFeeServicePayBillOrderAtomRspBO extends FscRspBaseBO {
    /**
     * FscSendPayBillOrderAtomRspBO and FscSendPayBillOrderToSnAtomRspBO declare this same
     * serialVersionUID. Java serialization also matches on the class name, so the shared number
     * does not let one of these types be read back as another.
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
        if (!(o instanceof FscSendFeeServicePayBillOrderAtomRspBO)) return false;
        FscSendFeeServicePayBillOrderAtomRspBO other = (FscSendFeeServicePayBillOrderAtomRspBO) o;
        // The other object's canEqual is asked too. That way a subclass that overrides canEqual
        // can refuse the match, and equals gives the same answer from either side.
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
        return other instanceof FscSendFeeServicePayBillOrderAtomRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $sysTenantId = this.getSysTenantId();
        // Each field is folded in as result*59 plus its hash, and 43 stands in for a null. With
        // both fields null the result is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscSendFeeServicePayBillOrderAtomRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
