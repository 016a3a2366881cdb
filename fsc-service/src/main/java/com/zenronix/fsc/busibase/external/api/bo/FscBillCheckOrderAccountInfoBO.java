/*
 * Bundles a list of check-order entities with a Long total, one order-detail object and a tenant
 * id and name, as a serializable value object. FscCheckOrderEntity is not imported, so it resolves
 * from this same package. Accessors hand back and store the very references they were given, so
 * changing a returned list changes this object and its equals and hashCode results. Nothing here
 * ties total to the list size.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.bo.FscEcomJdOrderDetailBO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
/**
 * Serialization succeeds only if the list implementation, its entities and the order detail are
 * serializable as well.
 */
public class FscBillCheckOrderAccountInfoBO implements Serializable {
    /**
     * A fixed id keeps older serialized forms readable after recompiling.
     */
    private static final long serialVersionUID = 7186179676959895419L;

    /**
     * May be null or empty. equals and hashCode treat null as a distinct value from an empty list.
     */
    private List<FscCheckOrderEntity> orders;
    /**
     * Set independently of orders, so it can differ from orders.size().
     */
    private Long total;
    private FscEcomJdOrderDetailBO orderDetail;//京东订单明细
    private Long sysTenantId;//租户id
    private String sysTenantName;//租户名称

    /**
     * Returns the live list, not a copy.
     */
    public List<FscCheckOrderEntity> getOrders() {
        return orders;
    }

    public Long getTotal() {
        return total;
    }

    public FscEcomJdOrderDetailBO getOrderDetail() {
        return orderDetail;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Keeps the caller's list itself. Later changes by the caller show up here.
     */
    public void setOrders(List<FscCheckOrderEntity> orders) {
        this.orders = orders;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public void setOrderDetail(FscEcomJdOrderDetailBO orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Equal only when all five fields match, nulls matching nulls.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillCheckOrderAccountInfoBO)) return false;
        final FscBillCheckOrderAccountInfoBO other = (FscBillCheckOrderAccountInfoBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$orders = this.getOrders();
        final Object other$orders = other.getOrders();
        // List.equals compares element by element in order, so the same orders in another order
        // are not equal.
        if (this$orders == null ? other$orders != null : !this$orders.equals(other$orders)) return false;
        final Object this$total = this.getTotal();
        final Object other$total = other.getTotal();
        if (this$total == null ? other$total != null : !this$total.equals(other$total)) return false;
        final Object this$orderDetail = this.getOrderDetail();
        final Object other$orderDetail = other.getOrderDetail();
        // Delegates to FscEcomJdOrderDetailBO.equals, which falls back to identity if that class
        // does not override it.
        if (this$orderDetail == null ? other$orderDetail != null : !this$orderDetail.equals(other$orderDetail))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillCheckOrderAccountInfoBO;
    }

    /**
     * Hashes the same five fields as equals. orders.hashCode visits every entity, so cost grows
     * with the list.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orders = this.getOrders();
        // Each step is result*59 plus the field hash, or 43 for null. A null list with a null
        // total gives 102, then 6061.
        result = result * PRIME + ($orders == null ? 43 : $orders.hashCode());
        final Object $total = this.getTotal();
        result = result * PRIME + ($total == null ? 43 : $total.hashCode());
        final Object $orderDetail = this.getOrderDetail();
        result = result * PRIME + ($orderDetail == null ? 43 : $orderDetail.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints the whole list through each entity's toString, so output length grows with the number
     * of orders.
     */
    @Override
    public String toString() {
        return "FscBillCheckOrderAccountInfoBO(orders=" + this.getOrders() + ", total=" + this.getTotal() + ", orderDetail=" + this.getOrderDetail() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
