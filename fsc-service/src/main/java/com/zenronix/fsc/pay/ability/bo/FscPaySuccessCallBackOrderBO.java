/*
 * Holds the identifiers, amount, type codes and flags of a paid order, plus a tenant id and name.
 * It is a plain mutable holder: each setter stores its argument unchanged, and each getter returns
 * it as is. There is no validation, so every field may be null. The one exception is
 * callBackOrder, which starts as false. Equality, hashing and the text form are built from the ten
 * fields declared before the tenant pair; sysTenantId and sysTenantName take no part in any of the
 * three.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 *  描述：根据付单申请单据信息修改ESS订单状态 业务BO
 */
public class FscPaySuccessCallBackOrderBO implements Serializable {

    /**
     * Pinning the version lets serialized instances still deserialize after the class is
     * recompiled with compatible fields; changing the number makes data serialized earlier fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -3332012239606128261L;

    /**付单明细code*/
    private Long orderId;
    /**付单单code*/
    private Long shouldPayId;
    /**应付对象code*/
    private Long objectId;
    /**付款金额*/
    private BigDecimal shouldPayMoney;
    /**付款方式*/
    private Integer payMod;
    /**单据是否同意*/
    private Boolean payResult;
    /**单据类型*/
    private Integer shouldPayType;
    /**调用完成后是否需要回传调用标*/
    private Boolean callBackOrder = false;
    /**是否生成台账*/
    private Boolean isLedger;
    /**付款类型*/
    private Integer payOrderType;

    public Long getOrderId() {
        return orderId;
    }

    public Long getShouldPayId() {
        return shouldPayId;
    }

    public Long getObjectId() {
        return objectId;
    }

    public BigDecimal getShouldPayMoney() {
        return shouldPayMoney;
    }

    public Integer getPayMod() {
        return payMod;
    }

    public Boolean getPayResult() {
        return payResult;
    }

    public Integer getShouldPayType() {
        return shouldPayType;
    }

    /**
     * Returns false on a fresh instance because of the field initializer, while the other Boolean
     * getters return null until their setter is called.
     */
    public Boolean getCallBackOrder() {
        return callBackOrder;
    }

    public Boolean getIsLedger() {
        return isLedger;
    }

