/*
 * Request for resending payment orders to an external system, naming the orders by a list of ids,
 * a list of order numbers, or both, plus a tenant id. It extends FscReqBaseBO and overrides the
 * tenant-id accessors so they use a field declared here. equals and hashCode cover only the three
 * fields declared in this class, so two requests that differ only in inherited fields compare
 * equal.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscReSendPayOrderToExtSystemBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1433106359416397522L;

    /**
     * Stored by reference through the setter, so later changes the caller makes to the list show
     * up here and alter hashCode.
     */
    private List<Long> orderIdList;
    private List<String> orderNoList;
    private Long sysTenantId;

    public List<Long> getOrderIdList() {
        return orderIdList;
    }

    public List<String> getOrderNoList() {
        return orderNoList;
    }

    /**
     * Because this overrides the base accessor, calls made through an FscReqBaseBO reference also
     * read this class's field.
     */
    @Override
    public Long getSysTenantId() {
        return sysTenantId;
    }

    public void setOrderIdList(List<Long> orderIdList) {
        this.orderIdList = orderIdList;
    }

    public void setOrderNoList(List<String> orderNoList) {
        this.orderNoList = orderNoList;
    }

    @Override
    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    /**
     * List comparison is element-wise and order-sensitive, so ids [1, 2] and [2, 1] make unequal
     * requests; the superclass equals is never consulted.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscReSendPayOrderToExtSystemBusiReqBO)) {
            return false;
        }
        final FscReSendPayOrderToExtSystemBusiReqBO other = (FscReSendPayOrderToExtSystemBusiReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$orderIdList = this.getOrderIdList();
        final Object other$orderIdList = other.getOrderIdList();
        if (this$orderIdList == null ? other$orderIdList != null : !this$orderIdList.equals(other$orderIdList)) {
            return false;
        }
        final Object this$orderNoList = this.getOrderNoList();
        final Object other$orderNoList = other.getOrderNoList();
        if (this$orderNoList == null ? other$orderNoList != null : !this$orderNoList.equals(other$orderNoList)) {
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscReSendPayOrderToExtSystemBusiReqBO;
    }

    /**
     * Same multiply-by-59 fold as the sibling types, with 43 for null. With all three fields null
     * the result is ((1*59+43)*59+43)*59+43 = 357642.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderIdList = this.getOrderIdList();
        result = result * PRIME + ($orderIdList == null ? 43 : $orderIdList.hashCode());
        final Object $orderNoList = this.getOrderNoList();
        result = result * PRIME + ($orderNoList == null ? 43 : $orderNoList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscReSendPayOrderToExtSystemBusiReqBO(orderIdList=" + this.getOrderIdList() + ", orderNoList=" + this.getOrderNoList() + ", sysTenantId=" + this.getSysTenantId() + ")";
    }
}
