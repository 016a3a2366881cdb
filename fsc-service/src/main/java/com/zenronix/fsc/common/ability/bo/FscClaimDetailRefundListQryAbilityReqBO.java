/*
 * Carries the filter values for a paged refund-detail list query as a mutable bean, with one
 * getter and one setter per field and value-based equals, hashCode and toString. The setters store
 * each argument as given, with no checks, so any field may be null. The three value methods read
 * every field through its getter in the same fixed order. They never consult the superclass, so
 * fields inherited from FscReqPageBaseBO take no part in equality, hashing or the string form.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.List;

/**
 * Instances are plain state holders with no invariants, and every filter is optional; a fresh
 * object has all fifteen fields null until a setter assigns them.
 */
public class FscClaimDetailRefundListQryAbilityReqBO extends FscReqPageBaseBO {
    /**
     * Fixed serialization id, so serialized instances stay readable as long as this value is kept;
     * changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -5131413580189410056L;
    private String customerName;
    private String customerNo;
    private String claimType;
    /**
     * Boxed Long rather than long, so it can stay null, and equals compares it by value through
     * Long.equals rather than by reference.
     */
    private Long claimId;
    private String buynerNo;
    private String buynerName;
    private String operationName;
    private String operatorName;
    private String handleUserName;
    private String orderCode;
    private String fscOrderNo;
    private String payRefundNo;
    private String payOrderNo;
    private String tabId;
    /**
     * The only collection field; it holds whatever list the caller passed, including an empty one,
     * which is distinct from null in equals and hashCode.
     */
    private List<Long> refundSourceIdList;

