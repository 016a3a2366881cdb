/*
 * Holds one invoice line for a single item: the order, shipment and order-line references, item
 * and material codes, quantity, price, tax rate, untaxed, tax and total amounts, spec and unit.
 * Values go in through the setters and come out through the getters. The class never computes or
 * cross-checks any field, so the amounts are exactly what the caller supplied. equals, hashCode
 * and toString all read every field through its getter in the same fixed order. Two instances are
 * therefore interchangeable in sets, maps and logs only when all fourteen fields match.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable, so every field type must be serializable as well. String and BigDecimal
 * both are, so an instance can be serialized without extra handling.
 */
public class InvoiceItemSkuBo implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized instances be read back while the value stays the
     * same. If the field layout changes incompatibly and this value does not, default
     * deserialization will try to map old data onto the new fields.
     */
    private static final long serialVersionUID = 7138689956745627408L;

    /**
     * Each field carries a DocField label and required = true. Nothing in this class checks that
     * flag: the setters accept null and equals treats null as an ordinary value.
     */
    @DocField(value = "电商订单编号", required = true)
    private String orderNo;

    @DocField(value = "电商发货单号", required = true)
    private String shipVoucherCode;

    @DocField(value = "订单明细id", required = true)
    private String orderItemId;

    @DocField(value = "电商商品编号", required = true)
    private String skuCode;

    @DocField(value = "物料编号", required = true)
    private String materialCode;

    /**
     * The quantity is a BigDecimal, so its scale is kept as given. A quantity of 2 and one of 2.00
     * are different values for equals and hashCode below.
     */
    @DocField(value = "开票数量", required = true)
    private BigDecimal num;

    @DocField(value = "开票内容", required = true)
    private String skuName;

    @DocField(value = "价格", required = true)
    private BigDecimal price;

    /**
     * The rate is stored as supplied. The class assumes no form for it, so the caller decides
     * whether 13 percent arrives as 13 or 0.13.
     */
    @DocField(value = "税率", required = true)
    private BigDecimal rate;

    /**
     * untaxAmt, taxAmt and amt are three independent fields. Nothing here derives one from the
     * others or checks that they add up, so a caller must set all three consistently.
     */
    @DocField(value = "未税总价", required = true)
    private BigDecimal untaxAmt;

    @DocField(value = "税额", required = true)
    private BigDecimal taxAmt;

    @DocField(value = "含税总价", required = true)
    private BigDecimal amt;

    @DocField(value = "规格型号", required = true)
    private String spec;

    @DocField(value = "单位", required = true)
    private String unit;

    /**
     * Getters hand back the stored references. String and BigDecimal are immutable, so a caller
     * cannot change this object's state through a returned value.
     */
    public String getOrderNo() {
        return orderNo;
    }

    public String getShipVoucherCode() {
        return shipVoucherCode;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public BigDecimal getNum() {
        return num;
    }

    public String getSkuName() {
        return skuName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public String getSpec() {
        return spec;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Setters store the argument as is, null included, and do no trimming, rounding or validation.
     */
    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setShipVoucherCode(final String shipVoucherCode) {
        this.shipVoucherCode = shipVoucherCode;
    }

    public void setOrderItemId(final String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    public void setNum(final BigDecimal num) {
        this.num = num;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setRate(final BigDecimal rate) {
        this.rate = rate;
    }

    public void setUntaxAmt(final BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public void setTaxAmt(final BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setSpec(final String spec) {
        this.spec = spec;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    /**
     * Two instances are equal only when all fourteen fields are pairwise equal. Two nulls count as
     * a match, while null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof InvoiceItemSkuBo)) return false;
        final InvoiceItemSkuBo other = (InvoiceItemSkuBo) o;
        // canEqual is asked of the other object, so a subclass that narrows canEqual makes the
        // comparison fail in both directions. This keeps equals symmetric across the type
        // hierarchy.
        if (!other.canEqual((Object) this)) return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$shipVoucherCode = this.getShipVoucherCode();
        final Object other$shipVoucherCode = other.getShipVoucherCode();
        if (this$shipVoucherCode == null ? other$shipVoucherCode != null : !this$shipVoucherCode.equals(other$shipVoucherCode))
            return false;
        final Object this$orderItemId = this.getOrderItemId();
        final Object other$orderItemId = other.getOrderItemId();
        if (this$orderItemId == null ? other$orderItemId != null : !this$orderItemId.equals(other$orderItemId))
            return false;
        final Object this$skuCode = this.getSkuCode();
        final Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        // BigDecimal.equals compares scale as well as value. num = 1.0 on one side and 1.00 on the
        // other makes equals return false, even though compareTo would report them equal.
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$rate = this.getRate();
        final Object other$rate = other.getRate();
        if (this$rate == null ? other$rate != null : !this$rate.equals(other$rate)) return false;
        final Object this$untaxAmt = this.getUntaxAmt();
        final Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$spec = this.getSpec();
        final Object other$spec = other.getSpec();
        if (this$spec == null ? other$spec != null : !this$spec.equals(other$spec)) return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        return true;
    }

    /**
     * Accepts any InvoiceItemSkuBo, including subclasses. A subclass that adds fields to equality
     * should override this so mixed comparisons return false.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof InvoiceItemSkuBo;
    }

    /**
     * Folds every field into the hash in the same order equals checks them, so equal instances
     * always get equal hashes. Because the setters can change fields, an instance whose fields are
     * changed after being stored in a hash-based collection will no longer be found there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $orderNo = this.getOrderNo();
        // A null field contributes 43 in place of its hash. For example, with orderNo null the
        // running value becomes 1 * 59 + 43 = 102 before the next field is added.
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $shipVoucherCode = this.getShipVoucherCode();
        result = result * PRIME + ($shipVoucherCode == null ? 43 : $shipVoucherCode.hashCode());
        final Object $orderItemId = this.getOrderItemId();
        result = result * PRIME + ($orderItemId == null ? 43 : $orderItemId.hashCode());
        final Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $num = this.getNum();
        // BigDecimal.hashCode depends on scale, which matches the scale-sensitive equals. 1.0 and
        // 1.00 therefore usually land in different hash buckets.
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $rate = this.getRate();
        result = result * PRIME + ($rate == null ? 43 : $rate.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $amt = this.getAmt();
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $spec = this.getSpec();
        result = result * PRIME + ($spec == null ? 43 : $spec.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        return result;
    }

    /**
     * Prints every field by name in declaration order. null fields appear as the text null, and
     * BigDecimal values use their own toString, which can show scientific notation such as 1E+3.
     */
    @Override
    public String toString() {
        return "InvoiceItemSkuBo(orderNo=" + this.getOrderNo() + ", shipVoucherCode=" + this.getShipVoucherCode() + ", orderItemId=" + this.getOrderItemId() + ", skuCode=" + this.getSkuCode() + ", materialCode=" + this.getMaterialCode() + ", num=" + this.getNum() + ", skuName=" + this.getSkuName() + ", price=" + this.getPrice() + ", rate=" + this.getRate() + ", untaxAmt=" + this.getUntaxAmt() + ", taxAmt=" + this.getTaxAmt() + ", amt=" + this.getAmt() + ", spec=" + this.getSpec() + ", unit=" + this.getUnit() + ")";
    }

}
