/*
 * Holds one line of a service-fee settlement as a mutable, serializable bean: identifiers, product
 * descriptors, prices, tax figures, currency and tenant data are each set through a setter and
 * read back through a getter. No method computes, converts or checks any value. Every field starts
 * as null after the no-argument constructor and keeps whatever the caller last stored. equals,
 * hashCode and toString all read the same 35 instance fields through their getters, so two beans
 * are equal only when every field matches, and a field added later must be added to all three to
 * keep them consistent.
 */
package com.zenronix.fsc.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable with a fixed serialVersionUID, so serialized forms stay readable across
 * builds as long as field changes stay compatible; every instance field is a reference type, so an
 * unset value is null rather than zero or false.
 */
public class FscServiceFeeItemExtBO implements Serializable {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1490948745584359341L;
    /**
     * 结算明细表主键
     */
    private Long inspOrderItemId;
    /**
     * 业务单位名称
     */
    private String unitName;
    /**
     * 数量
     */
    private String itemCount;
    /**
     * 规格
     */
    private String spec;
    /**
     * 型号
     */
    private String model;
    /**
     * 品目ID
     */
    private String commodityTypeId;
    /**
     * 销售价格
     */
    private BigDecimal salePrice;
    /**
     * 采购价格
     */
    private BigDecimal purPrice;
    /**
     * 服务费金额
     */
    private BigDecimal serPriceMoney;
    /**
     * 服务费率
     */
    private String serviceFeeRate;
    /**
     * SKUid
     */
    private String skuId;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 图片
     */
    private String skuMainPicUrl;
    /**
     * 税
     */
    private String tax;
    /**
     * 渠道
     */
    private String skuSource;
    /**
     * 采购价
     */
    private String purchasePrice;
    /**
     * 验收数量
     */
    private String acceptanceCount;
    /**
     * 物料类型
     */
    private String skuMaterialTypeName;
    /**
     * 商品货号
     */
    private String skuExtSkuId;
    /**
     * 销售单明细主键
     */
    private String saleOrderItemId;
    /**
     * 品牌名称
     */
    private String skuBrandName;
    /**
     * 品目名称
     */
    private String commodityName;
    /**
     * 单价
     */
    private BigDecimal price;
    /**
     * 金额
     */
    private BigDecimal amt;
    /**
     * 不含税总金额
     */
    private BigDecimal untaxAmt;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 计量单位
     */
    private String unit;
    /**
     * 品目编码
     */
    private String taxCode;
    /**
     * 采购总费用
     */

    private BigDecimal totalPurchaseFee;
    /**
     * 含税总价格
     */
    private BigDecimal totalTaxPrice;
    /**
     * 币种：0：人民币 默认0
     */
    @DocField("币种：0：人民币 默认0")
    private Integer currency;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Sets no field, so all 35 properties begin as null, including currency, whose doc text gives
     * 0 as the default; callers that need a value must set it explicitly.
     */
    public FscServiceFeeItemExtBO() {
    }

    /**
     * Returns the boxed Long key as stored, which is null until setInspOrderItemId is called; a
     * caller that unboxes it to long without a null check gets a NullPointerException.
     */
    public Long getInspOrderItemId() {
        return this.inspOrderItemId;
    }

    public String getUnitName() {
        return this.unitName;
    }

    /**
     * The quantity is kept as text and never parsed here, so "2" and "2.00" are different values
     * to equals and hashCode even though they name the same count; any arithmetic has to parse it
     * outside this class.
     */
    public String getItemCount() {
        return this.itemCount;
    }

    public String getSpec() {
        return this.spec;
    }

    public String getModel() {
        return this.model;
    }

    public String getCommodityTypeId() {
        return this.commodityTypeId;
    }

    /**
     * Returns the sale price as a BigDecimal; BigDecimal is immutable, so handing out the stored
     * reference lets no caller change this bean's value through it.
     */
    public BigDecimal getSalePrice() {
        return this.salePrice;
    }

    /**
     * Returns the purchase price in BigDecimal form, which is independent of getPurchasePrice, a
     * String; no method keeps the two in step.
     */
    public BigDecimal getPurPrice() {
        return this.purPrice;
    }

