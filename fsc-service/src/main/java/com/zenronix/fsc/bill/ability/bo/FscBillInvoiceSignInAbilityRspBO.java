/*
 * Returns the per-order sign results for a sign-in request, as a list of FscBillInvoiceSignBO,
 * plus the tenant id and name. Equals and hashCode combine the inherited base result and then the
 * three fields. List comparison delegates to each element's equals, so two responses match only
 * when they hold equal results in the same order.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscBillInvoiceSignInAbilityRspBO extends FscRspBaseBO {


    /**
     * Serialization id for this class; changing it breaks reading instances written under the old
     * value.
     */
    private static final long serialVersionUID = 202357163090638584L;

    /**
     * Stored by reference through the setter; a null list and an empty list are unequal, and
     * adding an element later changes this object's equals and hashCode.
     */
    private List<FscBillInvoiceSignBO> fscBillInvoiceSignBOList ;
    
    private Long sysTenantId;
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillInvoiceSignInAbilityRspBO)) return false;
        final FscBillInvoiceSignInAbilityRspBO other = (FscBillInvoiceSignInAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // The inherited response base is compared before the list, so base state alone can make
        // two responses unequal.
        if (!super.equals(o)) return false;
        final Object this$fscBillInvoiceSignBOList = this.getFscBillInvoiceSignBOList();
        final Object other$fscBillInvoiceSignBOList = other.getFscBillInvoiceSignBOList();
        if (this$fscBillInvoiceSignBOList == null ? other$fscBillInvoiceSignBOList != null : !this$fscBillInvoiceSignBOList.equals(other$fscBillInvoiceSignBOList))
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
        return other instanceof FscBillInvoiceSignInAbilityRspBO;
    }

    /**
     * The list's hash folds in each element's hashCode in order, as List.hashCode defines it, so
     * changing any FscBillInvoiceSignBO inside the list changes this result too. Keep elements
     * unchanged while the response is a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $fscBillInvoiceSignBOList = this.getFscBillInvoiceSignBOList();
        result = result * PRIME + ($fscBillInvoiceSignBOList == null ? 43 : $fscBillInvoiceSignBOList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public List<FscBillInvoiceSignBO> getFscBillInvoiceSignBOList() {
        return fscBillInvoiceSignBOList;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscBillInvoiceSignBOList(List<FscBillInvoiceSignBO> fscBillInvoiceSignBOList) {
        this.fscBillInvoiceSignBOList = fscBillInvoiceSignBOList;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * The list prints through List.toString, which calls FscBillInvoiceSignBO.toString on each
     * element, so the output includes every sign message and order number.
     */
    @Override
    public String toString() {
        return "FscBillInvoiceSignInAbilityRspBO(fscBillInvoiceSignBOList=" + this.getFscBillInvoiceSignBOList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
