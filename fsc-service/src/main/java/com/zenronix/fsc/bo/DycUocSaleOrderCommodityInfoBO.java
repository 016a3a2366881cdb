/*
 * Carries the data for one commodity line of a sale order as a flat, mutable value object. It
 * holds ids that link the line to an order, a sale item, a plan and a comparison order; SKU,
 * material and brand details; purchase and sale prices, fees and rates; and quantity counters for
 * sending, acceptance, arrival, return, refusal and the afterServing and chnging amounts. Callers
 * fill it through the setters and read it through the getters, and no field is checked against or
 * derived from another. equals, hashCode and toString walk the same forty-six fields in the same
 * declaration order, so instances with equal field values compare equal, hash alike and print
 * alike.
 */
package com.zenronix.fsc.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>销售单商品信息</p>
 *
 * @title: DycUocSaleOrderCommodityInfoBO.java
 */
public class DycUocSaleOrderCommodityInfoBO implements Serializable {

    /**
     * Fixes the serialization version so that instances written with Java serialization can still
     * be read after the class is recompiled. If this number changes, reading data written under
     * the old number fails with InvalidClassException. If a field is added while the number stays
     * the same, older data still loads and the new field is left null.
     */
    private static final long serialVersionUID = 2220129879401658648L;

    /**
     * 订单id
     */
    @DocField("订单id")
    private Long orderId;

    /**
     * 销售明细id
     */
    @DocField("销售明细id")
    private Long saleOrderItemId;

    /**
     * 订单明细id
     */
    @DocField("订单明细id")
    private Long orderItemId;

    /**
     * 单品ID
     */
    @DocField("单品ID")
    private String skuId;

    /**
     * sku单品主图url
     */
    @DocField("sku单品主图url")
    private String skuMainPicUrl;

    /**
     * 商品编码
     */
    @DocField("商品编码")
    private String skuCode;

    /**
     * 税率
     */
    @DocField("税率")
    private String tax;

    /**
     * 单品名称
     */
    @DocField("单品名称")
    private String skuName;

    /**
     * 采购价格
     */
    @DocField("采购价格")
    private BigDecimal purchasePrice;

    /**
     * 调价后采购单价
     */
    @DocField("调价后采购单价")
    private BigDecimal purchasePriceRear;

    /**
     * 采购金额
     */
    @DocField("采购金额")
    private BigDecimal purchaseFee;

    /**
     * 销售价格
     */
    @DocField("销售价格")
    private BigDecimal salePrice;

    /**
     * 调价后销售单价
     */
    @DocField("调价后销售单价")
    private BigDecimal salePriceRear;

    /**
     * 调价率
     */
    @DocField("调价率")
    private BigDecimal adjustPriceRate;

    /**
     * 加价率
     */
    @DocField("加价率")
    private Double markUpRate;

    /**
     * 调价后加价率
     */
    @DocField("调价后加价率")
    private Double markUpRateRear;

    /**
     * 销售金额
     */
    @DocField("销售金额")
    private BigDecimal saleFee;

    /**
     * 采购数量
     */
    @DocField("采购数量")
    private BigDecimal purchaseCount;

    /**
     * 供应商ID
     */
    @DocField("供应商ID")
    private String supplierId;

    /**
     * 店铺ID
     */
    @DocField("店铺ID")
    private String supplierShopId;

    /**
     * 销售计量单位
     */
    @DocField("销售计量单位")
    private String unitName;

    /**
     * 结算计量单位
     */
    @DocField("结算计量单位")
    private String settleUnit;

    /**
     * 物料编码
     */
    @DocField("物料编码")
    private String skuMaterialId;

    /**
     * 物料名称
     */
    @DocField("物料名称")
    private String skuMaterialName;

    /**
     * 物料分类名称
     */
    @DocField("物料分类名称")
    private String skuMaterialTypeName;

    /**
     * 物料分类id
     */
    @DocField("物料分类id")
    private String skuMaterialTypeId;

    /**
     * 计划id
     */
    @DocField("计划id")
    private String planId;

    /**
     * 计划明细id
     */
    @DocField("计划明细id")
    private String planItemId;

    /**
     * 计划明细编号
     */
    @DocField("计划明细编号")
    private String planItemNo;

    /**
     * 比选单号id
     */
    @DocField("比选单号id")
    private Long cmpOrderId;

    /**
     * 比选单号
     */
    @DocField("比选单号")
    private String cmpOrderNo;

    /**
     * 外部skuid
     */
    @DocField("外部skuid")
    private String skuExtSkuId;

    /**
     * 到货周期
     */
    @DocField("到货周期")
    private String arrivalTime;

    /**
     * 发货数量
     */
    @DocField("发货数量")
    private BigDecimal sendCount;

    /**
     * 验收数量
     */
    @DocField("验收数量")
    private BigDecimal acceptanceCount;


    /**
     * sku品牌id
     */
    @DocField("sku品牌id")
    private Long skuBrandId;


