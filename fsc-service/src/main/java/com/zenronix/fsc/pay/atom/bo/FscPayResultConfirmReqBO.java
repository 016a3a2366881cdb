/*
 * Carries a request to confirm payment results for a set of orders: the order ID list, two payment
 * flags, a downstream-flow switch, the pay time and an order-flow code, on top of the base request
 * fields. The getters and setters give plain field access with no checks. The equals, hashCode and
 * toString methods all walk the same six fields in the same order, so fields held by the base
 * class play no part in comparison or printing.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Date;
import java.util.List;

public class FscPayResultConfirmReqBO extends FscReqBaseBO {

	/**
	 * Fixed so that serialized instances stay readable after this class is recompiled; changing it
	 * makes older serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -7400795048064422613L;
	
    /**
     *    订单ID集合
     */
    private List<Long> fscOrderIds;

    /**
     *    支付标识
     */
    private Boolean payFlag;

    /**
     *    yc支付标识
     */
    private Boolean ycPayFlag;

    /**
     * 是否走下游流水
     */
    private Integer isDownFlow;

    /**
     *    支付时间
     */
    private Date payTime;

    /**
     *    订单流向
     */
    private Integer orderFlow;
    
	/**
	 * Returns the stored list itself, so a caller that changes it also changes this request and
	 * its equality and hash.
	 */
	public List<Long> getFscOrderIds() {
		return fscOrderIds;
	}

	public Boolean getPayFlag() {
		return payFlag;
	}

	public Boolean getYcPayFlag() {
		return ycPayFlag;
	}

	public Integer getIsDownFlow() {
		return isDownFlow;
	}

	public Date getPayTime() {
		return payTime;
	}

	public Integer getOrderFlow() {
		return orderFlow;
	}

	/**
	 * Keeps the given reference without copying it; null is accepted and later counts as equal
	 * only to another null list.
	 */
	public void setFscOrderIds(List<Long> fscOrderIds) {
		this.fscOrderIds = fscOrderIds;
	}

	public void setPayFlag(Boolean payFlag) {
		this.payFlag = payFlag;
	}

	public void setYcPayFlag(Boolean ycPayFlag) {
		this.ycPayFlag = ycPayFlag;
	}

	public void setIsDownFlow(Integer isDownFlow) {
		this.isDownFlow = isDownFlow;
	}

	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}

	public void setOrderFlow(Integer orderFlow) {
		this.orderFlow = orderFlow;
	}

	@Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPayResultConfirmReqBO)) return false;
        FscPayResultConfirmReqBO other = (FscPayResultConfirmReqBO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to refuse plain instances.
        if (!other.canEqual(this)) return false;
        Object this$fscOrderIds = this.getFscOrderIds();
        Object other$fscOrderIds = other.getFscOrderIds();
        // Null-safe comparison: two nulls match, and two lists match only with equal elements in
        // the same order, so [1, 2] and [2, 1] differ.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        Object this$payFlag = this.getPayFlag();
        Object other$payFlag = other.getPayFlag();
        if (this$payFlag == null ? other$payFlag != null : !this$payFlag.equals(other$payFlag)) return false;
        Object this$ycPayFlag = this.getYcPayFlag();
        Object other$ycPayFlag = other.getYcPayFlag();
        if (this$ycPayFlag == null ? other$ycPayFlag != null : !this$ycPayFlag.equals(other$ycPayFlag)) return false;
        Object this$isDownFlow = this.getIsDownFlow();
        Object other$isDownFlow = other.getIsDownFlow();
        if (this$isDownFlow == null ? other$isDownFlow != null : !this$isDownFlow.equals(other$isDownFlow))
            return false;
        Object this$payTime = this.getPayTime();
        Object other$payTime = other.getPayTime();
        if (this$payTime == null ? other$payTime != null : !this$payTime.equals(other$payTime)) return false;
        Object this$orderFlow = this.getOrderFlow();
        Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        return true;
    }

    /**
     * Subclasses that add fields can override this to return false for plain instances, which
     * blocks one-way equality.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscPayResultConfirmReqBO;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 59 and adds that field's hash, or 43 for
        // null; with all fields null the first three steps give 102, 6061 and 357642, and later
        // steps overflow and wrap without error.
        final int PRIME = 59;
        int result = 1;
        Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        Object $payFlag = this.getPayFlag();
        result = result * PRIME + ($payFlag == null ? 43 : $payFlag.hashCode());
        Object $ycPayFlag = this.getYcPayFlag();
        result = result * PRIME + ($ycPayFlag == null ? 43 : $ycPayFlag.hashCode());
        Object $isDownFlow = this.getIsDownFlow();
        result = result * PRIME + ($isDownFlow == null ? 43 : $isDownFlow.hashCode());
        Object $payTime = this.getPayTime();
        result = result * PRIME + ($payTime == null ? 43 : $payTime.hashCode());
        Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list and date print through their own toString; base-class fields are left out.
        return "FscPayResultConfirmReqBO(fscOrderIds=" + this.getFscOrderIds() + ", payFlag=" + this.getPayFlag() + ", ycPayFlag=" + this.getYcPayFlag() + ", isDownFlow=" + this.getIsDownFlow() + ", payTime=" + this.getPayTime() + ", orderFlow=" + this.getOrderFlow() + ")";
    }
}
