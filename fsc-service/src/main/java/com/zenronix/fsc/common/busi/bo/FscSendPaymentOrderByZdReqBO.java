/*
 * Request naming payment orders by a single order id, a list of order ids, or both, together with
 * an isprofes string and a tenant id and name. It extends FscReqBaseBO and overrides both pairs of
 * tenant accessors so they use fields declared here. Nothing in the class ties fscOrderId to
 * fscOrderIds, and equality treats them as independent fields. Equality, hashing and printing
 * cover only these five fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscSendPaymentOrderByZdReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4740101448097650949L;

    /**
     * Independent of fscOrderIds: setting one neither fills nor checks the other, so a request may
     * carry both, one or neither.
     */
    private Long fscOrderId;
    /**
     * Held by reference as passed to the setter. Order matters for equality, so [3, 4] and [4, 3]
     * make unequal requests.
     */
    private List<Long> fscOrderIds;
    /**
     * Not validated here. Equality is exact String comparison, so a difference in case or
     * whitespace makes two requests unequal.
     */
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

    /**
     * Overrides the base tenant accessor, so calls made through an FscReqBaseBO reference land on
     * this class's field too.
     */
    @Override
    public Long getSysTenantId() {
        return sysTenantId;
    }

    @Override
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

    @Override
    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    @Override
    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false; the
     * superclass equals is not called.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscSendPaymentOrderByZdReqBO)) {
            return false;
        }
        final FscSendPaymentOrderByZdReqBO other = (FscSendPaymentOrderByZdReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds)) {
            return false;
        }
        final Object this$isprofes = this.getIsprofes();
        final Object other$isprofes = other.getIsprofes();
        if (this$isprofes == null ? other$isprofes != null : !this$isprofes.equals(other$isprofes)) {
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSendPaymentOrderByZdReqBO;
    }

    /**
     * An empty fscOrderIds list contributes 1, the hash of an empty List, while null contributes
     * 43. The two cases therefore hash differently, just as equals treats them as different.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $isprofes = this.getIsprofes();
        result = result * PRIME + ($isprofes == null ? 43 : $isprofes.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscSendPaymentOrderByZdReqBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ", isprofes=" + this.getIsprofes() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
