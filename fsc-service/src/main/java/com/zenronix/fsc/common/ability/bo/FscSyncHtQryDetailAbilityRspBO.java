/*
 * Holds the detail of one order as a response: an id, integer codes for trade mode, settle
 * platform, make type, receive type, settle type, order source, order type and order state, a
 * pay-source string, the order number, a tax-inclusive total, the creation time and the operator
 * name. Every field is a nullable wrapper or reference with a plain getter and setter and no
 * checks. equals, hashCode and toString are built from the same fourteen fields in declared order,
 * so a field added later has to be added to all three to keep equal objects hashing alike. Fields
 * inherited from FscRspBaseBO play no part in equality, hashing or the string form.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 同步合同中心查询订单详情
 */
public class FscSyncHtQryDetailAbilityRspBO extends FscRspBaseBO {

    /**
     * Order id, compared first in equals and folded first into hashCode; null is allowed
     * throughout, so an unset id still yields a valid hash.
     */
    private Long fscOrderId;
    /**
     * 交易模式
     */
    private Integer tradeMode;
    /**
     * 结算平台
     */
    private Integer settlePlatform;
    /**
     * 制单方式
     */
    private Integer makeType;
    /**
     * 领用类型
     */
    private Integer receiveType;
    /**
     * 结算类型
     */
    private Integer settleType;
    /**
     * 订单来源
     */
    private Integer orderSource;
    /**
     * 付款来源
     */
    private String paySource;
    /**
     * 订单类型
     */
    private Integer orderType;
    /**
     * 订单状态
     */
    private Integer orderState;
    /**
     * 订单标号
     */
    private String orderNo;
    /**
     * 含税总价
     */
    private BigDecimal totalCharge;
    /**
     * 创建日期
     */
    private Date createTime;
    /**
     * 创建人名称
     */
    private String operatorName;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public Integer getTradeMode() {
        return tradeMode;
    }

    public void setTradeMode(Integer tradeMode) {
        this.tradeMode = tradeMode;
    }

    public Integer getSettlePlatform() {
        return settlePlatform;
    }

    public void setSettlePlatform(Integer settlePlatform) {
        this.settlePlatform = settlePlatform;
    }

    public Integer getMakeType() {
        return makeType;
    }

    public void setMakeType(Integer makeType) {
        this.makeType = makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public Integer getSettleType() {
        return settleType;
    }

    public void setSettleType(Integer settleType) {
        this.settleType = settleType;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public String getPaySource() {
        return paySource;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns the stored BigDecimal itself; equals below uses BigDecimal.equals, which also
     * compares scale, so totals of 10.0 and 10.00 make two otherwise identical responses unequal.
     */
    public BigDecimal getTotalCharge() {
        return totalCharge;
    }

    public void setTotalCharge(BigDecimal totalCharge) {
        this.totalCharge = totalCharge;
    }

    /**
     * Hands out the stored Date reference rather than a copy, so a caller that calls setTime on it
     * changes this object and its hash code.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Keeps the caller's Date reference, so later changes made to that Date show up here.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * Checks identity, then type, then the other side's canEqual, then each field pair in declared
     * order, returning false at the first mismatch; two null fields count as equal, one null and
     * one non-null as unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSyncHtQryDetailAbilityRspBO)) return false;
        final FscSyncHtQryDetailAbilityRspBO other = (FscSyncHtQryDetailAbilityRspBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject plain instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // If this id is null the pair matches only when the other id is also null; otherwise
        // Long.equals decides, so ids 5 and 5 match and ids 5 and 6 do not.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$tradeMode = this.getTradeMode();
        final Object other$tradeMode = other.getTradeMode();
        // Integer.equals compares values, so two separately boxed codes such as 3 and 3 match even
        // where == on the wrappers would not.
        if (this$tradeMode == null ? other$tradeMode != null : !this$tradeMode.equals(other$tradeMode)) return false;
        final Object this$settlePlatform = this.getSettlePlatform();
        final Object other$settlePlatform = other.getSettlePlatform();
        if (this$settlePlatform == null ? other$settlePlatform != null : !this$settlePlatform.equals(other$settlePlatform))
            return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$settleType = this.getSettleType();
        final Object other$settleType = other.getSettleType();
        if (this$settleType == null ? other$settleType != null : !this$settleType.equals(other$settleType))
            return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$paySource = this.getPaySource();
        final Object other$paySource = other.getPaySource();
        if (this$paySource == null ? other$paySource != null : !this$paySource.equals(other$paySource)) return false;
        final Object this$orderType = this.getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) return false;
        final Object this$orderState = this.getOrderState();
        final Object other$orderState = other.getOrderState();
        if (this$orderState == null ? other$orderState != null : !this$orderState.equals(other$orderState))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$totalCharge = this.getTotalCharge();
        final Object other$totalCharge = other.getTotalCharge();
        if (this$totalCharge == null ? other$totalCharge != null : !this$totalCharge.equals(other$totalCharge))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instant, so two distinct Date objects for the same
        // moment match.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        return true;
    }

    /**
     * Lets a subclass narrow what it will compare equal to; here any instance of this class or a
     * subclass qualifies.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscSyncHtQryDetailAbilityRspBO;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds the
     * field's hash or 43 for null; int overflow wraps silently, which hashing tolerates.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // With only fscOrderId = 5 set, this step gives 1 * 59 + 5 = 64, while a null id gives 1 *
        // 59 + 43 = 102.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $tradeMode = this.getTradeMode();
        result = result * PRIME + ($tradeMode == null ? 43 : $tradeMode.hashCode());
        final Object $settlePlatform = this.getSettlePlatform();
        result = result * PRIME + ($settlePlatform == null ? 43 : $settlePlatform.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $settleType = this.getSettleType();
        result = result * PRIME + ($settleType == null ? 43 : $settleType.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $paySource = this.getPaySource();
        result = result * PRIME + ($paySource == null ? 43 : $paySource.hashCode());
        final Object $orderType = this.getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $orderState = this.getOrderState();
        result = result * PRIME + ($orderState == null ? 43 : $orderState.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $totalCharge = this.getTotalCharge();
        // BigDecimal.hashCode also depends on scale, which keeps the hash consistent with the
        // scale-sensitive equals above.
        result = result * PRIME + ($totalCharge == null ? 43 : $totalCharge.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and createTime prints through Date.toString, so its
        // text depends on the default time zone.
        return "FscSyncHtQryDetailAbilityRspBO(fscOrderId=" + this.getFscOrderId() + ", tradeMode=" + this.getTradeMode() + ", settlePlatform=" + this.getSettlePlatform() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", settleType=" + this.getSettleType() + ", orderSource=" + this.getOrderSource() + ", paySource=" + this.getPaySource() + ", orderType=" + this.getOrderType() + ", orderState=" + this.getOrderState() + ", orderNo=" + this.getOrderNo() + ", totalCharge=" + this.getTotalCharge() + ", createTime=" + this.getCreateTime() + ", operatorName=" + this.getOperatorName() + ")";
    }
}
