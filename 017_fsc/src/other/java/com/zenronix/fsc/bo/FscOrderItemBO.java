/*
 * Carries one item of a financial order as a mutable, serializable bean. It links that order to a
 * sale order, a sale order item, an acceptance order and a SKU, and holds the item's prices and
 * money amounts as BigDecimal in three parallel groups: general, sale and purchase. Each group has
 * a tax-inclusive price and amount, an untaxed amount and a tax amount. Values move in and out
 * only through the setters and getters, and nothing in the class derives one amount from another,
 * so the caller that fills it decides whether the figures agree. equals, hashCode and toString
 * read every field through its getter in declaration order, so two items are equal only when all
 * identifiers, texts and amounts match.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable, and every field is a Long, String or BigDecimal, which are themselves
 * serializable, so an instance can be written whole; no field is transient, so every value,
 * including the catalog names, travels with it.
 */
public class FscOrderItemBO implements Serializable {
    /**
     * Fixed serial version: data written earlier still reads back after fields are added or
     * removed, because Java then matches fields by name and leaves new ones null; changing this
     * number instead makes older serialized items fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 2302571583317994525L;
    /**
     * ID
     */
    private Long id;

    /**
     * 财务订单ID
     */
    private Long fscOrderId;

    /**
     * 销售主订单ID
     */
    private Long orderId;

    /**
     * 销售订单详情ID
     */
    private Long orderItemId;

    /**
     * 采购验收单ID（采购验收单ID）
     */
    private Long acceptOrderId;

    /**
     * 商品ID（SKU_ID）
     */
    private Long skuId;

    /**
     * 商品外部ID（商城SkuIds）
     */
    private String skuIdExt;

    /**
     * 商品名称
     */
    private String skuName;

    /**
     * 商品编码（商品自编码/SKU_CODE）
     */
    private String skuNo;

    /**
     * 规格
     */
    private String spec;

    /**
     * 型号
     */
    private String model;

    /**
     * 含税单价
     */
    private BigDecimal price;

    /**
     * 销售含税单价
     */
    private BigDecimal salePrice;

    /**
     * 采购含税单价
     */
    private BigDecimal purchasePrice;

    /**
     * 含税金额
     */
    private BigDecimal amt;

    /**
     * 销售含税金额
     */
    private BigDecimal saleAmt;

    /**
     * 采购含税金额
     */
    private BigDecimal purchaseAmt;

    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;

    /**
     * 销售不含税金额
     */
    private BigDecimal saleUntaxAmt;

    /**
     * 采购不含税金额
     */
    private BigDecimal purchaseUntaxAmt;

    /**
     * 商品税率
     */
    private BigDecimal taxRate;

    /**
     * 商品税额
     */
    private BigDecimal taxAmt;

    /**
     * 销售税额
     */
    private BigDecimal saleTaxAmt;

    /**
     * 采购税额
     */
    private BigDecimal purchaseTaxAmt;

    /**
     * 计量单位
     */
    private String unit;

    /**
     * 商品品类编码
     */
    private String taxCode;

    /**
     * 数量
     */
    private BigDecimal num;

    /**
     * 服务价金额
     */
    private BigDecimal serPriceMoney;

    /**
     * 验收销售单金额
     */
    private BigDecimal inspSaleMoney;

    /**
     * 验收采购单金额
     */
    private BigDecimal inspPurchaseMoney;

    /**
     * 商品品类全名称
     */
    private String skuFullCatalog;
    /**
     * 二级品类名称
     */
    private String skuTwoCatalog;

    /**
     * Getters return the stored value as is and return null when the matching setter was never
     * called; equals, hashCode and toString go through these getters rather than the fields, so a
     * subclass that overrides one changes those three methods too.
     */
    public Long getId() {
        return id;
    }

    /**
     * fscOrderId, orderId, orderItemId and acceptOrderId are plain Long keys; nothing here checks
     * that they point to existing records or that they belong together.
     */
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

