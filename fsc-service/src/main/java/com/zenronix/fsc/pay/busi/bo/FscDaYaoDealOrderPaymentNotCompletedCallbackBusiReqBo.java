/*
 * Carries the four inputs of the payment-not-completed callback: three Long ids and a Boolean
 * result flag, each set on its own and each allowed to be null. Equality, hashing and toString
 * cover exactly these four fields. None of them call the superclass, so anything held by
 * FscReqBaseBO has no effect on whether two requests are equal.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo extends FscReqBaseBO {

    private Long fscShouldPayId;
    private Long orderId;
    private Long saleVoucherId;
    /**
     * 是否成功  true：成功  false：失败
     */
    private Boolean isSucceed;

    /**
     * Deserialization checks this fixed value against the stream's value, so it must stay as it is
     * for older serialized requests to load after compatible field changes.
     */
    private static final long serialVersionUID = 4619322975203781526L;

    public Long getFscShouldPayId() {
        return fscShouldPayId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getSaleVoucherId() {
        return saleVoucherId;
    }

    /**
     * Returns the wrapper as stored, so an unset flag comes back as null, distinct from false, and
     * unboxing it straight into a boolean condition would throw NullPointerException.
     */
    public Boolean getIsSucceed() {
        return isSucceed;
    }

    public void setFscShouldPayId(final Long fscShouldPayId) {
        this.fscShouldPayId = fscShouldPayId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setSaleVoucherId(final Long saleVoucherId) {
        this.saleVoucherId = saleVoucherId;
    }

    public void setIsSucceed(final Boolean isSucceed) {
        this.isSucceed = isSucceed;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(o instanceof FscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo)) return false;
        final FscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo other = (FscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo) o;
        // Asking the other object's canEqual keeps equals symmetric if a subclass narrows canEqual
        // to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscShouldPayId = this.getFscShouldPayId();
        final Object other$fscShouldPayId = other.getFscShouldPayId();
        // Null-safe check: two nulls match and null against a value fails. Otherwise Long.equals
        // compares numeric values, not references, and the method returns at the first field that
        // differs.
        if (this$fscShouldPayId == null ? other$fscShouldPayId != null : !this$fscShouldPayId.equals(other$fscShouldPayId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$saleVoucherId = this.getSaleVoucherId();
        final Object other$saleVoucherId = other.getSaleVoucherId();
        if (this$saleVoucherId == null ? other$saleVoucherId != null : !this$saleVoucherId.equals(other$saleVoucherId))
            return false;
        final Object this$isSucceed = this.getIsSucceed();
        final Object other$isSucceed = other.getIsSucceed();
        if (this$isSucceed == null ? other$isSucceed != null : !this$isSucceed.equals(other$isSucceed)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscShouldPayId = this.getFscShouldPayId();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. With all four
        // fields null, the running value goes 102, 6061, 357642 and ends at 21100921.
        result = result * PRIME + ($fscShouldPayId == null ? 43 : $fscShouldPayId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $saleVoucherId = this.getSaleVoucherId();
        result = result * PRIME + ($saleVoucherId == null ? 43 : $saleVoucherId.hashCode());
        final Object $isSucceed = this.getIsSucceed();
        result = result * PRIME + ($isSucceed == null ? 43 : $isSucceed.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscDaYaoDealOrderPaymentNotCompletedCallbackBusiReqBo(fscShouldPayId=" + this.getFscShouldPayId() + ", orderId=" + this.getOrderId() + ", saleVoucherId=" + this.getSaleVoucherId() + ", isSucceed=" + this.getIsSucceed() + ")";
    }
}
