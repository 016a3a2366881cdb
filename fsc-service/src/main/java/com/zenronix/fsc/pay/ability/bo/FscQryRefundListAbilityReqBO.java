/*
 * Paged request for refund list queries, carrying customer ID, search keyword, refund state
 * filter, creation type and sale order number on top of the paging base. equals, hashCode and
 * toString each walk these five fields in the same declared order. None of them looks at
 * base-class state. Each filter may be null, and null is compared as a value in its own right.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.List;

public class FscQryRefundListAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = -202464295662695865L;
    /** 客户ID */
    private String purchaserId;
    /** 搜索关键字，可精确到退货通知单、销售单、购买申请单 */
    private String orderNo;
    /** 退货状态 */
    private List<Integer> refundStateList;
    /** 创单方式（0表示系统创建，1表示手动创建） */
    private Integer createType;
    /** 销售单号 */
    private String saleOrderNo;

    public String getPurchaserId() {
        return purchaserId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show through to this
     * request.
     */
    public List<Integer> getRefundStateList() {
        return refundStateList;
    }

    public Integer getCreateType() {
        return createType;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public void setPurchaserId(String purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Keeps the caller's list reference. An empty list and null count as different for equals and
     * hashCode.
     */
    public void setRefundStateList(List<Integer> refundStateList) {
        this.refundStateList = refundStateList;
    }

    public void setCreateType(Integer createType) {
        this.createType = createType;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    /**
     * Returns false at the first field that differs. A pair matches when both values are null or
     * the left value's equals accepts the right. The state list compares element by element in
     * order, so [1,2] and [2,1] differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQryRefundListAbilityReqBO)) return false;
        final FscQryRefundListAbilityReqBO other = (FscQryRefundListAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$refundStateList = this.getRefundStateList();
        final Object other$refundStateList = other.getRefundStateList();
        if (this$refundStateList == null ? other$refundStateList != null : !this$refundStateList.equals(other$refundStateList))
            return false;
        final Object this$createType = this.getCreateType();
        final Object other$createType = other.getCreateType();
        if (this$createType == null ? other$createType != null : !this$createType.equals(other$createType))
            return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscQryRefundListAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declared order as result*59 plus the field's hash, using 43 for
        // null. With every field null the running value goes 102, 6061, 357642, 21100921 and ends
        // at 1244954382. Non-null hashes can wrap silently on int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $refundStateList = this.getRefundStateList();
        result = result * PRIME + ($refundStateList == null ? 43 : $refundStateList.hashCode());
        final Object $createType = this.getCreateType();
        result = result * PRIME + ($createType == null ? 43 : $createType.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields in the same order, showing null for unset ones and the list through
        // its own toString.
        return "FscQryRefundListAbilityReqBO(purchaserId=" + this.getPurchaserId() + ", orderNo=" + this.getOrderNo() + ", refundStateList=" + this.getRefundStateList() + ", createType=" + this.getCreateType() + ", saleOrderNo=" + this.getSaleOrderNo() + ")";
    }
}