    /**
     * The general, sale and purchase prices are independent fields; reading price does not fall
     * back to salePrice or purchasePrice when it is null.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public BigDecimal getPurchasePrice() {
        return purchasePrice;
    }

    /**
     * amt is returned as stored and is not recomputed from price times num, so price 12.50 and num
     * 4 give amt 50.00 only when the caller stores 50.00 itself; after changing price or num the
     * caller must set amt again if the two are meant to agree.
     */
    public BigDecimal getAmt() {
        return amt;
    }

    public BigDecimal getSaleAmt() {
        return saleAmt;
    }

    public BigDecimal getPurchaseAmt() {
        return purchaseAmt;
    }

    /**
     * untaxAmt, like amt and taxAmt, is stored apart; with amt 113.00 and taxAmt 13.00 the class
     * does not check that untaxAmt is 100.00.
     */
    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    public BigDecimal getSaleUntaxAmt() {
        return saleUntaxAmt;
    }

    public BigDecimal getPurchaseUntaxAmt() {
        return purchaseUntaxAmt;
    }

    /**
     * taxRate is a bare BigDecimal with no fixed scale; whether it is held as a fraction or a
     * percentage is up to the code that sets it, and nothing here converts it.
     */
    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public BigDecimal getSaleTaxAmt() {
        return saleTaxAmt;
    }

    public BigDecimal getPurchaseTaxAmt() {
        return purchaseTaxAmt;
    }

    public String getUnit() {
        return unit;
    }

    public String getTaxCode() {
        return taxCode;
    }

    /**
     * num is a BigDecimal, so fractional quantities are kept exactly; its scale takes part in
     * equals and hashCode like every other BigDecimal here.
     */
    public BigDecimal getNum() {
        return num;
    }

    public BigDecimal getSerPriceMoney() {
        return serPriceMoney;
    }

    /**
     * inspSaleMoney and inspPurchaseMoney are kept apart from saleAmt and purchaseAmt; the class
     * holds no link between the accepted amounts and the ordered ones.
     */
    public BigDecimal getInspSaleMoney() {
        return inspSaleMoney;
    }

    public BigDecimal getInspPurchaseMoney() {
        return inspPurchaseMoney;
    }

    public String getSkuFullCatalog() {
        return skuFullCatalog;
    }

    /**
     * skuFullCatalog and skuTwoCatalog are independent strings; setting one neither derives nor
     * checks the other.
     */
    public String getSkuTwoCatalog() {
        return skuTwoCatalog;
    }

