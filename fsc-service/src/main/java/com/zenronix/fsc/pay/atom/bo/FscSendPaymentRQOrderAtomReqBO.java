/*
 * Carries a single order id, a list of order ids, an isprofes string and a tenant id and name,
 * with value equality and hashing over all five fields. The single id and the list are
 * independent: either or both may be set or null, and nothing checks that the single id appears in
 * the list. Setters keep the given references, so the list held here is shared with whoever set it
 * and its later changes affect equals and hashCode.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscSendPaymentRQOrderAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4740101448097650949L;
    private Long fscOrderId;
    /**
     * Stored and returned by reference with no copy; mutating the list after setting it changes
     * this request's value.
     */
    private List<Long> fscOrderIds;
    private String isprofes;
    private Long sysTenantId;
    private String sysTenantName;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public String getIsprofes() {
        return isprofes;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setIsprofes(String isprofes) {
        this.isprofes = isprofes;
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
        if (!(o instanceof FscSendPaymentRQOrderAtomReqBO)) return false;
        final FscSendPaymentRQOrderAtomReqBO other = (FscSendPaymentRQOrderAtomReqBO) o;
        // The reverse canEqual call keeps equals symmetric across subclasses that narrow it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // Order matters: lists [1, 2] and [2, 1] make two requests unequal, and a null list
        // differs from an empty one.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$isprofes = this.getIsprofes();
        final Object other$isprofes = other.getIsprofes();
        if (this$isprofes == null ? other$isprofes != null : !this$isprofes.equals(other$isprofes))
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
        return other instanceof FscSendPaymentRQOrderAtomReqBO;
    }

    @Override
    public int hashCode() {
        // Fields fold in as result times 59 plus their hash, 43 for null. With all five null the
        // steps are 102, 6061, 357642, 21100921 and 1244954382, still within int range; set fields
        // with larger hashes can wrap past it, which int arithmetic allows silently.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $isprofes = this.getIsprofes();
        result = result * PRIME + ($isprofes == null ? 43 : $isprofes.hashCode());
        final Object $obsTenantId = this.getSysTenantId();
        result = result * PRIME + ($obsTenantId == null ? 43 : $obsTenantId.hashCode());
        final Object $obsTenantName = this.getSysTenantName();
        result = result * PRIME + ($obsTenantName == null ? 43 : $obsTenantName.hashCode());
        return result;
    }

    public String toString() {
        // The list prints through its own toString, such as [1, 2], and null fields print as null.
        return "FscSendPaymentRQOrderAtomReqBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ", isprofes=" + this.getIsprofes() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
