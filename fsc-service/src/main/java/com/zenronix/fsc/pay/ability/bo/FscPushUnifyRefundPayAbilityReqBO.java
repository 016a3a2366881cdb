/*
 * Request naming a single refund document by its id, for pushing that refund to the unified
 * payment step. Equality, hashing and text form depend only on refundId.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscPushUnifyRefundPayAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -7337553538416774396L;
    // 退款单id
    private Long refundId;

    public Long getRefundId() {
        return refundId;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    /**
     * Equal when refundId matches, with two nulls counting as equal. The canEqual call keeps the
     * comparison symmetric for subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushUnifyRefundPayAbilityReqBO)) return false;
        FscPushUnifyRefundPayAbilityReqBO other = (FscPushUnifyRefundPayAbilityReqBO) o;
        if (!other.canEqual(this)) return false;
        Object this$refundId = this.getRefundId();
        Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushUnifyRefundPayAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $refundId = this.getRefundId();
        // A null id yields 1*59+43 = 102, and an id of 5 yields 1*59+5 = 64, because Long.hashCode
        // of a small positive value is the value itself.
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPushUnifyRefundPayAbilityReqBO(refundId=" + this.getRefundId() + ")";
    }
}
