/*
 * Returns the outcome of creating a payment order: the new order's key, a parent order id, and the
 * payee and payer ids, alongside whatever FscRspBaseBO carries. The four Long fields are plain
 * stored values with no defaults, so any may be null when left unset. equals, hashCode and
 * toString cover only these four, in the same order, and skip inherited state.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * @Description: 付款单创建原子服务返回参数
 */
public class FscPayRegisterCreateAtomRspBO extends FscRspBaseBO {
    /**
     * 序列号
     */
    private static final long serialVersionUID = -4662261951197581774L;
    /**
     * 单主键
     */
    private Long fscOrderId;
    /**
     * 父单id
     */
    private Long parentOrderId;
    /**
     * 收款方id
     */
    private Long payeeId;
    /**
     * 付款方id
     */
    private Long payerId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getParentOrderId() {
        return parentOrderId;
    }

    public Long getPayeeId() {
        return payeeId;
    }

    public Long getPayerId() {
        return payerId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setParentOrderId(Long parentOrderId) {
        this.parentOrderId = parentOrderId;
    }

    public void setPayeeId(Long payeeId) {
        this.payeeId = payeeId;
    }

    public void setPayerId(Long payerId) {
        this.payerId = payerId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayRegisterCreateAtomRspBO)) return false;
        final FscPayRegisterCreateAtomRspBO other = (FscPayRegisterCreateAtomRspBO) o;
        // canEqual is asked of the other side, so a subclass that narrows it cannot be equal to a
        // plain instance in one direction only.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Long ids are compared with equals, so 5L held in two separate objects matches, and two
        // nulls count as equal.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$parentOrderId = this.getParentOrderId();
        final Object other$parentOrderId = other.getParentOrderId();
        if (this$parentOrderId == null ? other$parentOrderId != null : !this$parentOrderId.equals(other$parentOrderId))
            return false;
        final Object this$payeeId = this.getPayeeId();
        final Object other$payeeId = other.getPayeeId();
        if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
        final Object this$payerId = this.getPayerId();
        final Object other$payerId = other.getPayerId();
        if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayRegisterCreateAtomRspBO;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each id multiplies by 59 and adds Long.hashCode, or 43 when the id
        // is null.
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $parentOrderId = this.getParentOrderId();
        result = result * PRIME + ($parentOrderId == null ? 43 : $parentOrderId.hashCode());
        final Object $payeeId = this.getPayeeId();
        result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
        final Object $payerId = this.getPayerId();
        result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
        // With all four ids null the steps give 102, 6061, 357642 and 21100921; with fscOrderId 5L
        // the first step gives 1*59+5=64 instead of 102.
        return result;
    }

    @Override
    public String toString() {
        // Lists all four ids, printing "null" for any that was never set.
        return "FscPayRegisterCreateAtomRspBO(fscOrderId=" + this.getFscOrderId() + ", parentOrderId=" + this.getParentOrderId() + ", payeeId=" + this.getPayeeId() + ", payerId=" + this.getPayerId() + ")";
    }
}
