/*
 * Response holding a single Long ygId besides whatever FscRspBaseBO carries. equals, hashCode and
 * toString consider only ygId and leave base-class state out.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscSyncYcSettleClaimDataBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 7943232690814480396L;
    private Long ygId;

    public Long getYgId() {
        return this.ygId;
    }

    public void setYgId(final Long ygId) {
        this.ygId = ygId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSyncYcSettleClaimDataBusiRspBO)) return false;
        final FscSyncYcSettleClaimDataBusiRspBO other = (FscSyncYcSettleClaimDataBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$ygId = this.getYgId();
        final Object other$ygId = other.getYgId();
        if (this$ygId == null ? other$ygId != null : !this$ygId.equals(other$ygId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncYcSettleClaimDataBusiRspBO;
    }

    /**
     * Starts from 1 and adds ygId's hash after multiplying by 59, or adds 43 when ygId is null. A
     * null ygId gives 102, and ygId=5 gives 59+5=64.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ygId = this.getYgId();
        result = result * PRIME + ($ygId == null ? 43 : $ygId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscSyncYcSettleClaimDataBusiRspBO(ygId=" + this.getYgId() + ")";
    }
}