    /**
     * Setters store the argument directly with no validation: null, zero, negative amounts and
     * empty strings are all accepted and later show up in equals, hashCode and toString as given.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemId(final Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuIdExt(final String skuIdExt) {
        this.skuIdExt = skuIdExt;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setSkuNo(final String skuNo) {
        this.skuNo = skuNo;
    }

    public void setSpec(final String spec) {
        this.spec = spec;
    }

    public void setModel(final String model) {
        this.model = model;
    }

    /**
     * BigDecimal is immutable, so storing the caller's reference means the stored price cannot
     * change through that object afterwards; only another setter call replaces it.
     */
    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setSalePrice(final BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setPurchasePrice(final BigDecimal purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setSaleAmt(final BigDecimal saleAmt) {
        this.saleAmt = saleAmt;
    }

    public void setPurchaseAmt(final BigDecimal purchaseAmt) {
        this.purchaseAmt = purchaseAmt;
    }

    public void setUntaxAmt(final BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    public void setSaleUntaxAmt(final BigDecimal saleUntaxAmt) {
        this.saleUntaxAmt = saleUntaxAmt;
    }

    public void setPurchaseUntaxAmt(final BigDecimal purchaseUntaxAmt) {
        this.purchaseUntaxAmt = purchaseUntaxAmt;
    }

    /**
     * Setting taxRate does not update taxAmt, untaxAmt or any sale or purchase tax figure; each
     * must be set on its own.
     */
    public void setTaxRate(final BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    public void setTaxAmt(final BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setSaleTaxAmt(final BigDecimal saleTaxAmt) {
        this.saleTaxAmt = saleTaxAmt;
    }

    public void setPurchaseTaxAmt(final BigDecimal purchaseTaxAmt) {
        this.purchaseTaxAmt = purchaseTaxAmt;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setTaxCode(final String taxCode) {
        this.taxCode = taxCode;
    }

    /**
     * Setting num leaves amt, saleAmt and purchaseAmt unchanged.
     */
    public void setNum(final BigDecimal num) {
        this.num = num;
    }

    public void setSerPriceMoney(final BigDecimal serPriceMoney) {
        this.serPriceMoney = serPriceMoney;
    }

    public void setInspSaleMoney(final BigDecimal inspSaleMoney) {
        this.inspSaleMoney = inspSaleMoney;
    }

    public void setInspPurchaseMoney(final BigDecimal inspPurchaseMoney) {
        this.inspPurchaseMoney = inspPurchaseMoney;
    }

    public void setSkuFullCatalog(final String skuFullCatalog) {
        this.skuFullCatalog = skuFullCatalog;
    }

    public void setSkuTwoCatalog(final String skuTwoCatalog) {
        this.skuTwoCatalog = skuTwoCatalog;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch, so the
     * short identifier checks run before the longer strings and amounts.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, which keeps equality reflexive without reading
        // any field.
        if (o == this) return true;
        // instanceof rejects null and unrelated types in one test, so equals(null) returns false
        // without throwing.
        if (!(o instanceof FscOrderItemBO)) return false;
        final FscOrderItemBO other = (FscOrderItemBO) o;
        // Asking the other object's canEqual keeps equality symmetric: if a subclass overrides
        // canEqual to accept only its own type, then a.equals(b) and b.equals(a) are both false
        // when one side is a plain FscOrderItemBO.
        if (!other.canEqual((Object) this)) return false;
        final java.lang.Object this$id = this.getId();
        final java.lang.Object other$id = other.getId();
        // Each field test treats two nulls as equal and a null against a value as unequal, and it
        // calls equals only on a non-null left side, so a null field cannot raise a
        // NullPointerException here.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final java.lang.Object this$fscOrderId = this.getFscOrderId();
        final java.lang.Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final java.lang.Object this$orderId = this.getOrderId();
        final java.lang.Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final java.lang.Object this$orderItemId = this.getOrderItemId();
        final java.lang.Object other$orderItemId = other.getOrderItemId();
        if (this$orderItemId == null ? other$orderItemId != null : !this$orderItemId.equals(other$orderItemId))
            return false;
        final java.lang.Object this$acceptOrderId = this.getAcceptOrderId();
        final java.lang.Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final java.lang.Object this$skuId = this.getSkuId();
        final java.lang.Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final java.lang.Object this$skuIdExt = this.getSkuIdExt();
        final java.lang.Object other$skuIdExt = other.getSkuIdExt();
        if (this$skuIdExt == null ? other$skuIdExt != null : !this$skuIdExt.equals(other$skuIdExt)) return false;
        final java.lang.Object this$skuName = this.getSkuName();
        final java.lang.Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final java.lang.Object this$skuNo = this.getSkuNo();
        final java.lang.Object other$skuNo = other.getSkuNo();
        if (this$skuNo == null ? other$skuNo != null : !this$skuNo.equals(other$skuNo)) return false;
        final java.lang.Object this$spec = this.getSpec();
        final java.lang.Object other$spec = other.getSpec();
        if (this$spec == null ? other$spec != null : !this$spec.equals(other$spec)) return false;
        final java.lang.Object this$model = this.getModel();
        final java.lang.Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
        final java.lang.Object this$price = this.getPrice();
        final java.lang.Object other$price = other.getPrice();
        // BigDecimal.equals also compares scale, so price 10.0 and price 10.00 make two otherwise
        // identical items unequal; callers comparing items need to keep a consistent scale, for
        // example with setScale, before setting the values.
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final java.lang.Object this$salePrice = this.getSalePrice();
        final java.lang.Object other$salePrice = other.getSalePrice();
        if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice)) return false;
        final java.lang.Object this$purchasePrice = this.getPurchasePrice();
        final java.lang.Object other$purchasePrice = other.getPurchasePrice();
        if (this$purchasePrice == null ? other$purchasePrice != null : !this$purchasePrice.equals(other$purchasePrice))
            return false;
        final java.lang.Object this$amt = this.getAmt();
        final java.lang.Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final java.lang.Object this$saleAmt = this.getSaleAmt();
        final java.lang.Object other$saleAmt = other.getSaleAmt();
        if (this$saleAmt == null ? other$saleAmt != null : !this$saleAmt.equals(other$saleAmt)) return false;
        final java.lang.Object this$purchaseAmt = this.getPurchaseAmt();
        final java.lang.Object other$purchaseAmt = other.getPurchaseAmt();
        if (this$purchaseAmt == null ? other$purchaseAmt != null : !this$purchaseAmt.equals(other$purchaseAmt))
            return false;
        final java.lang.Object this$untaxAmt = this.getUntaxAmt();
        final java.lang.Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        final java.lang.Object this$saleUntaxAmt = this.getSaleUntaxAmt();
        final java.lang.Object other$saleUntaxAmt = other.getSaleUntaxAmt();
        if (this$saleUntaxAmt == null ? other$saleUntaxAmt != null : !this$saleUntaxAmt.equals(other$saleUntaxAmt))
            return false;
        final java.lang.Object this$purchaseUntaxAmt = this.getPurchaseUntaxAmt();
        final java.lang.Object other$purchaseUntaxAmt = other.getPurchaseUntaxAmt();
        if (this$purchaseUntaxAmt == null ? other$purchaseUntaxAmt != null : !this$purchaseUntaxAmt.equals(other$purchaseUntaxAmt))
            return false;
        final java.lang.Object this$taxRate = this.getTaxRate();
        final java.lang.Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final java.lang.Object this$taxAmt = this.getTaxAmt();
        final java.lang.Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final java.lang.Object this$saleTaxAmt = this.getSaleTaxAmt();
        final java.lang.Object other$saleTaxAmt = other.getSaleTaxAmt();
        if (this$saleTaxAmt == null ? other$saleTaxAmt != null : !this$saleTaxAmt.equals(other$saleTaxAmt))
            return false;
        final java.lang.Object this$purchaseTaxAmt = this.getPurchaseTaxAmt();
        final java.lang.Object other$purchaseTaxAmt = other.getPurchaseTaxAmt();
        if (this$purchaseTaxAmt == null ? other$purchaseTaxAmt != null : !this$purchaseTaxAmt.equals(other$purchaseTaxAmt))
            return false;
        final java.lang.Object this$unit = this.getUnit();
        final java.lang.Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        final java.lang.Object this$taxCode = this.getTaxCode();
        final java.lang.Object other$taxCode = other.getTaxCode();
        if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) return false;
        final java.lang.Object this$num = this.getNum();
        final java.lang.Object other$num = other.getNum();
        // num follows the same scale rule: quantity 2 and quantity 2.0 count as different here.
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final java.lang.Object this$serPriceMoney = this.getSerPriceMoney();
        final java.lang.Object other$serPriceMoney = other.getSerPriceMoney();
        if (this$serPriceMoney == null ? other$serPriceMoney != null : !this$serPriceMoney.equals(other$serPriceMoney))
            return false;
        final java.lang.Object this$inspSaleMoney = this.getInspSaleMoney();
        final java.lang.Object other$inspSaleMoney = other.getInspSaleMoney();
        if (this$inspSaleMoney == null ? other$inspSaleMoney != null : !this$inspSaleMoney.equals(other$inspSaleMoney))
            return false;
        final java.lang.Object this$inspPurchaseMoney = this.getInspPurchaseMoney();
        final java.lang.Object other$inspPurchaseMoney = other.getInspPurchaseMoney();
        if (this$inspPurchaseMoney == null ? other$inspPurchaseMoney != null : !this$inspPurchaseMoney.equals(other$inspPurchaseMoney))
            return false;
        final java.lang.Object this$skuFullCatalog = this.getSkuFullCatalog();
        final java.lang.Object other$skuFullCatalog = other.getSkuFullCatalog();
        if (this$skuFullCatalog == null ? other$skuFullCatalog != null : !this$skuFullCatalog.equals(other$skuFullCatalog))
            return false;
        final java.lang.Object this$skuTwoCatalog = this.getSkuTwoCatalog();
        final java.lang.Object other$skuTwoCatalog = other.getSkuTwoCatalog();
        if (this$skuTwoCatalog == null ? other$skuTwoCatalog != null : !this$skuTwoCatalog.equals(other$skuTwoCatalog))
            return false;
        // Reached only when every field has matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds fields to equality should
     * override this to accept only its own type, so that the check in equals stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderItemBO;
    }

    /**
     * Mixes in every field that equals compares, in the same order, so equal objects always give
     * the same hash; as a result, the hash changes whenever any setter changes a value, and an
     * instance changed while inside a hash-based collection can no longer be found there.
     */
    @Override
    public int hashCode() {
        // The running result is multiplied by 59 before each field is added, and 43 stands in for
        // a null field, so a null still shifts the result.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $id = this.getId();
        // With id null the first step gives 1 * 59 + 43 = 102; with id 5L, whose Long hash is 5,
        // it gives 1 * 59 + 5 = 64, and the next field then starts from that value times 59.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final java.lang.Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final java.lang.Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final java.lang.Object $orderItemId = this.getOrderItemId();
        result = result * PRIME + ($orderItemId == null ? 43 : $orderItemId.hashCode());
        final java.lang.Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final java.lang.Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final java.lang.Object $skuIdExt = this.getSkuIdExt();
        result = result * PRIME + ($skuIdExt == null ? 43 : $skuIdExt.hashCode());
        final java.lang.Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final java.lang.Object $skuNo = this.getSkuNo();
        result = result * PRIME + ($skuNo == null ? 43 : $skuNo.hashCode());
        final java.lang.Object $spec = this.getSpec();
        result = result * PRIME + ($spec == null ? 43 : $spec.hashCode());
        final java.lang.Object $model = this.getModel();
        result = result * PRIME + ($model == null ? 43 : $model.hashCode());
        final java.lang.Object $price = this.getPrice();
        // BigDecimal.hashCode depends on scale as well as value, matching equals: 10.0 and 10.00
        // may hash differently, which is consistent because they are also unequal.
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final java.lang.Object $salePrice = this.getSalePrice();
        result = result * PRIME + ($salePrice == null ? 43 : $salePrice.hashCode());
        final java.lang.Object $purchasePrice = this.getPurchasePrice();
        result = result * PRIME + ($purchasePrice == null ? 43 : $purchasePrice.hashCode());
        final java.lang.Object $amt = this.getAmt();
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final java.lang.Object $saleAmt = this.getSaleAmt();
        result = result * PRIME + ($saleAmt == null ? 43 : $saleAmt.hashCode());
        final java.lang.Object $purchaseAmt = this.getPurchaseAmt();
        result = result * PRIME + ($purchaseAmt == null ? 43 : $purchaseAmt.hashCode());
        final java.lang.Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final java.lang.Object $saleUntaxAmt = this.getSaleUntaxAmt();
        result = result * PRIME + ($saleUntaxAmt == null ? 43 : $saleUntaxAmt.hashCode());
        final java.lang.Object $purchaseUntaxAmt = this.getPurchaseUntaxAmt();
        result = result * PRIME + ($purchaseUntaxAmt == null ? 43 : $purchaseUntaxAmt.hashCode());
        final java.lang.Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final java.lang.Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final java.lang.Object $saleTaxAmt = this.getSaleTaxAmt();
        result = result * PRIME + ($saleTaxAmt == null ? 43 : $saleTaxAmt.hashCode());
        final java.lang.Object $purchaseTaxAmt = this.getPurchaseTaxAmt();
        result = result * PRIME + ($purchaseTaxAmt == null ? 43 : $purchaseTaxAmt.hashCode());
        final java.lang.Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final java.lang.Object $taxCode = this.getTaxCode();
        result = result * PRIME + ($taxCode == null ? 43 : $taxCode.hashCode());
        final java.lang.Object $num = this.getNum();
        // int arithmetic wraps silently on overflow, which happens after only a handful of fields;
        // the wrapped value is still a valid hash, and nothing throws.
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final java.lang.Object $serPriceMoney = this.getSerPriceMoney();
        result = result * PRIME + ($serPriceMoney == null ? 43 : $serPriceMoney.hashCode());
        final java.lang.Object $inspSaleMoney = this.getInspSaleMoney();
        result = result * PRIME + ($inspSaleMoney == null ? 43 : $inspSaleMoney.hashCode());
        final java.lang.Object $inspPurchaseMoney = this.getInspPurchaseMoney();
        result = result * PRIME + ($inspPurchaseMoney == null ? 43 : $inspPurchaseMoney.hashCode());
        final java.lang.Object $skuFullCatalog = this.getSkuFullCatalog();
        result = result * PRIME + ($skuFullCatalog == null ? 43 : $skuFullCatalog.hashCode());
        final java.lang.Object $skuTwoCatalog = this.getSkuTwoCatalog();
        result = result * PRIME + ($skuTwoCatalog == null ? 43 : $skuTwoCatalog.hashCode());
        return result;
    }

    /**
     * Builds a one-line text of every field as name=value in declaration order, for logging and
     * debugging.
     */
    @Override
    public String toString() {
        // String concatenation turns null fields into the text null and BigDecimal values into
        // their toString form, which keeps the scale and can use exponent notation such as 1E+3;
        // skuName, spec and the catalog texts appear unchanged, with no escaping of commas or
        // parentheses, so the output cannot be reliably parsed back.
        return "FscOrderItemBO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", orderId=" + this.getOrderId() + ", orderItemId=" + this.getOrderItemId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", skuId=" + this.getSkuId() + ", skuIdExt=" + this.getSkuIdExt() + ", skuName=" + this.getSkuName() + ", skuNo=" + this.getSkuNo() + ", spec=" + this.getSpec() + ", model=" + this.getModel() + ", price=" + this.getPrice() + ", salePrice=" + this.getSalePrice() + ", purchasePrice=" + this.getPurchasePrice() + ", amt=" + this.getAmt() + ", saleAmt=" + this.getSaleAmt() + ", purchaseAmt=" + this.getPurchaseAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", saleUntaxAmt=" + this.getSaleUntaxAmt() + ", purchaseUntaxAmt=" + this.getPurchaseUntaxAmt() + ", taxRate=" + this.getTaxRate() + ", taxAmt=" + this.getTaxAmt() + ", saleTaxAmt=" + this.getSaleTaxAmt() + ", purchaseTaxAmt=" + this.getPurchaseTaxAmt() + ", unit=" + this.getUnit() + ", taxCode=" + this.getTaxCode() + ", num=" + this.getNum() + ", serPriceMoney=" + this.getSerPriceMoney() + ", inspSaleMoney=" + this.getInspSaleMoney() + ", inspPurchaseMoney=" + this.getInspPurchaseMoney() + ", skuFullCatalog=" + this.getSkuFullCatalog() + ", skuTwoCatalog=" + this.getSkuTwoCatalog() + ")";
    }
}
