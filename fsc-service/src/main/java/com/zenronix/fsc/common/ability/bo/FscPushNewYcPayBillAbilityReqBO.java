/*
 * Request carrying a single fscOrderId and a list fscOrderIds, with equals, hashCode and toString
 * computed over these two fields and nothing inherited from FscReqBaseBO. The two fields are
 * independent: nothing here requires one or forbids both.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * @description: 中台推送新合同账单套打入参信息
 */
public class FscPushNewYcPayBillAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 1L;
    //单个
    private Long fscOrderId;
    //批量
    private List<Long> fscOrderIds;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscPushNewYcPayBillAbilityReqBO)) {
            return false;
        } else {
            FscPushNewYcPayBillAbilityReqBO other = (FscPushNewYcPayBillAbilityReqBO)o;
            // Calling other.canEqual(this) keeps equals symmetric when a subclass narrows
            // canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Breaking out of the label means the two fscOrderId values matched, either both
                // null or equal by Long.equals. Falling through returns false.
                label33: {
                    Object this$fscOrderId = this.getFscOrderId();
                    Object other$fscOrderId = other.getFscOrderId();
                    if (this$fscOrderId == null) {
                        if (other$fscOrderId == null) {
                            break label33;
                        }
                    } else if (this$fscOrderId.equals(other$fscOrderId)) {
                        break label33;
                    }

                    return false;
                }

                Object this$fscOrderIds = this.getFscOrderIds();
                Object other$fscOrderIds = other.getFscOrderIds();
                if (this$fscOrderIds == null) {
                    // The list comparison's result is returned directly. A null list matches only
                    // null, and List.equals is order-sensitive, so [3, 4] differs from [4, 3].
                    return other$fscOrderIds == null;
                } else return this$fscOrderIds.equals(other$fscOrderIds);
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscPushNewYcPayBillAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $fscOrderId = this.getFscOrderId();
        // For fscOrderId 7 and an empty list, whose hash is 1 under the List contract, the result
        // is (1*59+7)*59+1 = 3895.
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $fscOrderIds = this.getFscOrderIds();
        result = result * 59 + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPushNewYcPayBillAbilityReqBO(fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ")";
    }
}
