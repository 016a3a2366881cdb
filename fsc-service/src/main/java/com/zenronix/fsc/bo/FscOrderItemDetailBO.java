/*
 * Holds one order line item as a plain mutable bean: identifiers linking it to an order, a SKU and
 * a service order, product text, quantity, taxed and untaxed prices and totals, tax data, and
 * claim, write-off and purchase amounts. Values are stored through the setters and read back
 * through the getters, and no method computes or checks any amount. equals, hashCode and toString
 * are written out by hand over the same 37 fields in declaration order, each reading through the
 * getters, so Lombok's @Data does not generate those three. The two fields declared after
 * toString, OrderId and expNum, take part in none of them.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
/**
 * 订单明细表
 */
@Data
public class FscOrderItemDetailBO implements Serializable {

	/**
	 * Fixes the serialization version. Keep it unchanged when adding or removing fields, because
	 * Java serialization treats such changes as compatible only while this number matches, so
	 * streams written with the old layout stay readable.
	 */
	private static final long serialVersionUID = 498333123301741834L;
	
	//ID
    private Long id;
    //订单编号
    private String OrderNo;
    //订单ID
    private Long orderId;
    //订单编号
    private String orderCode;
    //采购员名称
    private String purchaserName;
    //sku表ID
    private Long skuId;
    //服务单主键
    private Long fscOrderId;
    //商品编码
    private String productId;
    //商品sku
    private String skuNo;
    //商品名称
    private String skuName;
    //规格
    private String spec;
    //型号
    private String model;
    //规格型号
    private String specModel;
    //计量单位
    private String unit;
    //商品数量
    private BigDecimal num;
    //含税单价
    private BigDecimal price;
    //不含税单价
    private BigDecimal untaxPrice;
    //含税总额
    private BigDecimal amt;
    //不含税总额
    private BigDecimal untaxAmt;
    //税额
    private BigDecimal taxAmt;
    //税率
    private BigDecimal taxRate;
    //服务单ID
    private Long acceptOrderId;
    //订单明细ID
    private Long orderItemId;
    //描述信息
    private String orderDesc;
    //商品税码
    private String taxCode;
    //认领金额
    private BigDecimal claimAmt;
    //核销金额
    private BigDecimal writeOffAmount;
    //采购价
    private BigDecimal purchaseAmt;
    //不含税采购价
    private BigDecimal purchaseUntaxAmt;
    //商品描述
    private String productDescription;
    //规格型号
    private String specificationsModel;
    //供应商类型
    private String expType;
    //事业部Id
    private String expTypeId;
    //商品描述备份
    private String productDescriptionTemp;
    //规格型号备份
    private String specificationsModelTemp;
    //结算单位
    private String settleUnit;
    //基准配送费
    private BigDecimal fdPercent;
    
