/*
 * Carries the result of an order-checking query: a list of orders awaiting check, a total count,
 * and the detail of a single order. Each field is set and read through plain setters and getters
 * with no validation, so any of them may be null. Equality, hashing and the string form cover all
 * three fields, and two nulls count as a match.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.bo.FscEcomJdOrderDetailBO;

import java.io.Serializable;
import java.util.List;

public class FscBillCheckOrderAccountInfoBO implements Serializable {

    /**
     * The fixed version id keeps serialized instances readable across rebuilds as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 7186179676959895419L;

    /**
     * 待核对的京东订单列表
     */
    private List<FscCheckOrderEntity> orders;

    /**
     * 总数
     */
    private Long total;

    /**
     * 单个京东订单详情
     */
    private FscEcomJdOrderDetailBO orderDetail;

    public List<FscCheckOrderEntity> getOrders() {
        return orders;
    }

    public Long getTotal() {
        return total;
    }

    public FscEcomJdOrderDetailBO getOrderDetail() {
        return orderDetail;
    }

    public void setOrders(final List<FscCheckOrderEntity> orders) {
        this.orders = orders;
    }

    public void setTotal(final Long total) {
        this.total = total;
    }

    public void setOrderDetail(final FscEcomJdOrderDetailBO orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillCheckOrderAccountInfoBO)) return false;
        final FscBillCheckOrderAccountInfoBO other = (FscBillCheckOrderAccountInfoBO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass narrows canEqual.
        if (!other.canEqual(this)) return false;
        final Object this$orders = this.getOrders();
        final Object other$orders = other.getOrders();
        // Each field comparison is null-safe: both null counts as a match, and a single null
        // counts as a mismatch.
        if (this$orders == null ? other$orders != null : !this$orders.equals(other$orders)) return false;
        final Object this$total = this.getTotal();
        final Object other$total = other.getTotal();
        if (this$total == null ? other$total != null : !this$total.equals(other$total)) return false;
        final Object this$orderDetail = this.getOrderDetail();
        final Object other$orderDetail = other.getOrderDetail();
        if (this$orderDetail == null ? other$orderDetail != null : !this$orderDetail.equals(other$orderDetail))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillCheckOrderAccountInfoBO;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 59 and adds the field hash, or 43 for
        // null. With all three fields null this gives 102, then 6061, then 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $orders = this.getOrders();
        result = result * PRIME + ($orders == null ? 43 : $orders.hashCode());
        final Object $total = this.getTotal();
        result = result * PRIME + ($total == null ? 43 : $total.hashCode());
        final Object $orderDetail = this.getOrderDetail();
        result = result * PRIME + ($orderDetail == null ? 43 : $orderDetail.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBillCheckOrderAccountInfoBO(orders=" + this.getOrders() + ", total=" + this.getTotal() + ", orderDetail=" + this.getOrderDetail() + ")";
    }
}
