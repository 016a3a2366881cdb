/*
 * Holds one order-item row: several numeric ids, product text fields, BigDecimal price, amount,
 * tax and quantity values, and a tenant id and name. Every setter returns this, so a row can be
 * built in one chained expression such as new
 * FscComOrderItemListBO().setOrderId(1L).setNum(BigDecimal.ONE). equals and hashCode cover all
 * twenty-one fields in declaration order, and toString prints them in the same order. It serves as
 * the element type of the paged FscComOrderItemListQueryAbilityRspBO.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscComOrderItemListBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java serialization from deriving a new one each time the
     * class changes, so serialized rows stay readable only while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 3290380102343853382L;

    /**
     * The ids are boxed Long, so any of them may be null. equals treats two nulls as a match, and
     * hashCode maps a null to 43.
     */
    private Long fscOrderId;

    private Long orderId;

    private Long orderItemId;

    private Long acceptOrderId;

    private Long skuId;

    private String skuIdExt;

    private String skuName;

    private String skuNo;

    private String spec;

    private String model;

    /**
     * Every BigDecimal here is compared with BigDecimal.equals, which also checks scale. A price
     * of 10.0 and one of 10.00 therefore make two otherwise identical rows unequal and give them
     * different hashes.
     */
    private BigDecimal price;

    private BigDecimal amt;

    private BigDecimal untaxAmt;

    /**
     * taxRate is stored exactly as given. Nothing in this class checks its range or scale, or ties
     * it to amt, untaxAmt or taxAmt.
     */
    private BigDecimal taxRate;

    private BigDecimal taxAmt;

    private String unit;

    private String taxCode;

    /**
     * num and deductionNum are BigDecimal, so fractional quantities are accepted, and no code here
     * relates deductionNum to num.
     */
    private BigDecimal num;

    private BigDecimal deductionNum;

    private Long sysTenantId;

    private String sysTenantName;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getOrderItemId() {
        return orderItemId;
    }

    public Long getAcceptOrderId() {
        return acceptOrderId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getSkuIdExt() {
        return skuIdExt;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public String getSpec() {
        return spec;
    }

    public String getModel() {
        return model;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public String getUnit() {
        return unit;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public BigDecimal getNum() {
        return num;
    }

    public BigDecimal getDeductionNum() {
        return deductionNum;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Returning this lets setters chain. Each setter only assigns, with no null or range check,
     * and the last value written wins.
     */
    public FscComOrderItemListBO setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
        return this;
    }

    public FscComOrderItemListBO setOrderId(final Long orderId) {
        this.orderId = orderId;
        return this;
    }

    public FscComOrderItemListBO setOrderItemId(final Long orderItemId) {
        this.orderItemId = orderItemId;
        return this;
    }

    public FscComOrderItemListBO setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
        return this;
    }

    public FscComOrderItemListBO setSkuId(final Long skuId) {
        this.skuId = skuId;
        return this;
    }

    public FscComOrderItemListBO setSkuIdExt(final String skuIdExt) {
        this.skuIdExt = skuIdExt;
        return this;
    }

    public FscComOrderItemListBO setSkuName(final String skuName) {
        this.skuName = skuName;
        return this;
    }

    public FscComOrderItemListBO setSkuNo(final String skuNo) {
        this.skuNo = skuNo;
        return this;
    }

    public FscComOrderItemListBO setSpec(final String spec) {
        this.spec = spec;
        return this;
    }

    public FscComOrderItemListBO setModel(final String model) {
        this.model = model;
        return this;
    }

    /**
     * The BigDecimal reference is kept as given. Because BigDecimal is immutable, sharing it with
     * the caller cannot change this row afterwards.
     */
    public FscComOrderItemListBO setPrice(final BigDecimal price) {
        this.price = price;
        return this;
    }

    public FscComOrderItemListBO setAmt(final BigDecimal amt) {
        this.amt = amt;
        return this;
    }

    public FscComOrderItemListBO setUntaxAmt(final BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
        return this;
    }

    public FscComOrderItemListBO setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
        return this;
    }

    public FscComOrderItemListBO setTaxAmt(final BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
        return this;
    }

    public FscComOrderItemListBO setUnit(final String unit) {
        this.unit = unit;
        return this;
    }

    public FscComOrderItemListBO setTaxCode(final String taxCode) {
        this.taxCode = taxCode;
        return this;
    }

    public FscComOrderItemListBO setNum(final BigDecimal num) {
        this.num = num;
        return this;
    }

    public FscComOrderItemListBO setDeductionNum(final BigDecimal deductionNum) {
        this.deductionNum = deductionNum;
        return this;
    }

    public FscComOrderItemListBO setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
        return this;
    }

    public FscComOrderItemListBO setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
        return this;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false without
     * looking at the rest.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComOrderItemListBO)) return false;
        final FscComOrderItemListBO other = (FscComOrderItemListBO) o;
        // The reverse canEqual call lets a subclass that overrides canEqual refuse equality with a
        // plain row, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderItemId = this.getOrderItemId();
        final Object other$orderItemId = other.getOrderItemId();
        if (this$orderItemId == null ? other$orderItemId != null : !this$orderItemId.equals(other$orderItemId)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$skuIdExt = this.getSkuIdExt();
        final Object other$skuIdExt = other.getSkuIdExt();
        if (this$skuIdExt == null ? other$skuIdExt != null : !this$skuIdExt.equals(other$skuIdExt)) return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$skuNo = this.getSkuNo();
        final Object other$skuNo = other.getSkuNo();
        if (this$skuNo == null ? other$skuNo != null : !this$skuNo.equals(other$skuNo)) return false;
        final Object this$spec = this.getSpec();
        final Object other$spec = other.getSpec();
        if (this$spec == null ? other$spec != null : !this$spec.equals(other$spec)) return false;
        final Object this$model = this.getModel();
        final Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        // This comparison is scale-sensitive: a price of 5.0 against 5.00 is unequal here,
        // although compareTo would return 0 for them.
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$untaxAmt = this.getUntaxAmt();
        final Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        final Object this$taxCode = this.getTaxCode();
        final Object other$taxCode = other.getTaxCode();
        if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$deductionNum = this.getDeductionNum();
        final Object other$deductionNum = other.getDeductionNum();
        if (this$deductionNum == null ? other$deductionNum != null : !this$deductionNum.equals(other$deductionNum)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
        return true;
    }

    /**
     * A subclass that adds fields is expected to override this, so that its instances never
     * compare equal to plain rows.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderItemListBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The seed is 1 rather than super.hashCode(), because the only supertype is Object, whose
        // identity-based hash would give equal rows different hashes.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // Worked step: a null fscOrderId gives 1*59+43 = 102, while fscOrderId 7L gives 1*59+7 =
        // 66, since Long.hashCode of a small non-negative value is the value itself.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderItemId = this.getOrderItemId();
        result = result * PRIME + ($orderItemId == null ? 43 : $orderItemId.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $skuIdExt = this.getSkuIdExt();
        result = result * PRIME + ($skuIdExt == null ? 43 : $skuIdExt.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $skuNo = this.getSkuNo();
        result = result * PRIME + ($skuNo == null ? 43 : $skuNo.hashCode());
        final Object $spec = this.getSpec();
        result = result * PRIME + ($spec == null ? 43 : $spec.hashCode());
        final Object $model = this.getModel();
        result = result * PRIME + ($model == null ? 43 : $model.hashCode());
        final Object $price = this.getPrice();
        // BigDecimal.hashCode also depends on scale, which matches equals: 5.0 and 5.00 usually
        // land in different hash buckets.
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $amt = this.getAmt();
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $taxCode = this.getTaxCode();
        result = result * PRIME + ($taxCode == null ? 43 : $taxCode.hashCode());
        final Object $num = this.getNum();
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $deductionNum = this.getDeductionNum();
        result = result * PRIME + ($deductionNum == null ? 43 : $deductionNum.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        // The int multiplication wraps on overflow as Java arithmetic does, so the returned hash
        // may be negative.
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Every field is read through its getter and concatenated, and a null field appears as the
        // text null.
        return "FscComOrderItemListBO(fscOrderId=" + this.getFscOrderId() + ", orderId=" + this.getOrderId() + ", orderItemId=" + this.getOrderItemId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", skuId=" + this.getSkuId() + ", skuIdExt=" + this.getSkuIdExt() + ", skuName=" + this.getSkuName() + ", skuNo=" + this.getSkuNo() + ", spec=" + this.getSpec() + ", model=" + this.getModel() + ", price=" + this.getPrice() + ", amt=" + this.getAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", taxRate=" + this.getTaxRate() + ", taxAmt=" + this.getTaxAmt() + ", unit=" + this.getUnit() + ", taxCode=" + this.getTaxCode() + ", num=" + this.getNum() + ", deductionNum=" + this.getDeductionNum() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
