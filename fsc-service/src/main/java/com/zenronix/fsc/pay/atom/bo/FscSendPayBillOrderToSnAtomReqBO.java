/*
 * Holds a request keyed by one order id plus the tenant id and name, added to FscReqBaseBO. The
 * setters store values directly. equals and hashCode compare the three fields in one fixed order
 * and do not look at inherited fields.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscSendPayBillOrderToSnAtomReqBO extends FscReqBaseBO {
    /**
     * FscSendPayBillOrderAtomReqBO and FscSendPayBillOrderToXhSrmAtomReqBO share this
     * serialVersionUID. The differing class name keeps them apart when deserializing.
     */
    private static final long serialVersionUID = 4949350869444100350L;
    private Long fscOrderId;

    private Long sysTenantId;
    private String sysTenantName;


    public Long getFscOrderId() {
        return fscOrderId;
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

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSendPayBillOrderToSnAtomReqBO)) return false;
        FscSendPayBillOrderToSnAtomReqBO other = (FscSendPayBillOrderToSnAtomReqBO) o;
        // The check runs both ways through canEqual, so a subclass overriding it stays symmetric
        // with this class.
        if (!other.canEqual(this)) return false;
        Object this$fscOrderId = this.getFscOrderId();
        Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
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
        return other instanceof FscSendPayBillOrderToSnAtomReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        // The three hashes are chained as result*59 plus each hash, with 43 for null. With all
        // three fields null this gives ((1*59+43)*59+43)*59+43 = 357642.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, because string concatenation renders a null
        // reference that way.
        return "FscSendPayBillOrderToSnAtomReqBO(fscOrderId=" + this.getFscOrderId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