    /**
     * 单品品牌名称
     */
    @DocField("单品品牌名称")
    private String skuBrandName;


    /**
     * 型号
     */
    @DocField("型号")
    private String model;


    /**
     * 规格
     */
    @DocField("规格")
    private String spec;


    /**
     * 售后在途数量
     */
    @DocField("售后在途数量")
    private BigDecimal afterServingCount;


    /**
     * 退货数量
     */
    @DocField("退货数量")
    private BigDecimal returnCount;


    /**
     * 到货数量
     */
    @DocField("到货数量")
    private BigDecimal arriveCount;


    /**
     * 拒收数量
     */
    @DocField("拒收数量")
    private BigDecimal refuseCount;


    /**
     * 异常变更在途数量
     */
    @DocField("异常变更在途数量")
    private BigDecimal chngingCount;


    /**
     * 未比选原因
     */
    @DocField("未比选原因")
    private String noCmpReason;


    /**
     * 商品分类id
     */
    @DocField("商品分类id")
    private Long commodityTypeId;
    
    /**
     * Each getter returns the stored reference as it is, with no copy and no default, so a field
     * that was never set reads as null. equals, hashCode and toString read every field through
     * these getters rather than directly, so a subclass that overrides a getter changes what all
     * three of them see.
     */
    public Long getOrderId() {
        return orderId;
    }

    public Long getSaleOrderItemId() {
        return saleOrderItemId;
    }

    public Long getOrderItemId() {
        return orderItemId;
    }

    /**
     * skuId is a String, while orderId, saleOrderItemId and orderItemId are Long. Code that joins
     * this line to other records has to match each id with its own type, or the comparison will
     * fail.
     */
    public String getSkuId() {
        return skuId;
    }

    public String getSkuMainPicUrl() {
        return skuMainPicUrl;
    }

    public String getSkuCode() {
        return skuCode;
    }

    /**
     * tax is held as a String and returned exactly as it was set, with no parsing or numeric
     * check. Any arithmetic with it has to convert it to a number first.
     */
    public String getTax() {
        return tax;
    }

    public String getSkuName() {
        return skuName;
    }

    /**
     * The price and fee fields are BigDecimal, which is immutable, so returning the stored
     * instance does not let a caller change the price held here.
     */
    public BigDecimal getPurchasePrice() {
        return purchasePrice;
    }

    public BigDecimal getPurchasePriceRear() {
        return purchasePriceRear;
    }

