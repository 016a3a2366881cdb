/*
 * Carries one commodity line of an acceptance order as a flat set of nullable fields, each with a
 * plain getter and setter, plus value equality, hashing and a text form built over them. equals,
 * hashCode and toString are hand-written and walk the same fields in the same order, reading each
 * through its getter; equals first rejects other types, then asks canEqual, then stops at the
 * first field that differs. Lombok's @Data generates a member only where no hand-written one of
 * that name exists, so here it adds just the accessors for the seven fields declared after
 * toString, and those fields take no part in equality, hashing or printing. No call order is
 * required; any setter may run at any time.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
/**
 * Mutable transfer object for one commodity line of an acceptance order. Every field may be null,
 * and nothing here checks ranges, units or that amounts agree with counts and prices. Equality and
 * hashing cover all fields, so two instances are equal only when every field matches.
 */
@Data
public class FscUocAcceptOrderCommodityInfoExtBO implements Serializable {

    /**
     * Fixed so serialized instances stay compatible while the field set is unchanged. Adding,
     * removing or retyping fields without reviewing this value can break deserialization of data
     * written earlier.
     */
    private static final long serialVersionUID = -2011392538022626211L;
    /**
     * skuId
     */
    private String skuId;
    /**
     * sku名称
     */
    private String skuName;
    /**
     * sku编码
     */
    private String skuCode;
    /**
     * sku主图
     */
    private String skuMainPic;
    /**
     * 物资分类id
     */
    private String materialClassifyId;
    /**
     * 物资分类名称
     */
    private String materialClassifyName;
    /**
     * 物资编码
     */
    private String materialCode;
    /**
     * 物资名称
     */
    private String materialName;

    /**
     * 税率
     */
    private Integer rate;

    /**
     * 采购商品上下架价格
     */
    private BigDecimal salePrice;

    //采购数量
    private BigDecimal purchaseCount;

    //验收销售金额
    private BigDecimal inspSaleMoney;

    //销售单位
    private String saleUnit;
    //结算单位
    private String settleUnit;
    //已录入发货数量
    private BigDecimal deliveryCount;
    //已录入收货数量
    private BigDecimal acceptCount;

    /**
     * Carried through equals, hashCode and toString like every other field, with no other handling
     * in this class.
     */
    private String skuExtSkuId;

    //税率
    private String tax;

    //税率标识
    private String taxCode;

    //验收采购金额
    private BigDecimal inspPurchaseMoney;

    //采购商品采购价
    private BigDecimal purchasePrice;

    //验收单明细ID
    private Long inspOrderItemId;

    //规格型号
    private String spec;

    //型号
    private String model;

    /**
     * 前台一级目录
     */
    private Long l1Catalog;
    /**
     * 前台一级目录名称
     */
    private String l1CatalogName;

    /**
     * 货源归类
     */
    private Integer sourceAssort;

    /**
     * sku品牌名称
     */
    private String skuBrandName;

    /**
     * 销售单明细id
     */
    private Long saleOrderItemId;

    //验收数量
    private BigDecimal inspCount;

    //计划单位变化
    private String planUnitChangeDesc;
    /**
     * 需要处理的订单明细ID列表
     */
    private List<String> needOrderItemIdS;

    /**
     * 订单明细类型
     */
    private String orderItemType;

    /**
     * 订单明细类型明细
     */
    private String orderItemTypeStr;
    /**
     * 采购中心入参存储esb同步过来的物料名称
     */
    private String esbMaterialName;

    /**
     * 采购中心入参存储esb同步过来的物料编码
     */
    private String esbMaterialCode;

    /**
     * 对应需求上报中的skuplanid
     */
    private String planId;

    /**
     * 对应需求上报中的itemid
     */
    private String planItemId;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * 品类类型名称
     */
    private String xcCategory;
    /**
     * SKU信息
     */
    private String xcSku;

    /**
     * Returns the stored value as is, null included. equals, hashCode and toString read skuId
     * through this getter rather than the field, so a subclass that overrides it changes what
     * those methods compare, hash and print.
     */
    public String getSkuId() {
        return skuId;
    }

    /**
     * Names are compared exactly in equals, so the same skuId with a changed skuName no longer
     * equals an older copy of the object.
     */
    public String getSkuName() {
        return skuName;
    }

    /**
     * skuCode and skuId are separate fields with no link enforced here; an object may carry one
     * without the other, and both take part in equality.
     */
    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuMainPic() {
        return skuMainPic;
    }

    /**
     * materialClassifyId is a String, whereas l1Catalog, another id-like field, is a Long; equals
     * compares each with its own type's equals method.
     */
    public String getMaterialClassifyId() {
        return materialClassifyId;
    }

    public String getMaterialClassifyName() {
        return materialClassifyName;
    }

