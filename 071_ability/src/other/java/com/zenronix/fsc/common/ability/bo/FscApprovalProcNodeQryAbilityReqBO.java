/*
 * Request that carries one nullable key, fscOrderId, on top of the FscReqBaseBO base; equality,
 * hashing and printing use that key alone.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

/**
 * 入参：
 * fscOrderId 业务主键
 */
public class FscApprovalProcNodeQryAbilityReqBO extends FscReqBaseBO {

    /**
     * A fixed serialVersionUID lets serialized forms stay readable across recompiles; changing it
     * makes streams written with the earlier value fail to deserialize.
     */
    private static final long serialVersionUID = -7091132907437457702L;

    private Long fscOrderId;

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscApprovalProcNodeQryAbilityReqBO)) {
            return false;
        }
        final FscApprovalProcNodeQryAbilityReqBO other = (FscApprovalProcNodeQryAbilityReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscApprovalProcNodeQryAbilityReqBO;
    }

    /**
     * With seed 1 and multiplier 59, the hash is 59 + fscOrderId.hashCode(), or 102 when the key
     * is null; for fscOrderId 7, Long.hashCode gives 7 and the result is 66.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscApprovalProcNodeQryAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ")";
    }
}
