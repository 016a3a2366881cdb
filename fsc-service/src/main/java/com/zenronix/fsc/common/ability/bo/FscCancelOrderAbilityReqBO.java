/*
 * Carries a request to cancel one purchase order. It holds the order number and id, the frozen
 * deduction amounts at purchase and sale price, a cancel type defaulting to 0, a reason text, the
 * accepted-order lines to cancel, and the tenant id and name. It extends FscReqBaseBO, but
 * equality, hashing and toString here cover only the nine fields declared in this class. The
 * nested list of FscCancelAcceptOrderBO items takes part in all three methods, so each item's own
 * equals, hashCode and toString shape the result.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.math.BigDecimal;
import java.util.List;

public class FscCancelOrderAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 8458560288380086246L;

    //采购单号
    private String orderNo;

    //订单ID
    private Long orderId;

    //(采购价)冻结罚款金额
    private BigDecimal purDeductionAmount;

    //(销售价)冻结罚款金额
    private BigDecimal saleDeductionAmount;

    //取消类型 0:系统取消,1:人工取消
    private Integer cancelType = 0;

    //取消描述 指定订单取消原因
    private String cancelRemark;

    //接单List
    private List<FscCancelAcceptOrderBO> fscCancelAcceptOrderBOList;

    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    public String getOrderNo() {
        return orderNo;
    }

    public Long getOrderId() {
        return orderId;
    }

    public BigDecimal getPurDeductionAmount() {
        return purDeductionAmount;
    }

    public BigDecimal getSaleDeductionAmount() {
        return saleDeductionAmount;
    }

    public Integer getCancelType() {
        return cancelType;
    }

    public String getCancelRemark() {
        return cancelRemark;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this request and its equals
     * and hashCode results.
     */
    public List<FscCancelAcceptOrderBO> getFscCancelAcceptOrderBOList() {
        return fscCancelAcceptOrderBOList;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setPurDeductionAmount(BigDecimal purDeductionAmount) {
        this.purDeductionAmount = purDeductionAmount;
    }

    public void setSaleDeductionAmount(BigDecimal saleDeductionAmount) {
        this.saleDeductionAmount = saleDeductionAmount;
    }

    /**
     * Overwrites the default of 0; passing null leaves the field null, and getCancelType then
     * returns null rather than 0.
     */
    public void setCancelType(Integer cancelType) {
        this.cancelType = cancelType;
    }

    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    /**
     * Stores the caller's list reference without copying, so later changes by the caller show
     * through this object.
     */
    public void setFscCancelAcceptOrderBOList(List<FscCancelAcceptOrderBO> fscCancelAcceptOrderBOList) {
        this.fscCancelAcceptOrderBOList = fscCancelAcceptOrderBOList;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Fields are checked in declaration order and the first difference returns false; inherited
     * FscReqBaseBO fields are never compared since super.equals is not called.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCancelOrderAbilityReqBO)) return false;
        FscCancelOrderAbilityReqBO other = (FscCancelOrderAbilityReqBO) o;
        // Delegating to the other object's canEqual keeps the check symmetric when a subclass
        // narrows equality.
        if (!other.canEqual((Object) this)) return false;
        Object this$orderNo = this.getOrderNo();
        Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        Object this$purDeductionAmount = this.getPurDeductionAmount();
        Object other$purDeductionAmount = other.getPurDeductionAmount();
        // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two requests
        // unequal even though the numbers are the same.
        if (this$purDeductionAmount == null ? other$purDeductionAmount != null : !this$purDeductionAmount.equals(other$purDeductionAmount))
            return false;
        Object this$saleDeductionAmount = this.getSaleDeductionAmount();
        Object other$saleDeductionAmount = other.getSaleDeductionAmount();
        if (this$saleDeductionAmount == null ? other$saleDeductionAmount != null : !this$saleDeductionAmount.equals(other$saleDeductionAmount))
            return false;
        Object this$cancelType = this.getCancelType();
        Object other$cancelType = other.getCancelType();
        if (this$cancelType == null ? other$cancelType != null : !this$cancelType.equals(other$cancelType))
            return false;
        Object this$cancelRemark = this.getCancelRemark();
        Object other$cancelRemark = other.getCancelRemark();
        if (this$cancelRemark == null ? other$cancelRemark != null : !this$cancelRemark.equals(other$cancelRemark))
            return false;
        Object this$fscCancelAcceptOrderBOList = this.getFscCancelAcceptOrderBOList();
        Object other$fscCancelAcceptOrderBOList = other.getFscCancelAcceptOrderBOList();
        // List equality is order-sensitive and element-wise, so the same accepted-order lines in a
        // different order make two requests unequal; an empty list and a null list also differ.
        if (this$fscCancelAcceptOrderBOList == null ? other$fscCancelAcceptOrderBOList != null : !this$fscCancelAcceptOrderBOList.equals(other$fscCancelAcceptOrderBOList))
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

    protected boolean canEqual(Object other) {
        return other instanceof FscCancelOrderAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Nine fields are folded in as result*59 plus each field's hash, or 43 when null; with
        // this many steps the int product overflows and wraps, which stays consistent because
        // equal objects follow the same path.
        final int PRIME = 59;
        int result = 1;
        Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $purDeductionAmount = this.getPurDeductionAmount();
        // BigDecimal.hashCode also depends on scale, matching the scale-sensitive equals above, so
        // 1.0 and 1.00 hash differently.
        result = result * PRIME + ($purDeductionAmount == null ? 43 : $purDeductionAmount.hashCode());
        Object $saleDeductionAmount = this.getSaleDeductionAmount();
        result = result * PRIME + ($saleDeductionAmount == null ? 43 : $saleDeductionAmount.hashCode());
        Object $cancelType = this.getCancelType();
        result = result * PRIME + ($cancelType == null ? 43 : $cancelType.hashCode());
        Object $cancelRemark = this.getCancelRemark();
        result = result * PRIME + ($cancelRemark == null ? 43 : $cancelRemark.hashCode());
        Object $fscCancelAcceptOrderBOList = this.getFscCancelAcceptOrderBOList();
        result = result * PRIME + ($fscCancelAcceptOrderBOList == null ? 43 : $fscCancelAcceptOrderBOList.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list is rendered through List.toString, which prints each FscCancelAcceptOrderBO
        // through its own toString, so the output nests one parenthesised block per accepted-order
        // line.
        return "FscCancelOrderAbilityReqBO(orderNo=" + this.getOrderNo() + ", orderId=" + this.getOrderId() + ", purDeductionAmount=" + this.getPurDeductionAmount() + ", saleDeductionAmount=" + this.getSaleDeductionAmount() + ", cancelType=" + this.getCancelType() + ", cancelRemark=" + this.getCancelRemark() + ", fscCancelAcceptOrderBOList=" + this.getFscCancelAcceptOrderBOList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