    /**
     * materialCode and esbMaterialCode are kept apart and both compared in equals, so two objects
     * with the same materialCode still differ if their esbMaterialCode values differ.
     */
    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    /**
     * rate is an Integer while tax and taxCode are Strings; nothing here converts between them or
     * checks that they agree, so a caller must set each one it needs.
     */
    public Integer getRate() {
        return rate;
    }

    /**
     * Callers comparing prices numerically should use compareTo on the result: new
     * BigDecimal("5.00").compareTo(new BigDecimal("5.000")) is 0, while equals between the same
     * two values is false.
     */
    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public BigDecimal getPurchaseCount() {
        return purchaseCount;
    }

    public BigDecimal getInspSaleMoney() {
        return inspSaleMoney;
    }

    /**
     * saleUnit and settleUnit are held apart and nothing here converts counts between them;
     * planUnitChangeDesc is a free String that is also left exactly as set.
     */
    public String getSaleUnit() {
        return saleUnit;
    }

    public String getSettleUnit() {
        return settleUnit;
    }

    /**
     * deliveryCount, acceptCount, purchaseCount and inspCount are four independent quantities; no
     * method here sums them or checks one against another, so an acceptCount above deliveryCount
     * is stored unchanged.
     */
    public BigDecimal getDeliveryCount() {
        return deliveryCount;
    }

    public BigDecimal getAcceptCount() {
        return acceptCount;
    }

    public String getSkuExtSkuId() {
        return skuExtSkuId;
    }

