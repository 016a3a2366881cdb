/*
 * Holds one commodity line of an order as a mutable, serializable bean: SKU and material identity,
 * prices, quantities, tax data, unit data and references to related order items. Values go in and
 * out only through plain setters and getters, with no validation or conversion, so any value is
 * accepted, null included. equals, hashCode and toString all read through the getters and walk the
 * fields in declaration order, so they stay consistent with one another. Because the hash is built
 * from mutable fields, changing an instance while it sits in a hash-based collection leaves it
 * stored under its old hash.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscAcceptOrderCommodityInfoBO implements Serializable {

	/**
	 * Pinning the serial version keeps the serialized form tied to this exact number rather than
	 * to one computed from the class shape; changing it makes streams written with the old value
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6860924553623995382L;

	private String skuId;

	private String skuName;

	private String skuCode;

	private String skuMainPic;

	private String materialClassifyId;

	private String materialClassifyName;

	private String materialCode;

	private String materialName;

	/**
	 * Boxed Integer, so it can be null; equals treats null as equal only to null, and hashCode
	 * adds 43 for it, while tax and taxCode are kept as free text.
	 */
	private Integer rate;

	/**
	 * BigDecimal equality also compares scale, so a price of 10.0 on one bean and 10.00 on another
	 * makes the two beans unequal even though the amounts match numerically.
	 */
	private BigDecimal salePrice;

	/**
	 * Held as a BigDecimal while acceptCount, returnCount and alreadyReturnCount are Strings, so
	 * comparing or adding these quantities needs the text fields parsed first; the bean itself
	 * does no such conversion.
	 */
	private BigDecimal purchaseCount;

	private BigDecimal inspSaleMoney;

	private String saleUnit;

	private String settleUnit;

	private BigDecimal deliveryCount;

	/**
	 * Stored as text and compared by exact string match in equals, so "5" and "5.0" count as
	 * different values although they name the same quantity.
	 */
	private String acceptCount;

	private String unitName;

	private String skuExtSkuId;

	private String tax;

	private BigDecimal inspPurchaseMoney;

	private BigDecimal purchasePrice;

	/**
	 * Boxed Long ids are compared with Long.equals, so two distinct Long objects carrying the same
	 * number still compare equal; reference comparison would miss that outside the small cached
	 * range.
	 */
	private Long inspOrderItemId;

	private Long saleOrderItemId;

	private String spec;

	private String model;

	private String taxCode;
	/**
	 * 订单来源
	 */
	private String orderSource;
	/**
	 *  商品物料大类名称
	 */
	private String skuMaterialTypeName;
	/**
	 * 商品品牌名称
	 */
	private String skuBrandName;
	/**
	 * 商品别名
	 */
	private String commodityName;
	/**
	 * 退货数量
	 */
	private String returnCount;
	/**
	 * 已处理退货数量
	 */
	private String alreadyReturnCount;
	/**
	 * 供应商id
	 */
	private String supplierShopId;
	/**
	 * 小数位数(小数几位)
	 */
	private String unitDigit;

	/**
	 * Getters return the stored reference unchanged; every field type here is immutable (String,
	 * Integer, Long, BigDecimal), so a caller cannot alter the bean's state through a returned
	 * value.
	 */
	public String getSkuId() {
		return skuId;
	}

	public String getSkuName() {
		return skuName;
	}

	public String getSkuCode() {
		return skuCode;
	}

	public String getSkuMainPic() {
		return skuMainPic;
	}

	public String getMaterialClassifyId() {
		return materialClassifyId;
	}

	public String getMaterialClassifyName() {
		return materialClassifyName;
	}

	public String getMaterialCode() {
		return materialCode;
	}

	public String getMaterialName() {
		return materialName;
	}

	public Integer getRate() {
		return rate;
	}

	public BigDecimal getSalePrice() {
		return salePrice;
	}

	public BigDecimal getPurchaseCount() {
		return purchaseCount;
	}

	public BigDecimal getInspSaleMoney() {
		return inspSaleMoney;
	}

	public String getSaleUnit() {
		return saleUnit;
	}

	public String getSettleUnit() {
		return settleUnit;
	}

	public BigDecimal getDeliveryCount() {
		return deliveryCount;
	}

	public String getAcceptCount() {
		return acceptCount;
	}

	public String getUnitName() {
		return unitName;
	}

	public String getSkuExtSkuId() {
		return skuExtSkuId;
	}

	public String getTax() {
		return tax;
	}

	public BigDecimal getInspPurchaseMoney() {
		return inspPurchaseMoney;
	}

	public BigDecimal getPurchasePrice() {
		return purchasePrice;
	}

	public Long getInspOrderItemId() {
		return inspOrderItemId;
	}

	public Long getSaleOrderItemId() {
		return saleOrderItemId;
	}

	public String getSpec() {
		return spec;
	}

	public String getModel() {
		return model;
	}

	public String getTaxCode() {
		return taxCode;
	}

	public String getOrderSource() {
		return orderSource;
	}

	public String getSkuMaterialTypeName() {
		return skuMaterialTypeName;
	}

	public String getSkuBrandName() {
		return skuBrandName;
	}

	public String getCommodityName() {
		return commodityName;
	}

	public String getReturnCount() {
		return returnCount;
	}

	public String getAlreadyReturnCount() {
		return alreadyReturnCount;
	}

	public String getSupplierShopId() {
		return supplierShopId;
	}

	public String getUnitDigit() {
		return unitDigit;
	}

	/**
	 * Setters assign directly with no null or range check, so a caller that needs a field present
	 * must check it on read; every setter call also changes what hashCode returns.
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
	 * Any Integer is accepted here, negative or null, since nothing limits the range.
	 */
	public void setRate(final Integer rate) {
		this.rate = rate;
	}

	/**
	 * The scale of the BigDecimal passed in is kept as given, and that scale then takes part in
	 * equals and hashCode.
	 */
	public void setSalePrice(final BigDecimal salePrice) {
		this.salePrice = salePrice;
	}

	public void setPurchaseCount(final BigDecimal purchaseCount) {
		this.purchaseCount = purchaseCount;
	}

	public void setInspSaleMoney(final BigDecimal inspSaleMoney) {
		this.inspSaleMoney = inspSaleMoney;
	}

	public void setSaleUnit(final String saleUnit) {
		this.saleUnit = saleUnit;
	}

	public void setSettleUnit(final String settleUnit) {
		this.settleUnit = settleUnit;
	}

	public void setDeliveryCount(final BigDecimal deliveryCount) {
		this.deliveryCount = deliveryCount;
	}

	public void setAcceptCount(final String acceptCount) {
		this.acceptCount = acceptCount;
	}

	public void setUnitName(final String unitName) {
		this.unitName = unitName;
	}

	public void setSkuExtSkuId(final String skuExtSkuId) {
		this.skuExtSkuId = skuExtSkuId;
	}

	public void setTax(final String tax) {
		this.tax = tax;
	}

	public void setInspPurchaseMoney(final BigDecimal inspPurchaseMoney) {
		this.inspPurchaseMoney = inspPurchaseMoney;
	}

	public void setPurchasePrice(final BigDecimal purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public void setInspOrderItemId(final Long inspOrderItemId) {
		this.inspOrderItemId = inspOrderItemId;
	}

	public void setSaleOrderItemId(final Long saleOrderItemId) {
		this.saleOrderItemId = saleOrderItemId;
	}

	public void setSpec(final String spec) {
		this.spec = spec;
	}

	public void setModel(final String model) {
		this.model = model;
	}

	public void setTaxCode(final String taxCode) {
		this.taxCode = taxCode;
	}

	public void setOrderSource(final String orderSource) {
		this.orderSource = orderSource;
	}

	public void setSkuMaterialTypeName(final String skuMaterialTypeName) {
		this.skuMaterialTypeName = skuMaterialTypeName;
	}

	public void setSkuBrandName(final String skuBrandName) {
		this.skuBrandName = skuBrandName;
	}

	public void setCommodityName(final String commodityName) {
		this.commodityName = commodityName;
	}

	public void setReturnCount(final String returnCount) {
		this.returnCount = returnCount;
	}

	public void setAlreadyReturnCount(final String alreadyReturnCount) {
		this.alreadyReturnCount = alreadyReturnCount;
	}

	public void setSupplierShopId(final String supplierShopId) {
		this.supplierShopId = supplierShopId;
	}

	public void setUnitDigit(final String unitDigit) {
		this.unitDigit = unitDigit;
	}

	/**
	 * Two beans are equal only when every field is equal, with null matching null; fields are
	 * checked in declaration order and the first mismatch returns false.
	 */
	@Override
	public boolean equals(final Object o) {
		// Same reference is equal at once, which also skips the field walk when an instance is
		// compared with itself.
		if (o == this)
			return true;
		// instanceof is false for null, so equals(null) returns false here without reaching any
		// getter.
		if (!(o instanceof FscAcceptOrderCommodityInfoBO))
			return false;
		final FscAcceptOrderCommodityInfoBO other = (FscAcceptOrderCommodityInfoBO) o;
		// Asking the other object whether it accepts this one keeps equals symmetric when a
		// subclass overrides canEqual: the subclass can refuse a plain instance even though the
		// plain instance's instanceof test passed.
		if (!other.canEqual((Object) this))
			return false;
		final Object this$skuId = getSkuId();
		final Object other$skuId = other.getSkuId();
		// Null-safe pattern used for every field: if this side is null the other must also be
		// null, otherwise the value's own equals decides; for example null against "A" fails, null
		// against null passes.
		if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId))
			return false;
		final Object this$skuName = getSkuName();
		final Object other$skuName = other.getSkuName();
		if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName))
			return false;
		final Object this$skuCode = getSkuCode();
		final Object other$skuCode = other.getSkuCode();
		if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode))
			return false;
		final Object this$skuMainPic = getSkuMainPic();
		final Object other$skuMainPic = other.getSkuMainPic();
		if (this$skuMainPic == null ? other$skuMainPic != null : !this$skuMainPic.equals(other$skuMainPic))
			return false;
		final Object this$materialClassifyId = getMaterialClassifyId();
		final Object other$materialClassifyId = other.getMaterialClassifyId();
		if (this$materialClassifyId == null ? other$materialClassifyId != null
				: !this$materialClassifyId.equals(other$materialClassifyId))
			return false;
		final Object this$materialClassifyName = getMaterialClassifyName();
		final Object other$materialClassifyName = other.getMaterialClassifyName();
		if (this$materialClassifyName == null ? other$materialClassifyName != null
				: !this$materialClassifyName.equals(other$materialClassifyName))
			return false;
		final Object this$materialCode = getMaterialCode();
		final Object other$materialCode = other.getMaterialCode();
		if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
			return false;
		final Object this$materialName = getMaterialName();
		final Object other$materialName = other.getMaterialName();
		if (this$materialName == null ? other$materialName != null : !this$materialName.equals(other$materialName))
			return false;
		final Object this$rate = getRate();
		final Object other$rate = other.getRate();
		if (this$rate == null ? other$rate != null : !this$rate.equals(other$rate))
			return false;
		final Object this$salePrice = getSalePrice();
		final Object other$salePrice = other.getSalePrice();
		// BigDecimal.equals is scale-sensitive: 2.5 against 2.50 fails this check, so a bean built
		// from a rescaled price is not equal to the original.
		if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice))
			return false;
		final Object this$purchaseCount = getPurchaseCount();
		final Object other$purchaseCount = other.getPurchaseCount();
		// Same scale rule as the price: a count of 3 against 3.0 is a mismatch here.
		if (this$purchaseCount == null ? other$purchaseCount != null : !this$purchaseCount.equals(other$purchaseCount))
			return false;
		final Object this$inspSaleMoney = getInspSaleMoney();
		final Object other$inspSaleMoney = other.getInspSaleMoney();
		if (this$inspSaleMoney == null ? other$inspSaleMoney != null : !this$inspSaleMoney.equals(other$inspSaleMoney))
			return false;
		final Object this$saleUnit = getSaleUnit();
		final Object other$saleUnit = other.getSaleUnit();
		if (this$saleUnit == null ? other$saleUnit != null : !this$saleUnit.equals(other$saleUnit))
			return false;
		final Object this$settleUnit = getSettleUnit();
		final Object other$settleUnit = other.getSettleUnit();
		if (this$settleUnit == null ? other$settleUnit != null : !this$settleUnit.equals(other$settleUnit))
			return false;
		final Object this$deliveryCount = getDeliveryCount();
		final Object other$deliveryCount = other.getDeliveryCount();
		if (this$deliveryCount == null ? other$deliveryCount != null
				: !this$deliveryCount.equals(other$deliveryCount))
			return false;
		final Object this$acceptCount = getAcceptCount();
		final Object other$acceptCount = other.getAcceptCount();
		// Plain String.equals, so surrounding spaces or a different decimal format in the text
		// count make the beans unequal.
		if (this$acceptCount == null ? other$acceptCount != null : !this$acceptCount.equals(other$acceptCount))
			return false;
		final Object this$unitName = getUnitName();
		final Object other$unitName = other.getUnitName();
		if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName))
			return false;
		final Object this$skuExtSkuId = getSkuExtSkuId();
		final Object other$skuExtSkuId = other.getSkuExtSkuId();
		if (this$skuExtSkuId == null ? other$skuExtSkuId != null : !this$skuExtSkuId.equals(other$skuExtSkuId))
			return false;
		final Object this$tax = getTax();
		final Object other$tax = other.getTax();
		if (this$tax == null ? other$tax != null : !this$tax.equals(other$tax))
			return false;
		final Object this$inspPurchaseMoney = getInspPurchaseMoney();
		final Object other$inspPurchaseMoney = other.getInspPurchaseMoney();
		if (this$inspPurchaseMoney == null ? other$inspPurchaseMoney != null
				: !this$inspPurchaseMoney.equals(other$inspPurchaseMoney))
			return false;
		final Object this$purchasePrice = getPurchasePrice();
		final Object other$purchasePrice = other.getPurchasePrice();
		if (this$purchasePrice == null ? other$purchasePrice != null : !this$purchasePrice.equals(other$purchasePrice))
			return false;
		final Object this$inspOrderItemId = getInspOrderItemId();
		final Object other$inspOrderItemId = other.getInspOrderItemId();
		// Long.equals compares numeric value, and a Long never equals an Integer even with the
		// same number, which matters only if the field types change.
		if (this$inspOrderItemId == null ? other$inspOrderItemId != null
				: !this$inspOrderItemId.equals(other$inspOrderItemId))
			return false;
		final Object this$saleOrderItemId = getSaleOrderItemId();
		final Object other$saleOrderItemId = other.getSaleOrderItemId();
		if (this$saleOrderItemId == null ? other$saleOrderItemId != null
				: !this$saleOrderItemId.equals(other$saleOrderItemId))
			return false;
		final Object this$spec = getSpec();
		final Object other$spec = other.getSpec();
		if (this$spec == null ? other$spec != null : !this$spec.equals(other$spec))
			return false;
		final Object this$model = getModel();
		final Object other$model = other.getModel();
		if (this$model == null ? other$model != null : !this$model.equals(other$model))
			return false;
		final Object this$taxCode = getTaxCode();
		final Object other$taxCode = other.getTaxCode();
		if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode))
			return false;
		final Object this$orderSource = getOrderSource();
		final Object other$orderSource = other.getOrderSource();
		if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
			return false;
		final Object this$skuMaterialTypeName = getSkuMaterialTypeName();
		final Object other$skuMaterialTypeName = other.getSkuMaterialTypeName();
		if (this$skuMaterialTypeName == null ? other$skuMaterialTypeName != null
				: !this$skuMaterialTypeName.equals(other$skuMaterialTypeName))
			return false;
		final Object this$skuBrandName = getSkuBrandName();
		final Object other$skuBrandName = other.getSkuBrandName();
		if (this$skuBrandName == null ? other$skuBrandName != null : !this$skuBrandName.equals(other$skuBrandName))
			return false;
		final Object this$commodityName = getCommodityName();
		final Object other$commodityName = other.getCommodityName();
		if (this$commodityName == null ? other$commodityName != null : !this$commodityName.equals(other$commodityName))
			return false;
		final Object this$returnCount = getReturnCount();
		final Object other$returnCount = other.getReturnCount();
		if (this$returnCount == null ? other$returnCount != null : !this$returnCount.equals(other$returnCount))
			return false;
		final Object this$alreadyReturnCount = getAlreadyReturnCount();
		final Object other$alreadyReturnCount = other.getAlreadyReturnCount();
		if (this$alreadyReturnCount == null ? other$alreadyReturnCount != null
				: !this$alreadyReturnCount.equals(other$alreadyReturnCount))
			return false;
		final Object this$supplierShopId = getSupplierShopId();
		final Object other$supplierShopId = other.getSupplierShopId();
		if (this$supplierShopId == null ? other$supplierShopId != null
				: !this$supplierShopId.equals(other$supplierShopId))
			return false;
		final Object this$unitDigit = getUnitDigit();
		final Object other$unitDigit = other.getUnitDigit();
		if (this$unitDigit == null ? other$unitDigit != null : !this$unitDigit.equals(other$unitDigit))
			return false;
		// Reached only after every field check has passed, so adding a field without adding its
		// check here would let beans that differ in it compare equal.
		return true;
	}

	/**
	 * A subclass that adds its own fields should override this to test for its own type, so that a
	 * plain instance compared with the subclass is rejected on both sides.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscAcceptOrderCommodityInfoBO;
	}

	/**
	 * Hash built from every field in the same order as equals, so beans that are equal always get
	 * the same hash, as hash-based collections require.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Starts at 1 and for each field multiplies by 59 and adds that field's hash, or 43 when
		// it is null; int overflow wraps silently, which only spreads the values.
		int result = 1;
		final Object $skuId = getSkuId();
		// With every field null the first step gives 1 * 59 + 43 = 102, and the second gives 102 *
		// 59 + 43 = 6061, and so on down the list.
		result = result * 59 + ($skuId == null ? 43 : $skuId.hashCode());
		final Object $skuName = getSkuName();
		result = result * 59 + ($skuName == null ? 43 : $skuName.hashCode());
		final Object $skuCode = getSkuCode();
		result = result * 59 + ($skuCode == null ? 43 : $skuCode.hashCode());
		final Object $skuMainPic = getSkuMainPic();
		result = result * 59 + ($skuMainPic == null ? 43 : $skuMainPic.hashCode());
		final Object $materialClassifyId = getMaterialClassifyId();
		result = result * 59 + ($materialClassifyId == null ? 43 : $materialClassifyId.hashCode());
		final Object $materialClassifyName = getMaterialClassifyName();
		result = result * 59 + ($materialClassifyName == null ? 43 : $materialClassifyName.hashCode());
		final Object $materialCode = getMaterialCode();
		result = result * 59 + ($materialCode == null ? 43 : $materialCode.hashCode());
		final Object $materialName = getMaterialName();
		result = result * 59 + ($materialName == null ? 43 : $materialName.hashCode());
		final Object $rate = getRate();
		// Integer.hashCode is the int value itself, so a rate of 13 adds 13 at this step.
		result = result * 59 + ($rate == null ? 43 : $rate.hashCode());
		final Object $salePrice = getSalePrice();
		// BigDecimal hashes depend on scale as well as value, which keeps this step consistent
		// with the scale-sensitive check in equals.
		result = result * 59 + ($salePrice == null ? 43 : $salePrice.hashCode());
		final Object $purchaseCount = getPurchaseCount();
		result = result * 59 + ($purchaseCount == null ? 43 : $purchaseCount.hashCode());
		final Object $inspSaleMoney = getInspSaleMoney();
		result = result * 59 + ($inspSaleMoney == null ? 43 : $inspSaleMoney.hashCode());
		final Object $saleUnit = getSaleUnit();
		result = result * 59 + ($saleUnit == null ? 43 : $saleUnit.hashCode());
		final Object $settleUnit = getSettleUnit();
		result = result * 59 + ($settleUnit == null ? 43 : $settleUnit.hashCode());
		final Object $deliveryCount = getDeliveryCount();
		result = result * 59 + ($deliveryCount == null ? 43 : $deliveryCount.hashCode());
		final Object $acceptCount = getAcceptCount();
		result = result * 59 + ($acceptCount == null ? 43 : $acceptCount.hashCode());
		final Object $unitName = getUnitName();
		result = result * 59 + ($unitName == null ? 43 : $unitName.hashCode());
		final Object $skuExtSkuId = getSkuExtSkuId();
		result = result * 59 + ($skuExtSkuId == null ? 43 : $skuExtSkuId.hashCode());
		final Object $tax = getTax();
		result = result * 59 + ($tax == null ? 43 : $tax.hashCode());
		final Object $inspPurchaseMoney = getInspPurchaseMoney();
		result = result * 59 + ($inspPurchaseMoney == null ? 43 : $inspPurchaseMoney.hashCode());
		final Object $purchasePrice = getPurchasePrice();
		result = result * 59 + ($purchasePrice == null ? 43 : $purchasePrice.hashCode());
		final Object $inspOrderItemId = getInspOrderItemId();
		// Long.hashCode folds the high 32 bits into the low 32, so ids that differ only in high
		// bits can still add different amounts.
		result = result * 59 + ($inspOrderItemId == null ? 43 : $inspOrderItemId.hashCode());
		final Object $saleOrderItemId = getSaleOrderItemId();
		result = result * 59 + ($saleOrderItemId == null ? 43 : $saleOrderItemId.hashCode());
		final Object $spec = getSpec();
		result = result * 59 + ($spec == null ? 43 : $spec.hashCode());
		final Object $model = getModel();
		result = result * 59 + ($model == null ? 43 : $model.hashCode());
		final Object $taxCode = getTaxCode();
		result = result * 59 + ($taxCode == null ? 43 : $taxCode.hashCode());
		final Object $orderSource = getOrderSource();
		result = result * 59 + ($orderSource == null ? 43 : $orderSource.hashCode());
		final Object $skuMaterialTypeName = getSkuMaterialTypeName();
		result = result * 59 + ($skuMaterialTypeName == null ? 43 : $skuMaterialTypeName.hashCode());
		final Object $skuBrandName = getSkuBrandName();
		result = result * 59 + ($skuBrandName == null ? 43 : $skuBrandName.hashCode());
		final Object $commodityName = getCommodityName();
		result = result * 59 + ($commodityName == null ? 43 : $commodityName.hashCode());
		final Object $returnCount = getReturnCount();
		result = result * 59 + ($returnCount == null ? 43 : $returnCount.hashCode());
		final Object $alreadyReturnCount = getAlreadyReturnCount();
		result = result * 59 + ($alreadyReturnCount == null ? 43 : $alreadyReturnCount.hashCode());
		final Object $supplierShopId = getSupplierShopId();
		result = result * 59 + ($supplierShopId == null ? 43 : $supplierShopId.hashCode());
		final Object $unitDigit = getUnitDigit();
		// Last field folded in; a new field added to equals needs a matching step here too, or
		// equal beans could still hash alike but unequal beans would collide more often.
		result = result * 59 + ($unitDigit == null ? 43 : $unitDigit.hashCode());
		return result;
	}

	/**
	 * Concatenates every field through its getter in declaration order, printing null as "null";
	 * BigDecimal values print via their own toString, which may use exponent notation for very
	 * large or small scales.
	 */
	@Override
	public String toString() {
		// String concatenation calls String.valueOf on each value, so no null check is needed and
		// a bean with no fields set prints each name followed by null.
		return "FscAcceptOrderCommodityInfoBO(skuId=" + getSkuId() + ", skuName=" + getSkuName() + ", skuCode="
				+ getSkuCode() + ", skuMainPic=" + getSkuMainPic() + ", materialClassifyId=" + getMaterialClassifyId()
				+ ", materialClassifyName=" + getMaterialClassifyName() + ", materialCode=" + getMaterialCode()
				+ ", materialName=" + getMaterialName() + ", rate=" + getRate() + ", salePrice=" + getSalePrice()
				+ ", purchaseCount=" + getPurchaseCount() + ", inspSaleMoney=" + getInspSaleMoney() + ", saleUnit="
				+ getSaleUnit() + ", settleUnit=" + getSettleUnit() + ", deliveryCount=" + getDeliveryCount()
				+ ", acceptCount=" + getAcceptCount() + ", unitName=" + getUnitName() + ", skuExtSkuId="
				+ getSkuExtSkuId() + ", tax=" + getTax() + ", inspPurchaseMoney=" + getInspPurchaseMoney()
				+ ", purchasePrice=" + getPurchasePrice() + ", inspOrderItemId=" + getInspOrderItemId()
				+ ", saleOrderItemId=" + getSaleOrderItemId() + ", spec=" + getSpec() + ", model=" + getModel()
				+ ", taxCode=" + getTaxCode() + ", orderSource=" + getOrderSource() + ", skuMaterialTypeName="
				+ getSkuMaterialTypeName() + ", skuBrandName=" + getSkuBrandName() + ", commodityName="
				+ getCommodityName() + ", returnCount=" + getReturnCount() + ", alreadyReturnCount="
				+ getAlreadyReturnCount() + ", supplierShopId=" + getSupplierShopId() + ", unitDigit=" + getUnitDigit()
				+ ")";
	}
}
