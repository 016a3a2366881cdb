/*
 * Carries a re-push request: a list of order ids held as strings, plus the tenant id and name.
 * Unlike the upload and sign-in requests, its equals and hashCode never consult the inherited
 * base. Two re-push requests with the same three fields are therefore equal whatever state the
 * base holds, and hashing starts from 1 instead of from a base hash.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscBillInvoiceRePushAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 207897163090638584L;

    /**
     * Stored by reference, as the setter assigns it directly, so later changes to the caller's
     * list show through the getter and change equals and hashCode.
     */
    private List<String> fscOrderIds;
    private Long sysTenantId;
    private String sysTenantName;

    public List<String> getFscOrderIds() {
        return fscOrderIds;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscOrderIds(List<String> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * The list compares element by element in order, so ["1","2"] and ["2","1"] are unequal, and a
     * null list is unequal to an empty one.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceRePushAbilityReqBO)) return false;
        final FscBillInvoiceRePushAbilityReqBO other = (FscBillInvoiceRePushAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillInvoiceRePushAbilityReqBO;
    }

    /**
     * With every field null the steps give 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 =
     * 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillInvoiceRePushAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
