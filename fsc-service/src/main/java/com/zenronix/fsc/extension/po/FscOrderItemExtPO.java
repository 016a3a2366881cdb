/*
 * Holds one order-item extension record as a mutable bean of 10 fields, with plain getters and
 * setters that store whatever is passed. equals, hashCode and toString read the fields through the
 * getters in declared order, comparing by value with null matching only null. canEqual keeps
 * equality symmetric when a subclass rejects this type. Changing any field changes the hash, so
 * instances must not be mutated while used as hash keys.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;

/**
 * 订单详情表-扩展表
 *
 */
public class FscOrderItemExtPO implements Serializable {

    /**
     * Fixed so serialized instances stay readable after recompiles; changing it breaks
     * deserialization of data written with the old value.
     */
    private static final long serialVersionUID = 146165053084440894L;

    /**
     * 订单详情ID
     */
    private Long id;
    /**
     * 结算明细ID
     */
    private Long fscItemId;
    /**
     * 三级目录编码
     */
    private String skuFullCatalog;
    /**
     * 二级目录编码
     */
    private String skuTwoCatalog;
    /**
     * 商品名称
     */
    private String materialName;
    /**
     * 商品编码
     */
    private String materialCode;
    /**
     * 服务商
     */
    private String shortDesc;
    /**
     * 支付状态：0--未支付  1--支付成功  2--支付失败
     */
    private String payFlag;
    /**
     * 退款状态：0--未退改  1--已退款  2--退款中  3--退款失败
     */
    private String refundFlag;
    /**
     * 动态排序时间字段：null--不动态排序 0--使用服务周期排序 1--使用支付时间排序
     */
    private String orderBy;

    /**
     * Getters return the stored reference; equals, hashCode and toString call them, so an
     * overriding subclass changes those results.
     */
    public Long getId() {
        return id;
    }

    public Long getFscItemId() {
        return fscItemId;
    }

    public String getSkuFullCatalog() {
        return skuFullCatalog;
    }

    public String getSkuTwoCatalog() {
        return skuTwoCatalog;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public String getRefundFlag() {
        return refundFlag;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters perform no checks; null and values outside the documented flag codes are stored
     * unchanged.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setFscItemId(final Long fscItemId) {
        this.fscItemId = fscItemId;
    }

    public void setSkuFullCatalog(final String skuFullCatalog) {
        this.skuFullCatalog = skuFullCatalog;
    }

    public void setSkuTwoCatalog(final String skuTwoCatalog) {
        this.skuTwoCatalog = skuTwoCatalog;
    }

    public void setMaterialName(final String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    public void setShortDesc(final String shortDesc) {
        this.shortDesc = shortDesc;
    }

    /**
     * Status codes are text, so equals treats "1" and "01" as different.
     */
    public void setPayFlag(final String payFlag) {
        this.payFlag = payFlag;
    }

    public void setRefundFlag(final String refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Rejects null and unrelated types before any field is read.
        if (!(o instanceof FscOrderItemExtPO)) return false;
        final FscOrderItemExtPO other = (FscOrderItemExtPO) o;
        // Lets a subclass that overrides canEqual refuse the match, keeping a.equals(b) and
        // b.equals(a) consistent.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null matches only null; a mismatch in any field returns false at once, later fields are
        // not read.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$fscItemId = this.getFscItemId();
        final Object other$fscItemId = other.getFscItemId();
        if (this$fscItemId == null ? other$fscItemId != null : !this$fscItemId.equals(other$fscItemId)) return false;
        final Object this$skuFullCatalog = this.getSkuFullCatalog();
        final Object other$skuFullCatalog = other.getSkuFullCatalog();
        if (this$skuFullCatalog == null ? other$skuFullCatalog != null : !this$skuFullCatalog.equals(other$skuFullCatalog))
            return false;
        final Object this$skuTwoCatalog = this.getSkuTwoCatalog();
        final Object other$skuTwoCatalog = other.getSkuTwoCatalog();
        if (this$skuTwoCatalog == null ? other$skuTwoCatalog != null : !this$skuTwoCatalog.equals(other$skuTwoCatalog))
            return false;
        final Object this$materialName = this.getMaterialName();
        final Object other$materialName = other.getMaterialName();
        if (this$materialName == null ? other$materialName != null : !this$materialName.equals(other$materialName))
            return false;
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        final Object this$shortDesc = this.getShortDesc();
        final Object other$shortDesc = other.getShortDesc();
        if (this$shortDesc == null ? other$shortDesc != null : !this$shortDesc.equals(other$shortDesc)) return false;
        final Object this$payFlag = this.getPayFlag();
        final Object other$payFlag = other.getPayFlag();
        if (this$payFlag == null ? other$payFlag != null : !this$payFlag.equals(other$payFlag)) return false;
        final Object this$refundFlag = this.getRefundFlag();
        final Object other$refundFlag = other.getRefundFlag();
        if (this$refundFlag == null ? other$refundFlag != null : !this$refundFlag.equals(other$refundFlag))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Reached only when all 10 field pairs matched.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderItemExtPO;
    }

    @Override
    public int hashCode() {
        // Running total is multiplied by 59 before each field's hash is added; null contributes
        // 43.
        final int PRIME = 59;
        // Worked start: with id 7, result becomes 1*59+7 = 66; with all 10 fields null the total
        // is built from 43 at every step and wraps past int range, which is harmless for hashing.
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $fscItemId = this.getFscItemId();
        result = result * PRIME + ($fscItemId == null ? 43 : $fscItemId.hashCode());
        final Object $skuFullCatalog = this.getSkuFullCatalog();
        result = result * PRIME + ($skuFullCatalog == null ? 43 : $skuFullCatalog.hashCode());
        final Object $skuTwoCatalog = this.getSkuTwoCatalog();
        result = result * PRIME + ($skuTwoCatalog == null ? 43 : $skuTwoCatalog.hashCode());
        final Object $materialName = this.getMaterialName();
        result = result * PRIME + ($materialName == null ? 43 : $materialName.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $shortDesc = this.getShortDesc();
        result = result * PRIME + ($shortDesc == null ? 43 : $shortDesc.hashCode());
        final Object $payFlag = this.getPayFlag();
        result = result * PRIME + ($payFlag == null ? 43 : $payFlag.hashCode());
        final Object $refundFlag = this.getRefundFlag();
        result = result * PRIME + ($refundFlag == null ? 43 : $refundFlag.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all 10 fields in declared order, with null fields shown as "null".
        return "FscOrderItemExtPO(id=" + this.getId() + ", fscItemId=" + this.getFscItemId() + ", skuFullCatalog=" + this.getSkuFullCatalog() + ", skuTwoCatalog=" + this.getSkuTwoCatalog() + ", materialName=" + this.getMaterialName() + ", materialCode=" + this.getMaterialCode() + ", shortDesc=" + this.getShortDesc() + ", payFlag=" + this.getPayFlag() + ", refundFlag=" + this.getRefundFlag() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
