/*
 * Carries the input for the automatic callback on a should-pay bill (应付单) after payment succeeds.
 * It holds the bill and business-entity ids, the supplier, the amount, the pay mode, the result
 * and the bill type, plus tenant id and name. It is a plain serializable holder with getters and
 * setters and no checks of its own, so the rules in the field comments are left to whoever reads
 * it. equals, hashCode and toString cover all ten instance fields through the getters. canEqual
 * keeps equals symmetric when a subclass narrows it.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 功能： 运营应付池——应付单自动回调，支付成功后，根据入参自动更新原订单状态
 */
public class FscPaySuccessCallBackOrderBO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after the class is recompiled; change it
     * only when the serialized form must break with older copies.
     */
    private static final long serialVersionUID = -3332012239606128261L;
    /**
     * 业务实体id，对应应付单的shouldPayId
     */
    private Long orderId;
    /**
     * 应付单id
     */
    private Long shouldPayId;
    /**
     * 供应商id必传
     */
    private Long objectId;
    /**
     * 应付金额
     */
    private BigDecimal shouldPayMoney;
    /**
     * 支付方式：1-线下 2-线上支付
     */
    private Integer payMod;
    /**
     * 支付结果为成功
     */
    private Boolean payResult;
    /**
     * 单据所属应付单 1-签约付款单 2-供应商服务费订单 3-发票信息审核订单 4-支付单 5-综采客户端服务费 6-分销端供应商服务费订单
     * 3-发票信息审核传该值时不需要传orderId 不传该值时需传orderId
     */
    private Integer shouldPayType;
    /**
     * 是否需要回调原订单在到期
     */
    private Boolean callBackOrder = false;
    /**
     * Tenant id and name are stored exactly as given and take part in equals, hashCode and
     * toString like every other field.
     */
    private Long sysTenantId;
    private String sysTenantName;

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
     * The field starts as false, so this returns false rather than null unless a caller has set
     * null explicitly.
     */
    public Boolean getCallBackOrder() {
        return callBackOrder;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setShouldPayId(Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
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

    public void setShouldPayType(Integer shouldPayType) {
        this.shouldPayType = shouldPayType;
    }

    public void setCallBackOrder(Boolean callBackOrder) {
        this.callBackOrder = callBackOrder;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares field by field in declaration order and returns at the first difference; two nulls
     * count as equal, a null against a value does not. other.canEqual(this) is checked first so
     * that a subclass overriding canEqual is never reported equal to a plain instance.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPaySuccessCallBackOrderBO)) return false;
        FscPaySuccessCallBackOrderBO other = (FscPaySuccessCallBackOrderBO) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        Object this$shouldPayId = this.getShouldPayId();
        Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        Object this$objectId = this.getObjectId();
        Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two otherwise
        // identical objects unequal; hashCode stays consistent because BigDecimal's hash depends
        // on scale too.
        Object this$shouldPayMoney = this.getShouldPayMoney();
        Object other$shouldPayMoney = other.getShouldPayMoney();
        if (this$shouldPayMoney == null ? other$shouldPayMoney != null : !this$shouldPayMoney.equals(other$shouldPayMoney))
            return false;
        Object this$payMod = this.getPayMod();
        Object other$payMod = other.getPayMod();
        if (this$payMod == null ? other$payMod != null : !this$payMod.equals(other$payMod)) return false;
        Object this$payResult = this.getPayResult();
        Object other$payResult = other.getPayResult();
        if (this$payResult == null ? other$payResult != null : !this$payResult.equals(other$payResult))
            return false;
        Object this$shouldPayType = this.getShouldPayType();
        Object other$shouldPayType = other.getShouldPayType();
        if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
            return false;
        Object this$callBackOrder = this.getCallBackOrder();
        Object other$callBackOrder = other.getCallBackOrder();
        if (this$callBackOrder == null ? other$callBackOrder != null : !this$callBackOrder.equals(other$callBackOrder))
            return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields should override it
     * so its instances refuse comparison with instances of this class.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscPaySuccessCallBackOrderBO;
    }

    /**
     * Folds each field into result as result*59 + hash, with 43 for a null field, over the same
     * fields and in the same order as equals, so equal objects hash alike. Because callBackOrder
     * starts as false, a fresh instance contributes Boolean.FALSE.hashCode() (1237) at that step
     * instead of 43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        Object $shouldPayMoney = this.getShouldPayMoney();
        result = result * PRIME + ($shouldPayMoney == null ? 43 : $shouldPayMoney.hashCode());
        Object $payMod = this.getPayMod();
        result = result * PRIME + ($payMod == null ? 43 : $payMod.hashCode());
        Object $payResult = this.getPayResult();
        result = result * PRIME + ($payResult == null ? 43 : $payResult.hashCode());
        Object $shouldPayType = this.getShouldPayType();
        result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
        Object $callBackOrder = this.getCallBackOrder();
        result = result * PRIME + ($callBackOrder == null ? 43 : $callBackOrder.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter, including amount and tenant name, so the whole
     * payload shows up wherever the object is logged.
     */
    @Override
    public String toString() {
        return "FscPaySuccessCallBackOrderBO(orderId=" + this.getOrderId() + ", shouldPayId=" + this.getShouldPayId() + ", objectId=" + this.getObjectId() + ", shouldPayMoney=" + this.getShouldPayMoney() + ", payMod=" + this.getPayMod() + ", payResult=" + this.getPayResult() + ", shouldPayType=" + this.getShouldPayType() + ", callBackOrder=" + this.getCallBackOrder() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
