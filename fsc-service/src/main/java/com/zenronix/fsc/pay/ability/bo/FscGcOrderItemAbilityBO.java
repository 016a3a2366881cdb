/*
 * Holds one line item of a group order settlement: order and settlement ids, product and supplier
 * details, prices and tax amounts, three catalog levels, tenant data, plus a creation-time range
 * and a sort string that only make sense as query criteria. Fields are filled and read through
 * plain accessors that neither validate nor derive anything, so keeping price, quantity, amount
 * and tax consistent is left to callers. The equals, hashCode and toString methods each walk every
 * field in the same declaration order through the getters, so a new field has to be added to all
 * of them to keep equality, hashing and log output aligned.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 集团订单明细表 RspBO
 */
public class FscGcOrderItemAbilityBO implements Serializable {

    /**
     * Java serialization compares this fixed value on read, so objects written before a field
     * change still deserialize, with new fields left null; changing the number makes older
     * serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1750920180677938731L;
    /**
     * 主键ID
     */
    private Long id;
    /**
     * 集团结算单ID
     */
    private Long fscOrderId;
    /**
     * 集团订单ID
     */
    private Long orderId;
    /**
     * 商品ID
     */
    private Long skuId;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 商品编号
     */
    private String skuNo;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 规格
     */
    private String spec;
    /**
     * 型号
     */
    private String model;
    /**
     * 单价
     */
    private BigDecimal price;
    /**
     * 金额
     */
    private BigDecimal amt;
    /**
     * 金额（不含税）
     */
    private BigDecimal untaxAmt;
    /**
     * 数量
     */
    private BigDecimal purchaseCount;
    /**
     * 税额
     */
    private BigDecimal tax;
    /**
     * 含税单价
     */
    private BigDecimal taxPrice;
    /**
     * 计量单位
     */
    private String unit;
    /**
     * 税率id
     */
    private String taxId;
    /**
     * 备注
     */
    private String remark;
    /**
     * 订单创建时间
     */
    private Date createTime;

    /**
     * 订单创建时间  起始范围
     */
    private Date createTimeStart;

    /**
     * 订单创建时间  结束范围
     */
    private Date createTimeEnd;

