/*
 * Request holding the should-pay bill ids (fscOrderIds) to confirm for payment, along with tenant
 * id and name, on top of whatever FscReqBaseBO carries. equals, hashCode and toString are written
 * out over these three fields only and never call the superclass versions, so base-class fields
 * make no difference to them.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
public class FscPayServicePayConfirmForYunyingAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization id; keep it unchanged while older serialized requests must still be
     * read.
     */
    private static final long serialVersionUID = -1618963416221351952L;

    //传入应付单id
    private List<Long> fscOrderIds;
    private Long sysTenantId;
    private String sysTenantName;

    /**
     * Returns the list itself, not a copy, so changes a caller makes through it change this
     * request and its hash.
     */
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
     * List.equals compares element by element in order, so the same ids in another order, or with
     * one id repeated, make two requests unequal; a null list equals only another null list.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayServicePayConfirmForYunyingAbilityReqBO)) return false;
        FscPayServicePayConfirmForYunyingAbilityReqBO other = (FscPayServicePayConfirmForYunyingAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$fscOrderIds = this.getFscOrderIds();
        Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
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
        return other instanceof FscPayServicePayConfirmForYunyingAbilityReqBO;
    }

    /**
     * Same scheme as equals' field order, result*59 + hash with 43 for null; with all three fields
     * null the result is ((1*59+43)*59+43)*59+43 = 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPayServicePayConfirmForYunyingAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