    /**
     * Returns the service fee amount as stored; nothing here derives it from serviceFeeRate and a
     * price, so the stored value comes back even if it disagrees with them.
     */
    public BigDecimal getSerPriceMoney() {
        return this.serPriceMoney;
    }

    /**
     * The service fee rate is text while taxRate is a BigDecimal, so the rates in this class come
     * in two types and callers read them differently.
     */
    public String getServiceFeeRate() {
        return this.serviceFeeRate;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public String getSkuMainPicUrl() {
        return this.skuMainPicUrl;
    }

    public String getTax() {
        return this.tax;
    }

    public String getSkuSource() {
        return this.skuSource;
    }

    /**
     * Returns the text form of the purchase price, separate from the BigDecimal purPrice field;
     * equals compares both fields, so beans whose purPrice matches but whose purchasePrice strings
     * differ, such as "10" and "10.00", are unequal.
     */
    public String getPurchasePrice() {
        return this.purchasePrice;
    }

    /**
     * Returns the accepted quantity as text, kept beside itemCount with no check that one does not
     * exceed the other.
     */
    public String getAcceptanceCount() {
        return this.acceptanceCount;
    }

    public String getSkuMaterialTypeName() {
        return this.skuMaterialTypeName;
    }

    public String getSkuExtSkuId() {
        return this.skuExtSkuId;
    }

    /**
     * Returns the sale order line key as a String, unlike the Long inspOrderItemId, so comparison
     * uses String.equals and "007" differs from "7".
     */
    public String getSaleOrderItemId() {
        return this.saleOrderItemId;
    }

    public String getSkuBrandName() {
        return this.skuBrandName;
    }

    public String getCommodityName() {
        return this.commodityName;
    }

    /**
     * Returns the unit price as stored; nothing here checks amt against price times itemCount, and
     * because itemCount is text, any such check belongs to the caller.
     */
    public BigDecimal getPrice() {
        return this.price;
    }

    /**
     * Returns the amount as stored; amt, untaxAmt and taxAmt are separate fields, and no method
     * here checks that untaxAmt plus taxAmt equals amt.
     */
    public BigDecimal getAmt() {
        return this.amt;
    }

    public BigDecimal getUntaxAmt() {
        return this.untaxAmt;
    }

    /**
     * Returns the tax rate with its scale intact, so 0.13 and 0.130 come back as stored and make
     * two beans unequal under equals.
     */
    public BigDecimal getTaxRate() {
        return this.taxRate;
    }

    public BigDecimal getTaxAmt() {
        return this.taxAmt;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getTaxCode() {
        return this.taxCode;
    }

    public BigDecimal getTotalPurchaseFee() {
        return this.totalPurchaseFee;
    }

    public BigDecimal getTotalTaxPrice() {
        return this.totalTaxPrice;
    }

    /**
     * Returns the Integer currency code, which is null until set even though its DocField text
     * names 0 as the default; unboxing a null result throws NullPointerException.
     */
    public Integer getCurrency() {
        return this.currency;
    }

    /**
     * Returns the exchange rate exactly as stored; nothing in this class multiplies any amount by
     * it, so any conversion happens elsewhere.
     */
    public BigDecimal getExchangeRate() {
        return this.exchangeRate;
    }

    /**
     * Returns the tenant key as a boxed Long; equals compares it like every other field, so the
     * same line recorded under two tenants gives two unequal beans.
     */
    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    /**
     * Each setter stores its argument directly with no validation, trimming or null check, so
     * passing null clears a field and any value, including a negative amount, is accepted.
     */
    public void setInspOrderItemId(final Long inspOrderItemId) {
        this.inspOrderItemId = inspOrderItemId;
    }

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
    }

    public void setItemCount(final String itemCount) {
        this.itemCount = itemCount;
    }

    public void setSpec(final String spec) {
        this.spec = spec;
    }

    public void setModel(final String model) {
        this.model = model;
    }

    public void setCommodityTypeId(final String commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    /**
     * Stores the caller's BigDecimal reference; since BigDecimal is immutable, the bean and the
     * caller can share it without either changing the other's value.
     */
    public void setSalePrice(final BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setPurPrice(final BigDecimal purPrice) {
        this.purPrice = purPrice;
    }

    public void setSerPriceMoney(final BigDecimal serPriceMoney) {
        this.serPriceMoney = serPriceMoney;
    }

    /**
     * Accepts any string as the fee rate; no format, such as a percent or a fraction, is enforced
     * here.
     */
    public void setServiceFeeRate(final String serviceFeeRate) {
        this.serviceFeeRate = serviceFeeRate;
    }

    public void setSkuId(final String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setSkuMainPicUrl(final String skuMainPicUrl) {
        this.skuMainPicUrl = skuMainPicUrl;
    }

    public void setTax(final String tax) {
        this.tax = tax;
    }

    public void setSkuSource(final String skuSource) {
        this.skuSource = skuSource;
    }

    public void setPurchasePrice(final String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setAcceptanceCount(final String acceptanceCount) {
        this.acceptanceCount = acceptanceCount;
    }

    public void setSkuMaterialTypeName(final String skuMaterialTypeName) {
        this.skuMaterialTypeName = skuMaterialTypeName;
    }

    public void setSkuExtSkuId(final String skuExtSkuId) {
        this.skuExtSkuId = skuExtSkuId;
    }

    public void setSaleOrderItemId(final String saleOrderItemId) {
        this.saleOrderItemId = saleOrderItemId;
    }

    public void setSkuBrandName(final String skuBrandName) {
        this.skuBrandName = skuBrandName;
    }

    public void setCommodityName(final String commodityName) {
        this.commodityName = commodityName;
    }

    /**
     * Keeps the given scale, so a bean set to 12.5 and one set to 12.50 make equals return false.
     */
    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setUntaxAmt(final BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setTaxAmt(final BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setTaxCode(final String taxCode) {
        this.taxCode = taxCode;
    }

    /**
     * Stores the total as given; it is not summed from purPrice, itemCount or any other field.
     */
    public void setTotalPurchaseFee(final BigDecimal totalPurchaseFee) {
        this.totalPurchaseFee = totalPurchaseFee;
    }

    public void setTotalTaxPrice(final BigDecimal totalTaxPrice) {
        this.totalTaxPrice = totalTaxPrice;
    }

    /**
     * Accepts any Integer, including null and codes other than the 0 documented on the field.
     */
    public void setCurrency(final Integer currency) {
        this.currency = currency;
    }

    public void setExchangeRate(final BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * Stores the tenant key without checking it against sysTenantName; the two are set and
     * compared independently.
     */
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }


    /**
     * Defines value equality over all 35 instance fields, checked in declaration order and
     * stopping at the first mismatch; serialVersionUID is static and is not compared.
     */
    @Override
    public boolean equals(final Object o) {
        // A same-reference shortcut: a bean is always equal to itself, and this skips the
        // field-by-field walk.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException; subclass instances pass this test and are handled by canEqual
        // next.
        if (!(o instanceof FscServiceFeeItemExtBO)) {
            return false;
        }
        final FscServiceFeeItemExtBO other = (FscServiceFeeItemExtBO) o;
        // Asks the other object whether it accepts this class; a subclass that overrides canEqual
        // to require its own type makes base.equals(sub) false, matching sub.equals(base), so the
        // relation stays symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Every field uses the same null-tolerant rule: both null counts as a match, exactly one
        // null as a mismatch, and otherwise the field's own equals decides.
        final Object this$inspOrderItemId = this.getInspOrderItemId();
        final Object other$inspOrderItemId = other.getInspOrderItemId();
        if (this$inspOrderItemId == null ? other$inspOrderItemId != null : !this$inspOrderItemId.equals(other$inspOrderItemId)) {
            return false;
        }
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) {
            return false;
        }
        final Object this$itemCount = this.getItemCount();
        final Object other$itemCount = other.getItemCount();
        if (this$itemCount == null ? other$itemCount != null : !this$itemCount.equals(other$itemCount)) {
            return false;
        }
        final Object this$spec = this.getSpec();
        final Object other$spec = other.getSpec();
        if (this$spec == null ? other$spec != null : !this$spec.equals(other$spec)) {
            return false;
        }
        final Object this$model = this.getModel();
        final Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) {
            return false;
        }
        final Object this$commodityTypeId = this.getCommodityTypeId();
        final Object other$commodityTypeId = other.getCommodityTypeId();
        if (this$commodityTypeId == null ? other$commodityTypeId != null : !this$commodityTypeId.equals(other$commodityTypeId)) {
            return false;
        }
        // BigDecimal.equals compares value and scale, so a salePrice of 1.0 and one of 1.00 make
        // the beans unequal; the same holds for every BigDecimal field below.
        final Object this$salePrice = this.getSalePrice();
        final Object other$salePrice = other.getSalePrice();
        if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice)) {
            return false;
        }
        final Object this$purPrice = this.getPurPrice();
        final Object other$purPrice = other.getPurPrice();
        if (this$purPrice == null ? other$purPrice != null : !this$purPrice.equals(other$purPrice)) {
            return false;
        }
        final Object this$serPriceMoney = this.getSerPriceMoney();
        final Object other$serPriceMoney = other.getSerPriceMoney();
        if (this$serPriceMoney == null ? other$serPriceMoney != null : !this$serPriceMoney.equals(other$serPriceMoney)) {
            return false;
        }
        final Object this$serviceFeeRate = this.getServiceFeeRate();
        final Object other$serviceFeeRate = other.getServiceFeeRate();
        if (this$serviceFeeRate == null ? other$serviceFeeRate != null : !this$serviceFeeRate.equals(other$serviceFeeRate)) {
            return false;
        }
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) {
            return false;
        }
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) {
            return false;
        }
        final Object this$skuMainPicUrl = this.getSkuMainPicUrl();
        final Object other$skuMainPicUrl = other.getSkuMainPicUrl();
        if (this$skuMainPicUrl == null ? other$skuMainPicUrl != null : !this$skuMainPicUrl.equals(other$skuMainPicUrl)) {
            return false;
        }
        final Object this$tax = this.getTax();
        final Object other$tax = other.getTax();
        if (this$tax == null ? other$tax != null : !this$tax.equals(other$tax)) {
            return false;
        }
        final Object this$skuSource = this.getSkuSource();
        final Object other$skuSource = other.getSkuSource();
        if (this$skuSource == null ? other$skuSource != null : !this$skuSource.equals(other$skuSource)) {
            return false;
        }
        final Object this$purchasePrice = this.getPurchasePrice();
        final Object other$purchasePrice = other.getPurchasePrice();
        if (this$purchasePrice == null ? other$purchasePrice != null : !this$purchasePrice.equals(other$purchasePrice)) {
            return false;
        }
        final Object this$acceptanceCount = this.getAcceptanceCount();
        final Object other$acceptanceCount = other.getAcceptanceCount();
        if (this$acceptanceCount == null ? other$acceptanceCount != null : !this$acceptanceCount.equals(other$acceptanceCount)) {
            return false;
        }
        final Object this$skuMaterialTypeName = this.getSkuMaterialTypeName();
        final Object other$skuMaterialTypeName = other.getSkuMaterialTypeName();
        if (this$skuMaterialTypeName == null ? other$skuMaterialTypeName != null : !this$skuMaterialTypeName.equals(other$skuMaterialTypeName)) {
            return false;
        }
        final Object this$skuExtSkuId = this.getSkuExtSkuId();
        final Object other$skuExtSkuId = other.getSkuExtSkuId();
        if (this$skuExtSkuId == null ? other$skuExtSkuId != null : !this$skuExtSkuId.equals(other$skuExtSkuId)) {
            return false;
        }
        final Object this$saleOrderItemId = this.getSaleOrderItemId();
        final Object other$saleOrderItemId = other.getSaleOrderItemId();
        if (this$saleOrderItemId == null ? other$saleOrderItemId != null : !this$saleOrderItemId.equals(other$saleOrderItemId)) {
            return false;
        }
        final Object this$skuBrandName = this.getSkuBrandName();
        final Object other$skuBrandName = other.getSkuBrandName();
        if (this$skuBrandName == null ? other$skuBrandName != null : !this$skuBrandName.equals(other$skuBrandName)) {
            return false;
        }
        final Object this$commodityName = this.getCommodityName();
        final Object other$commodityName = other.getCommodityName();
        if (this$commodityName == null ? other$commodityName != null : !this$commodityName.equals(other$commodityName)) {
            return false;
        }
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) {
            return false;
        }
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) {
            return false;
        }
        final Object this$untaxAmt = this.getUntaxAmt();
        final Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) {
            return false;
        }
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) {
            return false;
        }
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) {
            return false;
        }
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) {
            return false;
        }
        final Object this$taxCode = this.getTaxCode();
        final Object other$taxCode = other.getTaxCode();
        if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) {
            return false;
        }
        final Object this$totalPurchaseFee = this.getTotalPurchaseFee();
        final Object other$totalPurchaseFee = other.getTotalPurchaseFee();
        if (this$totalPurchaseFee == null ? other$totalPurchaseFee != null : !this$totalPurchaseFee.equals(other$totalPurchaseFee)) {
            return false;
        }
        final Object this$totalTaxPrice = this.getTotalTaxPrice();
        final Object other$totalTaxPrice = other.getTotalTaxPrice();
        if (this$totalTaxPrice == null ? other$totalTaxPrice != null : !this$totalTaxPrice.equals(other$totalTaxPrice)) {
            return false;
        }
        // Integer.equals matches on numeric value, so two beans with currency 0 are equal here
        // even if they hold different Integer objects.
        final Object this$currency = this.getCurrency();
        final Object other$currency = other.getCurrency();
        if (this$currency == null ? other$currency != null : !this$currency.equals(other$currency)) {
            return false;
        }
        final Object this$exchangeRate = this.getExchangeRate();
        final Object other$exchangeRate = other.getExchangeRate();
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate)) {
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        // Reached only when all 35 field checks pass.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields can override it to
     * refuse comparison with plain instances, which the equals check above relies on.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscServiceFeeItemExtBO;
    }

    /**
     * Combines the same 35 fields as equals, in the same order, so equal beans get equal hash
     * codes; the result changes whenever any field is set, so a bean must not be modified while it
     * is a HashMap key or a HashSet element.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seed value; each step below multiplies the running value by 59 and adds one field's
        // hash.
        int result = 1;
        final Object $inspOrderItemId = this.getInspOrderItemId();
        // A null field adds 43 in place of a hash, so with inspOrderItemId null the first step
        // gives 1 * 59 + 43 = 102; with it set to 5L, Long.hashCode gives 5 and the step gives 1 *
        // 59 + 5 = 64.
        result = result * 59 + ($inspOrderItemId == null ? 43 : $inspOrderItemId.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * 59 + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $itemCount = this.getItemCount();
        result = result * 59 + ($itemCount == null ? 43 : $itemCount.hashCode());
        final Object $spec = this.getSpec();
        result = result * 59 + ($spec == null ? 43 : $spec.hashCode());
        final Object $model = this.getModel();
        result = result * 59 + ($model == null ? 43 : $model.hashCode());
        final Object $commodityTypeId = this.getCommodityTypeId();
        result = result * 59 + ($commodityTypeId == null ? 43 : $commodityTypeId.hashCode());
        final Object $salePrice = this.getSalePrice();
        // BigDecimal.hashCode depends on scale as well as value, in step with its equals, so 1.0
        // and 1.00 hash differently just as they compare unequal.
        result = result * 59 + ($salePrice == null ? 43 : $salePrice.hashCode());
        final Object $purPrice = this.getPurPrice();
        result = result * 59 + ($purPrice == null ? 43 : $purPrice.hashCode());
        final Object $serPriceMoney = this.getSerPriceMoney();
        result = result * 59 + ($serPriceMoney == null ? 43 : $serPriceMoney.hashCode());
        final Object $serviceFeeRate = this.getServiceFeeRate();
        result = result * 59 + ($serviceFeeRate == null ? 43 : $serviceFeeRate.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * 59 + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * 59 + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $skuMainPicUrl = this.getSkuMainPicUrl();
        result = result * 59 + ($skuMainPicUrl == null ? 43 : $skuMainPicUrl.hashCode());
        final Object $tax = this.getTax();
        result = result * 59 + ($tax == null ? 43 : $tax.hashCode());
        final Object $skuSource = this.getSkuSource();
        result = result * 59 + ($skuSource == null ? 43 : $skuSource.hashCode());
        final Object $purchasePrice = this.getPurchasePrice();
        result = result * 59 + ($purchasePrice == null ? 43 : $purchasePrice.hashCode());
        final Object $acceptanceCount = this.getAcceptanceCount();
        result = result * 59 + ($acceptanceCount == null ? 43 : $acceptanceCount.hashCode());
        final Object $skuMaterialTypeName = this.getSkuMaterialTypeName();
        result = result * 59 + ($skuMaterialTypeName == null ? 43 : $skuMaterialTypeName.hashCode());
        final Object $skuExtSkuId = this.getSkuExtSkuId();
        result = result * 59 + ($skuExtSkuId == null ? 43 : $skuExtSkuId.hashCode());
        final Object $saleOrderItemId = this.getSaleOrderItemId();
        result = result * 59 + ($saleOrderItemId == null ? 43 : $saleOrderItemId.hashCode());
        final Object $skuBrandName = this.getSkuBrandName();
        result = result * 59 + ($skuBrandName == null ? 43 : $skuBrandName.hashCode());
        final Object $commodityName = this.getCommodityName();
        result = result * 59 + ($commodityName == null ? 43 : $commodityName.hashCode());
        final Object $price = this.getPrice();
        result = result * 59 + ($price == null ? 43 : $price.hashCode());
        final Object $amt = this.getAmt();
        result = result * 59 + ($amt == null ? 43 : $amt.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * 59 + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * 59 + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * 59 + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $unit = this.getUnit();
        result = result * 59 + ($unit == null ? 43 : $unit.hashCode());
        final Object $taxCode = this.getTaxCode();
        result = result * 59 + ($taxCode == null ? 43 : $taxCode.hashCode());
        final Object $totalPurchaseFee = this.getTotalPurchaseFee();
        result = result * 59 + ($totalPurchaseFee == null ? 43 : $totalPurchaseFee.hashCode());
        final Object $totalTaxPrice = this.getTotalTaxPrice();
        result = result * 59 + ($totalTaxPrice == null ? 43 : $totalTaxPrice.hashCode());
        final Object $currency = this.getCurrency();
        result = result * 59 + ($currency == null ? 43 : $currency.hashCode());
        final Object $exchangeRate = this.getExchangeRate();
        result = result * 59 + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // int arithmetic wraps silently on overflow, which is routine after 35 multiplications by
        // 59; the value can be negative and is meaningful only for hashing, not as an identifier.
        return result;
    }

    /**
     * Builds a readable dump of all 35 fields in declaration order by concatenating the getter
     * results; null fields print as the word null.
     */
    @Override
    public String toString() {
        // Each BigDecimal is rendered through its toString, which keeps trailing zeros and uses
        // exponent notation for some scales, so a value with negative scale prints like 1E+3; the
        // string also includes the picture URL and tenant name, so it can run long when logged.
        return "FscServiceFeeItemExtBO(inspOrderItemId=" + this.getInspOrderItemId() + ", unitName=" + this.getUnitName() + ", itemCount=" + this.getItemCount() + ", spec=" + this.getSpec() + ", model=" + this.getModel() + ", commodityTypeId=" + this.getCommodityTypeId() + ", salePrice=" + this.getSalePrice() + ", purPrice=" + this.getPurPrice() + ", serPriceMoney=" + this.getSerPriceMoney() + ", serviceFeeRate=" + this.getServiceFeeRate() + ", skuId=" + this.getSkuId() + ", skuName=" + this.getSkuName() + ", skuMainPicUrl=" + this.getSkuMainPicUrl() + ", tax=" + this.getTax() + ", skuSource=" + this.getSkuSource() + ", purchasePrice=" + this.getPurchasePrice() + ", acceptanceCount=" + this.getAcceptanceCount() + ", skuMaterialTypeName=" + this.getSkuMaterialTypeName() + ", skuExtSkuId=" + this.getSkuExtSkuId() + ", saleOrderItemId=" + this.getSaleOrderItemId() + ", skuBrandName=" + this.getSkuBrandName() + ", commodityName=" + this.getCommodityName() + ", price=" + this.getPrice() + ", amt=" + this.getAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", taxRate=" + this.getTaxRate() + ", taxAmt=" + this.getTaxAmt() + ", unit=" + this.getUnit() + ", taxCode=" + this.getTaxCode() + ", totalPurchaseFee=" + this.getTotalPurchaseFee() + ", totalTaxPrice=" + this.getTotalTaxPrice() + ", currency=" + this.getCurrency() + ", exchangeRate=" + this.getExchangeRate() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

}
