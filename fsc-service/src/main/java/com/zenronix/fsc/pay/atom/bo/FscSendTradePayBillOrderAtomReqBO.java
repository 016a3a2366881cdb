/*
 * Carries one order id, a tenant id and name, and secondMark, with value equality and hashing over
 * exactly these four fields. It holds a single id with no list form, and setters store each value
 * as given, so any field may be null. Equals and hashCode read the same four getters in the same
 * order, which keeps equal objects producing equal hashes.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscSendTradePayBillOrderAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;
    private Long fscOrderId;
    private Long sysTenantId;
    private String sysTenantName;

    /**
     * Compared with String.equals, so the match is exact and case-sensitive.
     */
    private String secondMark;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public String getSecondMark() {
        return secondMark;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setSecondMark(String secondMark) {
        this.secondMark = secondMark;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSendTradePayBillOrderAtomReqBO)) return false;
        final FscSendTradePayBillOrderAtomReqBO other = (FscSendTradePayBillOrderAtomReqBO) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass narrows it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$obsTenantId = this.getSysTenantId();
        final Object other$obsTenantId = other.getSysTenantId();
        if (this$obsTenantId == null ? other$obsTenantId != null : !this$obsTenantId.equals(other$obsTenantId))
            return false;
        final Object this$obsTenantName = this.getSysTenantName();
        final Object other$obsTenantName = other.getSysTenantName();
        if (this$obsTenantName == null ? other$obsTenantName != null : !this$obsTenantName.equals(other$obsTenantName))
            return false;
        final Object this$secondMark = this.getSecondMark();
        final Object other$secondMark = other.getSecondMark();
        if (this$secondMark == null ? other$secondMark != null : !this$secondMark.equals(other$secondMark))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSendTradePayBillOrderAtomReqBO;
    }

    @Override
    public int hashCode() {
        // With fscOrderId 5 and the other three fields null: 1*59+5=64, then 64*59+43=3819, then
        // 3819*59+43=225364, then 225364*59+43=13296519.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $obsTenantId = this.getSysTenantId();
        result = result * PRIME + ($obsTenantId == null ? 43 : $obsTenantId.hashCode());
        final Object $obsTenantName = this.getSysTenantName();
        result = result * PRIME + ($obsTenantName == null ? 43 : $obsTenantName.hashCode());
        final Object $secondMark = this.getSecondMark();
        result = result * PRIME + ($secondMark == null ? 43 : $secondMark.hashCode());
        return result;
    }

    public String toString() {
        // Null fields print as null, so an unset secondMark shows as secondMark=null.
        return "FscSendTradePayBillOrderAtomReqBO(fscOrderId=" + this.getFscOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", secondMark=" + this.getSecondMark() + ")";
    }
}
