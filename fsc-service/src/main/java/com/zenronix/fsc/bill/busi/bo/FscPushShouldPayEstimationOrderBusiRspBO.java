/*
 * Carries the outcome of pushing a payable estimation order: one nullable Boolean beside the
 * response fields inherited from FscRspBaseBO, with value equality built on that Boolean alone.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPushShouldPayEstimationOrderBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1608731709410297814L;
    /**
     * Null means no outcome was set; equals and hashCode treat null as a value of its own.
     */
    private Boolean pushFlag;

    public Boolean getPushFlag() {
        return pushFlag;
    }

    public void setPushFlag(Boolean pushFlag) {
        this.pushFlag = pushFlag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushShouldPayEstimationOrderBusiRspBO)) return false;
        final FscPushShouldPayEstimationOrderBusiRspBO other = (FscPushShouldPayEstimationOrderBusiRspBO) o;
        // The reverse canEqual check lets a subclass that narrows canEqual refuse equality, which
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$pushFlag = this.getPushFlag();
        final Object other$pushFlag = other.getPushFlag();
        if (this$pushFlag == null ? other$pushFlag != null : !this$pushFlag.equals(other$pushFlag))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPushShouldPayEstimationOrderBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $pushFlag = this.getPushFlag();
        // Only pushFlag feeds the hash, because super is never consulted: null gives 59 + 43 =
        // 102, and true gives 59 + 1231 = 1290.
        result = result * PRIME + ($pushFlag == null ? 43 : $pushFlag.hashCode());
        return result;
    }

    public String toString() {
        return "FscPushShouldPayEstimationOrderBusiRspBO(pushFlag=" + this.getPushFlag() + ")";
    }
}
