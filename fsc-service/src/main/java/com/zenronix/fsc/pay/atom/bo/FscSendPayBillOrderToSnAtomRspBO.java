/*
 * Returns the tenant id and tenant name as a response on top of FscRspBaseBO. The two fields alone
 * decide equals, hashCode and toString, and the accessors set and read them directly.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscSendPayBillOrderToSnAtomRspBO extends FscRspBaseBO {
    /**
     * This value also appears in FscSendFeeServicePayBillOrderAtomRspBO and
     * FscSendPayBillOrderAtomRspBO. The class name is still part of what serialization checks.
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
        if (!(o instanceof FscSendPayBillOrderToSnAtomRspBO)) return false;
        FscSendPayBillOrderToSnAtomRspBO other = (FscSendPayBillOrderToSnAtomRspBO) o;
        // canEqual is called on the other object so that a subclass can refuse equality and the
        // result does not depend on which side calls equals.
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
        return other instanceof FscSendPayBillOrderToSnAtomRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $sysTenantId = this.getSysTenantId();
        // With the id null and the name null, the result is (1*59+43)*59+43 = 6061. A non-null
        // name adds String.hashCode, which depends on every character.
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscSendPayBillOrderToSnAtomRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
