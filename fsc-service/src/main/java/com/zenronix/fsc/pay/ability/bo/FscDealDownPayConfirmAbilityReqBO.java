/*
 * Carries the input for a downstream finance payment confirmation: the list of payable order ids
 * to act on, a three-state confirmation flag and an approval remark. Equality, hashing and the
 * text form use only these three fields, compared in the same order.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

/**
 * 下游财务确认付款能力入参对象
 */
public class FscDealDownPayConfirmAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization version number, so Java serialization does not compute one from the
     * class shape. Changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -2250545202658952978L;

    private List<Long> fscOrderIds; // 应付单号集合

    /**
     * Boxed Boolean: null, true and false are all possible, and this class gives null no meaning
     * of its own.
     */
    private Boolean payFlag; // 付款确认标识

    private String remark; // 审批意见

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public Boolean getPayFlag() {
        return payFlag;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The list reference is kept as passed, so duplicates, nulls or an empty list reach whoever
     * reads it unchanged.
     */
    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setPayFlag(Boolean payFlag) {
        this.payFlag = payFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscDealDownPayConfirmAbilityReqBO)) return false;
        FscDealDownPayConfirmAbilityReqBO other = (FscDealDownPayConfirmAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$fscOrderIds = this.getFscOrderIds();
        Object other$fscOrderIds = other.getFscOrderIds();
        // Order matters: ids [1, 2] and [2, 1] are unequal lists, so the two requests are unequal.
        // Duplicates count too.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds)) return false;
        Object this$payFlag = this.getPayFlag();
        Object other$payFlag = other.getPayFlag();
        if (this$payFlag == null ? other$payFlag != null : !this$payFlag.equals(other$payFlag)) return false;
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscDealDownPayConfirmAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        Object $payFlag = this.getPayFlag();
        result = result * PRIME + ($payFlag == null ? 43 : $payFlag.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscDealDownPayConfirmAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ", payFlag=" + this.getPayFlag() + ", remark=" + this.getRemark() + ")";
    }
}
