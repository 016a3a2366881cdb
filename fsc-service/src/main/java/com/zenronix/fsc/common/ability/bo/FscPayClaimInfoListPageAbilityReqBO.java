/*
 * Collects the filters for a paged listing of claims, on top of the paging input from
 * FscReqPageBaseBO. The filters cover customer, buyer, claim and order identifiers, operator
 * names, a status code, tab selectors, a set of claim detail ids and a tag. Each setter stores its
 * argument as given and each getter hands it back, with no checking or defaults, so every filter
 * is null until set. The equals, hashCode and toString methods cover the sixteen fields declared
 * here, in declaration order. They leave out whatever FscReqPageBaseBO holds, so requests
 * differing only in inherited state compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.List;

public class FscPayClaimInfoListPageAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -7224916540602516889L;

    /**
     * 客户名称
     */
    private String customerName;

    /**
     * 客户编号
     */
    private Long customerNo;

    /**
     * 买方编号
     */
    private String buyerNo;

    /**
     * 买方名称
     */
    private String buyerName;

    /**
     * 挂账类型
     */
    private String claimType;

    /**
     * 挂账编号
     */
    private Long claimId;

    /**
     * 订单来源
     */
    private String orderType;

    /**
     * 要查询的页签，通过state配置获取
     */
    private String tabId;

    /**
     * 客户没有明细page时，获取挂账状态概览用
     */
    private List<String> tabIds;

    /**
     * 销售单号
     */
    private String orderNo;

    /**
     * 订单编号
     */
    private String orderCode;

    /**
     * 挂账来源
     */
    private Integer status;

    /**
     * 操作人
     */
    private String operationName;

    /**
     * 业务员
     */
    private String operatorName;

    /**
     * 同时查询多个挂账明细id
     */
    private List<Long> claimDetailIds;

    /**
     * 特殊标签
     */
    private String tag;

    public String getCustomerName() {
        return customerName;
    }

    /**
     * customerNo is a Long while buyerNo is a String, so callers pass a number for one and text
     * for the other.
     */
    public Long getCustomerNo() {
        return customerNo;
    }

    public String getBuyerNo() {
        return buyerNo;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getClaimType() {
        return claimType;
    }

    public Long getClaimId() {
        return claimId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getTabId() {
        return tabId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * request's equals and hashCode.
     */
    public List<String> getTabIds() {
        return tabIds;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderCode() {
        return orderCode;
    }

    /**
     * status is an Integer and may be null; nothing here limits it to particular codes.
     */
    public Integer getStatus() {
        return status;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    /**
     * Returns the caller's list directly; an empty list and null are different values for equals
     * and hashCode.
     */
    public List<Long> getClaimDetailIds() {
        return claimDetailIds;
    }

    public String getTag() {
        return tag;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNo(final Long customerNo) {
        this.customerNo = customerNo;
    }

    public void setBuyerNo(final String buyerNo) {
        this.buyerNo = buyerNo;
    }

    public void setBuyerName(final String buyerName) {
        this.buyerName = buyerName;
    }

    public void setClaimType(final String claimType) {
        this.claimType = claimType;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    /**
     * A single tab selector kept as given; it is independent of tabIds, and both may be set at
     * once.
     */
    public void setTabId(final String tabId) {
        this.tabId = tabId;
    }

    /**
     * Stores the list reference, so modifying that list later changes this request's hash while it
     * sits in a hash-based collection.
     */
    public void setTabIds(final List<String> tabIds) {
        this.tabIds = tabIds;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    /**
     * Like tabIds, the reference is kept, and any duplicates or ordering in the list are preserved
     * as given.
     */
    public void setClaimDetailIds(final List<Long> claimDetailIds) {
        this.claimDetailIds = claimDetailIds;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    /**
     * Checks the sixteen fields one by one in declaration order and returns false at the first
     * difference, so later comparisons run only when all earlier fields match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPayClaimInfoListPageAbilityReqBO)) {
            return false;
        }
        final FscPayClaimInfoListPageAbilityReqBO other = (FscPayClaimInfoListPageAbilityReqBO) o;
        // other.canEqual(this) lets a subclass that overrides canEqual refuse equality with a
        // plain instance, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$customerName = getCustomerName();
        final Object other$customerName = other.getCustomerName();
        // Names are compared exactly; customerName values that differ in case or surrounding
        // spaces are not equal.
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName)) {
            return false;
        }
        final Object this$customerNo = getCustomerNo();
        final Object other$customerNo = other.getCustomerNo();
        // Long values are compared by number, so a customerNo of 5 boxed in two different places
        // still matches.
        if (this$customerNo == null ? other$customerNo != null : !this$customerNo.equals(other$customerNo)) {
            return false;
        }
        final Object this$buyerNo = getBuyerNo();
        final Object other$buyerNo = other.getBuyerNo();
        if (this$buyerNo == null ? other$buyerNo != null : !this$buyerNo.equals(other$buyerNo)) {
            return false;
        }
        final Object this$buyerName = getBuyerName();
        final Object other$buyerName = other.getBuyerName();
        if (this$buyerName == null ? other$buyerName != null : !this$buyerName.equals(other$buyerName)) {
            return false;
        }
        final Object this$claimType = getClaimType();
        final Object other$claimType = other.getClaimType();
        if (this$claimType == null ? other$claimType != null : !this$claimType.equals(other$claimType)) {
            return false;
        }
        final Object this$claimId = getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) {
            return false;
        }
        final Object this$orderType = getOrderType();
        final Object other$orderType = other.getOrderType();
        if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) {
            return false;
        }
        final Object this$tabId = getTabId();
        final Object other$tabId = other.getTabId();
        if (this$tabId == null ? other$tabId != null : !this$tabId.equals(other$tabId)) {
            return false;
        }
        final Object this$tabIds = getTabIds();
        final Object other$tabIds = other.getTabIds();
        // List equality depends on order, so tabIds [A, B] and [B, A] make two requests unequal.
        if (this$tabIds == null ? other$tabIds != null : !this$tabIds.equals(other$tabIds)) {
            return false;
        }
        final Object this$orderNo = getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        final Object this$orderCode = getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) {
            return false;
        }
        final Object this$status = getStatus();
        final Object other$status = other.getStatus();
        // Integer.equals compares by value, so two status codes with the same number match even
        // above the boxed-integer cache range.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        final Object this$operationName = getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName)) {
            return false;
        }
        final Object this$operatorName = getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName)) {
            return false;
        }
        final Object this$claimDetailIds = getClaimDetailIds();
        final Object other$claimDetailIds = other.getClaimDetailIds();
        // claimDetailIds [1, 2] and [1, 2, 2] differ, because List equality counts duplicates and
        // length as well as order.
        if (this$claimDetailIds == null ? other$claimDetailIds != null : !this$claimDetailIds.equals(other$claimDetailIds)) {
            return false;
        }
        final Object this$tag = getTag();
        final Object other$tag = other.getTag();
        // tag is the last field checked; reaching the final return means all sixteen fields
        // matched.
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayClaimInfoListPageAbilityReqBO;
    }

    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 59 and adds the field's
     * hash, or 43 for null. Int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $customerName = getCustomerName();
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $customerNo = getCustomerNo();
        // Worked start: a null customerName gives 1*59+43 = 102, and a customerNo of 5 then gives
        // 102*59+5 = 6023 before buyerNo is folded in.
        result = result * PRIME + ($customerNo == null ? 43 : $customerNo.hashCode());
        final Object $buyerNo = getBuyerNo();
        result = result * PRIME + ($buyerNo == null ? 43 : $buyerNo.hashCode());
        final Object $buyerName = getBuyerName();
        result = result * PRIME + ($buyerName == null ? 43 : $buyerName.hashCode());
        final Object $claimType = getClaimType();
        result = result * PRIME + ($claimType == null ? 43 : $claimType.hashCode());
        final Object $claimId = getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $orderType = getOrderType();
        result = result * PRIME + ($orderType == null ? 43 : $orderType.hashCode());
        final Object $tabId = getTabId();
        result = result * PRIME + ($tabId == null ? 43 : $tabId.hashCode());
        final Object $tabIds = getTabIds();
        // A List hash is built from its elements in order, so the same tab ids in another order
        // usually give a different result, in line with equals.
        result = result * PRIME + ($tabIds == null ? 43 : $tabIds.hashCode());
        final Object $orderNo = getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $orderCode = getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $status = getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $operationName = getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $operatorName = getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $claimDetailIds = getClaimDetailIds();
        // If claimDetailIds is mutated while this request is a HashMap key or HashSet member, this
        // value changes and lookups for the entry stop finding it.
        result = result * PRIME + ($claimDetailIds == null ? 43 : $claimDetailIds.hashCode());
        final Object $tag = getTag();
        // tag is added last, with no further multiplication by 59 after it.
        result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
        return result;
    }

    /**
     * Lists all sixteen fields by name; nulls print as null, lists print through their own
     * toString, and inherited state is absent.
     */
    @Override
    public String toString() {
        return "FscPayClaimInfoListPageAbilityReqBO(customerName=" + getCustomerName() + ", customerNo=" + getCustomerNo() + ", buyerNo=" + getBuyerNo() + ", buyerName=" + getBuyerName() + ", claimType=" + getClaimType() + ", claimId=" + getClaimId() + ", orderType=" + getOrderType() + ", tabId=" + getTabId() + ", tabIds=" + getTabIds() + ", orderNo=" + getOrderNo() + ", orderCode=" + getOrderCode() + ", status=" + getStatus() + ", operationName=" + getOperationName() + ", operatorName=" + getOperatorName() + ", claimDetailIds=" + getClaimDetailIds() + ", tag=" + getTag() + ")";
    }
}