    /**
     * Explicit no-argument constructor leaves every field null, so a request built this way equals
     * any other freshly built one.
     */
    public FscClaimDetailRefundListQryAbilityReqBO() {
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public String getCustomerNo() {
        return this.customerNo;
    }

    public String getClaimType() {
        return this.claimType;
    }

    public Long getClaimId() {
        return this.claimId;
    }

    public String getBuynerNo() {
        return this.buynerNo;
    }

    public String getBuynerName() {
        return this.buynerName;
    }

    public String getOperationName() {
        return this.operationName;
    }

    public String getOperatorName() {
        return this.operatorName;
    }

    public String getHandleUserName() {
        return this.handleUserName;
    }

    public String getOrderCode() {
        return this.orderCode;
    }

    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    public String getPayRefundNo() {
        return this.payRefundNo;
    }

    public String getPayOrderNo() {
        return this.payOrderNo;
    }

    public String getTabId() {
        return this.tabId;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request and therefore
     * its hashCode, which matters if the object sits in a hash-based collection.
     */
    public List<Long> getRefundSourceIdList() {
        return this.refundSourceIdList;
    }

    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNo(final String customerNo) {
        this.customerNo = customerNo;
    }

    public void setClaimType(final String claimType) {
        this.claimType = claimType;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    public void setBuynerNo(final String buynerNo) {
        this.buynerNo = buynerNo;
    }

    public void setBuynerName(final String buynerName) {
        this.buynerName = buynerName;
    }

    public void setOperationName(final String operationName) {
        this.operationName = operationName;
    }

    public void setOperatorName(final String operatorName) {
        this.operatorName = operatorName;
    }

    public void setHandleUserName(final String handleUserName) {
        this.handleUserName = handleUserName;
    }

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setFscOrderNo(final String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setPayRefundNo(final String payRefundNo) {
        this.payRefundNo = payRefundNo;
    }

    public void setPayOrderNo(final String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setTabId(final String tabId) {
        this.tabId = tabId;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * in this request.
     */
    public void setRefundSourceIdList(final List<Long> refundSourceIdList) {
        this.refundSourceIdList = refundSourceIdList;
    }

    /**
     * Two requests are equal only when all fifteen fields match pairwise, with null matching only
     * null; the first mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscClaimDetailRefundListQryAbilityReqBO)) return false;
        final FscClaimDetailRefundListQryAbilityReqBO other = (FscClaimDetailRefundListQryAbilityReqBO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality and keep the relation symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$customerName = this.getCustomerName();
        final Object other$customerName = other.getCustomerName();
        // Each field check uses the same pattern: if this side is null the other must also be
        // null, otherwise the values are compared with equals, so nulls never cause a
        // NullPointerException.
        if (this$customerName == null ? other$customerName != null : !this$customerName.equals(other$customerName))
            return false;
        final Object this$customerNo = this.getCustomerNo();
        final Object other$customerNo = other.getCustomerNo();
        if (this$customerNo == null ? other$customerNo != null : !this$customerNo.equals(other$customerNo))
            return false;
        final Object this$claimType = this.getClaimType();
        final Object other$claimType = other.getClaimType();
        if (this$claimType == null ? other$claimType != null : !this$claimType.equals(other$claimType)) return false;
        final Object this$claimId = this.getClaimId();
        final Object other$claimId = other.getClaimId();
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) return false;
        final Object this$buynerNo = this.getBuynerNo();
        final Object other$buynerNo = other.getBuynerNo();
        if (this$buynerNo == null ? other$buynerNo != null : !this$buynerNo.equals(other$buynerNo)) return false;
        final Object this$buynerName = this.getBuynerName();
        final Object other$buynerName = other.getBuynerName();
        if (this$buynerName == null ? other$buynerName != null : !this$buynerName.equals(other$buynerName))
            return false;
        final Object this$operationName = this.getOperationName();
        final Object other$operationName = other.getOperationName();
        if (this$operationName == null ? other$operationName != null : !this$operationName.equals(other$operationName))
            return false;
        final Object this$operatorName = this.getOperatorName();
        final Object other$operatorName = other.getOperatorName();
        if (this$operatorName == null ? other$operatorName != null : !this$operatorName.equals(other$operatorName))
            return false;
        final Object this$handleUserName = this.getHandleUserName();
        final Object other$handleUserName = other.getHandleUserName();
        if (this$handleUserName == null ? other$handleUserName != null : !this$handleUserName.equals(other$handleUserName))
            return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$payRefundNo = this.getPayRefundNo();
        final Object other$payRefundNo = other.getPayRefundNo();
        if (this$payRefundNo == null ? other$payRefundNo != null : !this$payRefundNo.equals(other$payRefundNo))
            return false;
        final Object this$payOrderNo = this.getPayOrderNo();
        final Object other$payOrderNo = other.getPayOrderNo();
        if (this$payOrderNo == null ? other$payOrderNo != null : !this$payOrderNo.equals(other$payOrderNo))
            return false;
        final Object this$tabId = this.getTabId();
        final Object other$tabId = other.getTabId();
        if (this$tabId == null ? other$tabId != null : !this$tabId.equals(other$tabId)) return false;
        final Object this$refundSourceIdList = this.getRefundSourceIdList();
        final Object other$refundSourceIdList = other.getRefundSourceIdList();
        // List equality follows the List contract, so the lists must hold equal elements in the
        // same order; [1, 2] and [2, 1] make the requests unequal.
        if (this$refundSourceIdList == null ? other$refundSourceIdList != null : !this$refundSourceIdList.equals(other$refundSourceIdList))
            return false;
        // Reached only when every field matched, including the case where both objects have all
        // fields null.
        return true;
    }

    /**
     * Returns true for any instance of this class or a subclass; equals calls it on the other
     * object, not on this one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscClaimDetailRefundListQryAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Folds each field into a running total with multiplier 59, and a null field contributes
        // 43, so equal objects under equals always produce equal hashes.
        final int PRIME = 59;
        int result = 1;
        final Object $customerName = this.getCustomerName();
        // With customerName and customerNo both null the total goes 1 to 1*59+43=102, then to
        // 102*59+43=6061; int arithmetic simply wraps on overflow once more fields are folded in.
        result = result * PRIME + ($customerName == null ? 43 : $customerName.hashCode());
        final Object $customerNo = this.getCustomerNo();
        result = result * PRIME + ($customerNo == null ? 43 : $customerNo.hashCode());
        final Object $claimType = this.getClaimType();
        result = result * PRIME + ($claimType == null ? 43 : $claimType.hashCode());
        final Object $claimId = this.getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $buynerNo = this.getBuynerNo();
        result = result * PRIME + ($buynerNo == null ? 43 : $buynerNo.hashCode());
        final Object $buynerName = this.getBuynerName();
        result = result * PRIME + ($buynerName == null ? 43 : $buynerName.hashCode());
        final Object $operationName = this.getOperationName();
        result = result * PRIME + ($operationName == null ? 43 : $operationName.hashCode());
        final Object $operatorName = this.getOperatorName();
        result = result * PRIME + ($operatorName == null ? 43 : $operatorName.hashCode());
        final Object $handleUserName = this.getHandleUserName();
        result = result * PRIME + ($handleUserName == null ? 43 : $handleUserName.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $payRefundNo = this.getPayRefundNo();
        result = result * PRIME + ($payRefundNo == null ? 43 : $payRefundNo.hashCode());
        final Object $payOrderNo = this.getPayOrderNo();
        result = result * PRIME + ($payOrderNo == null ? 43 : $payOrderNo.hashCode());
        final Object $tabId = this.getTabId();
        result = result * PRIME + ($tabId == null ? 43 : $tabId.hashCode());
        final Object $refundSourceIdList = this.getRefundSourceIdList();
        // The list's own hashCode depends on its element order, matching the order-sensitive
        // comparison in equals.
        result = result * PRIME + ($refundSourceIdList == null ? 43 : $refundSourceIdList.hashCode());
        return result;
    }

    /**
     * Builds the text by string concatenation, so null fields print as "null" and the list prints
     * through its own toString; the fields are listed in declaration order, the same order equals
     * and hashCode use.
     */
    public String toString() {
        return "FscClaimDetailRefundListQryAbilityReqBO(customerName=" + this.getCustomerName() + ", customerNo=" + this.getCustomerNo() + ", claimType=" + this.getClaimType() + ", claimId=" + this.getClaimId() + ", buynerNo=" + this.getBuynerNo() + ", buynerName=" + this.getBuynerName() + ", operationName=" + this.getOperationName() + ", operatorName=" + this.getOperatorName() + ", handleUserName=" + this.getHandleUserName() + ", orderCode=" + this.getOrderCode() + ", fscOrderNo=" + this.getFscOrderNo() + ", payRefundNo=" + this.getPayRefundNo() + ", payOrderNo=" + this.getPayOrderNo() + ", tabId=" + this.getTabId() + ", refundSourceIdList=" + this.getRefundSourceIdList() + ")";
    }
}
