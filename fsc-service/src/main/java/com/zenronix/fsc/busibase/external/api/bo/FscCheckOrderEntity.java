/*
 * Describes an order by its number, an overall price as BigDecimal, a list of item entities, and
 * the tenant id and name. Equality and hashing run over all five fields. The goods list compares
 * and hashes element by element through FscCheckGoodsEntity's own methods, so two orders match
 * only if their items match in the same order. The order price is stored separately and is not
 * computed from the items here.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class FscCheckOrderEntity implements Serializable {

    /**
     * Fixes the serialization version id; changing it breaks reading instances written under the
     * old value.
     */
    private static final long serialVersionUID = -6229389942473256444L;

    /**
     * 订单单号
     */
    private String orderId;
    /**
     * 订单价格
     */
    private BigDecimal orderPrice;
    /**
     * 商品集合
     */
    private List<FscCheckGoodsEntity> goods;
    /**
     * 所属租户ID
     */
    private Long sysTenantId;
    /**
     * 所属租户名称
     */
    private String sysTenantName;;

    public String getOrderId() {
        return orderId;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    /**
     * Hands back the stored list itself, so edits by a caller change this order's equality and
     * hash.
     */
    public List<FscCheckGoodsEntity> getGoods() {
        return goods;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * Stores the given list without copying it; later changes to that list show up in this order.
     */
    public void setGoods(List<FscCheckGoodsEntity> goods) {
        this.goods = goods;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscCheckOrderEntity)) return false;
        FscCheckOrderEntity other = (FscCheckOrderEntity) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        Object this$orderPrice = this.getOrderPrice();
        Object other$orderPrice = other.getOrderPrice();
        // Scale counts in BigDecimal.equals, so order prices of 10 and 10.00 differ.
        if (this$orderPrice == null ? other$orderPrice != null : !this$orderPrice.equals(other$orderPrice))
            return false;
        Object this$goods = this.getGoods();
        Object other$goods = other.getGoods();
        // Walks both lists in order using each item's equals. The same items in a different order,
        // or with prices of a different scale, make the orders unequal.
        if (this$goods == null ? other$goods != null : !this$goods.equals(other$goods)) return false;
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
        return other instanceof FscCheckOrderEntity;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $orderPrice = this.getOrderPrice();
        result = result * PRIME + ($orderPrice == null ? 43 : $orderPrice.hashCode());
        Object $goods = this.getGoods();
        // A list's hash is built from its elements' hashes in order, so editing any item inside
        // the goods list changes this order's hash. An order already held in a hash-based set or
        // map should not have its items edited.
        result = result * PRIME + ($goods == null ? 43 : $goods.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The goods list prints each item through FscCheckGoodsEntity.toString, so orders with
        // many items give long output.
        return "FscCheckOrderEntity(orderId=" + this.getOrderId() + ", orderPrice=" + this.getOrderPrice() + ", goods=" + this.getGoods() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