	/**
	 * Each getter returns its field reference directly, with no copy and no default, so any of
	 * them returns null until the matching setter has stored a value.
	 */
	public Long getId() {
		return id;
	}
	/**
	 * Reads the field spelled OrderNo with a capital O, which is separate from orderCode even
	 * though both carry the same label. equals, hashCode and toString all reach it through this
	 * getter.
	 */
	public String getOrderNo() {
		return OrderNo;
	}
	/**
	 * Returns the Long field orderId. The String field OrderId declared at the end of the class
	 * differs only in the case of its first letter and is not read here.
	 */
	public Long getOrderId() {
		return orderId;
	}
	/**
	 * Stored and compared independently of the capitalized OrderNo, so the two can hold different
	 * values.
	 */
	public String getOrderCode() {
		return orderCode;
	}
	public String getPurchaserName() {
		return purchaserName;
	}
	public Long getSkuId() {
		return skuId;
	}
	public Long getFscOrderId() {
		return fscOrderId;
	}
	public String getProductId() {
		return productId;
	}
	public String getSkuNo() {
		return skuNo;
	}
	public String getSkuName() {
		return skuName;
	}
	public String getSpec() {
		return spec;
	}
	public String getModel() {
		return model;
	}
	public String getSpecModel() {
		return specModel;
	}
	public String getUnit() {
		return unit;
	}
	/**
	 * Quantity as a BigDecimal with whatever scale the caller stored. Arithmetic on it must guard
	 * against null, since nothing here fills in a default.
	 */
	public BigDecimal getNum() {
		return num;
	}
	public BigDecimal getPrice() {
		return price;
	}
	public BigDecimal getUntaxPrice() {
		return untaxPrice;
	}
	/**
	 * The totals are stored values. Nothing in this class derives amt, untaxAmt or taxAmt from
	 * num, price or taxRate, so they agree only if the caller set them consistently.
	 */
	public BigDecimal getAmt() {
		return amt;
	}
	public BigDecimal getUntaxAmt() {
		return untaxAmt;
	}
	public BigDecimal getTaxAmt() {
		return taxAmt;
	}
	public BigDecimal getTaxRate() {
		return taxRate;
	}
	/**
	 * acceptOrderId and fscOrderId are distinct Long fields, and both are compared in equals.
	 * Nothing here keeps them in step.
	 */
	public Long getAcceptOrderId() {
		return acceptOrderId;
	}
	public Long getOrderItemId() {
		return orderItemId;
	}
	public String getOrderDesc() {
		return orderDesc;
	}
	public String getTaxCode() {
		return taxCode;
	}
	/**
	 * claimAmt and writeOffAmount are independent stored amounts. No method here limits one by the
	 * other or by amt.
	 */
	public BigDecimal getClaimAmt() {
		return claimAmt;
	}
	public BigDecimal getWriteOffAmount() {
		return writeOffAmount;
	}
	public BigDecimal getPurchaseAmt() {
		return purchaseAmt;
	}
	public BigDecimal getPurchaseUntaxAmt() {
		return purchaseUntaxAmt;
	}
	public String getProductDescription() {
		return productDescription;
	}
	public String getSpecificationsModel() {
		return specificationsModel;
	}
	public String getExpType() {
		return expType;
	}
	public String getExpTypeId() {
		return expTypeId;
	}
	/**
	 * The Temp fields hold copies only if a caller writes them. No method here copies
	 * productDescription or specificationsModel into them.
	 */
	public String getProductDescriptionTemp() {
		return productDescriptionTemp;
	}
	public String getSpecificationsModelTemp() {
		return specificationsModelTemp;
	}
	public String getSettleUnit() {
		return settleUnit;
	}
	public BigDecimal getFdPercent() {
		return fdPercent;
	}
	/**
	 * Setters assign the given reference without validation, so null is accepted and clears the
	 * field. Changing any field of an instance already held in a HashSet, or used as a HashMap
	 * key, changes its hashCode and leaves it unreachable by lookup there.
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * The parameter shares the capitalized name of the field, so the this qualifier is what makes
	 * the assignment reach the field instead of the parameter.
	 */
	public void setOrderNo(String OrderNo) {
		this.OrderNo = OrderNo;
	}
	/**
	 * Writes only the Long orderId. The String OrderId field is untouched by this setter.
	 */
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public void setPurchaserName(String purchaserName) {
		this.purchaserName = purchaserName;
	}
	public void setSkuId(Long skuId) {
		this.skuId = skuId;
	}
	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public void setSkuNo(String skuNo) {
		this.skuNo = skuNo;
	}
	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}
	public void setSpec(String spec) {
		this.spec = spec;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public void setSpecModel(String specModel) {
		this.specModel = specModel;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	/**
	 * Only stores the quantity. amt, untaxAmt and taxAmt keep their old values, so a caller
	 * changing num, price or taxRate must set the totals as well.
	 */
	public void setNum(BigDecimal num) {
		this.num = num;
	}
	public void setPrice(BigDecimal price) {
		this.price = price;
	}
	public void setUntaxPrice(BigDecimal untaxPrice) {
		this.untaxPrice = untaxPrice;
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
	/**
	 * Stored as given, scale included, so equals and hashCode later treat 0.13 and 0.130 as
	 * different rates.
	 */
	public void setTaxRate(BigDecimal taxRate) {
		this.taxRate = taxRate;
	}
	public void setAcceptOrderId(Long acceptOrderId) {
		this.acceptOrderId = acceptOrderId;
	}
	public void setOrderItemId(Long orderItemId) {
		this.orderItemId = orderItemId;
	}
	public void setOrderDesc(String orderDesc) {
		this.orderDesc = orderDesc;
	}
	public void setTaxCode(String taxCode) {
		this.taxCode = taxCode;
	}
	public void setClaimAmt(BigDecimal claimAmt) {
		this.claimAmt = claimAmt;
	}
	public void setWriteOffAmount(BigDecimal writeOffAmount) {
		this.writeOffAmount = writeOffAmount;
	}
	public void setPurchaseAmt(BigDecimal purchaseAmt) {
		this.purchaseAmt = purchaseAmt;
	}
	public void setPurchaseUntaxAmt(BigDecimal purchaseUntaxAmt) {
		this.purchaseUntaxAmt = purchaseUntaxAmt;
	}
	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}
	public void setSpecificationsModel(String specificationsModel) {
		this.specificationsModel = specificationsModel;
	}
	public void setExpType(String expType) {
		this.expType = expType;
	}
	public void setExpTypeId(String expTypeId) {
		this.expTypeId = expTypeId;
	}
	public void setProductDescriptionTemp(String productDescriptionTemp) {
		this.productDescriptionTemp = productDescriptionTemp;
	}
	public void setSpecificationsModelTemp(String specificationsModelTemp) {
		this.specificationsModelTemp = specificationsModelTemp;
	}
	public void setSettleUnit(String settleUnit) {
		this.settleUnit = settleUnit;
	}
	public void setFdPercent(BigDecimal fdPercent) {
		this.fdPercent = fdPercent;
	}
	/**
	 * Two items are equal when both pass the type checks and all 37 fields match pairwise through
	 * their getters. The fields are checked in declaration order, and the first mismatch returns
	 * false at once. OrderId and expNum are not compared, so items that differ only there are
	 * equal.
	 */
	@Override
	public boolean equals(final Object o) {
		// The same reference is equal without reading any field.
		if (o == this) {
			return true;
		}
		// Rejects null as well as any unrelated type, since instanceof is false for null.
		if (!(o instanceof FscOrderItemDetailBO)) {
			return false;
		}
		final FscOrderItemDetailBO other = (FscOrderItemDetailBO) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual to
		// require its own type then refuses equality in both directions, which keeps equals
		// symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		// This null-safe check repeats for every field: two nulls match, a null against a value
		// fails, and otherwise the value's own equals decides.
		final Object this$id = getId();
		final Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
			return false;
		}
		final Object this$OrderNo = getOrderNo();
		final Object other$OrderNo = other.getOrderNo();
		if (this$OrderNo == null ? other$OrderNo != null : !this$OrderNo.equals(other$OrderNo)) {
			return false;
		}
		final Object this$orderId = getOrderId();
		final Object other$orderId = other.getOrderId();
		if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
			return false;
		}
		final Object this$orderCode = getOrderCode();
		final Object other$orderCode = other.getOrderCode();
		if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) {
			return false;
		}
		final Object this$purchaserName = getPurchaserName();
		final Object other$purchaserName = other.getPurchaserName();
		if (this$purchaserName == null ? other$purchaserName != null
				: !this$purchaserName.equals(other$purchaserName)) {
			return false;
		}
		final Object this$skuId = getSkuId();
		final Object other$skuId = other.getSkuId();
		if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) {
			return false;
		}
		final Object this$fscOrderId = getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) {
			return false;
		}
		final Object this$productId = getProductId();
		final Object other$productId = other.getProductId();
		if (this$productId == null ? other$productId != null : !this$productId.equals(other$productId)) {
			return false;
		}
		final Object this$skuNo = getSkuNo();
		final Object other$skuNo = other.getSkuNo();
		if (this$skuNo == null ? other$skuNo != null : !this$skuNo.equals(other$skuNo)) {
			return false;
		}
		final Object this$skuName = getSkuName();
		final Object other$skuName = other.getSkuName();
		if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) {
			return false;
		}
		final Object this$spec = getSpec();
		final Object other$spec = other.getSpec();
		if (this$spec == null ? other$spec != null : !this$spec.equals(other$spec)) {
			return false;
		}
		final Object this$model = getModel();
		final Object other$model = other.getModel();
		if (this$model == null ? other$model != null : !this$model.equals(other$model)) {
			return false;
		}
		final Object this$specModel = getSpecModel();
		final Object other$specModel = other.getSpecModel();
		if (this$specModel == null ? other$specModel != null : !this$specModel.equals(other$specModel)) {
			return false;
		}
		final Object this$unit = getUnit();
		final Object other$unit = other.getUnit();
		if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) {
			return false;
		}
		// BigDecimal equals compares scale as well as value, so a num of 2 and a num of 2.00 make
		// two otherwise identical items unequal.
		final Object this$num = getNum();
		final Object other$num = other.getNum();
		if (this$num == null ? other$num != null : !this$num.equals(other$num)) {
			return false;
		}
		final Object this$price = getPrice();
		final Object other$price = other.getPrice();
		if (this$price == null ? other$price != null : !this$price.equals(other$price)) {
			return false;
		}
		final Object this$untaxPrice = getUntaxPrice();
		final Object other$untaxPrice = other.getUntaxPrice();
		if (this$untaxPrice == null ? other$untaxPrice != null : !this$untaxPrice.equals(other$untaxPrice)) {
			return false;
		}
		final Object this$amt = getAmt();
		final Object other$amt = other.getAmt();
		if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) {
			return false;
		}
		final Object this$untaxAmt = getUntaxAmt();
		final Object other$untaxAmt = other.getUntaxAmt();
		if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) {
			return false;
		}
		final Object this$taxAmt = getTaxAmt();
		final Object other$taxAmt = other.getTaxAmt();
		if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) {
			return false;
		}
		// The same scale rule applies here: a taxRate of 0.13 does not equal one of 0.130.
		final Object this$taxRate = getTaxRate();
		final Object other$taxRate = other.getTaxRate();
		if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) {
			return false;
		}
		final Object this$acceptOrderId = getAcceptOrderId();
		final Object other$acceptOrderId = other.getAcceptOrderId();
		if (this$acceptOrderId == null ? other$acceptOrderId != null
				: !this$acceptOrderId.equals(other$acceptOrderId)) {
			return false;
		}
		final Object this$orderItemId = getOrderItemId();
		final Object other$orderItemId = other.getOrderItemId();
		if (this$orderItemId == null ? other$orderItemId != null : !this$orderItemId.equals(other$orderItemId)) {
			return false;
		}
		final Object this$orderDesc = getOrderDesc();
		final Object other$orderDesc = other.getOrderDesc();
		if (this$orderDesc == null ? other$orderDesc != null : !this$orderDesc.equals(other$orderDesc)) {
			return false;
		}
		final Object this$taxCode = getTaxCode();
		final Object other$taxCode = other.getTaxCode();
		if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) {
			return false;
		}
		final Object this$claimAmt = getClaimAmt();
		final Object other$claimAmt = other.getClaimAmt();
		if (this$claimAmt == null ? other$claimAmt != null : !this$claimAmt.equals(other$claimAmt)) {
			return false;
		}
		final Object this$writeOffAmount = getWriteOffAmount();
		final Object other$writeOffAmount = other.getWriteOffAmount();
		if (this$writeOffAmount == null ? other$writeOffAmount != null
				: !this$writeOffAmount.equals(other$writeOffAmount)) {
			return false;
		}
		final Object this$purchaseAmt = getPurchaseAmt();
		final Object other$purchaseAmt = other.getPurchaseAmt();
		if (this$purchaseAmt == null ? other$purchaseAmt != null : !this$purchaseAmt.equals(other$purchaseAmt)) {
			return false;
		}
		final Object this$purchaseUntaxAmt = getPurchaseUntaxAmt();
		final Object other$purchaseUntaxAmt = other.getPurchaseUntaxAmt();
		if (this$purchaseUntaxAmt == null ? other$purchaseUntaxAmt != null
				: !this$purchaseUntaxAmt.equals(other$purchaseUntaxAmt)) {
			return false;
		}
		final Object this$productDescription = getProductDescription();
		final Object other$productDescription = other.getProductDescription();
		if (this$productDescription == null ? other$productDescription != null
				: !this$productDescription.equals(other$productDescription)) {
			return false;
		}
		final Object this$specificationsModel = getSpecificationsModel();
		final Object other$specificationsModel = other.getSpecificationsModel();
		if (this$specificationsModel == null ? other$specificationsModel != null
				: !this$specificationsModel.equals(other$specificationsModel)) {
			return false;
		}
		final Object this$expType = getExpType();
		final Object other$expType = other.getExpType();
		if (this$expType == null ? other$expType != null : !this$expType.equals(other$expType)) {
			return false;
		}
		final Object this$expTypeId = getExpTypeId();
		final Object other$expTypeId = other.getExpTypeId();
		if (this$expTypeId == null ? other$expTypeId != null : !this$expTypeId.equals(other$expTypeId)) {
			return false;
		}
		final Object this$productDescriptionTemp = getProductDescriptionTemp();
		final Object other$productDescriptionTemp = other.getProductDescriptionTemp();
		if (this$productDescriptionTemp == null ? other$productDescriptionTemp != null
				: !this$productDescriptionTemp.equals(other$productDescriptionTemp)) {
			return false;
		}
		final Object this$specificationsModelTemp = getSpecificationsModelTemp();
		final Object other$specificationsModelTemp = other.getSpecificationsModelTemp();
		if (this$specificationsModelTemp == null ? other$specificationsModelTemp != null
				: !this$specificationsModelTemp.equals(other$specificationsModelTemp)) {
			return false;
		}
		final Object this$settleUnit = getSettleUnit();
		final Object other$settleUnit = other.getSettleUnit();
		if (this$settleUnit == null ? other$settleUnit != null : !this$settleUnit.equals(other$settleUnit)) {
			return false;
		}
		// This is the last compared field. The comparison ends here, before the OrderId and expNum
		// fields declared after toString.
		final Object this$fdPercent = getFdPercent();
		final Object other$fdPercent = other.getFdPercent();
		if (this$fdPercent == null ? other$fdPercent != null : !this$fdPercent.equals(other$fdPercent)) {
			return false;
		}
		// Reached only when all 37 pairs matched.
		return true;
	}

	/**
	 * Hook called by equals on the other object. It returns true for this class and any subclass;
	 * a subclass that adds its own fields to equals would override it to accept only its own type.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscOrderItemDetailBO;
	}

	/**
	 * Combines the same 37 fields as equals, in the same order, so equal items always give equal
	 * hashes. OrderId and expNum are left out of both methods, which keeps the two consistent with
	 * each other.
	 */
	@Override
	public int hashCode() {
		// Each field multiplies the running result by 59 before its hash is added. A null field
		// adds the constant 43, so it does not hash the same as a value whose hashCode is 0.
		final int PRIME = 59;
		// Worked start: with id and OrderNo both null, result goes 1*59+43 = 102, then 102*59+43 =
		// 6061, before orderId is folded in.
		int result = 1;
		final Object $id = getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $OrderNo = getOrderNo();
		result = result * PRIME + ($OrderNo == null ? 43 : $OrderNo.hashCode());
		final Object $orderId = getOrderId();
		result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
		final Object $orderCode = getOrderCode();
		result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
		final Object $purchaserName = getPurchaserName();
		result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
		final Object $skuId = getSkuId();
		result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
		final Object $fscOrderId = getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $productId = getProductId();
		result = result * PRIME + ($productId == null ? 43 : $productId.hashCode());
		final Object $skuNo = getSkuNo();
		result = result * PRIME + ($skuNo == null ? 43 : $skuNo.hashCode());
		final Object $skuName = getSkuName();
		result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
		final Object $spec = getSpec();
		result = result * PRIME + ($spec == null ? 43 : $spec.hashCode());
		final Object $model = getModel();
		result = result * PRIME + ($model == null ? 43 : $model.hashCode());
		final Object $specModel = getSpecModel();
		result = result * PRIME + ($specModel == null ? 43 : $specModel.hashCode());
		final Object $unit = getUnit();
		result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
		// BigDecimal hashCode also depends on scale, matching equals, so 2 and 2.00 generally hash
		// differently, as items holding them are not equal.
		final Object $num = getNum();
		result = result * PRIME + ($num == null ? 43 : $num.hashCode());
		final Object $price = getPrice();
		result = result * PRIME + ($price == null ? 43 : $price.hashCode());
		final Object $untaxPrice = getUntaxPrice();
		result = result * PRIME + ($untaxPrice == null ? 43 : $untaxPrice.hashCode());
		final Object $amt = getAmt();
		result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
		final Object $untaxAmt = getUntaxAmt();
		result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
		final Object $taxAmt = getTaxAmt();
		result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
		final Object $taxRate = getTaxRate();
		result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
		final Object $acceptOrderId = getAcceptOrderId();
		result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
		final Object $orderItemId = getOrderItemId();
		result = result * PRIME + ($orderItemId == null ? 43 : $orderItemId.hashCode());
		final Object $orderDesc = getOrderDesc();
		result = result * PRIME + ($orderDesc == null ? 43 : $orderDesc.hashCode());
		final Object $taxCode = getTaxCode();
		result = result * PRIME + ($taxCode == null ? 43 : $taxCode.hashCode());
		final Object $claimAmt = getClaimAmt();
		result = result * PRIME + ($claimAmt == null ? 43 : $claimAmt.hashCode());
		final Object $writeOffAmount = getWriteOffAmount();
		result = result * PRIME + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
		final Object $purchaseAmt = getPurchaseAmt();
		result = result * PRIME + ($purchaseAmt == null ? 43 : $purchaseAmt.hashCode());
		final Object $purchaseUntaxAmt = getPurchaseUntaxAmt();
		result = result * PRIME + ($purchaseUntaxAmt == null ? 43 : $purchaseUntaxAmt.hashCode());
		final Object $productDescription = getProductDescription();
		result = result * PRIME + ($productDescription == null ? 43 : $productDescription.hashCode());
		final Object $specificationsModel = getSpecificationsModel();
		result = result * PRIME + ($specificationsModel == null ? 43 : $specificationsModel.hashCode());
		final Object $expType = getExpType();
		result = result * PRIME + ($expType == null ? 43 : $expType.hashCode());
		final Object $expTypeId = getExpTypeId();
		result = result * PRIME + ($expTypeId == null ? 43 : $expTypeId.hashCode());
		final Object $productDescriptionTemp = getProductDescriptionTemp();
		result = result * PRIME + ($productDescriptionTemp == null ? 43 : $productDescriptionTemp.hashCode());
		final Object $specificationsModelTemp = getSpecificationsModelTemp();
		result = result * PRIME + ($specificationsModelTemp == null ? 43 : $specificationsModelTemp.hashCode());
		final Object $settleUnit = getSettleUnit();
		result = result * PRIME + ($settleUnit == null ? 43 : $settleUnit.hashCode());
		final Object $fdPercent = getFdPercent();
		result = result * PRIME + ($fdPercent == null ? 43 : $fdPercent.hashCode());
		// int arithmetic wraps on overflow after a few fields, so a negative result is normal and
		// not an error.
		return result;
	}

	/**
	 * Lists the 37 fields in declaration order as name=value pairs. OrderId and expNum do not
	 * appear, and BigDecimal values print with their stored scale, so 2.00 shows as 2.00.
	 */
	@Override
	public String toString() {
		// String concatenation turns a null field into the text null rather than throwing, so an
		// item with no fields set still prints every label.
		return "FscOrderItemDetailBO(id=" + getId() + ", OrderNo=" + getOrderNo() + ", orderId=" + getOrderId()
				+ ", orderCode=" + getOrderCode() + ", purchaserName=" + getPurchaserName() + ", skuId=" + getSkuId()
				+ ", fscOrderId=" + getFscOrderId() + ", productId=" + getProductId() + ", skuNo=" + getSkuNo()
				+ ", skuName=" + getSkuName() + ", spec=" + getSpec() + ", model=" + getModel() + ", specModel="
				+ getSpecModel() + ", unit=" + getUnit() + ", num=" + getNum() + ", price=" + getPrice()
				+ ", untaxPrice=" + getUntaxPrice() + ", amt=" + getAmt() + ", untaxAmt=" + getUntaxAmt() + ", taxAmt="
				+ getTaxAmt() + ", taxRate=" + getTaxRate() + ", acceptOrderId=" + getAcceptOrderId() + ", orderItemId="
				+ getOrderItemId() + ", orderDesc=" + getOrderDesc() + ", taxCode=" + getTaxCode() + ", claimAmt="
				+ getClaimAmt() + ", writeOffAmount=" + getWriteOffAmount() + ", purchaseAmt=" + getPurchaseAmt()
				+ ", purchaseUntaxAmt=" + getPurchaseUntaxAmt() + ", productDescription=" + getProductDescription()
				+ ", specificationsModel=" + getSpecificationsModel() + ", expType=" + getExpType() + ", expTypeId="
				+ getExpTypeId() + ", productDescriptionTemp=" + getProductDescriptionTemp()
				+ ", specificationsModelTemp=" + getSpecificationsModelTemp() + ", settleUnit=" + getSettleUnit()
				+ ", fdPercent=" + getFdPercent() + ")";
	}


    /**
     * 上游订单项编号
     */
    private String OrderId;



    /**
     * 物流单号
     */
    private String expNum;
}
