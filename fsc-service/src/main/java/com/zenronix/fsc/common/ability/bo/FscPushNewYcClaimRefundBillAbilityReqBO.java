/*
 * Request carrying a single refundId and a list refundIds, neither required nor checked against
 * the other here. equals, canEqual and hashCode compare and hash only these two fields, so state
 * inherited from FscReqBaseBO plays no part in them. toString prints both fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * @description: 中台推送合同套打数据
 */
public class FscPushNewYcClaimRefundBillAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 1L;
    //售后退款id
    private Long refundId;
    //售后退款id集合
    private List<Long> refundIds;

    public Long getRefundId() {
        return refundId;
    }

    public List<Long> getRefundIds() {
        return refundIds;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundIds(List<Long> refundIds) {
        this.refundIds = refundIds;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscPushNewYcClaimRefundBillAbilityReqBO)) {
            return false;
        } else {
            FscPushNewYcClaimRefundBillAbilityReqBO other = (FscPushNewYcClaimRefundBillAbilityReqBO)o;
            // Asking the other object's canEqual, not just using instanceof, lets a subclass that
            // narrows canEqual refuse equality with this class, so a.equals(b) and b.equals(a)
            // agree.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labelled block is left by break only when the two refundId values match
                // (both null, or equal by Long.equals); otherwise control falls through to return
                // false.
                label33: {
                    Object this$refundId = this.getRefundId();
                    Object other$refundId = other.getRefundId();
                    if (this$refundId == null) {
                        if (other$refundId == null) {
                            break label33;
                        }
                    } else if (this$refundId.equals(other$refundId)) {
                        break label33;
                    }

                    return false;
                }

                Object this$refundIds = this.getRefundIds();
                Object other$refundIds = other.getRefundIds();
                if (this$refundIds == null) {
                    if (other$refundIds != null) {
                        return false;
                    }
                } else if (!this$refundIds.equals(other$refundIds)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushNewYcClaimRefundBillAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $refundId = this.getRefundId();
        // A null field adds 43 instead of a hash. For refundId 5 and refundIds null the result is
        // (1*59+5)*59+43 = 3819.
        result = result * 59 + ($refundId == null ? 43 : $refundId.hashCode());
        Object $refundIds = this.getRefundIds();
        result = result * 59 + ($refundIds == null ? 43 : $refundIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPushNewYcClaimRefundBillAbilityReqBO(refundId=" + this.getRefundId() + ", refundIds=" + this.getRefundIds() + ")";
    }
}
