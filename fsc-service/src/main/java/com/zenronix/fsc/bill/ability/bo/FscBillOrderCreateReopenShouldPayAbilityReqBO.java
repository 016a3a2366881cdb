/*
 * Request carrying one order id, a set of order codes, a set of order operation types and an
 * integer flag for ES syncing. Unlike the other requests here, it implements Serializable directly
 * rather than extending FscReqBaseBO, so its four own fields are its whole state and all of them
 * feed equals, hashCode and toString. Two of the fields are Sets, so the order in which codes or
 * operation types were added never affects equality or hashing.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.util.Set;

public class FscBillOrderCreateReopenShouldPayAbilityReqBO implements Serializable {

    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 订单编码list
     */
    private Set<String> orderCodeList;
    /**
     * 订单操作类型
     */
    private Set<String> orderOperList;
    /**
     * 是否同步ES标识
     */
    private Integer syncESFlag;

    public Long getOrderId() {
        return orderId;
    }

    public Set<String> getOrderCodeList() {
        return orderCodeList;
    }

    public Set<String> getOrderOperList() {
        return orderOperList;
    }

    public Integer getSyncESFlag() {
        return syncESFlag;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores the caller's set itself, so later changes the caller makes to it show through the
     * getter and alter equals and hashCode.
     */
    public void setOrderCodeList(Set<String> orderCodeList) {
        this.orderCodeList = orderCodeList;
    }

    public void setOrderOperList(Set<String> orderOperList) {
        this.orderOperList = orderOperList;
    }

    public void setSyncESFlag(Integer syncESFlag) {
        this.syncESFlag = syncESFlag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderCreateReopenShouldPayAbilityReqBO))
            return false;
        final FscBillOrderCreateReopenShouldPayAbilityReqBO other = (FscBillOrderCreateReopenShouldPayAbilityReqBO) o;
        // The other side's canEqual is consulted so a subclass can opt out of equality with this
        // type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId))
            return false;
        final Object this$orderCodeList = this.getOrderCodeList();
        final Object other$orderCodeList = other.getOrderCodeList();
        // Set equality ignores order: {"A","B"} equals {"B","A"}, while a null set equals only
        // another null set.
        if (this$orderCodeList == null ? other$orderCodeList != null : !this$orderCodeList.equals(other$orderCodeList))
            return false;
        final Object this$orderOperList = this.getOrderOperList();
        final Object other$orderOperList = other.getOrderOperList();
        if (this$orderOperList == null ? other$orderOperList != null : !this$orderOperList.equals(other$orderOperList))
            return false;
        final Object this$syncESFlag = this.getSyncESFlag();
        final Object other$syncESFlag = other.getSyncESFlag();
        // Integer.equals compares values, so two distinct Integer objects holding the same flag
        // still match.
        if (this$syncESFlag == null ? other$syncESFlag != null : !this$syncESFlag.equals(other$syncESFlag))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderCreateReopenShouldPayAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderCodeList = this.getOrderCodeList();
        result = result * PRIME + ($orderCodeList == null ? 43 : $orderCodeList.hashCode());
        final Object $orderOperList = this.getOrderOperList();
        result = result * PRIME + ($orderOperList == null ? 43 : $orderOperList.hashCode());
        final Object $syncESFlag = this.getSyncESFlag();
        // Four fields are folded with prime 59, and each null adds 43; with all four null the
        // result is 357642*59+43 = 21100921.
        result = result * PRIME + ($syncESFlag == null ? 43 : $syncESFlag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillOrderCreateReopenShouldPayAbilityReqBO(orderId=" + this.getOrderId() + ", orderCodeList=" + this.getOrderCodeList() + ", orderOperList=" + this.getOrderOperList() + ", syncESFlag=" + this.getSyncESFlag() + ")";
    }
}
