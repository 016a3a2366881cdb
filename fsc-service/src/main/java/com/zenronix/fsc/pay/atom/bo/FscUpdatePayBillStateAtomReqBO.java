/*
 * Carries the input for changing a pay bill's state: the order id, a sync state code, a failure
 * text, the notSecondOrgId value, and the tenant id and name, on top of what FscReqBaseBO holds. A
 * caller builds it with the no-argument constructor and the setters. Nothing here validates or
 * requires any field, so every one may be null. equals and hashCode both work over the six fields
 * declared here in the same order, so two requests built with the same values match and hash
 * alike.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscUpdatePayBillStateAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4949350869444100350L;
    /**
     * Each field is a boxed type or a String, so an unset field is null rather than zero or an
     * empty value.
     */
    private Long fscOrderId;
    private Integer syncState;
    private String failReason;
    private Long notSecondOrgId;
    private Long sysTenantId;
    private String sysTenantName;

    public FscUpdatePayBillStateAtomReqBO() {
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Integer getSyncState() {
        return this.syncState;
    }

    public String getFailReason() {
        return this.failReason;
    }

    public Long getNotSecondOrgId() {
        return this.notSecondOrgId;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setSyncState(final Integer syncState) {
        this.syncState = syncState;
    }

    public void setFailReason(final String failReason) {
        this.failReason = failReason;
    }

    public void setNotSecondOrgId(final Long notSecondOrgId) {
        this.notSecondOrgId = notSecondOrgId;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Walks the six fields in declaration order and returns false at the first one that differs.
     * Two nulls count as equal, and null against a value counts as unequal; for example, requests
     * that differ only in failReason, one null and one "timeout", are unequal. Fields inherited
     * from FscReqBaseBO play no part.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscUpdatePayBillStateAtomReqBO)) {
            return false;
        } else {
            FscUpdatePayBillStateAtomReqBO other = (FscUpdatePayBillStateAtomReqBO)o;
            // Asking the other object's canEqual lets a subclass that overrides it refuse
            // equality, so a.equals(b) and b.equals(a) give the same answer.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$fscOrderId = this.getFscOrderId();
                Object other$fscOrderId = other.getFscOrderId();
                if (this$fscOrderId == null) {
                    if (other$fscOrderId != null) {
                        return false;
                    }
                } else if (!this$fscOrderId.equals(other$fscOrderId)) {
                    return false;
                }

                // syncState is an Integer, so Integer.equals compares the values: two separately
                // boxed 1s still match.
                Object this$syncState = this.getSyncState();
                Object other$syncState = other.getSyncState();
                if (this$syncState == null) {
                    if (other$syncState != null) {
                        return false;
                    }
                } else if (!this$syncState.equals(other$syncState)) {
                    return false;
                }

                Object this$failReason = this.getFailReason();
                Object other$failReason = other.getFailReason();
                if (this$failReason == null) {
                    if (other$failReason != null) {
                        return false;
                    }
                } else if (!this$failReason.equals(other$failReason)) {
                    return false;
                }

                Object this$notSecondOrgId = this.getNotSecondOrgId();
                Object other$notSecondOrgId = other.getNotSecondOrgId();
                if (this$notSecondOrgId == null) {
                    if (other$notSecondOrgId != null) {
                        return false;
                    }
                } else if (!this$notSecondOrgId.equals(other$notSecondOrgId)) {
                    return false;
                }

                Object this$sysTenantId = this.getSysTenantId();
                Object other$sysTenantId = other.getSysTenantId();
                if (this$sysTenantId == null) {
                    if (other$sysTenantId != null) {
                        return false;
                    }
                } else if (!this$sysTenantId.equals(other$sysTenantId)) {
                    return false;
                }

                Object this$sysTenantName = this.getSysTenantName();
                Object other$sysTenantName = other.getSysTenantName();
                if (this$sysTenantName == null) {
                    if (other$sysTenantName != null) {
                        return false;
                    }
                } else if (!this$sysTenantName.equals(other$sysTenantName)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUpdatePayBillStateAtomReqBO;
    }

    /**
     * Each step multiplies by 59 and adds the field's hash, or 43 for null, in int arithmetic that
     * wraps on overflow. With all six fields null the steps run 102, 6061, 357642, 21100921 and
     * 1244954382, then pass the int range and wrap to 437864549.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $syncState = this.getSyncState();
        result = result * 59 + ($syncState == null ? 43 : $syncState.hashCode());
        Object $failReason = this.getFailReason();
        result = result * 59 + ($failReason == null ? 43 : $failReason.hashCode());
        Object $notSecondOrgId = this.getNotSecondOrgId();
        result = result * 59 + ($notSecondOrgId == null ? 43 : $notSecondOrgId.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * String concatenation prints null fields as the text null, so unset fields show in the output
     * instead of causing a failure.
     */
    public String toString() {
        return "FscUpdatePayBillStateAtomReqBO(fscOrderId=" + this.getFscOrderId() + ", syncState=" + this.getSyncState() + ", failReason=" + this.getFailReason() + ", notSecondOrgId=" + this.getNotSecondOrgId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
