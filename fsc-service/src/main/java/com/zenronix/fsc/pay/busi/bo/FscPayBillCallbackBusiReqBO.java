/*
 * Wraps the content of a payment callback together with the tenant id and name, so the three can
 * travel as one serializable request. With no base class, equality and hashing depend only on
 * these three fields, and whether two callback contents match is left to that content class's own
 * equals.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.bo.FscPayCallbackContentBO;

import java.io.Serializable;

import lombok.Data;
public class FscPayBillCallbackBusiReqBO implements Serializable {

    private static final long serialVersionUID = -1569842634955175459L;
    /**
     * Callback content held by reference; the setter does not copy it, so changes made through
     * another reference to the same object show up here.
     */
    private FscPayCallbackContentBO fscPayCallbackContentBO;
    private Long sysTenantId;
    private String sysTenantName;

    public FscPayCallbackContentBO getFscPayCallbackContentBO() {
        return fscPayCallbackContentBO;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setFscPayCallbackContentBO(final FscPayCallbackContentBO fscPayCallbackContentBO) {
        this.fscPayCallbackContentBO = fscPayCallbackContentBO;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Equal only when each side accepts the other through canEqual and the content, tenant id and
     * tenant name all match, with two nulls counting as a match; no superclass state is consulted.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayBillCallbackBusiReqBO)) return false;
        final FscPayBillCallbackBusiReqBO other = (FscPayBillCallbackBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscPayCallbackContentBO = this.getFscPayCallbackContentBO();
        final Object other$fscPayCallbackContentBO = other.getFscPayCallbackContentBO();
        if (this$fscPayCallbackContentBO == null ? other$fscPayCallbackContentBO != null : !this$fscPayCallbackContentBO.equals(other$fscPayCallbackContentBO))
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
        return other instanceof FscPayBillCallbackBusiReqBO;
    }

    /**
     * Seeds with 1 instead of a superclass hash, then adds each field as result*59 plus its hash
     * or 43 for null; with all three fields null this gives 102, then 6061, then 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscPayCallbackContentBO = this.getFscPayCallbackContentBO();
        result = result * PRIME + ($fscPayCallbackContentBO == null ? 43 : $fscPayCallbackContentBO.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * The content part of the text is whatever that content class's own toString returns, or
     * "null" when unset.
     */
    @java.lang.Override
    public java.lang.String toString() {
        return "FscPayBillCallbackBusiReqBO(fscPayCallbackContentBO=" + this.getFscPayCallbackContentBO() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