    public Integer getPayOrderType() {
        return payOrderType;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    /**
     * Stores the BigDecimal as given, scale included, with no rounding or sign check; because
     * equals uses BigDecimal.equals, an amount of 10.0 and one of 10.00 make two otherwise
     * identical instances unequal.
     */
    public void setShouldPayMoney(final BigDecimal shouldPayMoney) {
        this.shouldPayMoney = shouldPayMoney;
    }

    public void setPayMod(final Integer payMod) {
        this.payMod = payMod;
    }

    public void setPayResult(final Boolean payResult) {
        this.payResult = payResult;
    }

    public void setShouldPayType(final Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    /**
     * Accepts null, which replaces the false default; equals then matches only another null here,
     * and hashCode adds 43 for this field instead of 1237.
     */
    public void setCallBackOrder(final Boolean callBackOrder) {
        this.callBackOrder = callBackOrder;
    }

    public void setIsLedger(final Boolean isLedger) {
        this.isLedger = isLedger;
    }

    public void setPayOrderType(final Integer payOrderType) {
        this.payOrderType = payOrderType;
    }

    /**
     * Compares the ten declared fields in declaration order and returns false at the first
     * mismatch; two nulls count as equal, but a null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPaySuccessCallBackOrderBO)) return false;
        final FscPaySuccessCallBackOrderBO other = (FscPaySuccessCallBackOrderBO) o;
        // Asking the argument's canEqual keeps the relation symmetric: a subclass that overrides
        // canEqual to reject this type makes the comparison false in both directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;

        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;

        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;

        final Object this$shouldPayMoney = this.getShouldPayMoney();
        final Object other$shouldPayMoney = other.getShouldPayMoney();
        if (this$shouldPayMoney == null ? other$shouldPayMoney != null : !this$shouldPayMoney.equals(other$shouldPayMoney))
            return false;

        final Object this$payMod = this.getPayMod();
        final Object other$payMod = other.getPayMod();
        if (this$payMod == null ? other$payMod != null : !this$payMod.equals(other$payMod)) return false;

        final Object this$payResult = this.getPayResult();
        final Object other$payResult = other.getPayResult();
        if (this$payResult == null ? other$payResult != null : !this$payResult.equals(other$payResult)) return false;

        final Object this$shouldPayType = this.getShouldPayType();
        final Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
            return false;

        final Object this$callBackOrder = this.getCallBackOrder();
        final Object other$callBackOrder = other.getCallBackOrder();
        // On two fresh instances both sides hold the default false, so this check passes unless
        // one side was set explicitly.
        if (this$callBackOrder == null ? other$callBackOrder != null : !this$callBackOrder.equals(other$callBackOrder))
            return false;

        final Object this$isLedger = this.getIsLedger();
        final Object other$isLedger = other.getIsLedger();
        if (this$isLedger == null ? other$isLedger != null : !this$isLedger.equals(other$isLedger)) return false;

        final Object this$payOrderType = this.getPayOrderType();
        final Object other$payOrderType = other.getPayOrderType();
        if (this$payOrderType == null ? other$payOrderType != null : !this$payOrderType.equals(other$payOrderType))
            return false;
        return true;
    }

    /**
     * Subclass hook called on the argument of equals, not on this; it accepts this type and any
     * subclass that does not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPaySuccessCallBackOrderBO;
    }

    /**
     * Folds the same ten fields as equals into an int with multiplier 59, so equal objects always
     * hash alike; a null field adds 43. For example, orderId=7 starts the result at 1*59+7=66,
     * while a null orderId starts it at 1*59+43=102.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());

        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $shouldPayMoney = this.getShouldPayMoney();
        result = result * PRIME + ($shouldPayMoney == null ? 43 : $shouldPayMoney.hashCode());
        final Object $payMod = this.getPayMod();
        result = result * PRIME + ($payMod == null ? 43 : $payMod.hashCode());
        final Object $payResult = this.getPayResult();
        result = result * PRIME + ($payResult == null ? 43 : $payResult.hashCode());
        final Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        final Object $callBackOrder = this.getCallBackOrder();
        // With callBackOrder at its default false, this step adds Boolean.FALSE.hashCode(), which
        // is 1237, not 43.
        result = result * PRIME + ($callBackOrder == null ? 43 : $callBackOrder.hashCode());
        final Object $isLedger = this.getIsLedger();
        result = result * PRIME + ($isLedger == null ? 43 : $isLedger.hashCode());
        final Object $payOrderType = this.getPayOrderType();
        result = result * PRIME + ($payOrderType == null ? 43 : $payOrderType.hashCode());
        // The repeated multiply-and-add overflows and wraps silently in int arithmetic, so the
        // result may be negative; only its consistency with equals matters.
        return result;
    }

    /**
     * Prints the ten fields in declaration order through the getters, with null fields shown as
     * the text null; the tenant fields never appear.
     */
    public String toString() {
        return "FscPaySuccessCallBackOrderBO(orderId=" + this.getOrderId() + ", shouldPayId=" + this.getShouldPayId() + ", objectId=" + this.getObjectId() + ", shouldPayMoney=" + this.getShouldPayMoney() + ", payMod=" + this.getPayMod() + ", payResult=" + this.getPayResult() + ", shouldPayType=" + this.getShouldPayType() + ", callBackOrder=" + this.getCallBackOrder() + ", isLedger=" + this.getIsLedger() + ", payOrderType=" + this.getPayOrderType() + ")";
    }

    /**
     * The tenant fields lie outside equals, hashCode and toString, so two instances that differ
     * only in sysTenantId or sysTenantName compare equal and share a hash code.
     */
    private Long sysTenantId;

    private String sysTenantName;

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
}