    public String getTax() {
        return tax;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public BigDecimal getInspPurchaseMoney() {
        return inspPurchaseMoney;
    }

    /**
     * May be null; arithmetic on the result without a null check, such as multiplying it by
     * purchaseCount, throws NullPointerException.
     */
    public BigDecimal getPurchasePrice() {
        return purchasePrice;
    }

    /**
     * Returns a boxed Long that may be null; unboxing it to a primitive long without a null check
     * throws NullPointerException.
     */
    public Long getInspOrderItemId() {
        return inspOrderItemId;
    }

    public String getSpec() {
        return spec;
    }

    /**
     * spec and model are separate Strings, both compared and printed; nothing here splits one into
     * the other or merges them.
     */
    public String getModel() {
        return model;
    }

    public Long getL1Catalog() {
        return l1Catalog;
    }

    public String getL1CatalogName() {
        return l1CatalogName;
    }

    /**
     * Returns a boxed Integer that may be null; comparing it with == against another Integer
     * checks references, not values, outside the small range the Integer cache covers.
     */
    public Integer getSourceAssort() {
        return sourceAssort;
    }

    public String getSkuBrandName() {
        return skuBrandName;
    }

    /**
     * saleOrderItemId and inspOrderItemId are both Long ids held side by side; equals requires
     * both to match, so an object with the same inspOrderItemId but another saleOrderItemId is
     * unequal.
     */
    public Long getSaleOrderItemId() {
        return saleOrderItemId;
    }

    public BigDecimal getInspCount() {
        return inspCount;
    }

    public String getPlanUnitChangeDesc() {
        return planUnitChangeDesc;
    }

    /**
     * Returns the stored list itself, so callers can change this object's state through it.
     */
    public List<String> getNeedOrderItemIdS() {
        // Returns null when no list was set, not an empty list, so callers must check before
        // iterating.
        return needOrderItemIdS;
    }

    public String getOrderItemType() {
        return orderItemType;
    }

    public String getOrderItemTypeStr() {
        return orderItemTypeStr;
    }

    public String getEsbMaterialName() {
        return esbMaterialName;
    }

    public String getEsbMaterialCode() {
        return esbMaterialCode;
    }

    /**
     * planId and planItemId are Strings while the order item ids above are Longs, so values moving
     * between them need explicit conversion by the caller.
     */
    public String getPlanId() {
        return planId;
    }

    public String getPlanItemId() {
        return planItemId;
    }

    /**
     * The tenant id and name are stored independently, so nothing keeps sysTenantName in step with
     * sysTenantId after either one is changed.
     */
    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public String getXcCategory() {
        return xcCategory;
    }

    public String getXcSku() {
        return xcSku;
    }

    /**
     * Stores the argument without any check, so null, empty and whitespace-only ids are all
     * accepted. Set fields before adding the object to a HashSet or using it as a HashMap key,
     * since a later change leaves it filed under its old hash.
     */
    public void setSkuId(final String skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuMainPic(final String skuMainPic) {
        this.skuMainPic = skuMainPic;
    }

    public void setMaterialClassifyId(final String materialClassifyId) {
        this.materialClassifyId = materialClassifyId;
    }

    public void setMaterialClassifyName(final String materialClassifyName) {
        this.materialClassifyName = materialClassifyName;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialName(final String materialName) {
        this.materialName = materialName;
    }

    /**
     * Accepts any Integer, negative or null included; there is no range check on the rate.
     */
    public void setRate(final Integer rate) {
        this.rate = rate;
    }

    /**
     * Keeps the caller's scale as given. To make objects built from differently scaled inputs
     * compare equal, normalize before calling: new BigDecimal("8").setScale(2) stores 8.00,
     * matching an input of "8.00".
     */
    public void setSalePrice(final BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setPurchaseCount(final BigDecimal purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    /**
     * Stores the amount as given, with no rounding or scale change, so a value with more decimal
     * places than the currency uses is kept as is.
     */
    public void setInspSaleMoney(final BigDecimal inspSaleMoney) {
        this.inspSaleMoney = inspSaleMoney;
    }

    public void setSaleUnit(final String saleUnit) {
        this.saleUnit = saleUnit;
    }

    public void setSettleUnit(final String settleUnit) {
        this.settleUnit = settleUnit;
    }

    /**
     * No unit is attached to the count; saleUnit and settleUnit are separate String fields that
     * this setter does not touch.
     */
    public void setDeliveryCount(final BigDecimal deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    /**
     * Overwrites rather than adds: calling it with 3 and then with 2 leaves 2, not 5.
     */
    public void setAcceptCount(final BigDecimal acceptCount) {
        this.acceptCount = acceptCount;
    }

    public void setSkuExtSkuId(final String skuExtSkuId) {
        this.skuExtSkuId = skuExtSkuId;
    }

    public void setTax(final String tax) {
        this.tax = tax;
    }

    public void setTaxCode(final String taxCode) {
        this.taxCode = taxCode;
    }

    public void setInspPurchaseMoney(final BigDecimal inspPurchaseMoney) {
        this.inspPurchaseMoney = inspPurchaseMoney;
    }

    /**
     * Independent of salePrice; setting one never updates the other.
     */
    public void setPurchasePrice(final BigDecimal purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * Replaces the id without affecting saleOrderItemId or needOrderItemIdS; the class keeps no
     * link between these ids.
     */
    public void setInspOrderItemId(final Long inspOrderItemId) {
        this.inspOrderItemId = inspOrderItemId;
    }

    public void setSpec(final String spec) {
        this.spec = spec;
    }

    public void setModel(final String model) {
        this.model = model;
    }

    /**
     * l1Catalog and l1CatalogName are separate; setting one leaves the other unchanged, so the two
     * can fall out of step.
     */
    public void setL1Catalog(final Long l1Catalog) {
        this.l1Catalog = l1Catalog;
    }

    public void setL1CatalogName(final String l1CatalogName) {
        this.l1CatalogName = l1CatalogName;
    }

    public void setSourceAssort(final Integer sourceAssort) {
        this.sourceAssort = sourceAssort;
    }

    public void setSkuBrandName(final String skuBrandName) {
        this.skuBrandName = skuBrandName;
    }

    public void setSaleOrderItemId(final Long saleOrderItemId) {
        this.saleOrderItemId = saleOrderItemId;
    }

    public void setInspCount(final BigDecimal inspCount) {
        this.inspCount = inspCount;
    }

    public void setPlanUnitChangeDesc(final String planUnitChangeDesc) {
        this.planUnitChangeDesc = planUnitChangeDesc;
    }

    /**
     * Stores the reference, not a copy. Changing the list after this object sits in a hash-based
     * collection changes its hash code and breaks lookups.
     */
    public void setNeedOrderItemIdS(final List<String> needOrderItemIdS) {
        this.needOrderItemIdS = needOrderItemIdS;
    }

    public void setOrderItemType(final String orderItemType) {
        this.orderItemType = orderItemType;
    }

    public void setOrderItemTypeStr(final String orderItemTypeStr) {
        this.orderItemTypeStr = orderItemTypeStr;
    }

    /**
     * Does not touch materialName; the esb and non-esb material fields are independent in this
     * class.
     */
    public void setEsbMaterialName(final String esbMaterialName) {
        this.esbMaterialName = esbMaterialName;
    }

    public void setEsbMaterialCode(final String esbMaterialCode) {
        this.esbMaterialCode = esbMaterialCode;
    }

    /**
     * Stores planId as given; nothing checks that it belongs with the current planItemId.
     */
    public void setPlanId(final String planId) {
        this.planId = planId;
    }

    public void setPlanItemId(final String planItemId) {
        this.planItemId = planItemId;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    public void setXcCategory(final String xcCategory) {
        this.xcCategory = xcCategory;
    }

    public void setXcSku(final String xcSku) {
        this.xcSku = xcSku;
    }

    /**
     * Field-by-field equality over all declared fields, in declaration order. Any field added to
     * the class must also be added here and in hashCode, or equal objects may hash differently.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference is equal without comparing fields.
        if (o == this) {
            return true;
        }
        // Rejects null and unrelated types, since instanceof is false for null.
        if (!(o instanceof FscUocAcceptOrderCommodityInfoExtBO)) {
            return false;
        }
        // The cast cannot fail because the instanceof check passed; at this point o may still be a
        // subclass instance, which canEqual screens next.
        FscUocAcceptOrderCommodityInfoExtBO other = (FscUocAcceptOrderCommodityInfoExtBO) o;
        // Asks the other object whether it accepts this one as comparable. A subclass that
        // overrides canEqual to require its own type makes equality false in both directions,
        // which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Both sides are read through getters, never the fields, so a getter override on either
        // object takes part in the comparison.
        Object this$skuId = this.getSkuId();
        Object other$skuId = other.getSkuId();
        // Null matches only null. Otherwise the field's own equals decides. The same rule repeats
        // for every field below.
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) {
            // Returns at the first mismatch, so the cost of a call depends on how early the
            // objects differ; skuId is checked first.
            return false;
        }
        Object this$skuName = this.getSkuName();
        Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) {
            return false;
        }
        Object this$skuCode = this.getSkuCode();
        Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) {
            return false;
        }
        Object this$skuMainPic = this.getSkuMainPic();
        Object other$skuMainPic = other.getSkuMainPic();
        if (this$skuMainPic == null ? other$skuMainPic != null : !this$skuMainPic.equals(other$skuMainPic)) {
            return false;
        }
        Object this$materialClassifyId = this.getMaterialClassifyId();
        Object other$materialClassifyId = other.getMaterialClassifyId();
        if (this$materialClassifyId == null ? other$materialClassifyId != null : !this$materialClassifyId.equals(other$materialClassifyId)) {
            return false;
        }
        Object this$materialClassifyName = this.getMaterialClassifyName();
        Object other$materialClassifyName = other.getMaterialClassifyName();
        if (this$materialClassifyName == null ? other$materialClassifyName != null : !this$materialClassifyName.equals(other$materialClassifyName)) {
            return false;
        }
        Object this$materialCode = this.getMaterialCode();
        Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode)) {
            return false;
        }
        Object this$materialName = this.getMaterialName();
        Object other$materialName = other.getMaterialName();
        if (this$materialName == null ? other$materialName != null : !this$materialName.equals(other$materialName)) {
            return false;
        }
        // Integer.equals compares values, so two separately boxed rates of 13 match even where ==
        // would compare references.
        Object this$rate = this.getRate();
        Object other$rate = other.getRate();
        if (this$rate == null ? other$rate != null : !this$rate.equals(other$rate)) {
            return false;
        }
        Object this$salePrice = this.getSalePrice();
        Object other$salePrice = other.getSalePrice();
        // BigDecimal.equals compares scale as well as value, so 10.0 and 10.00 count as different
        // prices and make the objects unequal. Callers who want numeric equality must normalize
        // scale first or use compareTo.
        if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice)) {
            return false;
        }
        Object this$purchaseCount = this.getPurchaseCount();
        Object other$purchaseCount = other.getPurchaseCount();
        // Scale-sensitive like the price check: a count of 5 and a count of 5.0 are not equal
        // here.
        if (this$purchaseCount == null ? other$purchaseCount != null : !this$purchaseCount.equals(other$purchaseCount)) {
            return false;
        }
        // This field and the other BigDecimal ones below, deliveryCount, acceptCount,
        // inspPurchaseMoney, purchasePrice and inspCount, follow the same scale rule as salePrice:
        // 100.5 and 100.50 differ.
        Object this$inspSaleMoney = this.getInspSaleMoney();
        Object other$inspSaleMoney = other.getInspSaleMoney();
        if (this$inspSaleMoney == null ? other$inspSaleMoney != null : !this$inspSaleMoney.equals(other$inspSaleMoney)) {
            return false;
        }
        // String.equals is exact: units that differ only in letter case or surrounding spaces,
        // such as "kg" and "kg ", make the objects unequal.
        Object this$saleUnit = this.getSaleUnit();
        Object other$saleUnit = other.getSaleUnit();
        if (this$saleUnit == null ? other$saleUnit != null : !this$saleUnit.equals(other$saleUnit)) {
            return false;
        }
        Object this$settleUnit = this.getSettleUnit();
        Object other$settleUnit = other.getSettleUnit();
        if (this$settleUnit == null ? other$settleUnit != null : !this$settleUnit.equals(other$settleUnit)) {
            return false;
        }
        Object this$deliveryCount = this.getDeliveryCount();
        Object other$deliveryCount = other.getDeliveryCount();
        if (this$deliveryCount == null ? other$deliveryCount != null : !this$deliveryCount.equals(other$deliveryCount)) {
            return false;
        }
        Object this$acceptCount = this.getAcceptCount();
        Object other$acceptCount = other.getAcceptCount();
        if (this$acceptCount == null ? other$acceptCount != null : !this$acceptCount.equals(other$acceptCount)) {
            return false;
        }
        Object this$skuExtSkuId = this.getSkuExtSkuId();
        Object other$skuExtSkuId = other.getSkuExtSkuId();
        if (this$skuExtSkuId == null ? other$skuExtSkuId != null : !this$skuExtSkuId.equals(other$skuExtSkuId)) {
            return false;
        }
        // tax and rate are compared separately, so equal tax strings with different rates, or the
        // reverse, still make the objects unequal.
        Object this$tax = this.getTax();
        Object other$tax = other.getTax();
        if (this$tax == null ? other$tax != null : !this$tax.equals(other$tax)) {
            return false;
        }
        Object this$taxCode = this.getTaxCode();
        Object other$taxCode = other.getTaxCode();
        if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) {
            return false;
        }
        Object this$inspPurchaseMoney = this.getInspPurchaseMoney();
        Object other$inspPurchaseMoney = other.getInspPurchaseMoney();
        if (this$inspPurchaseMoney == null ? other$inspPurchaseMoney != null : !this$inspPurchaseMoney.equals(other$inspPurchaseMoney)) {
            return false;
        }
        Object this$purchasePrice = this.getPurchasePrice();
        Object other$purchasePrice = other.getPurchasePrice();
        if (this$purchasePrice == null ? other$purchasePrice != null : !this$purchasePrice.equals(other$purchasePrice)) {
            return false;
        }
        // Long.equals returns false for an Integer argument even at the same numeric value, but
        // both sides here come from the same Long getter, so only the values decide.
        Object this$inspOrderItemId = this.getInspOrderItemId();
        Object other$inspOrderItemId = other.getInspOrderItemId();
        if (this$inspOrderItemId == null ? other$inspOrderItemId != null : !this$inspOrderItemId.equals(other$inspOrderItemId)) {
            return false;
        }
        Object this$spec = this.getSpec();
        Object other$spec = other.getSpec();
        if (this$spec == null ? other$spec != null : !this$spec.equals(other$spec)) {
            return false;
        }
        Object this$model = this.getModel();
        Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) {
            return false;
        }
        Object this$l1Catalog = this.getL1Catalog();
        Object other$l1Catalog = other.getL1Catalog();
        if (this$l1Catalog == null ? other$l1Catalog != null : !this$l1Catalog.equals(other$l1Catalog)) {
            return false;
        }
        Object this$l1CatalogName = this.getL1CatalogName();
        Object other$l1CatalogName = other.getL1CatalogName();
        if (this$l1CatalogName == null ? other$l1CatalogName != null : !this$l1CatalogName.equals(other$l1CatalogName)) {
            return false;
        }
        Object this$sourceAssort = this.getSourceAssort();
        Object other$sourceAssort = other.getSourceAssort();
        if (this$sourceAssort == null ? other$sourceAssort != null : !this$sourceAssort.equals(other$sourceAssort)) {
            return false;
        }
        Object this$skuBrandName = this.getSkuBrandName();
        Object other$skuBrandName = other.getSkuBrandName();
        if (this$skuBrandName == null ? other$skuBrandName != null : !this$skuBrandName.equals(other$skuBrandName)) {
            return false;
        }
        Object this$saleOrderItemId = this.getSaleOrderItemId();
        Object other$saleOrderItemId = other.getSaleOrderItemId();
        if (this$saleOrderItemId == null ? other$saleOrderItemId != null : !this$saleOrderItemId.equals(other$saleOrderItemId)) {
            return false;
        }
        Object this$inspCount = this.getInspCount();
        Object other$inspCount = other.getInspCount();
        if (this$inspCount == null ? other$inspCount != null : !this$inspCount.equals(other$inspCount)) {
            return false;
        }
        Object this$planUnitChangeDesc = this.getPlanUnitChangeDesc();
        Object other$planUnitChangeDesc = other.getPlanUnitChangeDesc();
        if (this$planUnitChangeDesc == null ? other$planUnitChangeDesc != null : !this$planUnitChangeDesc.equals(other$planUnitChangeDesc)) {
            return false;
        }
        Object this$needOrderItemIdS = this.getNeedOrderItemIdS();
        Object other$needOrderItemIdS = other.getNeedOrderItemIdS();
        // Compares list contents in order through List.equals, so the same ids in another order
        // count as different.
        if (this$needOrderItemIdS == null ? other$needOrderItemIdS != null : !this$needOrderItemIdS.equals(other$needOrderItemIdS)) {
            return false;
        }
        // orderItemType and orderItemTypeStr are both compared; the class keeps nothing in step
        // between them.
        Object this$orderItemType = this.getOrderItemType();
        Object other$orderItemType = other.getOrderItemType();
        if (this$orderItemType == null ? other$orderItemType != null : !this$orderItemType.equals(other$orderItemType)) {
            return false;
        }
        Object this$orderItemTypeStr = this.getOrderItemTypeStr();
        Object other$orderItemTypeStr = other.getOrderItemTypeStr();
        if (this$orderItemTypeStr == null ? other$orderItemTypeStr != null : !this$orderItemTypeStr.equals(other$orderItemTypeStr)) {
            return false;
        }
        Object this$esbMaterialName = this.getEsbMaterialName();
        Object other$esbMaterialName = other.getEsbMaterialName();
        if (this$esbMaterialName == null ? other$esbMaterialName != null : !this$esbMaterialName.equals(other$esbMaterialName)) {
            return false;
        }
        Object this$esbMaterialCode = this.getEsbMaterialCode();
        Object other$esbMaterialCode = other.getEsbMaterialCode();
        if (this$esbMaterialCode == null ? other$esbMaterialCode != null : !this$esbMaterialCode.equals(other$esbMaterialCode)) {
            return false;
        }
        // planId and planItemId compare as Strings, so "007" and "7" count as different ids.
        Object this$planId = this.getPlanId();
        Object other$planId = other.getPlanId();
        if (this$planId == null ? other$planId != null : !this$planId.equals(other$planId)) {
            return false;
        }
        Object this$planItemId = this.getPlanItemId();
        Object other$planItemId = other.getPlanItemId();
        if (this$planItemId == null ? other$planItemId != null : !this$planItemId.equals(other$planItemId)) {
            return false;
        }
        // Objects that agree on every other field but carry different sysTenantId values are
        // unequal.
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        Object this$xcCategory = this.getXcCategory();
        Object other$xcCategory = other.getXcCategory();
        if (this$xcCategory == null ? other$xcCategory != null : !this$xcCategory.equals(other$xcCategory)) {
            return false;
        }
        // Last comparison. The seven fields declared after toString are never reached, so objects
        // that differ only in supplierId, supplierName, planItemNo, downLeaveInvoiceNum,
        // downLeaveInvoiceAmt, upLeaveInvoiceNum or upLeaveInvoiceAmt are equal.
        Object this$xcSku = this.getXcSku();
        Object other$xcSku = other.getXcSku();
        if (this$xcSku == null ? other$xcSku != null : !this$xcSku.equals(other$xcSku)) {
            return false;
        }
        // All fields matched, including the case where both objects have every field null.
        return true;
    }

    /**
     * Hook for the symmetric equality check in equals. A subclass that adds fields to equality
     * should override this to accept only its own type.
     */
    protected boolean canEqual(final Object other) {
        // With this default, a subclass that keeps it compares equal to a base instance holding
        // the same values, because only the fields shown in equals are checked.
        return other instanceof FscUocAcceptOrderCommodityInfoExtBO;
    }

    /**
     * Must stay consistent with equals: it uses the same fields, and a null field contributes the
     * same constant every time. Because the fields are mutable, the hash changes when any field
     * changes.
     */
    @Override
    public int hashCode() {
        // Declared but unused. The multiplier below is written as the literal 59.
        int PRIME = 59;
        // Starts at 1 so that leading null fields still change the result.
        int result = 1;
        // Read through the getter, as in equals, so the fields here must mirror the comparisons
        // there; reordering the steps changes hash values but not equality.
        Object $skuId = this.getSkuId();
        // Each step is result * 59 plus the field hash, with 43 standing in for null. For example,
        // with skuId null the result is 1 * 59 + 43 = 102. The int arithmetic wraps on overflow,
        // which is harmless for hashing.
        result = result * 59 + ($skuId == null ? 43 : $skuId.hashCode());
        Object $skuName = this.getSkuName();
        // Continuing the all-null example: 102 * 59 + 43 = 6061 after skuName, and 6061 * 59 + 43
        // = 357642 after skuCode.
        result = result * 59 + ($skuName == null ? 43 : $skuName.hashCode());
        Object $skuCode = this.getSkuCode();
        result = result * 59 + ($skuCode == null ? 43 : $skuCode.hashCode());
        Object $skuMainPic = this.getSkuMainPic();
        result = result * 59 + ($skuMainPic == null ? 43 : $skuMainPic.hashCode());
        Object $materialClassifyId = this.getMaterialClassifyId();
        result = result * 59 + ($materialClassifyId == null ? 43 : $materialClassifyId.hashCode());
        Object $materialClassifyName = this.getMaterialClassifyName();
        result = result * 59 + ($materialClassifyName == null ? 43 : $materialClassifyName.hashCode());
        Object $materialCode = this.getMaterialCode();
        result = result * 59 + ($materialCode == null ? 43 : $materialCode.hashCode());
        Object $materialName = this.getMaterialName();
        result = result * 59 + ($materialName == null ? 43 : $materialName.hashCode());
        Object $rate = this.getRate();
        // Integer.hashCode is the int value itself, so a rate of 13 adds 13 at this step, while a
        // null rate adds 43.
        result = result * 59 + ($rate == null ? 43 : $rate.hashCode());
        Object $salePrice = this.getSalePrice();
        // BigDecimal.hashCode depends on scale, matching its equals. So 10.0 and 10.00 give
        // different hashes, consistent with their being unequal.
        result = result * 59 + ($salePrice == null ? 43 : $salePrice.hashCode());
        Object $purchaseCount = this.getPurchaseCount();
        // BigDecimal.hashCode is 31 times the unscaled value's hash plus the scale, so a
        // purchaseCount of 5 contributes 155 and 5.0 (unscaled 50, scale 1) contributes 1551.
        result = result * 59 + ($purchaseCount == null ? 43 : $purchaseCount.hashCode());
        Object $inspSaleMoney = this.getInspSaleMoney();
        result = result * 59 + ($inspSaleMoney == null ? 43 : $inspSaleMoney.hashCode());
        Object $saleUnit = this.getSaleUnit();
        result = result * 59 + ($saleUnit == null ? 43 : $saleUnit.hashCode());
        Object $settleUnit = this.getSettleUnit();
        result = result * 59 + ($settleUnit == null ? 43 : $settleUnit.hashCode());
        Object $deliveryCount = this.getDeliveryCount();
        result = result * 59 + ($deliveryCount == null ? 43 : $deliveryCount.hashCode());
        Object $acceptCount = this.getAcceptCount();
        result = result * 59 + ($acceptCount == null ? 43 : $acceptCount.hashCode());
        Object $skuExtSkuId = this.getSkuExtSkuId();
        result = result * 59 + ($skuExtSkuId == null ? 43 : $skuExtSkuId.hashCode());
        Object $tax = this.getTax();
        result = result * 59 + ($tax == null ? 43 : $tax.hashCode());
        Object $taxCode = this.getTaxCode();
        result = result * 59 + ($taxCode == null ? 43 : $taxCode.hashCode());
        Object $inspPurchaseMoney = this.getInspPurchaseMoney();
        result = result * 59 + ($inspPurchaseMoney == null ? 43 : $inspPurchaseMoney.hashCode());
        Object $purchasePrice = this.getPurchasePrice();
        result = result * 59 + ($purchasePrice == null ? 43 : $purchasePrice.hashCode());
        Object $inspOrderItemId = this.getInspOrderItemId();
        // Long.hashCode is (int) (value ^ (value >>> 32)), so an id between 0 and
        // Integer.MAX_VALUE adds itself; 123 adds 123.
        result = result * 59 + ($inspOrderItemId == null ? 43 : $inspOrderItemId.hashCode());
        Object $spec = this.getSpec();
        result = result * 59 + ($spec == null ? 43 : $spec.hashCode());
        Object $model = this.getModel();
        result = result * 59 + ($model == null ? 43 : $model.hashCode());
        Object $l1Catalog = this.getL1Catalog();
        result = result * 59 + ($l1Catalog == null ? 43 : $l1Catalog.hashCode());
        Object $l1CatalogName = this.getL1CatalogName();
        result = result * 59 + ($l1CatalogName == null ? 43 : $l1CatalogName.hashCode());
        Object $sourceAssort = this.getSourceAssort();
        result = result * 59 + ($sourceAssort == null ? 43 : $sourceAssort.hashCode());
        Object $skuBrandName = this.getSkuBrandName();
        result = result * 59 + ($skuBrandName == null ? 43 : $skuBrandName.hashCode());
        Object $saleOrderItemId = this.getSaleOrderItemId();
        result = result * 59 + ($saleOrderItemId == null ? 43 : $saleOrderItemId.hashCode());
        Object $inspCount = this.getInspCount();
        result = result * 59 + ($inspCount == null ? 43 : $inspCount.hashCode());
        Object $planUnitChangeDesc = this.getPlanUnitChangeDesc();
        result = result * 59 + ($planUnitChangeDesc == null ? 43 : $planUnitChangeDesc.hashCode());
        Object $needOrderItemIdS = this.getNeedOrderItemIdS();
        // List.hashCode depends on element order, matching List.equals above.
        result = result * 59 + ($needOrderItemIdS == null ? 43 : $needOrderItemIdS.hashCode());
        Object $orderItemType = this.getOrderItemType();
        result = result * 59 + ($orderItemType == null ? 43 : $orderItemType.hashCode());
        Object $orderItemTypeStr = this.getOrderItemTypeStr();
        result = result * 59 + ($orderItemTypeStr == null ? 43 : $orderItemTypeStr.hashCode());
        Object $esbMaterialName = this.getEsbMaterialName();
        result = result * 59 + ($esbMaterialName == null ? 43 : $esbMaterialName.hashCode());
        Object $esbMaterialCode = this.getEsbMaterialCode();
        result = result * 59 + ($esbMaterialCode == null ? 43 : $esbMaterialCode.hashCode());
        Object $planId = this.getPlanId();
        result = result * 59 + ($planId == null ? 43 : $planId.hashCode());
        Object $planItemId = this.getPlanItemId();
        result = result * 59 + ($planItemId == null ? 43 : $planItemId.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        // A null sysTenantId and a tenant id of 43 add the same amount here; such collisions are
        // allowed, since equals still tells the objects apart.
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        Object $xcCategory = this.getXcCategory();
        result = result * 59 + ($xcCategory == null ? 43 : $xcCategory.hashCode());
        Object $xcSku = this.getXcSku();
        // Last field mixed in. The seven fields declared after toString never enter the hash,
        // which keeps hashCode consistent with equals, since equals ignores them too.
        result = result * 59 + ($xcSku == null ? 43 : $xcSku.hashCode());
        // A value that may be negative after int wraparound.
        return result;
    }

    /**
     * Prints every field in declaration order, nulls as "null", and the list through its own
     * toString. Any field added to the class has to be added here by hand.
     */
    @Override
    public String toString() {
        // Concatenates getter results, so null fields print as null and BigDecimal values print
        // through BigDecimal.toString, which can use exponent form: unscaled value 1 with scale -3
        // prints as 1E+3. The seven trailing fields are not included in the output.
        return "FscUocAcceptOrderCommodityInfoExtBO(skuId=" + this.getSkuId() + ", skuName=" + this.getSkuName() + ", skuCode=" + this.getSkuCode() + ", skuMainPic=" + this.getSkuMainPic() + ", materialClassifyId=" + this.getMaterialClassifyId() + ", materialClassifyName=" + this.getMaterialClassifyName() + ", materialCode=" + this.getMaterialCode() + ", materialName=" + this.getMaterialName() + ", rate=" + this.getRate() + ", salePrice=" + this.getSalePrice() + ", purchaseCount=" + this.getPurchaseCount() + ", inspSaleMoney=" + this.getInspSaleMoney() + ", saleUnit=" + this.getSaleUnit() + ", settleUnit=" + this.getSettleUnit() + ", deliveryCount=" + this.getDeliveryCount() + ", acceptCount=" + this.getAcceptCount() + ", skuExtSkuId=" + this.getSkuExtSkuId() + ", tax=" + this.getTax() + ", taxCode=" + this.getTaxCode() + ", inspPurchaseMoney=" + this.getInspPurchaseMoney() + ", purchasePrice=" + this.getPurchasePrice() + ", inspOrderItemId=" + this.getInspOrderItemId() + ", spec=" + this.getSpec() + ", model=" + this.getModel() + ", l1Catalog=" + this.getL1Catalog() + ", l1CatalogName=" + this.getL1CatalogName() + ", sourceAssort=" + this.getSourceAssort() + ", skuBrandName=" + this.getSkuBrandName() + ", saleOrderItemId=" + this.getSaleOrderItemId() + ", inspCount=" + this.getInspCount() + ", planUnitChangeDesc=" + this.getPlanUnitChangeDesc() + ", needOrderItemIdS=" + this.getNeedOrderItemIdS() + ", orderItemType=" + this.getOrderItemType() + ", orderItemTypeStr=" + this.getOrderItemTypeStr() + ", esbMaterialName=" + this.getEsbMaterialName() + ", esbMaterialCode=" + this.getEsbMaterialCode() + ", planId=" + this.getPlanId() + ", planItemId=" + this.getPlanItemId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ", xcCategory=" + this.getXcCategory() + ", xcSku=" + this.getXcSku() + ")";
    }

    private String supplierId;

    /**
     * Same handling as supplierId: generated accessors and no part in equality, hashing or
     * toString, so supplierName may differ between two equal objects.
     */
    private String supplierName;

    /**
     * A String, unlike the Long order item ids, and not tied to planItemId by any code here.
     */
    private String planItemNo;

    /**
     * Null until set through the generated setter; nothing computes it from other counts or
     * amounts in this class.
     */
    private BigDecimal downLeaveInvoiceNum;

    /**
     * Unlike the BigDecimal fields above, its scale has no effect on equals or hashCode, because
     * neither method reads this field.
     */
    private BigDecimal downLeaveInvoiceAmt;

    /**
     * Has no link to downLeaveInvoiceNum here; both are set and read only through the Lombok
     * accessors.
     */
    private BigDecimal upLeaveInvoiceNum;

    /**
     * Not transient, so default Java serialization writes it with the object even though equals
     * and toString leave it out; a deserialized copy keeps its value.
     */
    private BigDecimal upLeaveInvoiceAmt;
}
