/*
 * Carries the result of an order-cancel call: the inherited response fields plus a nullable
 * Boolean telling whether any order was cancelled. Equality and hashing join the base class's
 * checks with cancelFlag.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Package com.zenronix.fsc.common.ability.bo
 * @Description: 订单取消接口出参
 */
public class FscComOrderCancelAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1158462995059493558L;
    /**
     * 是否有取消成功的订单
     */
    private Boolean cancelFlag;

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComOrderCancelAbilityRspBO)) return false;
        FscComOrderCancelAbilityRspBO other = (FscComOrderCancelAbilityRspBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject this type.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        Object this$cancelFlag = this.getCancelFlag();
        Object other$cancelFlag = other.getCancelFlag();
        if (this$cancelFlag == null ? other$cancelFlag != null : !this$cancelFlag.equals(other$cancelFlag))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscComOrderCancelAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        Object $cancelFlag = this.getCancelFlag();
        // A null flag adds 43 instead of a hash code, so null, TRUE and FALSE hash apart; with
        // base hash h and a null flag the result is h*59+43.
        result = result * PRIME + ($cancelFlag == null ? 43 : $cancelFlag.hashCode());
        return result;
    }

    public Boolean getCancelFlag() {
        return cancelFlag;
    }

    public void setCancelFlag(Boolean cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    @Override
    public String toString() {
        // Only cancelFlag is printed; the inherited response fields are left out of the text.
        return "FscComOrderCancelAbilityRspBO(cancelFlag=" + this.getCancelFlag() + ")";
    }
}
