/*
 * Holds a request keyed by an order id together with secondOrgId, secondMark and the tenant id and
 * name, on top of FscReqBaseBO. The setters store values directly. equals, hashCode and toString
 * use exactly these five fields, in declaration order, and ignore inherited fields.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscSendPayBillOrderToXhSrmAtomReqBO extends FscReqBaseBO {
    /**
     * Shared with the other two request classes here. Serialization also matches on the class
     * name.
     */
    private static final long serialVersionUID = 4949350869444100350L;
    private Long fscOrderId;
    private Long secondOrgId;

    private Long sysTenantId;
    private String sysTenantName;
    private String secondMark;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getSecondOrgId() {
        return secondOrgId;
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

    public void setSecondOrgId(Long secondOrgId) {
        this.secondOrgId = secondOrgId;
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
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSendPayBillOrderToXhSrmAtomReqBO)) return false;
        FscSendPayBillOrderToXhSrmAtomReqBO other = (FscSendPayBillOrderToXhSrmAtomReqBO) o;
        // The mutual canEqual check keeps equality symmetric if a subclass overrides canEqual.
        if (!other.canEqual(this)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        Object this$secondOrgId = this.getSecondOrgId();
        Object other$secondOrgId = other.getSecondOrgId();
        if (this$secondOrgId == null ? other$secondOrgId != null : !this$secondOrgId.equals(other$secondOrgId))
            return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        Object this$secondMark = this.getSecondMark();
        Object other$secondMark = other.getSecondMark();
        // secondMark is compared with String.equals, which is case-sensitive, so values that
        // differ only in letter case make the requests unequal.
        if (this$secondMark == null ? other$secondMark != null : !this$secondMark.equals(other$secondMark))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscSendPayBillOrderToXhSrmAtomReqBO;
    }

    @Override
    public int hashCode() {
        // Five fields are chained as result*59 plus each hash, with 43 for null. With all five
        // null the result is 1244954382, which still fits in an int. Non-null ids can push the
        // value past the int range, where it wraps silently.
        final int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $secondOrgId = this.getSecondOrgId();
        result = result * PRIME + ($secondOrgId == null ? 43 : $secondOrgId.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        Object $secondMark = this.getSecondMark();
        result = result * PRIME + ($secondMark == null ? 43 : $secondMark.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Fields print in the same order as they are compared in equals, and null values print as
        // the word null.
        return "FscSendPayBillOrderToXhSrmAtomReqBO(fscOrderId=" + this.getFscOrderId() + ", secondOrgId=" + this.getSecondOrgId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", secondMark=" + this.getSecondMark() + ")";
    }
}
