/*
 * Mutable bean for one invoice line: product name, spec, unit, tax code and item number as text,
 * two Long ids, and tax rate, quantity, price and three amounts as BigDecimal. It is the element
 * type of the invoice result's item list, so its equals and hashCode decide how those lists
 * compare and hash. Fields are set and read directly with no checks or derived values, and equals,
 * hashCode and toString cover all thirteen fields in declared order.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable so instances can be written as part of the parent result's item list.
 */
public class FscSaleSettleChargeResultInvoiceItemBO implements Serializable {

    private Long redInvoiceId;
    private String skuName;
    private String spec;
    private Long orderItemId;
    private BigDecimal taxRate;
    /**
     * Quantity is a BigDecimal, so fractional quantities are stored exactly, and equality depends
     * on scale.
     */
    private BigDecimal num;
    private String unit;
    private String taxCode;
    /**
     * amt, untaxAmt, taxAmt, price and num are separate values; nothing here checks that price
     * times num, or untaxAmt plus taxAmt, matches amt.
     */
    private BigDecimal amt;
    private BigDecimal untaxAmt;
    private BigDecimal taxAmt;
    private BigDecimal price;
    private String itemNo;

    public Long getRedInvoiceId() {
        return redInvoiceId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSpec() {
        return spec;
    }

    public Long getOrderItemId() {
        return orderItemId;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public BigDecimal getNum() {
        return num;
    }

    public String getUnit() {
        return unit;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setRedInvoiceId(Long redInvoiceId) {
        this.redInvoiceId = redInvoiceId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setOrderItemId(Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setNum(BigDecimal num) {
        this.num = num;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setAmt(BigDecimal amt) {
        this.amt = amt;
    }

    public void setUntaxAmt(BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public void setTaxAmt(BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    /**
     * Compares field by field with the same null-safe test for each, returning false at the first
     * difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSaleSettleChargeResultInvoiceItemBO)) return false;
        final FscSaleSettleChargeResultInvoiceItemBO other = (FscSaleSettleChargeResultInvoiceItemBO) o;
        // Consulting the other object's canEqual keeps equality symmetric if a subclass narrows
        // what it will equal.
        if (!other.canEqual((Object) this)) return false;
        final Object this$redInvoiceId = this.getRedInvoiceId();
        final Object other$redInvoiceId = other.getRedInvoiceId();
        if (this$redInvoiceId == null ? other$redInvoiceId != null : !this$redInvoiceId.equals(other$redInvoiceId))
            return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$spec = this.getSpec();
        final Object other$spec = other.getSpec();
        if (this$spec == null ? other$spec != null : !this$spec.equals(other$spec)) return false;
        final Object this$orderItemId = this.getOrderItemId();
        final Object other$orderItemId = other.getOrderItemId();
        if (this$orderItemId == null ? other$orderItemId != null : !this$orderItemId.equals(other$orderItemId))
            return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        // BigDecimal.equals is scale-sensitive, so a tax rate of 0.13 does not equal one of 0.130;
        // the same applies to every decimal field here.
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        final Object this$taxCode = this.getTaxCode();
        final Object other$taxCode = other.getTaxCode();
        if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$untaxAmt = this.getUntaxAmt();
        final Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$itemNo = this.getItemNo();
        final Object other$itemNo = other.getItemNo();
        // Reached only when all twelve earlier fields matched, so returning true below means every
        // field is equal.
        if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) return false;
        return true;
    }

    /**
     * Accepts this class and its subclasses; equals calls it on the other object rather than on
     * this one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscSaleSettleChargeResultInvoiceItemBO;
    }

    /**
     * Uses the same scheme as the parent bean, a multiplier of 59 and 43 for null; for example,
     * redInvoiceId 5L hashes to 5, giving 1*59+5=64, and a null skuName then gives 64*59+43=3819.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $redInvoiceId = this.getRedInvoiceId();
        result = result * PRIME + ($redInvoiceId == null ? 43 : $redInvoiceId.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $spec = this.getSpec();
        result = result * PRIME + ($spec == null ? 43 : $spec.hashCode());
        final Object $orderItemId = this.getOrderItemId();
        result = result * PRIME + ($orderItemId == null ? 43 : $orderItemId.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $num = this.getNum();
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $taxCode = this.getTaxCode();
        result = result * PRIME + ($taxCode == null ? 43 : $taxCode.hashCode());
        final Object $amt = this.getAmt();
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $price = this.getPrice();
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $itemNo = this.getItemNo();
        result = result * PRIME + ($itemNo == null ? 43 : $itemNo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declared order; null fields appear as "null", and the parent's
        // toString embeds this output for each list element.
        return "FscSaleSettleChargeResultInvoiceItemBO(redInvoiceId=" + this.getRedInvoiceId() + ", skuName=" + this.getSkuName() + ", spec=" + this.getSpec() + ", orderItemId=" + this.getOrderItemId() + ", taxRate=" + this.getTaxRate() + ", num=" + this.getNum() + ", unit=" + this.getUnit() + ", taxCode=" + this.getTaxCode() + ", amt=" + this.getAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", taxAmt=" + this.getTaxAmt() + ", price=" + this.getPrice() + ", itemNo=" + this.getItemNo() + ")";
    }
}
