/*
 * Holds one settlement order line as plain mutable state: Long and String identifiers, descriptive
 * strings, and BigDecimal prices, amounts, tax values and quantities. Values go in through the
 * setters and come back out through the getters unchanged, and no method derives one field from
 * another or checks that they agree. equals and hashCode read one shared list of fields through
 * the getters, in the same order, so equal lines hash alike, and toString prints that list. The
 * two catalog strings and the inspection time declared last are outside that list. Lombok's @Data
 * adds accessors only for the inspection time, the one field that has none written out.
 */
package com.zenronix.fsc.bo;

import java.util.Date;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Mutable carrier for one settlement order line. It has no validation, so every field may be null
 * and callers must check before doing arithmetic on the amounts. equals, hashCode and toString
 * each list every field in the same order. A field added here has to be added to all three, or two
 * lines that differ only in that field will compare equal and print the same.
 */
@Data
public class FscOrderItemBO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable across builds that only add or reorder
     * fields. Changing this value makes previously serialized data fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2302571583317994525L;

    /**
     * Every field is a boxed type, so "not set" is null rather than 0. equals and hashCode treat
     * null as a distinct value that is equal only to another null.
     */
    private Long id;
    /**
     * This and orderId and orderItemId below link the line to other records by number only. Each
     * is set on its own, and nothing here checks that the three belong together. Moving a line
     * under another fscOrderId leaves orderId and orderItemId as they were until the caller sets
     * them.
     */
    private Long fscOrderId;
    private Long orderId;
    private Long orderItemId;
    /**
     * Kept apart from orderItemId and compared on its own in equals, so two lines that agree on
     * one of these ids but not the other are not equal.
     */
    private Long ordItemId;
    /**
     * The accept order is carried twice, as a Long id here and as a String code on the next line.
     * equals compares both, so a line whose code is set but whose id is still null does not equal
     * a line with both set.
     */
    private Long acceptOrderId;
    private String acceptOrderCode;
    /**
     * skuId is a Long, while skuIdExt below and skuMaterialId further down are Strings, so the
     * same number held in both forms compares by different rules. 12L matches another 12L by
     * value, while "12" and "012" are different Strings.
     */
    private Long skuId;
    private String skuIdExt;
    private String skuName;
    private String skuNo;
    /**
     * spec and model here are separate from materialSpec, materialModel and planItemSpecification
     * further down. Setting one of them fills none of the others, and equals compares each on its
     * own.
     */
    private String spec;
    private String model;
    /**
     * The amount, price, rate and count fields are BigDecimal and are compared with
     * BigDecimal.equals, which looks at scale as well as value. For example, 10.0 and 10.00 make
     * two otherwise identical lines unequal and usually give them different hash codes. Values
     * should be brought to one scale before instances are compared or used as keys.
     */
    private BigDecimal price;
    /**
     * The plain, sale and purchase forms of price, amount, untaxed amount and tax amount are
     * separate fields. Nothing here derives one from another, so after a price changes, the
     * matching amounts keep their old values until the caller sets them too.
     */
    private BigDecimal salePrice;
    private BigDecimal purchasePrice;
    private BigDecimal amt;
    private BigDecimal saleAmt;
    private BigDecimal purchaseAmt;
    /**
     * No rule here ties untaxAmt plus taxAmt to amt. For example, 100.00 and 13.00 can sit beside
     * an amt of 120.00 without any error, so a consistency check, if wanted, belongs to the code
     * that fills the line.
     */
    private BigDecimal untaxAmt;
    private BigDecimal saleUntaxAmt;
    private BigDecimal purchaseUntaxAmt;
    /**
     * Stored exactly as set, with no range check, so negative values or values above 1 are
     * accepted. The scale chosen when setting it, such as 0.13 against 0.130, decides whether two
     * otherwise identical lines are equal.
     */
    private BigDecimal taxRate;
    /**
     * The tax amounts are not computed from taxRate. With a rate of 0.13 and an untaxed amount of
     * 100.00, nothing in this class produces 13.00, so each tax amount is whatever the caller last
     * set, or null.
     */
    private BigDecimal taxAmt;
    private BigDecimal saleTaxAmt;
    private BigDecimal purchaseTaxAmt;
    /**
     * unit here, and unitName and settleUnit further down, are three independent String fields.
     * None is filled from another, so a line can carry different text in each.
     */
    private String unit;
    private String taxCode;
    /**
     * num is a BigDecimal rather than an integer type, so fractional quantities such as 2.5 can be
     * held. Like the money fields, its scale takes part in equals.
     */
    private BigDecimal num;
    /**
     * serPriceMoney, inspSaleMoney and inspPurchaseMoney change only through their own setters and
     * are null on a fresh instance. Calling a BigDecimal method such as add on one of them while
     * it is still null throws NullPointerException, so totals need a null check first.
     */
    private BigDecimal serPriceMoney;
    private BigDecimal inspSaleMoney;
    private BigDecimal inspPurchaseMoney;
    /**
     * Stored as a String beside the Long orderId. A code such as "0012" keeps its leading zeros
     * and compares unequal to "12", unlike a numeric id.
     */
    private String orderCode;
    /**
     * writeOffAmount and writeOffAmountAdd are separate values, and setting one never changes the
     * other. equals compares both, so two lines that agree on one and differ on the other are
     * unequal.
     */
    private BigDecimal writeOffAmount;
    private BigDecimal writeOffAmountAdd;
    /**
     * Stored with no check for zero, negative or null, so any division by it elsewhere has to
     * guard those cases. BigDecimal.divide without a rounding mode also throws ArithmeticException
     * when the quotient does not terminate, for example 1 divided by 3.
     */
    private BigDecimal salesUnitRate;
    private String settleUnit;
    /**
     * supplierShopId is a String while the other ids are Longs, so it compares by exact text, and
     * "7" and "07" are different values to equals.
     */
    private String supplierShopId;
    /**
     * Held as a BigDecimal like num and settleNum, so fractional counts are accepted. No relation
     * to num, totalNum or settleNum is enforced when any of them is set.
     */
    private BigDecimal sendCount;
    /**
     * 结算总金额(含税)
     */
    private BigDecimal totalAmt;
    /**
     * 结算总数量
     */
    private BigDecimal totalNum;
    /**
     * 结算明细数量
     */
    private BigDecimal settleNum;
    /**
     * 结算明细单价
     */
    private BigDecimal settlePrice;

    /**
     * The material fields that follow are Strings with no link to skuName, spec or model above. A
     * line can carry both sets with different text, and equals compares each one.
     */
    private String skuMaterialName;
    private String materialModel;
    private String materialSpec;
    /**
     * skuMaterialId is a String, not a Long like skuId, so it holds any text and compares by exact
     * characters.
     */
    private String skuMaterialId;
    private String planItemCode;
    private String planItemName;
    private String planItemSpecification;
    private String materialBj;
    private String skuMaterialLongDesc;
    /**
     * agreementSkuId is a Long independent of skuId. Nothing requires the two to match or either
     * to be set.
     */
    private Long agreementSkuId;
    private String unitName;
    /**
     * upperOrdItemId, upperOrderId and upperOrderNo are a separate set of references next to
     * ordItemId, orderId and orderCode. Each is set on its own, and all three take part in equals
     * and hashCode.
     */
    private Long upperOrdItemId;
    private Long upperOrderId;
    private String upperOrderNo;

    // 采购单项总应付金额(不含税)
    private BigDecimal cgPayAmount;

    // 招商金额折扣率
    private BigDecimal fdPercent;

    // 下账质保金金额
    private BigDecimal downLeaveInvoiceQualityAmt;
    // 下账开票金额
    private BigDecimal downLeaveInvoiceAmt;
    //积分费用
    private BigDecimal integralFee;

    /**
     * Like the other Long ids, it is compared by value in equals. It enters hashCode through
     * Long.hashCode, which for a small non-negative id such as 42 is 42 itself.
     */
    private Long planLineId;

    /**
     * ccProjectCode and ccProjectName are stored separately, and setting the code does not look up
     * or fill the name. They are the last two fields compared in equals and hashed in hashCode.
     */
    private String ccProjectCode;
    private String ccProjectName;

    /**
     * No-argument constructor with all fields left null. It lets the class be built reflectively
     * and filled in through the setters.
     */
    public FscOrderItemBO() {
    }


    /**
     * Like the other getters written here, it returns the field itself. equals, hashCode and
     * toString read fields through these getters rather than directly, so a subclass that
     * overrides one changes how lines compare, hash and print.
     */
    public Long getId() {
        return this.id;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public Long getOrderItemId() {
        return this.orderItemId;
    }

    public Long getOrdItemId() {
        return this.ordItemId;
    }

    public Long getAcceptOrderId() {
        return this.acceptOrderId;
    }

    public String getAcceptOrderCode() {
        return this.acceptOrderCode;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public String getSkuIdExt() {
        return this.skuIdExt;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public String getSkuNo() {
        return this.skuNo;
    }

    public String getSpec() {
        return this.spec;
    }

    public String getModel() {
        return this.model;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public BigDecimal getSalePrice() {
        return this.salePrice;
    }

    public BigDecimal getPurchasePrice() {
        return this.purchasePrice;
    }

    /**
     * May return null rather than zero on a line where the amount was never set. A sum over
     * several lines has to skip such values or map them to BigDecimal.ZERO before calling add.
     */
    public BigDecimal getAmt() {
        return this.amt;
    }

    public BigDecimal getSaleAmt() {
        return this.saleAmt;
    }

    public BigDecimal getPurchaseAmt() {
        return this.purchaseAmt;
    }

    public BigDecimal getUntaxAmt() {
        return this.untaxAmt;
    }

    public BigDecimal getSaleUntaxAmt() {
        return this.saleUntaxAmt;
    }

    public BigDecimal getPurchaseUntaxAmt() {
        return this.purchaseUntaxAmt;
    }

    public BigDecimal getTaxRate() {
        return this.taxRate;
    }

    public BigDecimal getTaxAmt() {
        return this.taxAmt;
    }

    public BigDecimal getSaleTaxAmt() {
        return this.saleTaxAmt;
    }

    public BigDecimal getPurchaseTaxAmt() {
        return this.purchaseTaxAmt;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getTaxCode() {
        return this.taxCode;
    }

    /**
     * Returns the quantity with the scale it was set with. Comparing two quantities by value alone
     * needs compareTo, where 1 and 1.0 give 0 even though equals treats them as different.
     */
    public BigDecimal getNum() {
        return this.num;
    }

    public BigDecimal getSerPriceMoney() {
        return this.serPriceMoney;
    }

    public BigDecimal getInspSaleMoney() {
        return this.inspSaleMoney;
    }

    public BigDecimal getInspPurchaseMoney() {
        return this.inspPurchaseMoney;
    }

    public String getOrderCode() {
        return this.orderCode;
    }

    public BigDecimal getWriteOffAmount() {
        return this.writeOffAmount;
    }

    public BigDecimal getWriteOffAmountAdd() {
        return this.writeOffAmountAdd;
    }

    public BigDecimal getSalesUnitRate() {
        return this.salesUnitRate;
    }

    public String getSettleUnit() {
        return this.settleUnit;
    }

    public String getSupplierShopId() {
        return this.supplierShopId;
    }

    public BigDecimal getSendCount() {
        return sendCount;
    }

    public BigDecimal getTotalAmt() {
        return totalAmt;
    }

    public BigDecimal getTotalNum() {
        return totalNum;
    }

    /**
     * settleNum and settlePrice are stored apart from totalNum and totalAmt, and no getter
     * multiplies them. A caller's BigDecimal product has the sum of the scales, so 2 times 10.50
     * gives 21.00, which equals a stored 21.00 but not a stored 21.0 under equals.
     */
    public BigDecimal getSettleNum() {
        return settleNum;
    }

    public BigDecimal getSettlePrice() {
        return settlePrice;
    }

    public String getSkuMaterialName() {
        return skuMaterialName;
    }

    public String getMaterialModel() {
        return materialModel;
    }

    public String getMaterialSpec() {
        return materialSpec;
    }

    public String getSkuMaterialId() {
        return skuMaterialId;
    }

    public String getPlanItemCode() {
        return planItemCode;
    }

    public String getPlanItemName() {
        return planItemName;
    }

    public String getPlanItemSpecification() {
        return planItemSpecification;
    }

    public String getMaterialBj() {
        return materialBj;
    }

    public String getSkuMaterialLongDesc() {
        return skuMaterialLongDesc;
    }

    public Long getAgreementSkuId() {
        return agreementSkuId;
    }

    public String getUnitName() {
        return unitName;
    }

    public Long getUpperOrdItemId() {
        return upperOrdItemId;
    }

    public Long getUpperOrderId() {
        return upperOrderId;
    }

    public String getUpperOrderNo() {
        return upperOrderNo;
    }

    public BigDecimal getCgPayAmount() {
        return this.cgPayAmount;
    }

    /**
     * Returned as stored, with no range check, so a caller cannot rely on it lying between 0 and 1
     * or between 0 and 100. Either form passes through unchanged.
     */
    public BigDecimal getFdPercent() {
        return this.fdPercent;
    }

    public BigDecimal getDownLeaveInvoiceQualityAmt() {
        return this.downLeaveInvoiceQualityAmt;
    }

    public BigDecimal getDownLeaveInvoiceAmt() {
        return this.downLeaveInvoiceAmt;
    }

    public BigDecimal getIntegralFee() {
        return integralFee;
    }

    public Long getPlanLineId() {
        return this.planLineId;
    }

    public String getCcProjectCode() {
        return ccProjectCode;
    }

    public String getCcProjectName() {
        return ccProjectName;
    }

    /**
     * Setters store the argument as given, with no null check, no trimming of Strings and no
     * change of BigDecimal scale. Passing null puts the field back to the state a new instance
     * has.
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

    public void setOrdItemId(final Long ordItemId) {
        this.ordItemId = ordItemId;
    }

    public void setAcceptOrderId(final Long acceptOrderId) {
        this.acceptOrderId = acceptOrderId;
    }

    public void setAcceptOrderCode(final String acceptOrderCode) {
        this.acceptOrderCode = acceptOrderCode;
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
     * The scale of the argument is kept, so setPrice(new BigDecimal("5")) and setPrice(new
     * BigDecimal("5.00")) leave lines that differ under equals. Calling setScale(2) on the value
     * first turns both into 5.00.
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
     * A quantity of zero or a negative value is accepted here. A later division such as amt by num
     * then throws ArithmeticException when num is zero.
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

    public void setOrderCode(final String orderCode) {
        this.orderCode = orderCode;
    }

    public void setWriteOffAmount(final BigDecimal writeOffAmount) {
        this.writeOffAmount = writeOffAmount;
    }

    public void setWriteOffAmountAdd(final BigDecimal writeOffAmountAdd) {
        this.writeOffAmountAdd = writeOffAmountAdd;
    }

    public void setSalesUnitRate(final BigDecimal salesUnitRate) {
        this.salesUnitRate = salesUnitRate;
    }

    public void setSettleUnit(final String settleUnit) {
        this.settleUnit = settleUnit;
    }

    public void setSupplierShopId(final String supplierShopId) {
        this.supplierShopId = supplierShopId;
    }

    public void setSendCount(final BigDecimal sendCount) {
        this.sendCount = sendCount;
    }

    public void setTotalAmt(final BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setTotalNum(final BigDecimal totalNum) {
        this.totalNum = totalNum;
    }

    public void setSettleNum(final BigDecimal settleNum) {
        this.settleNum = settleNum;
    }

    public void setSettlePrice(final BigDecimal settlePrice) {
        this.settlePrice = settlePrice;
    }

    public void setSkuMaterialName(final String skuMaterialName) {
        this.skuMaterialName = skuMaterialName;
    }

    public void setMaterialModel(final String materialModel) {
        this.materialModel = materialModel;
    }

    public void setMaterialSpec(final String materialSpec) {
        this.materialSpec = materialSpec;
    }

    public void setSkuMaterialId(final String skuMaterialId) {
        this.skuMaterialId = skuMaterialId;
    }

    public void setPlanItemCode(final String planItemCode) {
        this.planItemCode = planItemCode;
    }

    public void setPlanItemName(final String planItemName) {
        this.planItemName = planItemName;
    }

    public void setPlanItemSpecification(final String planItemSpecification) {
        this.planItemSpecification = planItemSpecification;
    }

    public void setMaterialBj(final String materialBj) {
        this.materialBj = materialBj;
    }

    public void setSkuMaterialLongDesc(final String skuMaterialLongDesc) {
        this.skuMaterialLongDesc = skuMaterialLongDesc;
    }

    public void setAgreementSkuId(final Long agreementSkuId) {
        this.agreementSkuId = agreementSkuId;
    }

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
    }

    public void setUpperOrdItemId(final Long upperOrdItemId) {
        this.upperOrdItemId = upperOrdItemId;
    }

    public void setUpperOrderId(final Long upperOrderId) {
        this.upperOrderId = upperOrderId;
    }

    public void setUpperOrderNo(final String upperOrderNo) {
        this.upperOrderNo = upperOrderNo;
    }

    /**
     * Stored independently of purchaseAmt and purchaseUntaxAmt. Setting this value does not update
     * them, and setting them does not update it.
     */
    public void setCgPayAmount(final BigDecimal cgPayAmount) {
        this.cgPayAmount = cgPayAmount;
    }

    public void setFdPercent(final BigDecimal fdPercent) {
        this.fdPercent = fdPercent;
    }

    public void setDownLeaveInvoiceQualityAmt(final BigDecimal downLeaveInvoiceQualityAmt) {
        this.downLeaveInvoiceQualityAmt = downLeaveInvoiceQualityAmt;
    }

    public void setDownLeaveInvoiceAmt(final BigDecimal downLeaveInvoiceAmt) {
        this.downLeaveInvoiceAmt = downLeaveInvoiceAmt;
    }

    public void setIntegralFee(final BigDecimal integralFee) {
        this.integralFee = integralFee;
    }

    public void setPlanLineId(final Long planLineId) {
        this.planLineId = planLineId;
    }

    public void setCcProjectCode(final String ccProjectCode) {
        this.ccProjectCode = ccProjectCode;
    }

    public void setCcProjectName(final String ccProjectName) {
        this.ccProjectName = ccProjectName;
    }

    /**
     * Value equality over every field, with no single identity field. Two lines with the same id
     * but any other field different are not equal. Two lines with null ids and identical other
     * fields are equal.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference is equal without comparing fields. This also covers the case where o is
        // this.
        if (o == this) return true;
        // A null argument fails this instanceof test, so equals(null) returns false instead of
        // throwing.
        if (!(o instanceof FscOrderItemBO)) return false;
        // The cast cannot fail, since the instanceof test above lets through only FscOrderItemBO
        // and its subclasses.
        final FscOrderItemBO other = (FscOrderItemBO) o;
        // Asks the other object whether it accepts this one as a peer. A subclass that overrides
        // canEqual to require its own type then refuses equality in both directions, which keeps
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Fields are read through the getters on both sides, so a subclass that overrides a getter
        // takes part in this comparison with its own value.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Each field check follows the same pattern. Both null counts as a match. Exactly one null
        // is a mismatch. Otherwise the field's own equals decides. The method returns at the first
        // mismatch, so the remaining fields are not read.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        // Long.equals compares the values, so two separately boxed ids such as 1000L match here
        // even where == on the two Long objects would be false.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderItemId = this.getOrderItemId();
        final Object other$orderItemId = other.getOrderItemId();
        if (this$orderItemId == null ? other$orderItemId != null : !this$orderItemId.equals(other$orderItemId))
            return false;
        final Object this$ordItemId = this.getOrdItemId();
        final Object other$ordItemId = other.getOrdItemId();
        if (this$ordItemId == null ? other$ordItemId != null : !this$ordItemId.equals(other$ordItemId)) return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$acceptOrderCode = this.getAcceptOrderCode();
        final Object other$acceptOrderCode = other.getAcceptOrderCode();
        // String.equals compares exact characters, so codes that differ only in letter case or a
        // trailing space are unequal.
        if (this$acceptOrderCode == null ? other$acceptOrderCode != null : !this$acceptOrderCode.equals(other$acceptOrderCode))
            return false;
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
        // BigDecimal.equals is scale-sensitive here. A price of 5 and a price of 5.00 make the
        // lines unequal, while compareTo would treat them as the same.
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$salePrice = this.getSalePrice();
        final Object other$salePrice = other.getSalePrice();
        if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice)) return false;
        final Object this$purchasePrice = this.getPurchasePrice();
        final Object other$purchasePrice = other.getPurchasePrice();
        if (this$purchasePrice == null ? other$purchasePrice != null : !this$purchasePrice.equals(other$purchasePrice))
            return false;
        final Object this$amt = this.getAmt();
        final Object other$amt = other.getAmt();
        if (this$amt == null ? other$amt != null : !this$amt.equals(other$amt)) return false;
        final Object this$saleAmt = this.getSaleAmt();
        final Object other$saleAmt = other.getSaleAmt();
        if (this$saleAmt == null ? other$saleAmt != null : !this$saleAmt.equals(other$saleAmt)) return false;
        final Object this$purchaseAmt = this.getPurchaseAmt();
        final Object other$purchaseAmt = other.getPurchaseAmt();
        if (this$purchaseAmt == null ? other$purchaseAmt != null : !this$purchaseAmt.equals(other$purchaseAmt))
            return false;
        final Object this$untaxAmt = this.getUntaxAmt();
        final Object other$untaxAmt = other.getUntaxAmt();
        if (this$untaxAmt == null ? other$untaxAmt != null : !this$untaxAmt.equals(other$untaxAmt)) return false;
        final Object this$saleUntaxAmt = this.getSaleUntaxAmt();
        final Object other$saleUntaxAmt = other.getSaleUntaxAmt();
        if (this$saleUntaxAmt == null ? other$saleUntaxAmt != null : !this$saleUntaxAmt.equals(other$saleUntaxAmt))
            return false;
        final Object this$purchaseUntaxAmt = this.getPurchaseUntaxAmt();
        final Object other$purchaseUntaxAmt = other.getPurchaseUntaxAmt();
        if (this$purchaseUntaxAmt == null ? other$purchaseUntaxAmt != null : !this$purchaseUntaxAmt.equals(other$purchaseUntaxAmt))
            return false;
        final Object this$taxRate = this.getTaxRate();
        final Object other$taxRate = other.getTaxRate();
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$saleTaxAmt = this.getSaleTaxAmt();
        final Object other$saleTaxAmt = other.getSaleTaxAmt();
        if (this$saleTaxAmt == null ? other$saleTaxAmt != null : !this$saleTaxAmt.equals(other$saleTaxAmt))
            return false;
        final Object this$purchaseTaxAmt = this.getPurchaseTaxAmt();
        final Object other$purchaseTaxAmt = other.getPurchaseTaxAmt();
        if (this$purchaseTaxAmt == null ? other$purchaseTaxAmt != null : !this$purchaseTaxAmt.equals(other$purchaseTaxAmt))
            return false;
        final Object this$unit = this.getUnit();
        final Object other$unit = other.getUnit();
        if (this$unit == null ? other$unit != null : !this$unit.equals(other$unit)) return false;
        final Object this$taxCode = this.getTaxCode();
        final Object other$taxCode = other.getTaxCode();
        if (this$taxCode == null ? other$taxCode != null : !this$taxCode.equals(other$taxCode)) return false;
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
        // The quantity comparison is scale-sensitive too. A num of 1 and a num of 1.0 differ.
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        final Object this$serPriceMoney = this.getSerPriceMoney();
        final Object other$serPriceMoney = other.getSerPriceMoney();
        if (this$serPriceMoney == null ? other$serPriceMoney != null : !this$serPriceMoney.equals(other$serPriceMoney))
            return false;
        final Object this$inspSaleMoney = this.getInspSaleMoney();
        final Object other$inspSaleMoney = other.getInspSaleMoney();
        if (this$inspSaleMoney == null ? other$inspSaleMoney != null : !this$inspSaleMoney.equals(other$inspSaleMoney))
            return false;
        final Object this$inspPurchaseMoney = this.getInspPurchaseMoney();
        final Object other$inspPurchaseMoney = other.getInspPurchaseMoney();
        if (this$inspPurchaseMoney == null ? other$inspPurchaseMoney != null : !this$inspPurchaseMoney.equals(other$inspPurchaseMoney))
            return false;
        final Object this$orderCode = this.getOrderCode();
        final Object other$orderCode = other.getOrderCode();
        if (this$orderCode == null ? other$orderCode != null : !this$orderCode.equals(other$orderCode)) return false;
        final Object this$writeOffAmount = this.getWriteOffAmount();
        final Object other$writeOffAmount = other.getWriteOffAmount();
        if (this$writeOffAmount == null ? other$writeOffAmount != null : !this$writeOffAmount.equals(other$writeOffAmount))
            return false;
        final Object this$writeOffAmountAdd = this.getWriteOffAmountAdd();
        final Object other$writeOffAmountAdd = other.getWriteOffAmountAdd();
        if (this$writeOffAmountAdd == null ? other$writeOffAmountAdd != null : !this$writeOffAmountAdd.equals(other$writeOffAmountAdd))
            return false;
        final Object this$salesUnitRate = this.getSalesUnitRate();
        final Object other$salesUnitRate = other.getSalesUnitRate();
        if (this$salesUnitRate == null ? other$salesUnitRate != null : !this$salesUnitRate.equals(other$salesUnitRate))
            return false;
        final Object this$settleUnit = this.getSettleUnit();
        final Object other$settleUnit = other.getSettleUnit();
        if (this$settleUnit == null ? other$settleUnit != null : !this$settleUnit.equals(other$settleUnit))
            return false;
        final Object this$supplierShopId = this.getSupplierShopId();
        final Object other$supplierShopId = other.getSupplierShopId();
        if (this$supplierShopId == null ? other$supplierShopId != null : !this$supplierShopId.equals(other$supplierShopId))
            return false;
        final Object this$sendCount = this.getSendCount();
        final Object other$sendCount = other.getSendCount();
        if (this$sendCount == null ? other$sendCount != null : !this$sendCount.equals(other$sendCount)) return false;
        final Object this$totalAmt = this.getTotalAmt();
        final Object other$totalAmt = other.getTotalAmt();
        // totalAmt is compared as a field of its own and is not checked against any per-line
        // amounts. Two lines can agree on every other amount and still differ here.
        if (this$totalAmt == null ? other$totalAmt != null : !this$totalAmt.equals(other$totalAmt)) return false;
        final Object this$totalNum = this.getTotalNum();
        final Object other$totalNum = other.getTotalNum();
        if (this$totalNum == null ? other$totalNum != null : !this$totalNum.equals(other$totalNum)) return false;
        final Object this$settleNum = this.getSettleNum();
        final Object other$settleNum = other.getSettleNum();
        if (this$settleNum == null ? other$settleNum != null : !this$settleNum.equals(other$settleNum)) return false;
        final Object this$settlePrice = this.getSettlePrice();
        final Object other$settlePrice = other.getSettlePrice();
        if (this$settlePrice == null ? other$settlePrice != null : !this$settlePrice.equals(other$settlePrice))
            return false;
        final Object this$skuMaterialName = this.getSkuMaterialName();
        final Object other$skuMaterialName = other.getSkuMaterialName();
        if (this$skuMaterialName == null ? other$skuMaterialName != null : !this$skuMaterialName.equals(other$skuMaterialName))
            return false;
        final Object this$materialModel = this.getMaterialModel();
        final Object other$materialModel = other.getMaterialModel();
        if (this$materialModel == null ? other$materialModel != null : !this$materialModel.equals(other$materialModel))
            return false;
        final Object this$materialSpec = this.getMaterialSpec();
        final Object other$materialSpec = other.getMaterialSpec();
        if (this$materialSpec == null ? other$materialSpec != null : !this$materialSpec.equals(other$materialSpec))
            return false;
        final Object this$skuMaterialId = this.getSkuMaterialId();
        final Object other$skuMaterialId = other.getSkuMaterialId();
        if (this$skuMaterialId == null ? other$skuMaterialId != null : !this$skuMaterialId.equals(other$skuMaterialId))
            return false;
        final Object this$planItemCode = this.getPlanItemCode();
        final Object other$planItemCode = other.getPlanItemCode();
        if (this$planItemCode == null ? other$planItemCode != null : !this$planItemCode.equals(other$planItemCode))
            return false;
        final Object this$planItemName = this.getPlanItemName();
        final Object other$planItemName = other.getPlanItemName();
        if (this$planItemName == null ? other$planItemName != null : !this$planItemName.equals(other$planItemName))
            return false;
        final Object this$planItemSpecification = this.getPlanItemSpecification();
        final Object other$planItemSpecification = other.getPlanItemSpecification();
        if (this$planItemSpecification == null ? other$planItemSpecification != null : !this$planItemSpecification.equals(other$planItemSpecification))
            return false;
        final Object this$materialBj = this.getMaterialBj();
        final Object other$materialBj = other.getMaterialBj();
        if (this$materialBj == null ? other$materialBj != null : !this$materialBj.equals(other$materialBj))
            return false;
        final Object this$skuMaterialLongDesc = this.getSkuMaterialLongDesc();
        final Object other$skuMaterialLongDesc = other.getSkuMaterialLongDesc();
        if (this$skuMaterialLongDesc == null ? other$skuMaterialLongDesc != null : !this$skuMaterialLongDesc.equals(other$skuMaterialLongDesc))
            return false;
        final Object this$agreementSkuId = this.getAgreementSkuId();
        final Object other$agreementSkuId = other.getAgreementSkuId();
        if (this$agreementSkuId == null ? other$agreementSkuId != null : !this$agreementSkuId.equals(other$agreementSkuId))
            return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
        final Object this$upperOrdItemId = this.getUpperOrdItemId();
        final Object other$upperOrdItemId = other.getUpperOrdItemId();
        if (this$upperOrdItemId == null ? other$upperOrdItemId != null : !this$upperOrdItemId.equals(other$upperOrdItemId))
            return false;
        final Object this$upperOrderId = this.getUpperOrderId();
        final Object other$upperOrderId = other.getUpperOrderId();
        if (this$upperOrderId == null ? other$upperOrderId != null : !this$upperOrderId.equals(other$upperOrderId))
            return false;
        final Object this$upperOrderNo = this.getUpperOrderNo();
        final Object other$upperOrderNo = other.getUpperOrderNo();
        if (this$upperOrderNo == null ? other$upperOrderNo != null : !this$upperOrderNo.equals(other$upperOrderNo))
            return false;
        final Object this$cgPayAmount = this.getCgPayAmount();
        final Object other$cgPayAmount = other.getCgPayAmount();
        if (this$cgPayAmount == null ? other$cgPayAmount != null : !this$cgPayAmount.equals(other$cgPayAmount))
            return false;
        final Object this$fdPercent = this.getFdPercent();
        final Object other$fdPercent = other.getFdPercent();
        if (this$fdPercent == null ? other$fdPercent != null : !this$fdPercent.equals(other$fdPercent)) return false;
        final Object this$downLeaveInvoiceQualityAmt = this.getDownLeaveInvoiceQualityAmt();
        final Object other$downLeaveInvoiceQualityAmt = other.getDownLeaveInvoiceQualityAmt();
        if (this$downLeaveInvoiceQualityAmt == null ? other$downLeaveInvoiceQualityAmt != null : !this$downLeaveInvoiceQualityAmt.equals(other$downLeaveInvoiceQualityAmt))
            return false;
        final Object this$downLeaveInvoiceAmt = this.getDownLeaveInvoiceAmt();
        final Object other$downLeaveInvoiceAmt = other.getDownLeaveInvoiceAmt();
        if (this$downLeaveInvoiceAmt == null ? other$downLeaveInvoiceAmt != null : !this$downLeaveInvoiceAmt.equals(other$downLeaveInvoiceAmt))
            return false;
        final Object this$integralFee = this.getIntegralFee();
        final Object other$integralFee = other.getIntegralFee();
        if (this$integralFee == null ? other$integralFee != null : !this$integralFee.equals(other$integralFee))
            return false;
        final Object this$planLineId = this.getPlanLineId();
        final Object other$planLineId = other.getPlanLineId();
        if (this$planLineId == null ? other$planLineId != null : !this$planLineId.equals(other$planLineId))
            return false;
        final Object this$ccProjectCode = this.getCcProjectCode();
        final Object other$ccProjectCode = other.getCcProjectCode();
        if (this$ccProjectCode == null ? other$ccProjectCode != null : !this$ccProjectCode.equals(other$ccProjectCode))
            return false;
        final Object this$ccProjectName = this.getCcProjectName();
        final Object other$ccProjectName = other.getCcProjectName();
        if (this$ccProjectName == null ? other$ccProjectName != null : !this$ccProjectName.equals(other$ccProjectName))
            return false;
        // Reaching this point means every field in the list above matched. skuFullCatalog,
        // skuTwoCatalog and inspectionTime are never read here, so two lines that differ only in
        // those three compare equal.
        return true;
    }

    /**
     * Part of the equality contract with subclasses. A subclass that adds fields overrides this to
     * accept only its own type. If it does not, a base instance and a subclass instance can
     * compare equal while ignoring the subclass fields.
     */
    protected boolean canEqual(final Object other) {
        // Because instanceof accepts subclasses, this base version returns true for any subclass
        // instance and false for null. equals calls it on the other object, so that side's rules
        // decide.
        return other instanceof FscOrderItemBO;
    }

    /**
     * Built from the same fields that equals compares, so equal instances always produce equal
     * hash codes. Because the object is mutable, changing any field after it has been put into a
     * HashSet or used as a HashMap key changes its hash, and the entry can no longer be found.
     */
    @Override
    public int hashCode() {
        // The running result is multiplied by 59 before each field's hash is added. This makes the
        // result depend on field order, so swapping two fields' values usually changes the hash.
        // The int arithmetic silently wraps on overflow, which is expected and harmless.
        final int PRIME = 59;
        // Starting from 1 gives a line with every field null a fixed hash that depends only on how
        // many fields are hashed. Adding a field to this list therefore changes the hash of every
        // line, including empty ones.
        int result = 1;
        final Object $id = this.getId();
        // A null field contributes 43 rather than 0, so a null still shifts the result. For
        // example, with only id set to null the first step gives 1 * 59 + 43 = 102.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        // Continuing the all-null case, the result after fscOrderId is 102 * 59 + 43 = 6061. Each
        // later null field repeats the multiply-and-add, and the result soon wraps past the int
        // range.
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        // With id 7 and fscOrderId 3 instead, Long.hashCode gives 7 and 3. The first two steps
        // then give 1 * 59 + 7 = 66 and 66 * 59 + 3 = 3897 before orderId is added here.
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderItemId = this.getOrderItemId();
        result = result * PRIME + ($orderItemId == null ? 43 : $orderItemId.hashCode());
        final Object $ordItemId = this.getOrdItemId();
        result = result * PRIME + ($ordItemId == null ? 43 : $ordItemId.hashCode());
        final Object $acceptOrderId = this.getAcceptOrderId();
        result = result * PRIME + ($acceptOrderId == null ? 43 : $acceptOrderId.hashCode());
        final Object $acceptOrderCode = this.getAcceptOrderCode();
        result = result * PRIME + ($acceptOrderCode == null ? 43 : $acceptOrderCode.hashCode());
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
        // BigDecimal.hashCode also depends on scale, consistent with equals. 5 and 5.00 will
        // generally hash differently.
        result = result * PRIME + ($price == null ? 43 : $price.hashCode());
        final Object $salePrice = this.getSalePrice();
        result = result * PRIME + ($salePrice == null ? 43 : $salePrice.hashCode());
        final Object $purchasePrice = this.getPurchasePrice();
        result = result * PRIME + ($purchasePrice == null ? 43 : $purchasePrice.hashCode());
        final Object $amt = this.getAmt();
        result = result * PRIME + ($amt == null ? 43 : $amt.hashCode());
        final Object $saleAmt = this.getSaleAmt();
        result = result * PRIME + ($saleAmt == null ? 43 : $saleAmt.hashCode());
        final Object $purchaseAmt = this.getPurchaseAmt();
        result = result * PRIME + ($purchaseAmt == null ? 43 : $purchaseAmt.hashCode());
        final Object $untaxAmt = this.getUntaxAmt();
        result = result * PRIME + ($untaxAmt == null ? 43 : $untaxAmt.hashCode());
        final Object $saleUntaxAmt = this.getSaleUntaxAmt();
        result = result * PRIME + ($saleUntaxAmt == null ? 43 : $saleUntaxAmt.hashCode());
        final Object $purchaseUntaxAmt = this.getPurchaseUntaxAmt();
        result = result * PRIME + ($purchaseUntaxAmt == null ? 43 : $purchaseUntaxAmt.hashCode());
        final Object $taxRate = this.getTaxRate();
        result = result * PRIME + ($taxRate == null ? 43 : $taxRate.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $saleTaxAmt = this.getSaleTaxAmt();
        result = result * PRIME + ($saleTaxAmt == null ? 43 : $saleTaxAmt.hashCode());
        final Object $purchaseTaxAmt = this.getPurchaseTaxAmt();
        result = result * PRIME + ($purchaseTaxAmt == null ? 43 : $purchaseTaxAmt.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $taxCode = this.getTaxCode();
        // String.hashCode depends only on content, so equal tax codes give equal contributions
        // whichever String objects hold them.
        result = result * PRIME + ($taxCode == null ? 43 : $taxCode.hashCode());
        final Object $num = this.getNum();
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        final Object $serPriceMoney = this.getSerPriceMoney();
        result = result * PRIME + ($serPriceMoney == null ? 43 : $serPriceMoney.hashCode());
        final Object $inspSaleMoney = this.getInspSaleMoney();
        result = result * PRIME + ($inspSaleMoney == null ? 43 : $inspSaleMoney.hashCode());
        final Object $inspPurchaseMoney = this.getInspPurchaseMoney();
        result = result * PRIME + ($inspPurchaseMoney == null ? 43 : $inspPurchaseMoney.hashCode());
        final Object $orderCode = this.getOrderCode();
        result = result * PRIME + ($orderCode == null ? 43 : $orderCode.hashCode());
        final Object $writeOffAmount = this.getWriteOffAmount();
        result = result * PRIME + ($writeOffAmount == null ? 43 : $writeOffAmount.hashCode());
        final Object $writeOffAmountAdd = this.getWriteOffAmountAdd();
        result = result * PRIME + ($writeOffAmountAdd == null ? 43 : $writeOffAmountAdd.hashCode());
        final Object $salesUnitRate = this.getSalesUnitRate();
        result = result * PRIME + ($salesUnitRate == null ? 43 : $salesUnitRate.hashCode());
        final Object $settleUnit = this.getSettleUnit();
        result = result * PRIME + ($settleUnit == null ? 43 : $settleUnit.hashCode());
        final Object $supplierShopId = this.getSupplierShopId();
        result = result * PRIME + ($supplierShopId == null ? 43 : $supplierShopId.hashCode());
        final Object $sendCount = this.getSendCount();
        result = result * PRIME + ($sendCount == null ? 43 : $sendCount.hashCode());
        final Object $totalAmt = this.getTotalAmt();
        result = result * PRIME + ($totalAmt == null ? 43 : $totalAmt.hashCode());
        final Object $totalNum = this.getTotalNum();
        result = result * PRIME + ($totalNum == null ? 43 : $totalNum.hashCode());
        final Object $settleNum = this.getSettleNum();
        result = result * PRIME + ($settleNum == null ? 43 : $settleNum.hashCode());
        final Object $settlePrice = this.getSettlePrice();
        result = result * PRIME + ($settlePrice == null ? 43 : $settlePrice.hashCode());
        final Object $skuMaterialName = this.getSkuMaterialName();
        result = result * PRIME + ($skuMaterialName == null ? 43 : $skuMaterialName.hashCode());
        final Object $materialModel = this.getMaterialModel();
        result = result * PRIME + ($materialModel == null ? 43 : $materialModel.hashCode());
        final Object $materialSpec = this.getMaterialSpec();
        result = result * PRIME + ($materialSpec == null ? 43 : $materialSpec.hashCode());
        final Object $skuMaterialId = this.getSkuMaterialId();
        result = result * PRIME + ($skuMaterialId == null ? 43 : $skuMaterialId.hashCode());
        final Object $planItemCode = this.getPlanItemCode();
        result = result * PRIME + ($planItemCode == null ? 43 : $planItemCode.hashCode());
        final Object $planItemName = this.getPlanItemName();
        result = result * PRIME + ($planItemName == null ? 43 : $planItemName.hashCode());
        final Object $planItemSpecification = this.getPlanItemSpecification();
        result = result * PRIME + ($planItemSpecification == null ? 43 : $planItemSpecification.hashCode());
        final Object $materialBj = this.getMaterialBj();
        result = result * PRIME + ($materialBj == null ? 43 : $materialBj.hashCode());
        final Object $skuMaterialLongDesc = this.getSkuMaterialLongDesc();
        result = result * PRIME + ($skuMaterialLongDesc == null ? 43 : $skuMaterialLongDesc.hashCode());
        final Object $agreementSkuId = this.getAgreementSkuId();
        result = result * PRIME + ($agreementSkuId == null ? 43 : $agreementSkuId.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $upperOrdItemId = this.getUpperOrdItemId();
        result = result * PRIME + ($upperOrdItemId == null ? 43 : $upperOrdItemId.hashCode());
        final Object $upperOrderId = this.getUpperOrderId();
        result = result * PRIME + ($upperOrderId == null ? 43 : $upperOrderId.hashCode());
        final Object $upperOrderNo = this.getUpperOrderNo();
        result = result * PRIME + ($upperOrderNo == null ? 43 : $upperOrderNo.hashCode());
        final Object $cgPayAmount = this.getCgPayAmount();
        result = result * PRIME + ($cgPayAmount == null ? 43 : $cgPayAmount.hashCode());
        final Object $fdPercent = this.getFdPercent();
        result = result * PRIME + ($fdPercent == null ? 43 : $fdPercent.hashCode());
        final Object $downLeaveInvoiceQualityAmt = this.getDownLeaveInvoiceQualityAmt();
        result = result * PRIME + ($downLeaveInvoiceQualityAmt == null ? 43 : $downLeaveInvoiceQualityAmt.hashCode());
        final Object $downLeaveInvoiceAmt = this.getDownLeaveInvoiceAmt();
        result = result * PRIME + ($downLeaveInvoiceAmt == null ? 43 : $downLeaveInvoiceAmt.hashCode());
        final Object $integralFee = this.getIntegralFee();
        result = result * PRIME + ($integralFee == null ? 43 : $integralFee.hashCode());
        final Object $planLineId = this.getPlanLineId();
        result = result * PRIME + ($planLineId == null ? 43 : $planLineId.hashCode());
        final Object $ccProjectCode = this.getCcProjectCode();
        result = result * PRIME + ($ccProjectCode == null ? 43 : $ccProjectCode.hashCode());
        final Object $ccProjectName = this.getCcProjectName();
        result = result * PRIME + ($ccProjectName == null ? 43 : $ccProjectName.hashCode());
        // The returned hash ignores skuFullCatalog, skuTwoCatalog and inspectionTime. Changing
        // those three after a line is stored in a HashSet or used as a HashMap key does not strand
        // the entry, while changing any hashed field does.
        return result;
    }

    /**
     * Prints every field by name in declaration order, with unset fields shown as null. The output
     * includes the full amount breakdown and the project fields, so it is long and exposes all of
     * this data wherever it is logged.
     */
    @Override
    public String toString() {
        // BigDecimal values appear through their toString. A value with a large negative scale can
        // therefore print in exponent form, such as 1E+3, rather than as 1000.
        return "FscOrderItemBO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", orderId=" + this.getOrderId() + ", orderItemId=" + this.getOrderItemId() + ", ordItemId=" + this.getOrdItemId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", acceptOrderCode=" + this.getAcceptOrderCode() + ", skuId=" + this.getSkuId() + ", skuIdExt=" + this.getSkuIdExt() + ", skuName=" + this.getSkuName() + ", skuNo=" + this.getSkuNo() + ", spec=" + this.getSpec() + ", model=" + this.getModel() + ", price=" + this.getPrice() + ", salePrice=" + this.getSalePrice() + ", purchasePrice=" + this.getPurchasePrice() + ", amt=" + this.getAmt() + ", saleAmt=" + this.getSaleAmt() + ", purchaseAmt=" + this.getPurchaseAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", saleUntaxAmt=" + this.getSaleUntaxAmt() + ", purchaseUntaxAmt=" + this.getPurchaseUntaxAmt() + ", taxRate=" + this.getTaxRate() + ", taxAmt=" + this.getTaxAmt() + ", saleTaxAmt=" + this.getSaleTaxAmt() + ", purchaseTaxAmt=" + this.getPurchaseTaxAmt() + ", unit=" + this.getUnit() + ", taxCode=" + this.getTaxCode() + ", num=" + this.getNum() + ", serPriceMoney=" + this.getSerPriceMoney() + ", inspSaleMoney=" + this.getInspSaleMoney() + ", inspPurchaseMoney=" + this.getInspPurchaseMoney() + ", orderCode=" + this.getOrderCode() + ", writeOffAmount=" + this.getWriteOffAmount() + ", writeOffAmountAdd=" + this.getWriteOffAmountAdd() + ", salesUnitRate=" + this.getSalesUnitRate() + ", settleUnit=" + this.getSettleUnit() + ", supplierShopId=" + this.getSupplierShopId() + ", sendCount=" + this.getSendCount() + ", totalAmt=" + this.getTotalAmt() + ", totalNum=" + this.getTotalNum() + ", settleNum=" + this.getSettleNum() + ", settlePrice=" + this.getSettlePrice() + ", skuMaterialName=" + this.getSkuMaterialName() + ", materialModel=" + this.getMaterialModel() + ", materialSpec=" + this.getMaterialSpec() + ", skuMaterialId=" + this.getSkuMaterialId() + ", planItemCode=" + this.getPlanItemCode() + ", planItemName=" + this.getPlanItemName() + ", planItemSpecification=" + this.getPlanItemSpecification() + ", materialBj=" + this.getMaterialBj() + ", skuMaterialLongDesc=" + this.getSkuMaterialLongDesc() + ", agreementSkuId=" + this.getAgreementSkuId() + ", unitName=" + this.getUnitName() + ", upperOrdItemId=" + this.getUpperOrdItemId() + ", upperOrderId=" + this.getUpperOrderId() + ", upperOrderNo=" + this.getUpperOrderNo() + ", cgPayAmount=" + this.getCgPayAmount() + ", fdPercent=" + this.getFdPercent() + ", downLeaveInvoiceQualityAmt=" + this.getDownLeaveInvoiceQualityAmt() + ", downLeaveInvoiceAmt=" + this.getDownLeaveInvoiceAmt() + ", integralFee=" + this.getIntegralFee() + ", planLineId=" + this.getPlanLineId() + ", ccProjectCode=" + this.getCcProjectCode() + ", ccProjectName=" + this.getCcProjectName() + ")";
    }



    /**
     * 商品品类全名称
     */
    private String skuFullCatalog;


    /**
     * 二级品类名称
     */
    private String skuTwoCatalog;



    public String getSkuFullCatalog() {
        return skuFullCatalog;
    }



    /**
     * skuTwoCatalog is separate from skuFullCatalog, and setting the full catalog name does not
     * fill this one, nor the reverse.
     */
    public String getSkuTwoCatalog() {
        return skuTwoCatalog;
    }



    /**
     * Changing the catalog through this setter leaves equals, hashCode and toString unaffected, so
     * the catalog does not show when a line is printed to a log.
     */
    public void setSkuFullCatalog(final String skuFullCatalog) {
        this.skuFullCatalog = skuFullCatalog;
    }



    /**
     * Like the setter above, it stores the value as given, including null or an empty String, with
     * no check against skuFullCatalog.
     */
    public void setSkuTwoCatalog(final String skuTwoCatalog) {
        this.skuTwoCatalog = skuTwoCatalog;
    }

    private Date inspectionTime;
}
