/*
 * Reports the outcome of one payment, giving the payable id, object id, order id, amount, pay mode
 * and success flag, together with a list of per-item callback entries, tenant and user. The six
 * single-payment fields have hand-written getters, setters, equals, hashCode and toString. @Data
 * adds only the methods the class does not already declare, so the remaining fields get accessors
 * but no equality or text methods of their own. The callback list, tenant and user fields
 * therefore never affect equality, hashing or the printed form.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.List;
/**
 * Callback request reporting the outcome of a payment for an order.
 */
@Data
public class FscUocProOrderPaymentCallbackAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 6574239262317855173L;
    //支付单ID
    private Long fscShouldPayId;
    //对象ID
    private Long objectId;
    //订单id
    private Long orderId;
    //记录应付金额
    private BigDecimal shouldPayMoney;
    //支付方式
    private Integer payMod;
    //支付结果 true 成功 false 失败
    private Boolean payResult;

    public Long getFscShouldPayId() {
        return fscShouldPayId;
    }

    public Long getObjectId() {
        return objectId;
    }

    public Long getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored BigDecimal itself; BigDecimal is immutable, so a caller cannot alter the
     * amount held here through it.
     */
    public BigDecimal getShouldPayMoney() {
        return shouldPayMoney;
    }

    public Integer getPayMod() {
        return payMod;
    }

    /**
     * Null when the callback left it unset, and unboxing that null straight into a boolean throws
     * NullPointerException.
     */
    public Boolean getPayResult() {
        return payResult;
    }

    public void setFscShouldPayId(Long fscShouldPayId) {
        this.fscShouldPayId = fscShouldPayId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setShouldPayMoney(BigDecimal shouldPayMoney) {
        this.shouldPayMoney = shouldPayMoney;
    }

    public void setPayMod(Integer payMod) {
        this.payMod = payMod;
    }

    public void setPayResult(Boolean payResult) {
        this.payResult = payResult;
    }

    /**
     * All six fields are compared null-safely; base-class fields are not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUocProOrderPaymentCallbackAbilityReqBO)) return false;
        final FscUocProOrderPaymentCallbackAbilityReqBO other = (FscUocProOrderPaymentCallbackAbilityReqBO) o;
        // Fails when the other object's class overrides canEqual to reject this type, which keeps
        // a.equals(b) and b.equals(a) in step.
        if (!other.canEqual(this)) return false;
        final Object this$fscShouldPayId = this.getFscShouldPayId();
        final Object other$fscShouldPayId = other.getFscShouldPayId();
        if (this$fscShouldPayId == null ? other$fscShouldPayId != null : !this$fscShouldPayId.equals(other$fscShouldPayId))
            return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$shouldPayMoney = this.getShouldPayMoney();
        final Object other$shouldPayMoney = other.getShouldPayMoney();
        // BigDecimal.equals counts scale, so requests differing only in the trailing zeros of the
        // amount are unequal.
        if (this$shouldPayMoney == null ? other$shouldPayMoney != null : !this$shouldPayMoney.equals(other$shouldPayMoney))
            return false;
        final Object this$payMod = this.getPayMod();
        final Object other$payMod = other.getPayMod();
        if (this$payMod == null ? other$payMod != null : !this$payMod.equals(other$payMod)) return false;
        final Object this$payResult = this.getPayResult();
        final Object other$payResult = other.getPayResult();
        // Boolean.equals makes null differ from both true and false, so an unset result never
        // matches a failed one.
        if (this$payResult == null ? other$payResult != null : !this$payResult.equals(other$payResult)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscUocProOrderPaymentCallbackAbilityReqBO;
    }

    /**
     * Uses BigDecimal.hashCode, which also depends on scale, so it stays consistent with equals.
     * Overflow simply wraps in int arithmetic.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscShouldPayId = this.getFscShouldPayId();
        result = result * PRIME + ($fscShouldPayId == null ? 43 : $fscShouldPayId.hashCode());
        final Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $shouldPayMoney = this.getShouldPayMoney();
        result = result * PRIME + ($shouldPayMoney == null ? 43 : $shouldPayMoney.hashCode());
        final Object $payMod = this.getPayMod();
        result = result * PRIME + ($payMod == null ? 43 : $payMod.hashCode());
        final Object $payResult = this.getPayResult();
        result = result * PRIME + ($payResult == null ? 43 : $payResult.hashCode());
        // With all six fields null the running value goes 102, 6061, 357642, 21100921, 1244954382,
        // then 73452308581, which wraps in int arithmetic to 437864549.
        return result;
    }

    @Override
    public String toString() {
        // The amount prints through BigDecimal.toString, which can give exponent form such as
        // 1E+3; the list, tenant and user fields are left out.
        return "FscUocProOrderPaymentCallbackAbilityReqBO(fscShouldPayId=" + this.getFscShouldPayId() + ", objectId=" + this.getObjectId() + ", orderId=" + this.getOrderId() + ", shouldPayMoney=" + this.getShouldPayMoney() + ", payMod=" + this.getPayMod() + ", payResult=" + this.getPayResult() + ")";
    }

    /**
     * 支付回写集合
     */
    private List<FscUocProOrderPaymentCallbackAbilityBO> uocPaymentCallbackBOS;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    private Long userId;

    private String userName;
}