    public BigDecimal getPurchaseFee() {
        return purchaseFee;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public BigDecimal getSalePriceRear() {
        return salePriceRear;
    }

    public BigDecimal getAdjustPriceRate() {
        return adjustPriceRate;
    }

    /**
     * markUpRate and markUpRateRear are boxed Double, unlike the BigDecimal rates beside them, so
     * they can be null and they carry binary floating-point rounding. Unboxing a null one into a
     * primitive double throws NullPointerException.
     */
    public Double getMarkUpRate() {
        return markUpRate;
    }

    public Double getMarkUpRateRear() {
        return markUpRateRear;
    }

    public BigDecimal getSaleFee() {
        return saleFee;
    }

    /**
     * Quantities are BigDecimal rather than integers, so fractional amounts can be held. The class
     * accepts any value here, including negative numbers and null.
     */
    public BigDecimal getPurchaseCount() {
        return purchaseCount;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierShopId() {
        return supplierShopId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getSettleUnit() {
        return settleUnit;
    }

    public String getSkuMaterialId() {
        return skuMaterialId;
    }

    public String getSkuMaterialName() {
        return skuMaterialName;
    }

    public String getSkuMaterialTypeName() {
        return skuMaterialTypeName;
    }

    public String getSkuMaterialTypeId() {
        return skuMaterialTypeId;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanItemId() {
        return planItemId;
    }

    public String getPlanItemNo() {
        return planItemNo;
    }

    /**
     * cmpOrderId is a Long and cmpOrderNo is a String. They are set independently, and nothing
     * here keeps the pair consistent.
     */
    public Long getCmpOrderId() {
        return cmpOrderId;
    }

    public String getCmpOrderNo() {
        return cmpOrderNo;
    }

    public String getSkuExtSkuId() {
        return skuExtSkuId;
    }

    /**
     * arrivalTime is a plain String, stored and returned as set, with no date or duration parsing.
     */
    public String getArrivalTime() {
        return arrivalTime;
    }

    public BigDecimal getSendCount() {
        return sendCount;
    }

    public BigDecimal getAcceptanceCount() {
        return acceptanceCount;
    }

    public Long getSkuBrandId() {
        return skuBrandId;
    }

    public String getSkuBrandName() {
        return skuBrandName;
    }

    public String getModel() {
        return model;
    }

    public String getSpec() {
        return spec;
    }

    /**
     * The counters from sendCount onward are independent fields. No method sums them or keeps any
     * of them within purchaseCount, so any such relation between them is up to the callers.
     */
    public BigDecimal getAfterServingCount() {
        return afterServingCount;
    }

    public BigDecimal getReturnCount() {
        return returnCount;
    }

    public BigDecimal getArriveCount() {
        return arriveCount;
    }

    public BigDecimal getRefuseCount() {
        return refuseCount;
    }

    public BigDecimal getChngingCount() {
        return chngingCount;
    }

    public String getNoCmpReason() {
        return noCmpReason;
    }

    /**
     * commodityTypeId is a Long, while skuMaterialTypeId is a String. The class treats them as two
     * unrelated fields.
     */
    public Long getCommodityTypeId() {
        return commodityTypeId;
    }

    /**
     * Each setter assigns its argument as given, null included, with no validation or copy, and
     * returns void, so calls cannot be chained. Changing a field after the object has been put
     * into a HashMap key or a HashSet changes its hashCode, and the collection may then be unable
     * to find it.
     */
    public void setOrderId(final Long orderId) {
        this.orderId = orderId;
    }

    public void setSaleOrderItemId(final Long saleOrderItemId) {
        this.saleOrderItemId = saleOrderItemId;
    }

    public void setOrderItemId(final Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setSkuId(final String skuId) {
        this.skuId = skuId;
    }

    public void setSkuMainPicUrl(final String skuMainPicUrl) {
        this.skuMainPicUrl = skuMainPicUrl;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setTax(final String tax) {
        this.tax = tax;
    }

    public void setSkuName(final String skuName) {
        this.skuName = skuName;
    }

    /**
     * The price keeps whatever scale it arrives with. equals compares BigDecimal scale as well as
     * value, so setting 10 on one instance and 10.00 on another makes the two unequal.
     */
    public void setPurchasePrice(final BigDecimal purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setPurchasePriceRear(final BigDecimal purchasePriceRear) {
        this.purchasePriceRear = purchasePriceRear;
    }

    public void setPurchaseFee(final BigDecimal purchaseFee) {
        this.purchaseFee = purchaseFee;
    }

    public void setSalePrice(final BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setSalePriceRear(final BigDecimal salePriceRear) {
        this.salePriceRear = salePriceRear;
    }

    public void setAdjustPriceRate(final BigDecimal adjustPriceRate) {
        this.adjustPriceRate = adjustPriceRate;
    }

    /**
     * A rate that is the result of a double calculation is stored unrounded. For example, 0.1 +
     * 0.2 is stored as 0.30000000000000004, which does not equal a rate set to 0.3.
     */
    public void setMarkUpRate(final Double markUpRate) {
        this.markUpRate = markUpRate;
    }

    public void setMarkUpRateRear(final Double markUpRateRear) {
        this.markUpRateRear = markUpRateRear;
    }

    public void setSaleFee(final BigDecimal saleFee) {
        this.saleFee = saleFee;
    }

    /**
     * A null count is stored as null. Callers that add or compare counts have to handle null
     * themselves before calling BigDecimal methods on the value.
     */
    public void setPurchaseCount(final BigDecimal purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierShopId(final String supplierShopId) {
        this.supplierShopId = supplierShopId;
    }

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
    }

    public void setSettleUnit(final String settleUnit) {
        this.settleUnit = settleUnit;
    }

    public void setSkuMaterialId(final String skuMaterialId) {
        this.skuMaterialId = skuMaterialId;
    }

    public void setSkuMaterialName(final String skuMaterialName) {
        this.skuMaterialName = skuMaterialName;
    }

    public void setSkuMaterialTypeName(final String skuMaterialTypeName) {
        this.skuMaterialTypeName = skuMaterialTypeName;
    }

    public void setSkuMaterialTypeId(final String skuMaterialTypeId) {
        this.skuMaterialTypeId = skuMaterialTypeId;
    }

    public void setPlanId(final String planId) {
        this.planId = planId;
    }

    public void setPlanItemId(final String planItemId) {
        this.planItemId = planItemId;
    }

    public void setPlanItemNo(final String planItemNo) {
        this.planItemNo = planItemNo;
    }

    public void setCmpOrderId(final Long cmpOrderId) {
        this.cmpOrderId = cmpOrderId;
    }

    public void setCmpOrderNo(final String cmpOrderNo) {
        this.cmpOrderNo = cmpOrderNo;
    }

    public void setSkuExtSkuId(final String skuExtSkuId) {
        this.skuExtSkuId = skuExtSkuId;
    }

    public void setArrivalTime(final String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    /**
     * sendCount, acceptanceCount and the other counters are replaced as a whole by their setters.
     * Nothing here adds to a previous value, so an increment means reading the old value, adding
     * to it and setting the result.
     */
    public void setSendCount(final BigDecimal sendCount) {
        this.sendCount = sendCount;
    }

    public void setAcceptanceCount(final BigDecimal acceptanceCount) {
        this.acceptanceCount = acceptanceCount;
    }

    public void setSkuBrandId(final Long skuBrandId) {
        this.skuBrandId = skuBrandId;
    }

    public void setSkuBrandName(final String skuBrandName) {
        this.skuBrandName = skuBrandName;
    }

    public void setModel(final String model) {
        this.model = model;
    }

    public void setSpec(final String spec) {
        this.spec = spec;
    }

    public void setAfterServingCount(final BigDecimal afterServingCount) {
        this.afterServingCount = afterServingCount;
    }

    public void setReturnCount(final BigDecimal returnCount) {
        this.returnCount = returnCount;
    }

    public void setArriveCount(final BigDecimal arriveCount) {
        this.arriveCount = arriveCount;
    }

    public void setRefuseCount(final BigDecimal refuseCount) {
        this.refuseCount = refuseCount;
    }

    public void setChngingCount(final BigDecimal chngingCount) {
        this.chngingCount = chngingCount;
    }

    public void setNoCmpReason(final String noCmpReason) {
        this.noCmpReason = noCmpReason;
    }

    /**
     * commodityTypeId is the last field in declaration order, so it is the last one checked by
     * equals, the last mixed into hashCode and the last one printed by toString.
     */
    public void setCommodityTypeId(final Long commodityTypeId) {
        this.commodityTypeId = commodityTypeId;
    }

    /**
     * Compares the two objects field by field through the getters, in declaration order, and
     * returns false at the first mismatch. Two nulls count as equal, and a null against a value
     * counts as a mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // Returns at once when both references are the same object, so an object always equals
        // itself without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        // Objects of unrelated classes are rejected here as well.
        if (!(o instanceof DycUocSaleOrderCommodityInfoBO)) return false;
        final DycUocSaleOrderCommodityInfoBO other = (DycUocSaleOrderCommodityInfoBO) o;
        // Asks the other object whether it accepts this class as an equal. If a subclass overrides
        // canEqual to accept only its own type, then both base.equals(sub) and sub.equals(base)
        // return false, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Every block below follows the same pattern. If this side is null, the other side must
        // also be null. Otherwise this side's own equals method decides, so that method is only
        // ever called on a non-null value.
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$saleOrderItemId = this.getSaleOrderItemId();
        final Object other$saleOrderItemId = other.getSaleOrderItemId();
        if (this$saleOrderItemId == null ? other$saleOrderItemId != null : !this$saleOrderItemId.equals(other$saleOrderItemId))
            return false;
        final Object this$orderItemId = this.getOrderItemId();
        final Object other$orderItemId = other.getOrderItemId();
        if (this$orderItemId == null ? other$orderItemId != null : !this$orderItemId.equals(other$orderItemId))
            return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$skuMainPicUrl = this.getSkuMainPicUrl();
        final Object other$skuMainPicUrl = other.getSkuMainPicUrl();
        if (this$skuMainPicUrl == null ? other$skuMainPicUrl != null : !this$skuMainPicUrl.equals(other$skuMainPicUrl))
            return false;
        final Object this$skuCode = this.getSkuCode();
        final Object other$skuCode = other.getSkuCode();
        if (this$skuCode == null ? other$skuCode != null : !this$skuCode.equals(other$skuCode)) return false;
        final Object this$tax = this.getTax();
        final Object other$tax = other.getTax();
        if (this$tax == null ? other$tax != null : !this$tax.equals(other$tax)) return false;
        final Object this$skuName = this.getSkuName();
        final Object other$skuName = other.getSkuName();
        if (this$skuName == null ? other$skuName != null : !this$skuName.equals(other$skuName)) return false;
        // BigDecimal.equals compares both value and scale. A purchasePrice of 2.5 on one instance
        // and 2.50 on the other therefore fails here, even though compareTo would report the two
        // values as equal.
        final Object this$purchasePrice = this.getPurchasePrice();
        final Object other$purchasePrice = other.getPurchasePrice();
        if (this$purchasePrice == null ? other$purchasePrice != null : !this$purchasePrice.equals(other$purchasePrice))
            return false;
        final Object this$purchasePriceRear = this.getPurchasePriceRear();
        final Object other$purchasePriceRear = other.getPurchasePriceRear();
        if (this$purchasePriceRear == null ? other$purchasePriceRear != null : !this$purchasePriceRear.equals(other$purchasePriceRear))
            return false;
        final Object this$purchaseFee = this.getPurchaseFee();
        final Object other$purchaseFee = other.getPurchaseFee();
        if (this$purchaseFee == null ? other$purchaseFee != null : !this$purchaseFee.equals(other$purchaseFee))
            return false;
        final Object this$salePrice = this.getSalePrice();
        final Object other$salePrice = other.getSalePrice();
        if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice)) return false;
        final Object this$salePriceRear = this.getSalePriceRear();
        final Object other$salePriceRear = other.getSalePriceRear();
        if (this$salePriceRear == null ? other$salePriceRear != null : !this$salePriceRear.equals(other$salePriceRear))
            return false;
        final Object this$adjustPriceRate = this.getAdjustPriceRate();
        final Object other$adjustPriceRate = other.getAdjustPriceRate();
        if (this$adjustPriceRate == null ? other$adjustPriceRate != null : !this$adjustPriceRate.equals(other$adjustPriceRate))
            return false;
        // Double.equals compares bit patterns. Two NaN rates are therefore equal, while 0.0 and
        // -0.0 are not, which is the opposite of what the == operator gives for those values.
        final Object this$markUpRate = this.getMarkUpRate();
        final Object other$markUpRate = other.getMarkUpRate();
        if (this$markUpRate == null ? other$markUpRate != null : !this$markUpRate.equals(other$markUpRate))
            return false;
        final Object this$markUpRateRear = this.getMarkUpRateRear();
        final Object other$markUpRateRear = other.getMarkUpRateRear();
        if (this$markUpRateRear == null ? other$markUpRateRear != null : !this$markUpRateRear.equals(other$markUpRateRear))
            return false;
        final Object this$saleFee = this.getSaleFee();
        final Object other$saleFee = other.getSaleFee();
        if (this$saleFee == null ? other$saleFee != null : !this$saleFee.equals(other$saleFee)) return false;
        // Counts use BigDecimal.equals too, so a purchaseCount of 1 and one of 1.0 are judged
        // different.
        final Object this$purchaseCount = this.getPurchaseCount();
        final Object other$purchaseCount = other.getPurchaseCount();
        if (this$purchaseCount == null ? other$purchaseCount != null : !this$purchaseCount.equals(other$purchaseCount))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierShopId = this.getSupplierShopId();
        final Object other$supplierShopId = other.getSupplierShopId();
        if (this$supplierShopId == null ? other$supplierShopId != null : !this$supplierShopId.equals(other$supplierShopId))
            return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
        final Object this$settleUnit = this.getSettleUnit();
        final Object other$settleUnit = other.getSettleUnit();
        if (this$settleUnit == null ? other$settleUnit != null : !this$settleUnit.equals(other$settleUnit))
            return false;
        final Object this$skuMaterialId = this.getSkuMaterialId();
        final Object other$skuMaterialId = other.getSkuMaterialId();
        if (this$skuMaterialId == null ? other$skuMaterialId != null : !this$skuMaterialId.equals(other$skuMaterialId))
            return false;
        final Object this$skuMaterialName = this.getSkuMaterialName();
        final Object other$skuMaterialName = other.getSkuMaterialName();
        if (this$skuMaterialName == null ? other$skuMaterialName != null : !this$skuMaterialName.equals(other$skuMaterialName))
            return false;
        final Object this$skuMaterialTypeName = this.getSkuMaterialTypeName();
        final Object other$skuMaterialTypeName = other.getSkuMaterialTypeName();
        if (this$skuMaterialTypeName == null ? other$skuMaterialTypeName != null : !this$skuMaterialTypeName.equals(other$skuMaterialTypeName))
            return false;
        final Object this$skuMaterialTypeId = this.getSkuMaterialTypeId();
        final Object other$skuMaterialTypeId = other.getSkuMaterialTypeId();
        if (this$skuMaterialTypeId == null ? other$skuMaterialTypeId != null : !this$skuMaterialTypeId.equals(other$skuMaterialTypeId))
            return false;
        final Object this$planId = this.getPlanId();
        final Object other$planId = other.getPlanId();
        if (this$planId == null ? other$planId != null : !this$planId.equals(other$planId)) return false;
        final Object this$planItemId = this.getPlanItemId();
        final Object other$planItemId = other.getPlanItemId();
        if (this$planItemId == null ? other$planItemId != null : !this$planItemId.equals(other$planItemId))
            return false;
        final Object this$planItemNo = this.getPlanItemNo();
        final Object other$planItemNo = other.getPlanItemNo();
        if (this$planItemNo == null ? other$planItemNo != null : !this$planItemNo.equals(other$planItemNo))
            return false;
        final Object this$cmpOrderId = this.getCmpOrderId();
        final Object other$cmpOrderId = other.getCmpOrderId();
        if (this$cmpOrderId == null ? other$cmpOrderId != null : !this$cmpOrderId.equals(other$cmpOrderId))
            return false;
        final Object this$cmpOrderNo = this.getCmpOrderNo();
        final Object other$cmpOrderNo = other.getCmpOrderNo();
        if (this$cmpOrderNo == null ? other$cmpOrderNo != null : !this$cmpOrderNo.equals(other$cmpOrderNo))
            return false;
        final Object this$skuExtSkuId = this.getSkuExtSkuId();
        final Object other$skuExtSkuId = other.getSkuExtSkuId();
        if (this$skuExtSkuId == null ? other$skuExtSkuId != null : !this$skuExtSkuId.equals(other$skuExtSkuId))
            return false;
        final Object this$arrivalTime = this.getArrivalTime();
        final Object other$arrivalTime = other.getArrivalTime();
        if (this$arrivalTime == null ? other$arrivalTime != null : !this$arrivalTime.equals(other$arrivalTime))
            return false;
        final Object this$sendCount = this.getSendCount();
        final Object other$sendCount = other.getSendCount();
        if (this$sendCount == null ? other$sendCount != null : !this$sendCount.equals(other$sendCount))
            return false;
        final Object this$acceptanceCount = this.getAcceptanceCount();
        final Object other$acceptanceCount = other.getAcceptanceCount();
        if (this$acceptanceCount == null ? other$acceptanceCount != null : !this$acceptanceCount.equals(other$acceptanceCount))
            return false;
        final Object this$skuBrandId = this.getSkuBrandId();
        final Object other$skuBrandId = other.getSkuBrandId();
        if (this$skuBrandId == null ? other$skuBrandId != null : !this$skuBrandId.equals(other$skuBrandId))
            return false;
        final Object this$skuBrandName = this.getSkuBrandName();
        final Object other$skuBrandName = other.getSkuBrandName();
        if (this$skuBrandName == null ? other$skuBrandName != null : !this$skuBrandName.equals(other$skuBrandName))
            return false;
        final Object this$model = this.getModel();
        final Object other$model = other.getModel();
        if (this$model == null ? other$model != null : !this$model.equals(other$model)) return false;
        final Object this$spec = this.getSpec();
        final Object other$spec = other.getSpec();
        if (this$spec == null ? other$spec != null : !this$spec.equals(other$spec)) return false;
        final Object this$afterServingCount = this.getAfterServingCount();
        final Object other$afterServingCount = other.getAfterServingCount();
        if (this$afterServingCount == null ? other$afterServingCount != null : !this$afterServingCount.equals(other$afterServingCount))
            return false;
        final Object this$returnCount = this.getReturnCount();
        final Object other$returnCount = other.getReturnCount();
        if (this$returnCount == null ? other$returnCount != null : !this$returnCount.equals(other$returnCount))
            return false;
        final Object this$arriveCount = this.getArriveCount();
        final Object other$arriveCount = other.getArriveCount();
        if (this$arriveCount == null ? other$arriveCount != null : !this$arriveCount.equals(other$arriveCount))
            return false;
        final Object this$refuseCount = this.getRefuseCount();
        final Object other$refuseCount = other.getRefuseCount();
        if (this$refuseCount == null ? other$refuseCount != null : !this$refuseCount.equals(other$refuseCount))
            return false;
        final Object this$chngingCount = this.getChngingCount();
        final Object other$chngingCount = other.getChngingCount();
        if (this$chngingCount == null ? other$chngingCount != null : !this$chngingCount.equals(other$chngingCount))
            return false;
        final Object this$noCmpReason = this.getNoCmpReason();
        final Object other$noCmpReason = other.getNoCmpReason();
        if (this$noCmpReason == null ? other$noCmpReason != null : !this$noCmpReason.equals(other$noCmpReason))
            return false;
        // commodityTypeId is checked last. An object that differs only in this field still has
        // every earlier field compared before equals returns false.
        final Object this$commodityTypeId = this.getCommodityTypeId();
        final Object other$commodityTypeId = other.getCommodityTypeId();
        if (this$commodityTypeId == null ? other$commodityTypeId != null : !this$commodityTypeId.equals(other$commodityTypeId))
            return false;
        // Reached only when all forty-six fields have matched. A field added to the class has to
        // be added here as well, or equals will ignore it.
        return true;
    }

    /**
     * Returns true for any instance of this class or of a subclass. A subclass that adds its own
     * fields can override this method so that plain instances are never equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DycUocSaleOrderCommodityInfoBO;
    }

    /**
     * Folds the same forty-six fields into one int, reading them through the getters and in the
     * same order as equals, so objects that are equal always get the same hash. The mix depends on
     * field order, so moving a field changes every hash value.
     */
    @Override
    public int hashCode() {
        // The running result is multiplied by 59 before each field is added, so a field's position
        // affects its contribution. Swapping the values of two String fields therefore changes the
        // hash.
        final int PRIME = 59;
        // Starts from 1 so that even the first field is multiplied. With every field null, the
        // first step gives 1 * 59 + 43 = 102, and the second gives 102 * 59 + 43 = 6061.
        int result = 1;
        final Object $orderId = this.getOrderId();
        // A null field adds 43 instead of a hash. For example, orderId set to 5L adds
        // Long.hashCode(5) = 5, so the result after this step is 1 * 59 + 5 = 64.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $saleOrderItemId = this.getSaleOrderItemId();
        // Continuing that example with saleOrderItemId null gives 64 * 59 + 43 = 3819. After a few
        // more fields, result * 59 goes past the int range and wraps around silently; the wrap is
        // part of the mix and raises no error.
        result = result * PRIME + ($saleOrderItemId == null ? 43 : $saleOrderItemId.hashCode());
        final Object $orderItemId = this.getOrderItemId();
        result = result * PRIME + ($orderItemId == null ? 43 : $orderItemId.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $skuMainPicUrl = this.getSkuMainPicUrl();
        result = result * PRIME + ($skuMainPicUrl == null ? 43 : $skuMainPicUrl.hashCode());
        final Object $skuCode = this.getSkuCode();
        result = result * PRIME + ($skuCode == null ? 43 : $skuCode.hashCode());
        final Object $tax = this.getTax();
        result = result * PRIME + ($tax == null ? 43 : $tax.hashCode());
        final Object $skuName = this.getSkuName();
        result = result * PRIME + ($skuName == null ? 43 : $skuName.hashCode());
        final Object $purchasePrice = this.getPurchasePrice();
        // BigDecimal.hashCode depends on scale, so 10 and 10.00 hash differently. This matches
        // equals, which also treats them as different.
        result = result * PRIME + ($purchasePrice == null ? 43 : $purchasePrice.hashCode());
        final Object $purchasePriceRear = this.getPurchasePriceRear();
        result = result * PRIME + ($purchasePriceRear == null ? 43 : $purchasePriceRear.hashCode());
        final Object $purchaseFee = this.getPurchaseFee();
        result = result * PRIME + ($purchaseFee == null ? 43 : $purchaseFee.hashCode());
        final Object $salePrice = this.getSalePrice();
        result = result * PRIME + ($salePrice == null ? 43 : $salePrice.hashCode());
        final Object $salePriceRear = this.getSalePriceRear();
        result = result * PRIME + ($salePriceRear == null ? 43 : $salePriceRear.hashCode());
        final Object $adjustPriceRate = this.getAdjustPriceRate();
        result = result * PRIME + ($adjustPriceRate == null ? 43 : $adjustPriceRate.hashCode());
        final Object $markUpRate = this.getMarkUpRate();
        // Double.hashCode is built from the bit pattern, so 0.0 and -0.0 hash differently while
        // two NaN values hash the same. This matches how Double.equals treats those values.
        result = result * PRIME + ($markUpRate == null ? 43 : $markUpRate.hashCode());
        final Object $markUpRateRear = this.getMarkUpRateRear();
        result = result * PRIME + ($markUpRateRear == null ? 43 : $markUpRateRear.hashCode());
        final Object $saleFee = this.getSaleFee();
        result = result * PRIME + ($saleFee == null ? 43 : $saleFee.hashCode());
        final Object $purchaseCount = this.getPurchaseCount();
        result = result * PRIME + ($purchaseCount == null ? 43 : $purchaseCount.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierShopId = this.getSupplierShopId();
        result = result * PRIME + ($supplierShopId == null ? 43 : $supplierShopId.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $settleUnit = this.getSettleUnit();
        result = result * PRIME + ($settleUnit == null ? 43 : $settleUnit.hashCode());
        final Object $skuMaterialId = this.getSkuMaterialId();
        result = result * PRIME + ($skuMaterialId == null ? 43 : $skuMaterialId.hashCode());
        final Object $skuMaterialName = this.getSkuMaterialName();
        result = result * PRIME + ($skuMaterialName == null ? 43 : $skuMaterialName.hashCode());
        final Object $skuMaterialTypeName = this.getSkuMaterialTypeName();
        result = result * PRIME + ($skuMaterialTypeName == null ? 43 : $skuMaterialTypeName.hashCode());
        final Object $skuMaterialTypeId = this.getSkuMaterialTypeId();
        result = result * PRIME + ($skuMaterialTypeId == null ? 43 : $skuMaterialTypeId.hashCode());
        final Object $planId = this.getPlanId();
        result = result * PRIME + ($planId == null ? 43 : $planId.hashCode());
        final Object $planItemId = this.getPlanItemId();
        result = result * PRIME + ($planItemId == null ? 43 : $planItemId.hashCode());
        final Object $planItemNo = this.getPlanItemNo();
        result = result * PRIME + ($planItemNo == null ? 43 : $planItemNo.hashCode());
        final Object $cmpOrderId = this.getCmpOrderId();
        result = result * PRIME + ($cmpOrderId == null ? 43 : $cmpOrderId.hashCode());
        final Object $cmpOrderNo = this.getCmpOrderNo();
        result = result * PRIME + ($cmpOrderNo == null ? 43 : $cmpOrderNo.hashCode());
        final Object $skuExtSkuId = this.getSkuExtSkuId();
        result = result * PRIME + ($skuExtSkuId == null ? 43 : $skuExtSkuId.hashCode());
        final Object $arrivalTime = this.getArrivalTime();
        result = result * PRIME + ($arrivalTime == null ? 43 : $arrivalTime.hashCode());
        final Object $sendCount = this.getSendCount();
        result = result * PRIME + ($sendCount == null ? 43 : $sendCount.hashCode());
        final Object $acceptanceCount = this.getAcceptanceCount();
        result = result * PRIME + ($acceptanceCount == null ? 43 : $acceptanceCount.hashCode());
        final Object $skuBrandId = this.getSkuBrandId();
        result = result * PRIME + ($skuBrandId == null ? 43 : $skuBrandId.hashCode());
        final Object $skuBrandName = this.getSkuBrandName();
        result = result * PRIME + ($skuBrandName == null ? 43 : $skuBrandName.hashCode());
        final Object $model = this.getModel();
        result = result * PRIME + ($model == null ? 43 : $model.hashCode());
        final Object $spec = this.getSpec();
        result = result * PRIME + ($spec == null ? 43 : $spec.hashCode());
        final Object $afterServingCount = this.getAfterServingCount();
        result = result * PRIME + ($afterServingCount == null ? 43 : $afterServingCount.hashCode());
        final Object $returnCount = this.getReturnCount();
        result = result * PRIME + ($returnCount == null ? 43 : $returnCount.hashCode());
        final Object $arriveCount = this.getArriveCount();
        result = result * PRIME + ($arriveCount == null ? 43 : $arriveCount.hashCode());
        final Object $refuseCount = this.getRefuseCount();
        result = result * PRIME + ($refuseCount == null ? 43 : $refuseCount.hashCode());
        final Object $chngingCount = this.getChngingCount();
        result = result * PRIME + ($chngingCount == null ? 43 : $chngingCount.hashCode());
        final Object $noCmpReason = this.getNoCmpReason();
        result = result * PRIME + ($noCmpReason == null ? 43 : $noCmpReason.hashCode());
        final Object $commodityTypeId = this.getCommodityTypeId();
        // commodityTypeId is the last field folded in. A field added to the class has to be added
        // to this method as well as to equals, or objects that differ only in that field will
        // always share a hash.
        result = result * PRIME + ($commodityTypeId == null ? 43 : $commodityTypeId.hashCode());
        // The value is computed fresh on every call and not cached, so it follows any field
        // changed through a setter.
        return result;
    }

    /**
     * Builds a text of the form ClassName(field=value, ...) for all forty-six fields in
     * declaration order. Null fields print as "null", BigDecimal values print through
     * BigDecimal.toString, which can use exponent form such as 1E+3, and Double values print
     * through Double.toString.
     */
    @Override
    public String toString() {
        // The output contains every field value, including skuMainPicUrl and noCmpReason, so any
        // code that logs this object logs all of them. A new field has to be added to this
        // concatenation by hand to appear in the output.
        return "DycUocSaleOrderCommodityInfoBO(orderId=" + this.getOrderId() + ", saleOrderItemId=" + this.getSaleOrderItemId() + ", orderItemId=" + this.getOrderItemId() + ", skuId=" + this.getSkuId() + ", skuMainPicUrl=" + this.getSkuMainPicUrl() + ", skuCode=" + this.getSkuCode() + ", tax=" + this.getTax() + ", skuName=" + this.getSkuName() + ", purchasePrice=" + this.getPurchasePrice() + ", purchasePriceRear=" + this.getPurchasePriceRear() + ", purchaseFee=" + this.getPurchaseFee() + ", salePrice=" + this.getSalePrice() + ", salePriceRear=" + this.getSalePriceRear() + ", adjustPriceRate=" + this.getAdjustPriceRate() + ", markUpRate=" + this.getMarkUpRate() + ", markUpRateRear=" + this.getMarkUpRateRear() + ", saleFee=" + this.getSaleFee() + ", purchaseCount=" + this.getPurchaseCount() + ", supplierId=" + this.getSupplierId() + ", supplierShopId=" + this.getSupplierShopId() + ", unitName=" + this.getUnitName() + ", settleUnit=" + this.getSettleUnit() + ", skuMaterialId=" + this.getSkuMaterialId() + ", skuMaterialName=" + this.getSkuMaterialName() + ", skuMaterialTypeName=" + this.getSkuMaterialTypeName() + ", skuMaterialTypeId=" + this.getSkuMaterialTypeId() + ", planId=" + this.getPlanId() + ", planItemId=" + this.getPlanItemId() + ", planItemNo=" + this.getPlanItemNo() + ", cmpOrderId=" + this.getCmpOrderId() + ", cmpOrderNo=" + this.getCmpOrderNo() + ", skuExtSkuId=" + this.getSkuExtSkuId() + ", arrivalTime=" + this.getArrivalTime() + ", sendCount=" + this.getSendCount() + ", acceptanceCount=" + this.getAcceptanceCount() + ", skuBrandId=" + this.getSkuBrandId() + ", skuBrandName=" + this.getSkuBrandName() + ", model=" + this.getModel() + ", spec=" + this.getSpec() + ", afterServingCount=" + this.getAfterServingCount() + ", returnCount=" + this.getReturnCount() + ", arriveCount=" + this.getArriveCount() + ", refuseCount=" + this.getRefuseCount() + ", chngingCount=" + this.getChngingCount() + ", noCmpReason=" + this.getNoCmpReason() + ", commodityTypeId=" + this.getCommodityTypeId() + ")";
    }
}
