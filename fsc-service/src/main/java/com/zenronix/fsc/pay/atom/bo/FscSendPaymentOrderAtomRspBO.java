/*
 * Holds a tenant id and name on top of FscRspBaseBO, with equality, hashing and toString over just
 * these two values. Neither equals nor hashCode calls the superclass version, so fields declared
 * in FscRspBaseBO take no part in comparing two instances.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscSendPaymentOrderAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2340942417765835328L;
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
    public boolean equals(final Object o) {
        // Identity shortcut; a null argument fails the following instanceof test and yields false.
        if (o == this) return true;
        if (!(o instanceof FscSendPaymentOrderAtomRspBO)) return false;
        final FscSendPaymentOrderAtomRspBO other = (FscSendPaymentOrderAtomRspBO) o;
        // Checking the other object's canEqual keeps equals symmetric if a subclass overrides it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$obsTenantId = this.getSysTenantId();
        final Object other$obsTenantId = other.getSysTenantId();
        if (this$obsTenantId == null ? other$obsTenantId != null : !this$obsTenantId.equals(other$obsTenantId))
            return false;
        final Object this$obsTenantName = this.getSysTenantName();
        final Object other$obsTenantName = other.getSysTenantName();
        if (this$obsTenantName == null ? other$obsTenantName != null : !this$obsTenantName.equals(other$obsTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSendPaymentOrderAtomRspBO;
    }

    @Override
    public int hashCode() {
        // With sysTenantId 7 and a null name: a Long of 7 hashes to 7, so 1*59+7=66, then
        // 66*59+43=3937.
        final int PRIME = 59;
        int result = 1;
        final Object $obsTenantId = this.getSysTenantId();
        result = result * PRIME + ($obsTenantId == null ? 43 : $obsTenantId.hashCode());
        final Object $obsTenantName = this.getSysTenantName();
        result = result * PRIME + ($obsTenantName == null ? 43 : $obsTenantName.hashCode());
        return result;
    }

    public String toString() {
        return "FscSendPaymentOrderAtomRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
