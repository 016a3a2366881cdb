/*
 * Describes one priced item with an id, a name, a price held as BigDecimal, and the tenant id and
 * name. Instances are plain mutable beans that Java serialization can write out. equals, hashCode
 * and toString all read the five fields through the getters. An item therefore behaves as a value
 * in collections, including inside the goods list of an order entity.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscCheckGoodsEntity implements Serializable {
    /**
     * Fixes the serialization version id; a different value makes streams written under this one
     * fail to load.
     */
    private static final long serialVersionUID = 5959829259983788403L;

    private String goodsId;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品价格
     */
    private BigDecimal goodsPrice;
    /**
     * 所属租户ID
     */
    private Long sysTenantId;
    /**
     * 所属租户名称
     */
    private String sysTenantName;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Returns the stored BigDecimal; because BigDecimal is immutable, the caller cannot change
     * this item's price through it.
     */
    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(BigDecimal goodsPrice) {
        this.goodsPrice = goodsPrice;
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
        if (!(o instanceof FscCheckGoodsEntity)) return false;
        FscCheckGoodsEntity other = (FscCheckGoodsEntity) o;
        if (!other.canEqual((Object) this)) return false;
        Object this$goodsId = this.getGoodsId();
        Object other$goodsId = other.getGoodsId();
        if (this$goodsId == null ? other$goodsId != null : !this$goodsId.equals(other$goodsId)) return false;
        Object this$goodsName = this.getGoodsName();
        Object other$goodsName = other.getGoodsName();
        if (this$goodsName == null ? other$goodsName != null : !this$goodsName.equals(other$goodsName)) return false;
        Object this$goodsPrice = this.getGoodsPrice();
        Object other$goodsPrice = other.getGoodsPrice();
        // BigDecimal.equals also compares scale, so a price of 1.0 and one of 1.00 make two items
        // unequal, even though compareTo would treat them as the same.
        if (this$goodsPrice == null ? other$goodsPrice != null : !this$goodsPrice.equals(other$goodsPrice))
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
        return other instanceof FscCheckGoodsEntity;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With goodsId "a" (hash 97) and every other field null, the steps run 1*59+97=156, then
        // 156*59+43=9247, and each later field adds 43 after its multiply.
        int result = 1;
        Object $goodsId = this.getGoodsId();
        result = result * PRIME + ($goodsId == null ? 43 : $goodsId.hashCode());
        Object $goodsName = this.getGoodsName();
        result = result * PRIME + ($goodsName == null ? 43 : $goodsName.hashCode());
        Object $goodsPrice = this.getGoodsPrice();
        // BigDecimal.hashCode also depends on scale, which keeps it consistent with the
        // scale-sensitive equals above.
        result = result * PRIME + ($goodsPrice == null ? 43 : $goodsPrice.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as null, and the price prints with its stored scale.
        return "FscCheckGoodsEntity(goodsId=" + this.getGoodsId() + ", goodsName=" + this.getGoodsName() + ", goodsPrice=" + this.getGoodsPrice() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
