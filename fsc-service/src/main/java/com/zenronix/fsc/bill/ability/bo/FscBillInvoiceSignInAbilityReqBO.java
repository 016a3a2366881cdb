/*
 * Requests sign-in for a batch of orders, identified by Long ids, together with the tenant id and
 * name. Equals and hashCode first combine the inherited base result and then the three fields in
 * declaration order. The list is held by reference, so the caller must not change it after putting
 * the request into a hash-based collection.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscBillInvoiceSignInAbilityReqBO extends FscReqBaseBO {


    /**
     * Serialization id for this class; changing it makes older serialized instances unreadable.
     */
    private static final long serialVersionUID = 3501264928615966502L;

    /**
     * Compared with List.equals, so order and duplicates matter: [1, 1] differs from [1], and [1,
     * 2] differs from [2, 1]; null differs from an empty list.
     */
    private List<Long> fscOrderIds;
    private Long sysTenantId;
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceSignInAbilityReqBO)) return false;
        final FscBillInvoiceSignInAbilityReqBO other = (FscBillInvoiceSignInAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // Base-class state is compared first, so a difference there decides the result before any
        // field here is read.
        if (!super.equals(o)) return false;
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
        return other instanceof FscBillInvoiceSignInAbilityReqBO;
    }

    /**
     * Starts from the base hash instead of 1, then multiplies by 59 and adds each field's hash, or
     * 43 when the field is null. It mirrors equals, which also includes the base, so equal
     * requests hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * The list prints through its own toString, showing the ids in order.
     */
    @Override
    public String toString() {
        return "FscBillInvoiceSignInAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
