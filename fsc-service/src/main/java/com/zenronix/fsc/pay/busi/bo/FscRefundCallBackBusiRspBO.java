/*
 * Response for a refund callback whose single own field is the notifyResult string. Equality,
 * hashing and printing depend on that string alone.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscRefundCallBackBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 7233188216520607023L;

    private String notifyResult;

    public String getNotifyResult() {
        return this.notifyResult;
    }

    public void setNotifyResult(final String notifyResult) {
        this.notifyResult = notifyResult;
    }

    /**
     * Skips super.equals, so responses with the same notifyResult are equal even when their
     * inherited FscRspBaseBO fields differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscRefundCallBackBusiRspBO)) {
            return false;
        }
        final FscRefundCallBackBusiRspBO other = (FscRefundCallBackBusiRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$notifyResult = this.getNotifyResult();
        final Object other$notifyResult = other.getNotifyResult();
        if (this$notifyResult == null ? other$notifyResult != null : !this$notifyResult.equals(other$notifyResult)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundCallBackBusiRspBO;
    }

    /**
     * Seeded with 1, not super.hashCode(). A null notifyResult yields 1 * 59 + 43 = 102; otherwise
     * the result is 59 plus the string's hash code.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $notifyResult = this.getNotifyResult();
        result = result * PRIME + ($notifyResult == null ? 43 : $notifyResult.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscRefundCallBackBusiRspBO(notifyResult=" + this.getNotifyResult() + ")";
    }
}
