/*
 * Wraps a single Long, claimDetailId, in a response object built on FscRspBaseBO. Its equality,
 * hash and text form all come from that one field alone.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * 推内容中台支付退款结果
 */
public class FscPushNewYcPayRefundResultBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * 认领明细Id
     */
    private Long claimDetailId;

    public Long getClaimDetailId() {
        return claimDetailId;
    }

    public void setClaimDetailId(Long claimDetailId) {
        this.claimDetailId = claimDetailId;
    }

    /**
     * Equals only when claimDetailId matches, with two nulls counted as equal. Fields inherited
     * from FscRspBaseBO are not compared. Asking other.canEqual(this) lets a subclass that
     * overrides canEqual refuse equality in both directions.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushNewYcPayRefundResultBO)) return false;
        FscPushNewYcPayRefundResultBO other = (FscPushNewYcPayRefundResultBO) o;
        if (!other.canEqual(this)) return false;
        Object this$claimDetailId = this.getClaimDetailId();
        Object other$claimDetailId = other.getClaimDetailId();
        if (this$claimDetailId == null ? other$claimDetailId != null : !this$claimDetailId.equals(other$claimDetailId))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushNewYcPayRefundResultBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $claimDetailId = this.getClaimDetailId();
        // Hash starts at 1 and becomes 59 times that plus the field hash, or 43 for null. A null
        // id gives 102, and an id of 7 gives 59 + 7 = 66.
        result = result * PRIME + ($claimDetailId == null ? 43 : $claimDetailId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPushNewYcPayRefundResultBO(claimDetailId=" + this.getClaimDetailId() + ")";
    }
}
