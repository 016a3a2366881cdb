/*
 * Response for pushing a receivable estimation order, holding one nullable pushFlag beside the
 * FscRspBaseBO fields; equality, hashing and toString all look only at that flag.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscPushShouldReceiveEstimationOrderBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2357491295561557549L;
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
        if (!(o instanceof FscPushShouldReceiveEstimationOrderBusiRspBO)) return false;
        final FscPushShouldReceiveEstimationOrderBusiRspBO other = (FscPushShouldReceiveEstimationOrderBusiRspBO) o;
        // Asking the other object's canEqual as well stops equality with a subclass that restricts
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$pushFlag = this.getPushFlag();
        final Object other$pushFlag = other.getPushFlag();
        // Two null flags compare equal, while a null flag against a set one does not.
        if (this$pushFlag == null ? other$pushFlag != null : !this$pushFlag.equals(other$pushFlag))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPushShouldReceiveEstimationOrderBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $pushFlag = this.getPushFlag();
        // For a false flag the hash is 59 + 1237 = 1296; inherited fields never change it.
        result = result * PRIME + ($pushFlag == null ? 43 : $pushFlag.hashCode());
        return result;
    }

    public String toString() {
        // Prints only the flag, for example
        // FscPushShouldReceiveEstimationOrderBusiRspBO(pushFlag=null) when unset, so inherited
        // fields are left out.
        return "FscPushShouldReceiveEstimationOrderBusiRspBO(pushFlag=" + this.getPushFlag() + ")";
    }
}
