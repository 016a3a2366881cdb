/*
 * Carries the input for updating an order's description, together with a retransmission flag and a
 * failure reason, keyed by fscOrderId. It is a plain Serializable bean: setters fill the four
 * fields, and equals, hashCode and toString all read them back through the getters, so the three
 * stay consistent with each other.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;

/**
 * 入参
 */
public class FscBillOrderDescUpdateBusiReqBO implements Serializable {

    /**
     * Fixed serial version, so serialized instances stay readable while this number is kept;
     * changing it makes earlier serialized forms incompatible.
     */
    private static final long serialVersionUID = -727904975874977290L;

    /**
     * Identifier of the order to update; it has no default and stays null until setFscOrderId is
     * called.
     */
    private Long fscOrderId;
    /**
     * 订单描述
     */
    private String orderDesc;

    /**
     * 是否重发标识
     */
    private String successRetransFlag;

    /**
     * 支付失败原因
     */
    private String failReason;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getSuccessRetransFlag() {
        return successRetransFlag;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setSuccessRetransFlag(String successRetransFlag) {
        this.successRetransFlag = successRetransFlag;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    /**
     * Two instances are equal when each of the four fields matches, with null equal only to null.
     * canEqual is asked of the other object, so a subclass that narrows canEqual cannot equal a
     * plain instance, which keeps the relation symmetric.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderDescUpdateBusiReqBO)) return false;
        final FscBillOrderDescUpdateBusiReqBO other = (FscBillOrderDescUpdateBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderDesc = this.getOrderDesc();
        final Object other$orderDesc = other.getOrderDesc();
        if (this$orderDesc == null ? other$orderDesc != null : !this$orderDesc.equals(other$orderDesc)) return false;
        final Object this$successRetransFlag = this.getSuccessRetransFlag();
        final Object other$successRetransFlag = other.getSuccessRetransFlag();
        if (this$successRetransFlag == null ? other$successRetransFlag != null : !this$successRetransFlag.equals(other$successRetransFlag))
            return false;
        final Object this$failReason = this.getFailReason();
        final Object other$failReason = other.getFailReason();
        if (this$failReason == null ? other$failReason != null : !this$failReason.equals(other$failReason))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderDescUpdateBusiReqBO;
    }

    /**
     * Folds the four fields in declaration order, multiplying by 59 at each step and adding 43 for
     * a null field. With all fields null the result goes 1*59+43=102, then 6061, 357642 and
     * finally 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderDesc = this.getOrderDesc();
        result = result * PRIME + ($orderDesc == null ? 43 : $orderDesc.hashCode());
        final Object $successRetransFlag = this.getSuccessRetransFlag();
        result = result * PRIME + ($successRetransFlag == null ? 43 : $successRetransFlag.hashCode());
        final Object $failReason = this.getFailReason();
        result = result * PRIME + ($failReason == null ? 43 : $failReason.hashCode());
        return result;
    }

    /**
     * Prints every field through the getters; a null field appears as the text null.
     */
    @Override
    public String toString() {
        return "FscBillOrderDescUpdateBusiReqBO(fscOrderId=" + this.getFscOrderId() + ", orderDesc=" + this.getOrderDesc() + ", successRetransFlag=" + this.getSuccessRetransFlag() + ", failReason=" + this.getFailReason() + ")";
    }
}
