/*
 * Holds one commodity line of an order as a mutable, serializable bean carrying identifiers,
 * material and classification data, prices, counts, units and amounts. Callers set and read each
 * field separately, and nothing is validated. Getters, setters, equals, hashCode and toString are
 * written out by hand for the fields declared before toString. Lombok's @Data adds only the
 * accessors that are missing, such as those for unitName and for every field declared after
 * toString. Because the three Object methods already exist, Lombok leaves them in place, so the
 * later amount, tenant and cost-bearing fields never affect equality, hashing or printing.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import java.util.List;
import lombok.Data;
/**
 * Line-item data for one commodity. All 25 fields but unitName take part in equals and hashCode, so changing
 * any field of an instance already stored in a HashSet or used as a HashMap key leaves it in the
 * wrong bucket.
 */
@Data
public class FscUocAcceptOrderCommodityInfoBO implements Serializable {
	/**
	 * Java serialization checks this value when reading an instance back. Changing it makes
	 * streams written with the old value fail to deserialize, even if the fields are unchanged.
	 */
	private static final long serialVersionUID = -3185912361064952752L;

	/**
	 * sku编码
	 */
	private String skuId;
	/**
	 * sku名称
	 */
	private String skuName;
	/**
	 * 商品编码
	 */
	private String skuCode;
	/**
	 * 商品图片
	 */
	private String skuMainPic;
	/**
	 * sku物资分类ID
	 */
	private String materialClassifyId;
	/**
	 * sku物资分类名称
	 */
	private String materialClassifyName;
	/**
	 * sku物资编码
	 */
	private String materialCode;
	/**
	 * sku物资名称
	 */
	private String materialName;
	/**
	 * * 销项税税率(%)
	 */
	private Integer rate;
	/**
	 *销售结算价
	 */
	private BigDecimal salePrice;
	/**
	 * 采购数量
	 */
	private BigDecimal purchaseCount;
	/**
	 * 结算金额
	 */
	private BigDecimal inspSaleMoney;
	/**
	 * 销售单位
	 */
	private String saleUnit;
	/**
	 * 结算单位
	 */
	private String settleUnit;
	/**
	 * 单位名称
	 */
	private String unitName;
	/**
	 * 已发货数量
	 */
	private BigDecimal deliveryCount;
	/**
	 * 已验收数量
	 */
	private BigDecimal acceptCount;

	/**
	 * This field is compared and hashed like every other field, so it must match for two items to
	 * be equal.
	 */
	private String skuExtSkuId;
	/**
	 * 税额
	 */
	private String tax;
	/**
	 * 采购总金额（最终结算金额）
	 */
	private BigDecimal inspPurchaseMoney;
	/**
	 * 采购价（不含税）
	 */
	private BigDecimal purchasePrice;
	/**
	 *结算明细id
	 */
	private Long inspOrderItemId;
	/**
	 * 规格型号
	 */
	private String spec;
	/**
	 *型号
	 */
	private String model;
	/**
	 *计划明细表主键
	 */
	private Long planItemId;
	/**
	 *计划明细编号
	 */
	private String planItemNo;

	/**
	 * equals, hashCode and toString all read values through these getters, not the fields. A
	 * subclass that overrides a getter therefore changes how instances compare, hash and print.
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

	/**
	 * The rate is a boxed Integer, so it can be null. In equals a null rate differs from a rate of
	 * 0.
	 */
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

	public BigDecimal getAcceptCount() {
		return acceptCount;
	}

	public String getSkuExtSkuId() {
		return skuExtSkuId;
	}

	/**
	 * Tax is held as a String, unlike the BigDecimal amounts around it. Any numeric work on it
	 * needs parsing by the caller.
	 */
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

	public String getSpec() {
		return spec;
	}

	public String getModel() {
		return model;
	}

	public Long getPlanItemId() {
		return planItemId;
	}

	public String getPlanItemNo() {
		return planItemNo;
	}