    /**
     * 物资业务类型编码
     */
    private String purBusiTypeCode;
    /**
     * 物资业务类型名称
     */
    private String purBusiTypeName;
    /**
     * 一级类目id
     */
    private Long l1catalog;
    /**
     * 二级类目id
     */
    private Long l2catalog;
    /**
     * 三级类目id
     */
    private Long l3catalog;
    /**
     * 一级类目name
     */
    private String l1catalogName;
    /**
     * 二级类目name
     */
    private String l2catalogName;
    /**
     * 三级类目name
     */
    private String l3catalogName;
    /**
     * 排序字段以及排序规则，多个以逗号分割。例：排序以及规则，age desc,name desc
     */
    private String orderBy;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * Each getter returns the stored reference directly with no copy or default, so an unset field
     * comes back as null and callers must null-check before unboxing or doing arithmetic.
     */
    public Long getId() {
        return id;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSpec() {
        return spec;
    }

    public String getModel() {
        return model;
    }

    /**
     * The BigDecimal is returned exactly as stored, with no rounding or scale adjustment, so the
     * scale a caller set decides how it prints and whether two items compare equal.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getAmt() {
        return amt;
    }

    public BigDecimal getUntaxAmt() {
        return untaxAmt;
    }

    /**
     * Quantity is a BigDecimal rather than an integer, so fractional counts such as 2.5 are
     * representable and any multiplication with price keeps the combined scale.
     */
    public BigDecimal getPurchaseCount() {
        return purchaseCount;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public BigDecimal getTaxPrice() {
        return taxPrice;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * The tax rate reference is kept as a String, so it is compared by exact text in equals, and
     * "1" and "01" count as different values.
     */
    public String getTaxId() {
        return taxId;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The same Date object is returned, so changing it through the returned reference changes this
     * item's createTime, and with it the result of equals and hashCode.
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Lower bound of the creation-time range; nothing here checks that it is not after
     * createTimeEnd, and either bound may stay null.
     */
    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    /**
     * Upper bound of the creation-time range; like the lower bound it is stored independently of
     * createTime and is not compared with it.
     */
    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getPurBusiTypeCode() {
        return purBusiTypeCode;
    }

    public String getPurBusiTypeName() {
        return purBusiTypeName;
    }

    public Long getL1catalog() {
        return l1catalog;
    }

    public Long getL2catalog() {
        return l2catalog;
    }

    public Long getL3catalog() {
        return l3catalog;
    }

    public String getL1catalogName() {
        return l1catalogName;
    }

    public String getL2catalogName() {
        return l2catalogName;
    }

    public String getL3catalogName() {
        return l3catalogName;
    }

    /**
     * The sort string is returned untouched; no parsing or checking of column names or directions
     * happens in this class.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Tenant id is a boxed Long, so null and 0 are distinct states and both survive a round trip
     * through the setter.
     */
    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters assign the argument as-is, accept null, and never touch any other field, so setting
     * one value never resets or recalculates another.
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

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    public void setSkuNo(final String skuNo) {
        this.skuNo = skuNo;
    }

    public void setSupplierId(final Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(final String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSpec(final String spec) {
        this.spec = spec;
    }

    public void setModel(final String model) {
        this.model = model;
    }

    /**
     * Setting the unit price does not recompute amt, untaxAmt, tax or taxPrice; for example
     * changing price from 10 to 12 with purchaseCount 3 leaves amt at whatever it was, such as 30.
     */
    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    /**
     * The amount is stored independently of price times purchaseCount, so a caller that needs them
     * to match has to compute and set both.
     */
    public void setAmt(final BigDecimal amt) {
        this.amt = amt;
    }

    public void setUntaxAmt(final BigDecimal untaxAmt) {
        this.untaxAmt = untaxAmt;
    }

    /**
     * No range check applies, so zero or negative quantities are kept exactly as given.
     */
    public void setPurchaseCount(final BigDecimal purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public void setTax(final BigDecimal tax) {
        this.tax = tax;
    }

    public void setTaxPrice(final BigDecimal taxPrice) {
        this.taxPrice = taxPrice;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setTaxId(final String taxId) {
        this.taxId = taxId;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * The Date reference is stored without copying, so later changes to the caller's Date object
     * show up in this item.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Storing a start bound does not clear or check the end bound, so a half-open range with only
     * a start is possible.
     */
    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setPurBusiTypeCode(final String purBusiTypeCode) {
        this.purBusiTypeCode = purBusiTypeCode;
    }

    public void setPurBusiTypeName(final String purBusiTypeName) {
        this.purBusiTypeName = purBusiTypeName;
    }

    public void setL1catalog(final Long l1catalog) {
        this.l1catalog = l1catalog;
    }

    public void setL2catalog(final Long l2catalog) {
        this.l2catalog = l2catalog;
    }

    public void setL3catalog(final Long l3catalog) {
        this.l3catalog = l3catalog;
    }

    public void setL1catalogName(final String l1catalogName) {
        this.l1catalogName = l1catalogName;
    }

    public void setL2catalogName(final String l2catalogName) {
        this.l2catalogName = l2catalogName;
    }

    public void setL3catalogName(final String l3catalogName) {
        this.l3catalogName = l3catalogName;
    }

    /**
     * Any text is accepted here, including an empty string; the value is only carried and later
     * compared and printed.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * The tenant id and tenant name are set separately and nothing keeps them in step with each
     * other.
     */
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Equality covers every field, including the query-only range bounds and sort string, so two
     * items with identical order data but different orderBy text are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference short-circuits to true without comparing any field.
        if (o == this) return true;
        // The instanceof test also rejects null, since null is never an instance of any type, so
        // equals(null) returns false.
        if (!(o instanceof FscGcOrderItemAbilityBO)) return false;
        final FscGcOrderItemAbilityBO other = (FscGcOrderItemAbilityBO) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to refuse base-class instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Null-safe comparison used for every field: two nulls match, a null against a non-null
        // does not, otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        final Object this$skuNo = this.getSkuNo();
        final Object other$skuNo = other.getSkuNo();
        if (this$skuNo == null ? other$skuNo != null : !this$skuNo.equals(other$skuNo)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$spec = this.getSpec();
        final Object other$spec = other.getSpec();
        if (this$spec == null ? other$spec != null : !this$spec.equals(other$spec)) return false;
        final Object this$model = this.getModel();
        final Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        // BigDecimal.equals also compares scale, so a price of 1.0 and one of 1.00 make two items
        // unequal even though compareTo would call the values equal.
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$untaxAmt = this.getUntaxAmt();
        final Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        final Object this$purchaseCount = this.getPurchaseCount();
        final Object other$purchaseCount = other.getPurchaseCount();
        if (this$purchaseCount == null ? other$purchaseCount != null : !this$purchaseCount.equals(other$purchaseCount))
            return false;
        final Object this$tax = this.getTax();
        final Object other$tax = other.getTax();
        if (this$tax == null ? other$tax != null : !this$tax.equals(other$tax)) return false;
        final Object this$taxPrice = this.getTaxPrice();
        final Object other$taxPrice = other.getTaxPrice();
        if (this$taxPrice == null ? other$taxPrice != null : !this$taxPrice.equals(other$taxPrice)) return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        final Object this$taxId = this.getTaxId();
        final Object other$taxId = other.getTaxId();
        if (this$taxId == null ? other$taxId != null : !this$taxId.equals(other$taxId)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond time values, so two Dates for the same instant
        // match even when they are different objects.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        // The range bounds are compared like stored data, so a copy of an item with a different
        // search window is not equal to the original.
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$purBusiTypeCode = this.getPurBusiTypeCode();
        final Object other$purBusiTypeCode = other.getPurBusiTypeCode();
        if (this$purBusiTypeCode == null ? other$purBusiTypeCode != null : !this$purBusiTypeCode.equals(other$purBusiTypeCode))
            return false;
        final Object this$purBusiTypeName = this.getPurBusiTypeName();
        final Object other$purBusiTypeName = other.getPurBusiTypeName();
        if (this$purBusiTypeName == null ? other$purBusiTypeName != null : !this$purBusiTypeName.equals(other$purBusiTypeName))
            return false;
        final Object this$l1catalog = this.getL1catalog();
        final Object other$l1catalog = other.getL1catalog();
        if (this$l1catalog == null ? other$l1catalog != null : !this$l1catalog.equals(other$l1catalog)) return false;
        final Object this$l2catalog = this.getL2catalog();
        final Object other$l2catalog = other.getL2catalog();
        if (this$l2catalog == null ? other$l2catalog != null : !this$l2catalog.equals(other$l2catalog)) return false;
        final Object this$l3catalog = this.getL3catalog();
        final Object other$l3catalog = other.getL3catalog();
        if (this$l3catalog == null ? other$l3catalog != null : !this$l3catalog.equals(other$l3catalog)) return false;
        final Object this$l1catalogName = this.getL1catalogName();
        final Object other$l1catalogName = other.getL1catalogName();
        if (this$l1catalogName == null ? other$l1catalogName != null : !this$l1catalogName.equals(other$l1catalogName))
            return false;
        final Object this$l2catalogName = this.getL2catalogName();
        final Object other$l2catalogName = other.getL2catalogName();
        if (this$l2catalogName == null ? other$l2catalogName != null : !this$l2catalogName.equals(other$l2catalogName))
            return false;
        final Object this$l3catalogName = this.getL3catalogName();
        final Object other$l3catalogName = other.getL3catalogName();
        if (this$l3catalogName == null ? other$l3catalogName != null : !this$l3catalogName.equals(other$l3catalogName))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // The sort string is compared by exact text, so "age desc" and "age  desc" with two spaces
        // are different.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when every field matched under the null-safe rule above.
        return true;
    }

    /**
     * A subclass that adds fields should override this together with equals and hashCode so base
     * and subclass instances do not compare equal in one direction only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscGcOrderItemAbilityBO;
    }

    @Override
    public int hashCode() {
        // Each field folds into the running value as result * 59 + fieldHash, the same order
        // equals uses, so equal items always produce the same hash.
        final int PRIME = 59;
        // Starting from 1 means an all-null item is not hashed to zero: the first step gives 1 *
        // 59 + 43 = 102 and the second gives 102 * 59 + 43 = 6061.
        int result = 1;
        final Object $id = this.getId();
        // A null field contributes the constant 43 instead of calling hashCode, which keeps the
        // method free of null dereferences.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $skuNo = this.getSkuNo();
        result = result * PRIME + ($skuNo == null ? 43 : $skuNo.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $spec = this.getSpec();
        result = result * PRIME + ($spec == null ? 43 : $spec.hashCode());
        final Object $model = this.getModel();
        result = result * PRIME + ($model == null ? 43 : $model.hashCode());
        final Object $price = this.getPrice();
        // BigDecimal.hashCode depends on scale, matching equals, so 1.0 and 1.00 usually land on
        // different hash values.
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $amt = this.getAmt();
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $purchaseCount = this.getPurchaseCount();
        result = result * PRIME + ($purchaseCount == null ? 43 : $purchaseCount.hashCode());
        final Object $tax = this.getTax();
        result = result * PRIME + ($tax == null ? 43 : $tax.hashCode());
        final Object $taxPrice = this.getTaxPrice();
        result = result * PRIME + ($taxPrice == null ? 43 : $taxPrice.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $taxId = this.getTaxId();
        result = result * PRIME + ($taxId == null ? 43 : $taxId.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode is derived from the millisecond value, so changing a stored Date after the
        // item is placed in a HashSet or used as a HashMap key leaves it in the wrong bucket.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $purBusiTypeCode = this.getPurBusiTypeCode();
        result = result * PRIME + ($purBusiTypeCode == null ? 43 : $purBusiTypeCode.hashCode());
        final Object $purBusiTypeName = this.getPurBusiTypeName();
        result = result * PRIME + ($purBusiTypeName == null ? 43 : $purBusiTypeName.hashCode());
        final Object $l1catalog = this.getL1catalog();
        result = result * PRIME + ($l1catalog == null ? 43 : $l1catalog.hashCode());
        final Object $l2catalog = this.getL2catalog();
        result = result * PRIME + ($l2catalog == null ? 43 : $l2catalog.hashCode());
        final Object $l3catalog = this.getL3catalog();
        result = result * PRIME + ($l3catalog == null ? 43 : $l3catalog.hashCode());
        final Object $l1catalogName = this.getL1catalogName();
        result = result * PRIME + ($l1catalogName == null ? 43 : $l1catalogName.hashCode());
        final Object $l2catalogName = this.getL2catalogName();
        result = result * PRIME + ($l2catalogName == null ? 43 : $l2catalogName.hashCode());
        final Object $l3catalogName = this.getL3catalogName();
        result = result * PRIME + ($l3catalogName == null ? 43 : $l3catalogName.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        // Multiplying by 59 on every field overflows int long before the last of them; Java wraps
        // the value silently, which is allowed for a hash.
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // Because position matters, swapping the values of two fields of the same type generally
        // changes the hash even though the set of values is unchanged.
        return result;
    }

    /**
     * Builds a single line naming every field in declaration order, mainly for logs and debugging
     * output.
     */
    @Override
    public String toString() {
        // String concatenation renders null fields as the text null, Dates through Date.toString
        // in the JVM default time zone, and BigDecimals through toString, which can switch to
        // exponent form such as 1E-7 for very small values.
        return "FscGcOrderItemAbilityBO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", orderId=" + this.getOrderId() + ", skuId=" + this.getSkuId() + ", skuName=" + this.getSkuName() + ", skuNo=" + this.getSkuNo() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", spec=" + this.getSpec() + ", model=" + this.getModel() + ", price=" + this.getPrice() + ", amt=" + this.getAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", purchaseCount=" + this.getPurchaseCount() + ", tax=" + this.getTax() + ", taxPrice=" + this.getTaxPrice() + ", unit=" + this.getUnit() + ", taxId=" + this.getTaxId() + ", remark=" + this.getRemark() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", purBusiTypeCode=" + this.getPurBusiTypeCode() + ", purBusiTypeName=" + this.getPurBusiTypeName() + ", l1catalog=" + this.getL1catalog() + ", l2catalog=" + this.getL2catalog() + ", l3catalog=" + this.getL3catalog() + ", l1catalogName=" + this.getL1catalogName() + ", l2catalogName=" + this.getL2catalogName() + ", l3catalogName=" + this.getL3catalogName() + ", orderBy=" + this.getOrderBy() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
