/*
 * Request extending FscReqBaseBO whose only own field carries the parsed content of a refund
 * callback. equals, hashCode and toString depend on that content object alone.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscPayCallbackContentBO;

public class FscRefundCallBackBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3496785877486422710L;

    private FscPayCallbackContentBO fscPayCallbackContentBO;

    public FscPayCallbackContentBO getFscPayCallbackContentBO() {
        return this.fscPayCallbackContentBO;
    }

    public void setFscPayCallbackContentBO(final FscPayCallbackContentBO fscPayCallbackContentBO) {
        this.fscPayCallbackContentBO = fscPayCallbackContentBO;
    }

    /**
     * Never calls super.equals, so fields inherited from FscReqBaseBO play no part. Two requests
     * with equal content objects are equal whatever their base fields hold.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscRefundCallBackBusiReqBO)) {
            return false;
        }
        final FscRefundCallBackBusiReqBO other = (FscRefundCallBackBusiReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$fscPayCallbackContentBO = this.getFscPayCallbackContentBO();
        final Object other$fscPayCallbackContentBO = other.getFscPayCallbackContentBO();
        if (this$fscPayCallbackContentBO == null ? other$fscPayCallbackContentBO != null
                : !this$fscPayCallbackContentBO.equals(other$fscPayCallbackContentBO)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscRefundCallBackBusiReqBO;
    }

    /**
     * Seeded with 1 rather than super.hashCode(), matching equals ignoring inherited fields. A
     * null content object gives 1 * 59 + 43 = 102.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscPayCallbackContentBO = this.getFscPayCallbackContentBO();
        result = result * PRIME + ($fscPayCallbackContentBO == null ? 43 : $fscPayCallbackContentBO.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscRefundCallBackBusiReqBO(fscPayCallbackContentBO=" + this.getFscPayCallbackContentBO() + ")";
    }
}