	/**
	 * Setters store exactly what they are given, including null, with no trimming or checks.
	 * Calling one on an object already used as a HashMap key or stored in a HashSet changes its
	 * hash, and lookups then miss it.
	 */
	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}

	public void setSkuCode(String skuCode) {
		this.skuCode = skuCode;
	}

	public void setSkuMainPic(String skuMainPic) {
		this.skuMainPic = skuMainPic;
	}

	public void setMaterialClassifyId(String materialClassifyId) {
		this.materialClassifyId = materialClassifyId;
	}

	public void setMaterialClassifyName(String materialClassifyName) {
		this.materialClassifyName = materialClassifyName;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}

	public void setRate(Integer rate) {
		this.rate = rate;
	}

	/**
	 * The BigDecimal keeps the scale it was created with. Setting new BigDecimal("10.0") on one
	 * item and new BigDecimal("10.00") on another makes the two items unequal later.
	 */
	public void setSalePrice(BigDecimal salePrice) {
		this.salePrice = salePrice;
	}

	/**
	 * Counts are not rounded or rescaled here. Whatever precision the caller passes is what equals
	 * and hashCode see.
	 */
	public void setPurchaseCount(BigDecimal purchaseCount) {
		this.purchaseCount = purchaseCount;
	}

	public void setInspSaleMoney(BigDecimal inspSaleMoney) {
		this.inspSaleMoney = inspSaleMoney;
	}

	public void setSaleUnit(String saleUnit) {
		this.saleUnit = saleUnit;
	}

	public void setSettleUnit(String settleUnit) {
		this.settleUnit = settleUnit;
	}

	public void setDeliveryCount(BigDecimal deliveryCount) {
		this.deliveryCount = deliveryCount;
	}

	public void setAcceptCount(BigDecimal acceptCount) {
		this.acceptCount = acceptCount;
	}

	public void setSkuExtSkuId(String skuExtSkuId) {
		this.skuExtSkuId = skuExtSkuId;
	}

	public void setTax(String tax) {
		this.tax = tax;
	}

	public void setInspPurchaseMoney(BigDecimal inspPurchaseMoney) {
		this.inspPurchaseMoney = inspPurchaseMoney;
	}

	public void setPurchasePrice(BigDecimal purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	/**
	 * The item id is a boxed Long and may be null. Two items with null ids are still equal if
	 * every other compared field matches.
	 */
	public void setInspOrderItemId(Long inspOrderItemId) {
		this.inspOrderItemId = inspOrderItemId;
	}

	public void setSpec(String spec) {
		this.spec = spec;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setPlanItemId(Long planItemId) {
		this.planItemId = planItemId;
	}

	public void setPlanItemNo(String planItemNo) {
		this.planItemNo = planItemNo;
	}

	/**
	 * Comparison is field by field and null-safe. A single differing field, including display-only
	 * ones such as skuMainPic or spec, makes two items unequal.
	 */
	@Override
	public boolean equals(Object o) {
		// The identity check returns true at once and skips all the field comparisons.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false here without reaching any
		// getter.
		if (!(o instanceof FscUocAcceptOrderCommodityInfoBO)) return false;
		final FscUocAcceptOrderCommodityInfoBO other = (FscUocAcceptOrderCommodityInfoBO) o;
		// The check is run from the other object's side. If a subclass overrides canEqual to
		// accept only its own type, comparing a base instance with a subclass instance returns
		// false in both directions, which keeps equals symmetric.
		if (!other.canEqual((Object) this)) return false;
		final Object this$skuId = this.getSkuId();
		final Object other$skuId = other.getSkuId();
		// Each field follows the same null-safe pattern. Two nulls count as equal, one null
		// against a value returns false, and otherwise the value's own equals decides. The first
		// mismatch returns immediately, so the remaining fields are not read.
		if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
		final Object this$skuName = this.getSkuName();
		final Object other$skuName = other.getSkuName();
		if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
		final Object this$skuCode = this.getSkuCode();
		final Object other$skuCode = other.getSkuCode();
		if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
		final Object this$skuMainPic = this.getSkuMainPic();
		final Object other$skuMainPic = other.getSkuMainPic();
		if (this$skuMainPic == null ? other$skuMainPic != null : !this$skuMainPic.equals(other$skuMainPic)) return false;
		final Object this$materialClassifyId = this.getMaterialClassifyId();
		final Object other$materialClassifyId = other.getMaterialClassifyId();
		if (this$materialClassifyId == null ? other$materialClassifyId != null : !this$materialClassifyId.equals(other$materialClassifyId)) return false;
		final Object this$materialClassifyName = this.getMaterialClassifyName();
		final Object other$materialClassifyName = other.getMaterialClassifyName();
		if (this$materialClassifyName == null ? other$materialClassifyName != null : !this$materialClassifyName.equals(other$materialClassifyName)) return false;
		final Object this$materialCode = this.getMaterialCode();
		final Object other$materialCode = other.getMaterialCode();
		if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode)) return false;
		final Object this$materialName = this.getMaterialName();
		final Object other$materialName = other.getMaterialName();
		if (this$materialName == null ? other$materialName != null : !this$materialName.equals(other$materialName)) return false;
		final Object this$rate = this.getRate();
		final Object other$rate = other.getRate();
		// Integer.equals compares only with another Integer. Two rates of 13 match, while a null
		// against 13 returns false.
		if (this$rate == null ? other$rate != null : !this$rate.equals(other$rate)) return false;
		final Object this$salePrice = this.getSalePrice();
		final Object other$salePrice = other.getSalePrice();
		// BigDecimal.equals also compares scale. A price of 10.0 is not equal to 10.00, even
		// though compareTo would return 0 for them.
		if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice)) return false;
		final Object this$purchaseCount = this.getPurchaseCount();
		final Object other$purchaseCount = other.getPurchaseCount();
		// The same scale rule applies to quantities. A count of 5 and a count of 5.0 make the
		// items unequal.
		if (this$purchaseCount == null ? other$purchaseCount != null : !this$purchaseCount.equals(other$purchaseCount)) return false;
		final Object this$inspSaleMoney = this.getInspSaleMoney();
		final Object other$inspSaleMoney = other.getInspSaleMoney();
		if (this$inspSaleMoney == null ? other$inspSaleMoney != null : !this$inspSaleMoney.equals(other$inspSaleMoney)) return false;
		final Object this$saleUnit = this.getSaleUnit();
		final Object other$saleUnit = other.getSaleUnit();
		if (this$saleUnit == null ? other$saleUnit != null : !this$saleUnit.equals(other$saleUnit)) return false;
		final Object this$settleUnit = this.getSettleUnit();
		final Object other$settleUnit = other.getSettleUnit();
		if (this$settleUnit == null ? other$settleUnit != null : !this$settleUnit.equals(other$settleUnit)) return false;
		final Object this$deliveryCount = this.getDeliveryCount();
		final Object other$deliveryCount = other.getDeliveryCount();
		// Quantities that have not been set are null, not zero. A null count never equals a 0
		// count here.
		if (this$deliveryCount == null ? other$deliveryCount != null : !this$deliveryCount.equals(other$deliveryCount)) return false;
		final Object this$acceptCount = this.getAcceptCount();
		final Object other$acceptCount = other.getAcceptCount();
		if (this$acceptCount == null ? other$acceptCount != null : !this$acceptCount.equals(other$acceptCount)) return false;
		final Object this$skuExtSkuId = this.getSkuExtSkuId();
		final Object other$skuExtSkuId = other.getSkuExtSkuId();
		if (this$skuExtSkuId == null ? other$skuExtSkuId != null : !this$skuExtSkuId.equals(other$skuExtSkuId)) return false;
		final Object this$tax = this.getTax();
		final Object other$tax = other.getTax();
		// Tax is compared as text, so numeric equivalence is not enough.
		if (this$tax == null ? other$tax != null : !this$tax.equals(other$tax)) return false;
		final Object this$inspPurchaseMoney = this.getInspPurchaseMoney();
		final Object other$inspPurchaseMoney = other.getInspPurchaseMoney();
		// Money totals use the same scale-sensitive BigDecimal.equals. A total of 100 and a total
		// of 100.00 do not match.
		if (this$inspPurchaseMoney == null ? other$inspPurchaseMoney != null : !this$inspPurchaseMoney.equals(other$inspPurchaseMoney)) return false;
		final Object this$purchasePrice = this.getPurchasePrice();
		final Object other$purchasePrice = other.getPurchasePrice();
		if (this$purchasePrice == null ? other$purchasePrice != null : !this$purchasePrice.equals(other$purchasePrice)) return false;
		final Object this$inspOrderItemId = this.getInspOrderItemId();
		final Object other$inspOrderItemId = other.getInspOrderItemId();
		// Long.equals returns false for any argument that is not a Long. This cannot happen
		// between two instances of this class, because both values come from the same Long-typed
		// getter.
		if (this$inspOrderItemId == null ? other$inspOrderItemId != null : !this$inspOrderItemId.equals(other$inspOrderItemId)) return false;
		final Object this$spec = this.getSpec();
		final Object other$spec = other.getSpec();
		if (this$spec == null ? other$spec != null : !this$spec.equals(other$spec)) return false;
		final Object this$model = this.getModel();
		final Object other$model = other.getModel();
		if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
		final Object this$planItemId = this.getPlanItemId();
		final Object other$planItemId = other.getPlanItemId();
		// Both the numeric plan item id and the text plan item number must match. Equality on one
		// alone is not enough.
		if (this$planItemId == null ? other$planItemId != null : !this$planItemId.equals(other$planItemId)) return false;
		final Object this$planItemNo = this.getPlanItemNo();
		final Object other$planItemNo = other.getPlanItemNo();
		if (this$planItemNo == null ? other$planItemNo != null : !this$planItemNo.equals(other$planItemNo)) return false;
		// True is reached only after all 25 compared fields have matched. Fields outside this
		// list, such as unitName or the amount fields declared later, may differ freely.
		return true;
	}

	/**
	 * equals calls this on the other object. A subclass that adds fields to its own equals should
	 * override this method to return true only for its own type.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof FscUocAcceptOrderCommodityInfoBO;
	}

	/**
	 * The hash is built in the same field order as equals. Any field added to equals must also be
	 * added here, or equal items could hash differently.
	 */
	@Override
	public int hashCode() {
		// Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
		// field is null. For an item with every field null, the result goes 1 to 102 after skuId
		// (1*59+43) and to 6061 after skuName (102*59+43), continuing the same way for all 25
		// fields.
		final int PRIME = 59;
		int result = 1;
		final Object $skuId = this.getSkuId();
		// Field order matters. Swapping two fields' values between skuId and skuName gives a
		// different hash, because each earlier term is multiplied by 59 more times than later
		// ones.
		result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
		final Object $skuName = this.getSkuName();
		result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
		final Object $skuCode = this.getSkuCode();
		result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
		final Object $skuMainPic = this.getSkuMainPic();
		result = result * PRIME + ($skuMainPic == null ? 43 : $skuMainPic.hashCode());
		final Object $materialClassifyId = this.getMaterialClassifyId();
		result = result * PRIME + ($materialClassifyId == null ? 43 : $materialClassifyId.hashCode());
		final Object $materialClassifyName = this.getMaterialClassifyName();
		result = result * PRIME + ($materialClassifyName == null ? 43 : $materialClassifyName.hashCode());
		final Object $materialCode = this.getMaterialCode();
		result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
		final Object $materialName = this.getMaterialName();
		result = result * PRIME + ($materialName == null ? 43 : $materialName.hashCode());
		final Object $rate = this.getRate();
		result = result * PRIME + ($rate == null ? 43 : $rate.hashCode());
		final Object $salePrice = this.getSalePrice();
		// BigDecimal.hashCode depends on scale as well, which keeps it consistent with the
		// scale-sensitive equals above. 10.0 and 10.00 hash differently.
		result = result * PRIME + ($salePrice == null ? 43 : $salePrice.hashCode());
		final Object $purchaseCount = this.getPurchaseCount();
		result = result * PRIME + ($purchaseCount == null ? 43 : $purchaseCount.hashCode());
		final Object $inspSaleMoney = this.getInspSaleMoney();
		result = result * PRIME + ($inspSaleMoney == null ? 43 : $inspSaleMoney.hashCode());
		final Object $saleUnit = this.getSaleUnit();
		result = result * PRIME + ($saleUnit == null ? 43 : $saleUnit.hashCode());
		final Object $settleUnit = this.getSettleUnit();
		result = result * PRIME + ($settleUnit == null ? 43 : $settleUnit.hashCode());
		final Object $deliveryCount = this.getDeliveryCount();
		result = result * PRIME + ($deliveryCount == null ? 43 : $deliveryCount.hashCode());
		final Object $acceptCount = this.getAcceptCount();
		result = result * PRIME + ($acceptCount == null ? 43 : $acceptCount.hashCode());
		final Object $skuExtSkuId = this.getSkuExtSkuId();
		result = result * PRIME + ($skuExtSkuId == null ? 43 : $skuExtSkuId.hashCode());
		final Object $tax = this.getTax();
		// Tax hashes as a String, matching the text comparison in equals. The strings "5" and
		// "5.00" therefore give different hashes.
		result = result * PRIME + ($tax == null ? 43 : $tax.hashCode());
		final Object $inspPurchaseMoney = this.getInspPurchaseMoney();
		result = result * PRIME + ($inspPurchaseMoney == null ? 43 : $inspPurchaseMoney.hashCode());
		final Object $purchasePrice = this.getPurchasePrice();
		result = result * PRIME + ($purchasePrice == null ? 43 : $purchasePrice.hashCode());
		final Object $inspOrderItemId = this.getInspOrderItemId();
		result = result * PRIME + ($inspOrderItemId == null ? 43 : $inspOrderItemId.hashCode());
		final Object $spec = this.getSpec();
		result = result * PRIME + ($spec == null ? 43 : $spec.hashCode());
		final Object $model = this.getModel();
		result = result * PRIME + ($model == null ? 43 : $model.hashCode());
		final Object $planItemId = this.getPlanItemId();
		result = result * PRIME + ($planItemId == null ? 43 : $planItemId.hashCode());
		final Object $planItemNo = this.getPlanItemNo();
		result = result * PRIME + ($planItemNo == null ? 43 : $planItemNo.hashCode());
		// The int arithmetic overflows and wraps silently after a few fields, which is expected.
		// Only equal-implies-same-hash is required, and that holds as long as equals and this
		// method cover the same fields.
		return result;
	}

	/**
	 * Every field is printed, including the picture reference and all amounts, so the output of
	 * logging this object is long.
	 */
	@Override
	public String toString() {
		// Null fields print as the text null. BigDecimal values print through BigDecimal.toString,
		// which can use exponent notation, for example 1E+3 for a value created with a negative
		// scale.
		return "FscUocAcceptOrderCommodityInfoBO(skuId=" + this.getSkuId() + ", skuName=" + this.getSkuName() + ", skuCode=" + this.getSkuCode() + ", skuMainPic=" + this.getSkuMainPic() + ", materialClassifyId=" + this.getMaterialClassifyId() + ", materialClassifyName=" + this.getMaterialClassifyName() + ", materialCode=" + this.getMaterialCode() + ", materialName=" + this.getMaterialName() + ", rate=" + this.getRate() + ", salePrice=" + this.getSalePrice() + ", purchaseCount=" + this.getPurchaseCount() + ", inspSaleMoney=" + this.getInspSaleMoney() + ", saleUnit=" + this.getSaleUnit() + ", settleUnit=" + this.getSettleUnit() + ", deliveryCount=" + this.getDeliveryCount() + ", acceptCount=" + this.getAcceptCount() + ", skuExtSkuId=" + this.getSkuExtSkuId() + ", tax=" + this.getTax() + ", inspPurchaseMoney=" + this.getInspPurchaseMoney() + ", purchasePrice=" + this.getPurchasePrice() + ", inspOrderItemId=" + this.getInspOrderItemId() + ", spec=" + this.getSpec() + ", model=" + this.getModel() + ", planItemId=" + this.getPlanItemId() + ", planItemNo=" + this.getPlanItemNo() + ")";
	}

    /**
     *税率编码
     */
    private String taxCode;

    /**
     *一级分类ID
     */
    private Long l1Catalog;

    /**
     *一级分类名称
     */
    private String l1CatalogName;

    /**
     * 自营集团项目类型 1：集团，2：自营，3：云创
     */
    private Integer sourceAssort;

    /**
     *品牌名称
     */
    private String skuBrandName;

    /**
     * 单据明细表ID
     */
    private Long saleOrderItemId;

    /**
     * 验收数量(单据单位：包/斤/瓶)
     */
    private BigDecimal inspCount;

    /**
     * 方案单位转换描述
     */
    private String planUnitChangeDesc;

    /**
     * 销售单明细ID集合
     */
    private List<String> needOrderItemIdS;

    /**
     * 单据明细类型
     */
    private String orderItemType;

    /**
     * 单据明细名称
     */
    private String orderItemTypeStr;

    /**
     * ESB物料名称
     */
    private String esbMaterialName;

    /**
     * ESB物料码
     */
    private String esbMaterialCode;

    /**
     * 最终方案ID
     */
    private String planId;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * XC分类
     */
    private String xcCategory;

    /**
     * XC sku
     */
    private String xcSku;

    /**
     * 价量精度
     */
    private String unitDigit;

    /**
     * 承担费用组织ID
     */
    private Long costBearingOrganizationId;

    /**
     * 承担费用组织名称
     */
    private String costBearingOrganizationName;

    /**
     * 承担费用部门ID
     */
    private Long costBearingDepartmentId;

    /**
     * 承担费用部门名称
     */
    private String costBearingDepartmentName;

    private BigDecimal amt;

    /**
     * Setting the tax amount does not touch the String tax field or any other amount. Every amount
     * here is stored independently, and the class keeps none of them in sync.
     */
    private BigDecimal taxAmt;

    private BigDecimal saleAmt;

    private BigDecimal saleTaxAmt;

    private BigDecimal purchaseAmt;

    private BigDecimal purchaseTaxAmt;

    /**
     * The untaxed amount is not derived from amt and taxAmt here. It holds whatever the caller
     * sets, or null if nothing was set.
     */
    private BigDecimal untaxAmt;

    private BigDecimal saleUntaxAmt;

    private BigDecimal purchaseUntaxAmt;

    /**
     * The taxRate field is a BigDecimal kept separately from the Integer rate field above. Setting
     * one leaves the other unchanged, and only rate takes part in equality.
     */
    private BigDecimal taxRate;

    /**
     * Numbers and amounts in the remaining fields start as null, not zero. Code that adds or
     * compares them must handle null first, or BigDecimal arithmetic on them throws a
     * NullPointerException.
     */
    private BigDecimal downLeaveInvoiceNum;

    private BigDecimal downLeaveInvoiceAmt;

    /**
     * These fields are not compared or hashed either. Updating them on an item held in a HashSet
     * does not move it to another bucket.
     */
    private BigDecimal upLeaveInvoiceNum;

    /**
     * The last field is, like the others after toString, left out of toString, so logging an item
     * never shows its invoice-related counts and amounts.
     */
    private BigDecimal upLeaveInvoiceAmt;
}
