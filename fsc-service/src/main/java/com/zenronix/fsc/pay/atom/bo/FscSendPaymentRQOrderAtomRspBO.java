/*
 * Holds a nullable success flag and a tenant id and name on top of FscRspBaseBO, with equality,
 * hashing and toString over those three fields only. Setters store values unchecked, so a freshly
 * built instance has every field null until set.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscSendPaymentRQOrderAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2340942417765835328L;
    /**
     * Boolean rather than boolean: null, TRUE and FALSE are all distinct, so callers reading it
     * must allow for null before unboxing.
     */
    private Boolean successMark;
    private Long sysTenantId;
    private String sysTenantName;

    public Boolean getSuccessMark() {
        return successMark;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSuccessMark(Boolean successMark) {
        this.successMark = successMark;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSendPaymentRQOrderAtomRspBO)) return false;
        final FscSendPaymentRQOrderAtomRspBO other = (FscSendPaymentRQOrderAtomRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$successMark = this.getSuccessMark();
        final Object other$successMark = other.getSuccessMark();
        // A null flag and a FALSE flag count as different, so an unset result never equals an
        // explicit failure.
        if (this$successMark == null ? other$successMark != null : !this$successMark.equals(other$successMark))
            return false;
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
        return other instanceof FscSendPaymentRQOrderAtomRspBO;
    }

    @Override
    public int hashCode() {
        // With successMark FALSE (hash 1237) and both tenant fields null: 1*59+1237=1296, then
        // 1296*59+43=76507, then 76507*59+43=4513956.
        final int PRIME = 59;
        int result = 1;
        final Object $successMark = this.getSuccessMark();
        result = result * PRIME + ($successMark == null ? 43 : $successMark.hashCode());
        final Object $obsTenantId = this.getSysTenantId();
        result = result * PRIME + ($obsTenantId == null ? 43 : $obsTenantId.hashCode());
        final Object $obsTenantName = this.getSysTenantName();
        result = result * PRIME + ($obsTenantName == null ? 43 : $obsTenantName.hashCode());
        return result;
    }

    public String toString() {
        return "FscSendPaymentRQOrderAtomRspBO(successMark=" + this.getSuccessMark() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
