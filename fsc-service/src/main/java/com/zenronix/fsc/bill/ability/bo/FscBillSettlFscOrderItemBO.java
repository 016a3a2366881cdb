/*
 * Carries the data for one settlement item row as a mutable, serializable bean. Every instance
 * field is a boxed number, BigDecimal, String, Date or List. Each starts as null and changes only
 * through its plain setter, with no validation, defaulting or derivation between fields. The
 * equals, hashCode and toString methods each read every instance field through its getter in
 * declaration order, so two instances are equal only when all fields match, nulls included.
 * Adding, removing or renaming a field means updating the field, its accessor pair and all three
 * of those methods together, or equality, hashing and printing drift apart.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so callers create an empty instance and fill
 * it field by field. Whatever is left unset stays null and takes part in equality, hashing and
 * printing as null, so two freshly created instances compare equal. Nothing here synchronizes
 * access, so an instance shared between threads needs outside coordination. Because equality
 * covers every field, an instance used as a HashMap key or HashSet element must not be changed
 * through a setter afterwards, or later lookups will look in the wrong bucket and miss it.
 */
public class FscBillSettlFscOrderItemBO implements Serializable {

    /**
     * Fixed stream identifier for Java serialization. Instances written with this value can be
     * read back only by a class declaring the same value, and a reader with a different value
     * fails with InvalidClassException. Keeping it unchanged while adding fields lets older
     * serialized data still load, and fields absent from the stream then come back as null.
     */
    private static final long serialVersionUID = -6427308304123410334L;

    /**
     * Boxed Long, so an unset id is null rather than 0. The equals check treats two null ids as
     * equal, and hashCode folds a null id in as the constant 43 instead of calling a method on it.
     */
    private Long id;

    /**
     * The Long references fscOrderId, orderId, orderItemId and acceptOrderId are stored side by
     * side with no link enforced between them, or between them and the code strings
     * acceptOrderCode and orderCode. Setting one never fills or clears another.
     */
    private Long fscOrderId;

    private Long orderId;

    private Long orderItemId;

    private Long acceptOrderId;

    /**
     * Compared with String.equals, so matching is exact and case- and whitespace-sensitive: "A1",
     * "a1" and "A1 " are three different values for equality and hashing.
     */
    private String acceptOrderCode;

    /**
     * skuId is a Long and skuIdExt a String, kept as two separate fields; nothing here converts
     * one into the other, so each must be set on its own.
     */
    private Long skuId;

    private String skuIdExt;

    private String skuName;

    private String skuNo;

    private String spec;

    private String model;

    /**
     * BigDecimal equality here goes through BigDecimal.equals, which compares scale as well as
     * value. An item holding price 10.0 and another holding 10.00 are therefore unequal and
     * usually hash differently, even though compareTo would return 0 for the two numbers.
     */
    private BigDecimal price;

    /**
     * salePrice and purchasePrice sit beside price as independent values; no setter copies price
     * into either of them or derives one from another.
     */
    private BigDecimal salePrice;

    private BigDecimal purchasePrice;

    /**
     * Nothing here computes amt from price and num. With price 2.50 and num 4, amt stays null
     * until setAmt is called with a value.
     */
    private BigDecimal amt;

    private BigDecimal saleAmt;

    private BigDecimal purchaseAmt;

    /**
     * The untaxed, tax and gross amount fields are only stored, never checked against each other.
     * An item can hold amt 113.00 and taxAmt 13.00 while untaxAmt is still null, and equals will
     * compare exactly those stored values.
     */
    private BigDecimal untaxAmt;

    private BigDecimal saleUntaxAmt;

    private BigDecimal purchaseUntaxAmt;

    /**
     * taxRate and taxPercent are two unrelated BigDecimals as far as this code goes. A value 0.13
     * in one and 13 in the other are never reconciled, and each is compared on its own with
     * scale-sensitive equality.
     */
    private BigDecimal taxRate;

    private BigDecimal taxPercent;

    private BigDecimal taxAmt;

    private BigDecimal saleTaxAmt;

    private BigDecimal purchaseTaxAmt;

    private String unit;

    private String taxCode;

    /**
     * A BigDecimal, so fractional quantities such as 2.5 fit. Scale still counts in equals, so a
     * num of 3 and a num of 3.000 make two items unequal.
     */
    private BigDecimal num;

    private BigDecimal serPriceMoney;

    private BigDecimal inspSaleMoney;

    private BigDecimal inspPurchaseMoney;

    private String orderCode;

    /**
     * setWriteOffAmountAdd replaces writeOffAmountAdd outright; neither setter adds to the
     * previous value or touches the other write-off field.
     */
    private BigDecimal writeOffAmount;

    private BigDecimal writeOffAmountAdd;

    /**
     * Held as a plain value. Nothing here multiplies num, sendCount or any amount by
     * salesUnitRate.
     */
    private BigDecimal salesUnitRate;

    private String settleUnit;

    /**
     * Unlike the Long ids above, this id is a String and compares by text, so "007" and "7" are
     * different shop ids for equality and hashing.
     */
    private String supplierShopId;

    private BigDecimal sendCount;

    /**
     * The up-side count and amount fields are stored independently. Nothing checks that a leave
     * value plus an invoiced value adds up to num or amt. For example, num 10 can coexist with
     * upInvoicedNum 4 and upLeaveInvoiceNum null.
     */
    private BigDecimal upLeaveInvoiceNum;

    private BigDecimal upInvoicedNum;

    private BigDecimal upLeaveInvoiceAmt;

    private BigDecimal upInvoicedAmt;

    /**
     * Integer.equals compares int values, so two states of 200 are equal here even though == on
     * two separately boxed Integers above the -128 to 127 cache range can be false. An unset state
     * stays null, which is distinct from 0.
     */
    private Integer upInvoiceState;

    /**
     * The welfare counts and amounts get no arithmetic here either. They are set, compared and
     * printed as given, separately from the non-welfare up-side fields.
     */
    private BigDecimal upLeaveInvoiceWelfareNum;

    private BigDecimal upInvoicedWelfareNum;

    private BigDecimal upLeaveInvoiceWelfareAmt;

    private BigDecimal upInvoicedWelfareAmt;

    /**
     * The down-side counterparts of the up-side invoice fields follow the same pattern. Each is an
     * independent value, so updating one count does not update the matching leave or invoiced
     * amount.
     */
    private BigDecimal downLeaveInvoiceNum;

    private BigDecimal downInvoicedNum;

    private BigDecimal downLeaveInvoiceAmt;

    private BigDecimal downInvoicedAmt;

    /**
     * As with upInvoiceState, null and 0 are different values. Unboxing a null downInvoiceState
     * into an int throws NullPointerException.
     */
    private Integer downInvoiceState;

    /**
     * The integral money fields and integralFee are plain stored values. No setter keeps them in
     * step with saleAmt or purchaseAmt.
     */
    private BigDecimal saleMoneyIntegral;

    private BigDecimal purchaseMoneyIntegral;

    private BigDecimal integralFee;

    /**
     * productDescription and specificationsModel have Temp counterparts declared further down.
     * Nothing here copies between a field and its Temp twin, so both can hold different text at
     * once and both take part in equality.
     */
    private String productDescription;

    private String specificationsModel;

    /**
     * totalAmt and totalNum are not summed from other fields here; they hold whatever the caller
     * sets, and null until then.
     */
    private BigDecimal totalAmt;

    private BigDecimal totalNum;

    private String erpInspectionVoucherCode;

    /**
     * setCreationDateList stores the caller's List reference itself. Later additions or removals
     * through that list change this object, including its equals result and hashCode. List
     * equality is order-sensitive, so lists holding d1,d2 and d2,d1 make two items unequal.
     */
    private List<Date> creationDateList;

    /**
     * Date is mutable, and getCreationDate hands out this same instance. Calling setTime on the
     * returned Date changes this item's equality, hash and printed form without any setter being
     * called.
     */
    private Date creationDate;

    private String productDescriptionTemp;

    private String specificationsModelTemp;

    /**
     * amtLocal and taxAmtLocal are separate from amt and taxAmt. No conversion rate is applied
     * here, so the two pairs stay unrelated unless the caller sets them consistently.
     */
    private BigDecimal amtLocal;

    private BigDecimal taxAmtLocal;

    /**
     * Each name and code pair from here to taskCode is two independent Strings. No check ties a
     * name to its code, so a matching code with a different name still makes two items unequal.
     */
    private String settleItemName;

    private String settleItemCode;

    /**
     * costCenterName and costCenterCode follow the same rule as the pair above: stored, compared
     * and printed separately, with no lookup between them.
     */
    private String costCenterName;

    private String costCenterCode;

    /**
     * The production link, product segment and project segment pairs are plain String pairs.
     * Setting a code leaves its name untouched.
     */
    private String productionLinkName;

    private String productionLinkCode;

    private String productSegmentName;

    private String productSegmentCode;

    private String projectSegmentName;

    private String projectSegmentCode;

    /**
     * projectName, projectCode, taskName and taskCode carry no relation enforced here, such as a
     * task belonging to a project; each is only stored.
     */
    private String projectName;

    private String projectCode;

    private String taskName;

    private String taskCode;

    //是否简易计税
    private Integer isSimpleTax;

    //是否进项转出
    private Integer isInputOut;

    //是否进项转出金额
    private BigDecimal isInputOutAmt;

    //是否简易计税
    private String isSimpleTaxStr;

    //是否进项转出
    private String isInputOutStr;

    //预算科目名称
    private String budgetItemName;

    //预算科目编码
    private String budgetItemCode;

    //可用预算余额
    private BigDecimal budgetItemAmt;

    //预算总金额
    private BigDecimal budgetTotalAmt;

    //预算剩余额度
    private BigDecimal budgetLeaveAmt;
    /**
     * Stored apart from downLeaveInvoiceAmt. Changing either one leaves the other as it was.
     */
    private BigDecimal downLeaveInvoiceQualityAmt;
    /**
     * Boxed Integer, so an unset settleState is null. It is compared by value with Integer.equals
     * like the invoice state fields.
     */
    private Integer settleState;
    /**
     * subSubjecCode and subSubjecName keep these exact spellings in their accessor names and in
     * the toString labels, so any code or mapping that reads them by property name must use the
     * same spelling.
     */
    private String subSubjecCode;
    private String subSubjecName;


    /**
     * Each getter returns the field as stored, with no copy and no default for null. Code such as
     * getNum().add(x) throws NullPointerException while num is unset, so callers null-check before
     * arithmetic or unboxing.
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
     * BigDecimal is immutable, so the returned reference cannot alter this item; only setAmt
     * replaces the value.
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

    public BigDecimal getTaxPercent() {
        return this.taxPercent;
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
        return this.sendCount;
    }

    public BigDecimal getUpLeaveInvoiceNum() {
        return this.upLeaveInvoiceNum;
    }

    public BigDecimal getUpInvoicedNum() {
        return this.upInvoicedNum;
    }

    public BigDecimal getUpLeaveInvoiceAmt() {
        return this.upLeaveInvoiceAmt;
    }

    public BigDecimal getUpInvoicedAmt() {
        return this.upInvoicedAmt;
    }

    /**
     * Unboxing this result, as in int s = getUpInvoiceState(), throws NullPointerException when
     * the state was never set.
     */
    public Integer getUpInvoiceState() {
        return this.upInvoiceState;
    }

    public BigDecimal getUpLeaveInvoiceWelfareNum() {
        return this.upLeaveInvoiceWelfareNum;
    }

    public BigDecimal getUpInvoicedWelfareNum() {
        return this.upInvoicedWelfareNum;
    }

    public BigDecimal getUpLeaveInvoiceWelfareAmt() {
        return this.upLeaveInvoiceWelfareAmt;
    }

    public BigDecimal getUpInvoicedWelfareAmt() {
        return this.upInvoicedWelfareAmt;
    }

    public BigDecimal getDownLeaveInvoiceNum() {
        return this.downLeaveInvoiceNum;
    }

    public BigDecimal getDownInvoicedNum() {
        return this.downInvoicedNum;
    }

    public BigDecimal getDownLeaveInvoiceAmt() {
        return this.downLeaveInvoiceAmt;
    }

    public BigDecimal getDownInvoicedAmt() {
        return this.downInvoicedAmt;
    }

    public Integer getDownInvoiceState() {
        return this.downInvoiceState;
    }

    public BigDecimal getSaleMoneyIntegral() {
        return this.saleMoneyIntegral;
    }

    public BigDecimal getPurchaseMoneyIntegral() {
        return this.purchaseMoneyIntegral;
    }

    public BigDecimal getIntegralFee() {
        return this.integralFee;
    }

    public String getProductDescription() {
        return this.productDescription;
    }

    public String getSpecificationsModel() {
        return this.specificationsModel;
    }

    public BigDecimal getTotalAmt() {
        return this.totalAmt;
    }

    public BigDecimal getTotalNum() {
        return this.totalNum;
    }

    public String getErpInspectionVoucherCode() {
        return this.erpInspectionVoucherCode;
    }

    /**
     * Returns the live list held by this item. Adding to or removing from it changes this item
     * directly, and, because the setter keeps the caller's reference, it also changes the caller's
     * own list.
     */
    public List<Date> getCreationDateList() {
        return this.creationDateList;
    }

    /**
     * Returns the stored Date itself, so mutating it mutates this item; setCreationDate(null)
     * clears it.
     */
    public Date getCreationDate() {
        return this.creationDate;
    }

    public String getProductDescriptionTemp() {
        return this.productDescriptionTemp;
    }

    public String getSpecificationsModelTemp() {
        return this.specificationsModelTemp;
    }

    public BigDecimal getAmtLocal() {
        return this.amtLocal;
    }

    public BigDecimal getTaxAmtLocal() {
        return this.taxAmtLocal;
    }

    public String getSettleItemName() {
        return this.settleItemName;
    }

    public String getSettleItemCode() {
        return this.settleItemCode;
    }

    public String getCostCenterName() {
        return this.costCenterName;
    }

    public String getCostCenterCode() {
        return this.costCenterCode;
    }

    public String getProductionLinkName() {
        return this.productionLinkName;
    }

    public String getProductionLinkCode() {
        return this.productionLinkCode;
    }

    public String getProductSegmentName() {
        return this.productSegmentName;
    }

    public String getProductSegmentCode() {
        return this.productSegmentCode;
    }

    public String getProjectSegmentName() {
        return this.projectSegmentName;
    }

    public String getProjectSegmentCode() {
        return this.projectSegmentCode;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public String getProjectCode() {
        return this.projectCode;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public String getTaskCode() {
        return this.taskCode;
    }

    /**
     * The Integer flag and the String flag returned by getIsSimpleTaxStr are independent. Reading
     * one says nothing about the other, since no setter keeps them in sync.
     */
    public Integer getIsSimpleTax() {
        return this.isSimpleTax;
    }

    public Integer getIsInputOut() {
        return this.isInputOut;
    }

    public BigDecimal getIsInputOutAmt() {
        return this.isInputOutAmt;
    }

    public String getIsSimpleTaxStr() {
        return this.isSimpleTaxStr;
    }

    public String getIsInputOutStr() {
        return this.isInputOutStr;
    }

    public String getBudgetItemName() {
        return this.budgetItemName;
    }

    public String getBudgetItemCode() {
        return this.budgetItemCode;
    }

    /**
     * getBudgetItemAmt, getBudgetTotalAmt and getBudgetLeaveAmt return three separately stored
     * values; no remaining amount is computed from total minus used here.
     */
    public BigDecimal getBudgetItemAmt() {
        return this.budgetItemAmt;
    }

    public BigDecimal getBudgetTotalAmt() {
        return this.budgetTotalAmt;
    }

    public BigDecimal getBudgetLeaveAmt() {
        return this.budgetLeaveAmt;
    }

    public BigDecimal getDownLeaveInvoiceQualityAmt() {
        return this.downLeaveInvoiceQualityAmt;
    }

    public Integer getSettleState() {
        return this.settleState;
    }

    public String getSubSubjecCode() {
        return this.subSubjecCode;
    }

    public String getSubSubjecName() {
        return this.subSubjecName;
    }

    /**
     * Every setter assigns its argument directly with no checks. Null is accepted and clears the
     * field, and the last call wins, so calling a setter twice keeps only the second value.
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

    public void setPrice(final BigDecimal price) {
        this.price = price;
    }

    public void setSalePrice(final BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public void setPurchasePrice(final BigDecimal purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    /**
     * Only amt changes. No dependent value such as untaxAmt, taxAmt or totalAmt is recalculated.
     */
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

    public void setTaxPercent(final BigDecimal taxPercent) {
        this.taxPercent = taxPercent;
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

    /**
     * Overwrites writeOffAmountAdd rather than accumulating. Calling it with 5 and then 3 leaves
     * 3, not 8.
     */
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

    public void setUpLeaveInvoiceNum(final BigDecimal upLeaveInvoiceNum) {
        this.upLeaveInvoiceNum = upLeaveInvoiceNum;
    }

    public void setUpInvoicedNum(final BigDecimal upInvoicedNum) {
        this.upInvoicedNum = upInvoicedNum;
    }

    public void setUpLeaveInvoiceAmt(final BigDecimal upLeaveInvoiceAmt) {
        this.upLeaveInvoiceAmt = upLeaveInvoiceAmt;
    }

    public void setUpInvoicedAmt(final BigDecimal upInvoicedAmt) {
        this.upInvoicedAmt = upInvoicedAmt;
    }

    public void setUpInvoiceState(final Integer upInvoiceState) {
        this.upInvoiceState = upInvoiceState;
    }

    public void setUpLeaveInvoiceWelfareNum(final BigDecimal upLeaveInvoiceWelfareNum) {
        this.upLeaveInvoiceWelfareNum = upLeaveInvoiceWelfareNum;
    }

    public void setUpInvoicedWelfareNum(final BigDecimal upInvoicedWelfareNum) {
        this.upInvoicedWelfareNum = upInvoicedWelfareNum;
    }

    public void setUpLeaveInvoiceWelfareAmt(final BigDecimal upLeaveInvoiceWelfareAmt) {
        this.upLeaveInvoiceWelfareAmt = upLeaveInvoiceWelfareAmt;
    }

    public void setUpInvoicedWelfareAmt(final BigDecimal upInvoicedWelfareAmt) {
        this.upInvoicedWelfareAmt = upInvoicedWelfareAmt;
    }

    public void setDownLeaveInvoiceNum(final BigDecimal downLeaveInvoiceNum) {
        this.downLeaveInvoiceNum = downLeaveInvoiceNum;
    }

    public void setDownInvoicedNum(final BigDecimal downInvoicedNum) {
        this.downInvoicedNum = downInvoicedNum;
    }

    public void setDownLeaveInvoiceAmt(final BigDecimal downLeaveInvoiceAmt) {
        this.downLeaveInvoiceAmt = downLeaveInvoiceAmt;
    }

    public void setDownInvoicedAmt(final BigDecimal downInvoicedAmt) {
        this.downInvoicedAmt = downInvoicedAmt;
    }

    public void setDownInvoiceState(final Integer downInvoiceState) {
        this.downInvoiceState = downInvoiceState;
    }

    public void setSaleMoneyIntegral(final BigDecimal saleMoneyIntegral) {
        this.saleMoneyIntegral = saleMoneyIntegral;
    }

    public void setPurchaseMoneyIntegral(final BigDecimal purchaseMoneyIntegral) {
        this.purchaseMoneyIntegral = purchaseMoneyIntegral;
    }

    public void setIntegralFee(final BigDecimal integralFee) {
        this.integralFee = integralFee;
    }

    public void setProductDescription(final String productDescription) {
        this.productDescription = productDescription;
    }

    public void setSpecificationsModel(final String specificationsModel) {
        this.specificationsModel = specificationsModel;
    }

    public void setTotalAmt(final BigDecimal totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setTotalNum(final BigDecimal totalNum) {
        this.totalNum = totalNum;
    }

    public void setErpInspectionVoucherCode(final String erpInspectionVoucherCode) {
        this.erpInspectionVoucherCode = erpInspectionVoucherCode;
    }

    /**
     * Keeps the given List reference, not a copy. The caller and this item share one list from
     * here on, so a later change by either is seen by both.
     */
    public void setCreationDateList(final List<Date> creationDateList) {
        this.creationDateList = creationDateList;
    }

    /**
     * Keeps the given Date instance. Changing it later through the caller's reference changes this
     * item's creationDate as well.
     */
    public void setCreationDate(final Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setProductDescriptionTemp(final String productDescriptionTemp) {
        this.productDescriptionTemp = productDescriptionTemp;
    }

    public void setSpecificationsModelTemp(final String specificationsModelTemp) {
        this.specificationsModelTemp = specificationsModelTemp;
    }

    public void setAmtLocal(final BigDecimal amtLocal) {
        this.amtLocal = amtLocal;
    }

    public void setTaxAmtLocal(final BigDecimal taxAmtLocal) {
        this.taxAmtLocal = taxAmtLocal;
    }

    public void setSettleItemName(final String settleItemName) {
        this.settleItemName = settleItemName;
    }

    public void setSettleItemCode(final String settleItemCode) {
        this.settleItemCode = settleItemCode;
    }

    public void setCostCenterName(final String costCenterName) {
        this.costCenterName = costCenterName;
    }

    public void setCostCenterCode(final String costCenterCode) {
        this.costCenterCode = costCenterCode;
    }

    public void setProductionLinkName(final String productionLinkName) {
        this.productionLinkName = productionLinkName;
    }

    public void setProductionLinkCode(final String productionLinkCode) {
        this.productionLinkCode = productionLinkCode;
    }

    public void setProductSegmentName(final String productSegmentName) {
        this.productSegmentName = productSegmentName;
    }

    public void setProductSegmentCode(final String productSegmentCode) {
        this.productSegmentCode = productSegmentCode;
    }

    public void setProjectSegmentName(final String projectSegmentName) {
        this.projectSegmentName = projectSegmentName;
    }

    public void setProjectSegmentCode(final String projectSegmentCode) {
        this.projectSegmentCode = projectSegmentCode;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    public void setProjectCode(final String projectCode) {
        this.projectCode = projectCode;
    }

    public void setTaskName(final String taskName) {
        this.taskName = taskName;
    }

    public void setTaskCode(final String taskCode) {
        this.taskCode = taskCode;
    }

    /**
     * Sets only the Integer flag; the String form set through setIsSimpleTaxStr is left as it was.
     */
    public void setIsSimpleTax(final Integer isSimpleTax) {
        this.isSimpleTax = isSimpleTax;
    }

    public void setIsInputOut(final Integer isInputOut) {
        this.isInputOut = isInputOut;
    }

    public void setIsInputOutAmt(final BigDecimal isInputOutAmt) {
        this.isInputOutAmt = isInputOutAmt;
    }

    /**
     * Sets only the String form; isSimpleTax keeps its previous Integer value.
     */
    public void setIsSimpleTaxStr(final String isSimpleTaxStr) {
        this.isSimpleTaxStr = isSimpleTaxStr;
    }

    public void setIsInputOutStr(final String isInputOutStr) {
        this.isInputOutStr = isInputOutStr;
    }

    public void setBudgetItemName(final String budgetItemName) {
        this.budgetItemName = budgetItemName;
    }

    public void setBudgetItemCode(final String budgetItemCode) {
        this.budgetItemCode = budgetItemCode;
    }

    public void setBudgetItemAmt(final BigDecimal budgetItemAmt) {
        this.budgetItemAmt = budgetItemAmt;
    }

    public void setBudgetTotalAmt(final BigDecimal budgetTotalAmt) {
        this.budgetTotalAmt = budgetTotalAmt;
    }

    public void setBudgetLeaveAmt(final BigDecimal budgetLeaveAmt) {
        this.budgetLeaveAmt = budgetLeaveAmt;
    }

    /**
     * Replaces only downLeaveInvoiceQualityAmt. The other down-side fields are unchanged.
     */
    public void setDownLeaveInvoiceQualityAmt(final BigDecimal downLeaveInvoiceQualityAmt) {
        this.downLeaveInvoiceQualityAmt = downLeaveInvoiceQualityAmt;
    }

    public void setSettleState(final Integer settleState) {
        this.settleState = settleState;
    }

    public void setSubSubjecCode(final String subSubjecCode) {
        this.subSubjecCode = subSubjecCode;
    }

    public void setSubSubjecName(final String subSubjecName) {
        this.subSubjecName = subSubjecName;
    }

    /**
     * Field-by-field value equality over every instance field, read through the getters. It
     * returns false at the first field that differs, and true only when all fields match or both
     * sides hold null.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an instance is always equal to itself, and no field is read in that
        // case.
        if (o == this) return true;
        // instanceof is false for null and for unrelated types, so equals(null) returns false
        // without throwing.
        if (!(o instanceof FscBillSettlFscOrderItemBO)) return false;
        final FscBillSettlFscOrderItemBO other = (FscBillSettlFscOrderItemBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. A subclass
        // that overrides canEqual to accept only its own type rejects a plain instance here, so
        // the comparison fails in both directions instead of only one.
        if (!other.canEqual((Object) this)) return false;
        // Values are read through getters rather than fields, so a subclass that overrides a
        // getter changes what equality sees. Each block below applies the same rule: both null
        // counts as a match, one null is a mismatch, and otherwise the value's own equals decides.
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Example: ids 5 and 5 pass on to the next field, ids 5 and null return false, and null
        // with null also passes on.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // The first mismatch returns immediately, so later fields are never read. The order of the
        // checks changes only how much work is done, not the result.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$orderItemId = this.getOrderItemId();
        final Object other$orderItemId = other.getOrderItemId();
        if (this$orderItemId == null ? other$orderItemId != null : !this$orderItemId.equals(other$orderItemId))
            return false;
        final Object this$acceptOrderId = this.getAcceptOrderId();
        final Object other$acceptOrderId = other.getAcceptOrderId();
        if (this$acceptOrderId == null ? other$acceptOrderId != null : !this$acceptOrderId.equals(other$acceptOrderId))
            return false;
        final Object this$acceptOrderCode = this.getAcceptOrderCode();
        final Object other$acceptOrderCode = other.getAcceptOrderCode();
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
        // Scale-sensitive check: a price of 10.0 against 10.00 returns false here, because
        // BigDecimal.equals compares scale as well as value.
        final Object this$price = this.getPrice();
        final Object other$price = other.getPrice();
        if (this$price == null ? other$price != null : !this$price.equals(other$price)) return false;
        final Object this$salePrice = this.getSalePrice();
        final Object other$salePrice = other.getSalePrice();
        if (this$salePrice == null ? other$salePrice != null : !this$salePrice.equals(other$salePrice))
            return false;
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
        // The same scale rule applies, so a taxRate of 0.13 against 0.130 makes the items unequal.
        if (this$taxRate == null ? other$taxRate != null : !this$taxRate.equals(other$taxRate)) return false;
        final Object this$taxPercent = this.getTaxPercent();
        final Object other$taxPercent = other.getTaxPercent();
        if (this$taxPercent == null ? other$taxPercent != null : !this$taxPercent.equals(other$taxPercent))
            return false;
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
        // A num of 3 against 3.000 also fails this check even though the quantities are
        // numerically the same.
        final Object this$num = this.getNum();
        final Object other$num = other.getNum();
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
        if (this$sendCount == null ? other$sendCount != null : !this$sendCount.equals(other$sendCount))
            return false;
        final Object this$upLeaveInvoiceNum = this.getUpLeaveInvoiceNum();
        final Object other$upLeaveInvoiceNum = other.getUpLeaveInvoiceNum();
        if (this$upLeaveInvoiceNum == null ? other$upLeaveInvoiceNum != null : !this$upLeaveInvoiceNum.equals(other$upLeaveInvoiceNum))
            return false;
        final Object this$upInvoicedNum = this.getUpInvoicedNum();
        final Object other$upInvoicedNum = other.getUpInvoicedNum();
        if (this$upInvoicedNum == null ? other$upInvoicedNum != null : !this$upInvoicedNum.equals(other$upInvoicedNum))
            return false;
        final Object this$upLeaveInvoiceAmt = this.getUpLeaveInvoiceAmt();
        final Object other$upLeaveInvoiceAmt = other.getUpLeaveInvoiceAmt();
        if (this$upLeaveInvoiceAmt == null ? other$upLeaveInvoiceAmt != null : !this$upLeaveInvoiceAmt.equals(other$upLeaveInvoiceAmt))
            return false;
        final Object this$upInvoicedAmt = this.getUpInvoicedAmt();
        final Object other$upInvoicedAmt = other.getUpInvoicedAmt();
        if (this$upInvoicedAmt == null ? other$upInvoicedAmt != null : !this$upInvoicedAmt.equals(other$upInvoicedAmt))
            return false;
        // Boxed Integer states are compared by value with Integer.equals, so equal numbers match
        // whatever their size.
        final Object this$upInvoiceState = this.getUpInvoiceState();
        final Object other$upInvoiceState = other.getUpInvoiceState();
        if (this$upInvoiceState == null ? other$upInvoiceState != null : !this$upInvoiceState.equals(other$upInvoiceState))
            return false;
        final Object this$upLeaveInvoiceWelfareNum = this.getUpLeaveInvoiceWelfareNum();
        final Object other$upLeaveInvoiceWelfareNum = other.getUpLeaveInvoiceWelfareNum();
        if (this$upLeaveInvoiceWelfareNum == null ? other$upLeaveInvoiceWelfareNum != null : !this$upLeaveInvoiceWelfareNum.equals(other$upLeaveInvoiceWelfareNum))
            return false;
        final Object this$upInvoicedWelfareNum = this.getUpInvoicedWelfareNum();
        final Object other$upInvoicedWelfareNum = other.getUpInvoicedWelfareNum();
        if (this$upInvoicedWelfareNum == null ? other$upInvoicedWelfareNum != null : !this$upInvoicedWelfareNum.equals(other$upInvoicedWelfareNum))
            return false;
        final Object this$upLeaveInvoiceWelfareAmt = this.getUpLeaveInvoiceWelfareAmt();
        final Object other$upLeaveInvoiceWelfareAmt = other.getUpLeaveInvoiceWelfareAmt();
        if (this$upLeaveInvoiceWelfareAmt == null ? other$upLeaveInvoiceWelfareAmt != null : !this$upLeaveInvoiceWelfareAmt.equals(other$upLeaveInvoiceWelfareAmt))
            return false;
        final Object this$upInvoicedWelfareAmt = this.getUpInvoicedWelfareAmt();
        final Object other$upInvoicedWelfareAmt = other.getUpInvoicedWelfareAmt();
        if (this$upInvoicedWelfareAmt == null ? other$upInvoicedWelfareAmt != null : !this$upInvoicedWelfareAmt.equals(other$upInvoicedWelfareAmt))
            return false;
        final Object this$downLeaveInvoiceNum = this.getDownLeaveInvoiceNum();
        final Object other$downLeaveInvoiceNum = other.getDownLeaveInvoiceNum();
        if (this$downLeaveInvoiceNum == null ? other$downLeaveInvoiceNum != null : !this$downLeaveInvoiceNum.equals(other$downLeaveInvoiceNum))
            return false;
        final Object this$downInvoicedNum = this.getDownInvoicedNum();
        final Object other$downInvoicedNum = other.getDownInvoicedNum();
        if (this$downInvoicedNum == null ? other$downInvoicedNum != null : !this$downInvoicedNum.equals(other$downInvoicedNum))
            return false;
        final Object this$downLeaveInvoiceAmt = this.getDownLeaveInvoiceAmt();
        final Object other$downLeaveInvoiceAmt = other.getDownLeaveInvoiceAmt();
        if (this$downLeaveInvoiceAmt == null ? other$downLeaveInvoiceAmt != null : !this$downLeaveInvoiceAmt.equals(other$downLeaveInvoiceAmt))
            return false;
        final Object this$downInvoicedAmt = this.getDownInvoicedAmt();
        final Object other$downInvoicedAmt = other.getDownInvoicedAmt();
        if (this$downInvoicedAmt == null ? other$downInvoicedAmt != null : !this$downInvoicedAmt.equals(other$downInvoicedAmt))
            return false;
        final Object this$downInvoiceState = this.getDownInvoiceState();
        final Object other$downInvoiceState = other.getDownInvoiceState();
        if (this$downInvoiceState == null ? other$downInvoiceState != null : !this$downInvoiceState.equals(other$downInvoiceState))
            return false;
        final Object this$saleMoneyIntegral = this.getSaleMoneyIntegral();
        final Object other$saleMoneyIntegral = other.getSaleMoneyIntegral();
        if (this$saleMoneyIntegral == null ? other$saleMoneyIntegral != null : !this$saleMoneyIntegral.equals(other$saleMoneyIntegral))
            return false;
        final Object this$purchaseMoneyIntegral = this.getPurchaseMoneyIntegral();
        final Object other$purchaseMoneyIntegral = other.getPurchaseMoneyIntegral();
        if (this$purchaseMoneyIntegral == null ? other$purchaseMoneyIntegral != null : !this$purchaseMoneyIntegral.equals(other$purchaseMoneyIntegral))
            return false;
        final Object this$integralFee = this.getIntegralFee();
        final Object other$integralFee = other.getIntegralFee();
        if (this$integralFee == null ? other$integralFee != null : !this$integralFee.equals(other$integralFee))
            return false;
        final Object this$productDescription = this.getProductDescription();
        final Object other$productDescription = other.getProductDescription();
        if (this$productDescription == null ? other$productDescription != null : !this$productDescription.equals(other$productDescription))
            return false;
        final Object this$specificationsModel = this.getSpecificationsModel();
        final Object other$specificationsModel = other.getSpecificationsModel();
        if (this$specificationsModel == null ? other$specificationsModel != null : !this$specificationsModel.equals(other$specificationsModel))
            return false;
        final Object this$totalAmt = this.getTotalAmt();
        final Object other$totalAmt = other.getTotalAmt();
        if (this$totalAmt == null ? other$totalAmt != null : !this$totalAmt.equals(other$totalAmt)) return false;
        final Object this$totalNum = this.getTotalNum();
        final Object other$totalNum = other.getTotalNum();
        if (this$totalNum == null ? other$totalNum != null : !this$totalNum.equals(other$totalNum)) return false;
        final Object this$erpInspectionVoucherCode = this.getErpInspectionVoucherCode();
        final Object other$erpInspectionVoucherCode = other.getErpInspectionVoucherCode();
        if (this$erpInspectionVoucherCode == null ? other$erpInspectionVoucherCode != null : !this$erpInspectionVoucherCode.equals(other$erpInspectionVoucherCode))
            return false;
        // Delegates to List.equals, which matches element by element in order and ignores the
        // concrete list class. An ArrayList and a LinkedList holding the same dates in the same
        // order pass this check.
        final Object this$creationDateList = this.getCreationDateList();
        final Object other$creationDateList = other.getCreationDateList();
        if (this$creationDateList == null ? other$creationDateList != null : !this$creationDateList.equals(other$creationDateList))
            return false;
        // Date.equals compares the millisecond instants from getTime, so two Date objects for the
        // same instant match even if they are different instances.
        final Object this$creationDate = this.getCreationDate();
        final Object other$creationDate = other.getCreationDate();
        if (this$creationDate == null ? other$creationDate != null : !this$creationDate.equals(other$creationDate))
            return false;
        final Object this$productDescriptionTemp = this.getProductDescriptionTemp();
        final Object other$productDescriptionTemp = other.getProductDescriptionTemp();
        if (this$productDescriptionTemp == null ? other$productDescriptionTemp != null : !this$productDescriptionTemp.equals(other$productDescriptionTemp))
            return false;
        final Object this$specificationsModelTemp = this.getSpecificationsModelTemp();
        final Object other$specificationsModelTemp = other.getSpecificationsModelTemp();
        if (this$specificationsModelTemp == null ? other$specificationsModelTemp != null : !this$specificationsModelTemp.equals(other$specificationsModelTemp))
            return false;
        final Object this$amtLocal = this.getAmtLocal();
        final Object other$amtLocal = other.getAmtLocal();
        if (this$amtLocal == null ? other$amtLocal != null : !this$amtLocal.equals(other$amtLocal)) return false;
        final Object this$taxAmtLocal = this.getTaxAmtLocal();
        final Object other$taxAmtLocal = other.getTaxAmtLocal();
        if (this$taxAmtLocal == null ? other$taxAmtLocal != null : !this$taxAmtLocal.equals(other$taxAmtLocal))
            return false;
        final Object this$settleItemName = this.getSettleItemName();
        final Object other$settleItemName = other.getSettleItemName();
        if (this$settleItemName == null ? other$settleItemName != null : !this$settleItemName.equals(other$settleItemName))
            return false;
        final Object this$settleItemCode = this.getSettleItemCode();
        final Object other$settleItemCode = other.getSettleItemCode();
        if (this$settleItemCode == null ? other$settleItemCode != null : !this$settleItemCode.equals(other$settleItemCode))
            return false;
        final Object this$costCenterName = this.getCostCenterName();
        final Object other$costCenterName = other.getCostCenterName();
        if (this$costCenterName == null ? other$costCenterName != null : !this$costCenterName.equals(other$costCenterName))
            return false;
        final Object this$costCenterCode = this.getCostCenterCode();
        final Object other$costCenterCode = other.getCostCenterCode();
        if (this$costCenterCode == null ? other$costCenterCode != null : !this$costCenterCode.equals(other$costCenterCode))
            return false;
        final Object this$productionLinkName = this.getProductionLinkName();
        final Object other$productionLinkName = other.getProductionLinkName();
        if (this$productionLinkName == null ? other$productionLinkName != null : !this$productionLinkName.equals(other$productionLinkName))
            return false;
        final Object this$productionLinkCode = this.getProductionLinkCode();
        final Object other$productionLinkCode = other.getProductionLinkCode();
        if (this$productionLinkCode == null ? other$productionLinkCode != null : !this$productionLinkCode.equals(other$productionLinkCode))
            return false;
        final Object this$productSegmentName = this.getProductSegmentName();
        final Object other$productSegmentName = other.getProductSegmentName();
        if (this$productSegmentName == null ? other$productSegmentName != null : !this$productSegmentName.equals(other$productSegmentName))
            return false;
        final Object this$productSegmentCode = this.getProductSegmentCode();
        final Object other$productSegmentCode = other.getProductSegmentCode();
        if (this$productSegmentCode == null ? other$productSegmentCode != null : !this$productSegmentCode.equals(other$productSegmentCode))
            return false;
        final Object this$projectSegmentName = this.getProjectSegmentName();
        final Object other$projectSegmentName = other.getProjectSegmentName();
        if (this$projectSegmentName == null ? other$projectSegmentName != null : !this$projectSegmentName.equals(other$projectSegmentName))
            return false;
        final Object this$projectSegmentCode = this.getProjectSegmentCode();
        final Object other$projectSegmentCode = other.getProjectSegmentCode();
        if (this$projectSegmentCode == null ? other$projectSegmentCode != null : !this$projectSegmentCode.equals(other$projectSegmentCode))
            return false;
        final Object this$projectName = this.getProjectName();
        final Object other$projectName = other.getProjectName();
        if (this$projectName == null ? other$projectName != null : !this$projectName.equals(other$projectName))
            return false;
        final Object this$projectCode = this.getProjectCode();
        final Object other$projectCode = other.getProjectCode();
        if (this$projectCode == null ? other$projectCode != null : !this$projectCode.equals(other$projectCode))
            return false;
        final Object this$taskName = this.getTaskName();
        final Object other$taskName = other.getTaskName();
        if (this$taskName == null ? other$taskName != null : !this$taskName.equals(other$taskName)) return false;
        final Object this$taskCode = this.getTaskCode();
        final Object other$taskCode = other.getTaskCode();
        if (this$taskCode == null ? other$taskCode != null : !this$taskCode.equals(other$taskCode)) return false;
        // The Integer flag is compared here and its String form separately below, so items that
        // agree on one but not the other are unequal.
        final Object this$isSimpleTax = this.getIsSimpleTax();
        final Object other$isSimpleTax = other.getIsSimpleTax();
        if (this$isSimpleTax == null ? other$isSimpleTax != null : !this$isSimpleTax.equals(other$isSimpleTax))
            return false;
        final Object this$isInputOut = this.getIsInputOut();
        final Object other$isInputOut = other.getIsInputOut();
        if (this$isInputOut == null ? other$isInputOut != null : !this$isInputOut.equals(other$isInputOut))
            return false;
        final Object this$isInputOutAmt = this.getIsInputOutAmt();
        final Object other$isInputOutAmt = other.getIsInputOutAmt();
        if (this$isInputOutAmt == null ? other$isInputOutAmt != null : !this$isInputOutAmt.equals(other$isInputOutAmt))
            return false;
        final Object this$isSimpleTaxStr = this.getIsSimpleTaxStr();
        final Object other$isSimpleTaxStr = other.getIsSimpleTaxStr();
        if (this$isSimpleTaxStr == null ? other$isSimpleTaxStr != null : !this$isSimpleTaxStr.equals(other$isSimpleTaxStr))
            return false;
        final Object this$isInputOutStr = this.getIsInputOutStr();
        final Object other$isInputOutStr = other.getIsInputOutStr();
        if (this$isInputOutStr == null ? other$isInputOutStr != null : !this$isInputOutStr.equals(other$isInputOutStr))
            return false;
        final Object this$budgetItemName = this.getBudgetItemName();
        final Object other$budgetItemName = other.getBudgetItemName();
        if (this$budgetItemName == null ? other$budgetItemName != null : !this$budgetItemName.equals(other$budgetItemName))
            return false;
        final Object this$budgetItemCode = this.getBudgetItemCode();
        final Object other$budgetItemCode = other.getBudgetItemCode();
        if (this$budgetItemCode == null ? other$budgetItemCode != null : !this$budgetItemCode.equals(other$budgetItemCode))
            return false;
        final Object this$budgetItemAmt = this.getBudgetItemAmt();
        final Object other$budgetItemAmt = other.getBudgetItemAmt();
        if (this$budgetItemAmt == null ? other$budgetItemAmt != null : !this$budgetItemAmt.equals(other$budgetItemAmt))
            return false;
        final Object this$budgetTotalAmt = this.getBudgetTotalAmt();
        final Object other$budgetTotalAmt = other.getBudgetTotalAmt();
        if (this$budgetTotalAmt == null ? other$budgetTotalAmt != null : !this$budgetTotalAmt.equals(other$budgetTotalAmt))
            return false;
        final Object this$budgetLeaveAmt = this.getBudgetLeaveAmt();
        final Object other$budgetLeaveAmt = other.getBudgetLeaveAmt();
        if (this$budgetLeaveAmt == null ? other$budgetLeaveAmt != null : !this$budgetLeaveAmt.equals(other$budgetLeaveAmt))
            return false;
        final Object this$downLeaveInvoiceQualityAmt = this.getDownLeaveInvoiceQualityAmt();
        final Object other$downLeaveInvoiceQualityAmt = other.getDownLeaveInvoiceQualityAmt();
        if (this$downLeaveInvoiceQualityAmt == null ? other$downLeaveInvoiceQualityAmt != null : !this$downLeaveInvoiceQualityAmt.equals(other$downLeaveInvoiceQualityAmt))
            return false;
        final Object this$settleState = this.getSettleState();
        final Object other$settleState = other.getSettleState();
        if (this$settleState == null ? other$settleState != null : !this$settleState.equals(other$settleState))
            return false;
        final Object this$subSubjecCode = this.getSubSubjecCode();
        final Object other$subSubjecCode = other.getSubSubjecCode();
        if (this$subSubjecCode == null ? other$subSubjecCode != null : !this$subSubjecCode.equals(other$subSubjecCode))
            return false;
        final Object this$subSubjecName = this.getSubSubjecName();
        final Object other$subSubjecName = other.getSubSubjecName();
        if (this$subSubjecName == null ? other$subSubjecName != null : !this$subSubjecName.equals(other$subSubjecName))
            return false;
        // Reached only after every field has matched, so equality here means full value equality
        // across the whole row.
        return true;
    }

    /**
     * Lets equals refuse instances that a subclass declares incompatible. This version accepts any
     * object of this class or a subclass.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillSettlFscOrderItemBO;
    }

    /**
     * Built from exactly the fields equals compares, read through the same getters, so equal
     * instances always produce equal hash codes. Changing any field changes the hash, so a mutated
     * instance can no longer be found in a hash-based collection it was stored in.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by the prime 59 and then adds one field's hash.
        final int PRIME = 59;
        // Seed value; with every field null the result is built only from 1, 59 and the null
        // constant 43.
        int result = 1;
        final Object $id = this.getId();
        // A null field adds the fixed 43. Worked example: with id 5L, Long.hashCode gives 5, so
        // the result becomes 1*59+5 = 64.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        // Continuing the example with fscOrderId null: 64*59+43 = 3819. With orderId also null the
        // next step gives 3819*59+43 = 225364.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $orderItemId = this.getOrderItemId();
        result = result * PRIME + ($orderItemId == null ? 43 : $orderItemId.hashCode());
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
        // BigDecimal.hashCode is computed from the unscaled value and the scale, so 10.0 and 10.00
        // usually hash differently, matching their inequality under equals.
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
        final Object $taxPercent = this.getTaxPercent();
        result = result * PRIME + ($taxPercent == null ? 43 : $taxPercent.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $saleTaxAmt = this.getSaleTaxAmt();
        result = result * PRIME + ($saleTaxAmt == null ? 43 : $saleTaxAmt.hashCode());
        final Object $purchaseTaxAmt = this.getPurchaseTaxAmt();
        result = result * PRIME + ($purchaseTaxAmt == null ? 43 : $purchaseTaxAmt.hashCode());
        final Object $unit = this.getUnit();
        result = result * PRIME + ($unit == null ? 43 : $unit.hashCode());
        final Object $taxCode = this.getTaxCode();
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
        final Object $upLeaveInvoiceNum = this.getUpLeaveInvoiceNum();
        result = result * PRIME + ($upLeaveInvoiceNum == null ? 43 : $upLeaveInvoiceNum.hashCode());
        final Object $upInvoicedNum = this.getUpInvoicedNum();
        result = result * PRIME + ($upInvoicedNum == null ? 43 : $upInvoicedNum.hashCode());
        final Object $upLeaveInvoiceAmt = this.getUpLeaveInvoiceAmt();
        result = result * PRIME + ($upLeaveInvoiceAmt == null ? 43 : $upLeaveInvoiceAmt.hashCode());
        final Object $upInvoicedAmt = this.getUpInvoicedAmt();
        result = result * PRIME + ($upInvoicedAmt == null ? 43 : $upInvoicedAmt.hashCode());
        final Object $upInvoiceState = this.getUpInvoiceState();
        // Integer.hashCode is the int value itself, so a state of 2 adds exactly 2 at this step.
        result = result * PRIME + ($upInvoiceState == null ? 43 : $upInvoiceState.hashCode());
        final Object $upLeaveInvoiceWelfareNum = this.getUpLeaveInvoiceWelfareNum();
        result = result * PRIME + ($upLeaveInvoiceWelfareNum == null ? 43 : $upLeaveInvoiceWelfareNum.hashCode());
        final Object $upInvoicedWelfareNum = this.getUpInvoicedWelfareNum();
        result = result * PRIME + ($upInvoicedWelfareNum == null ? 43 : $upInvoicedWelfareNum.hashCode());
        final Object $upLeaveInvoiceWelfareAmt = this.getUpLeaveInvoiceWelfareAmt();
        result = result * PRIME + ($upLeaveInvoiceWelfareAmt == null ? 43 : $upLeaveInvoiceWelfareAmt.hashCode());
        final Object $upInvoicedWelfareAmt = this.getUpInvoicedWelfareAmt();
        result = result * PRIME + ($upInvoicedWelfareAmt == null ? 43 : $upInvoicedWelfareAmt.hashCode());
        final Object $downLeaveInvoiceNum = this.getDownLeaveInvoiceNum();
        result = result * PRIME + ($downLeaveInvoiceNum == null ? 43 : $downLeaveInvoiceNum.hashCode());
        final Object $downInvoicedNum = this.getDownInvoicedNum();
        result = result * PRIME + ($downInvoicedNum == null ? 43 : $downInvoicedNum.hashCode());
        final Object $downLeaveInvoiceAmt = this.getDownLeaveInvoiceAmt();
        result = result * PRIME + ($downLeaveInvoiceAmt == null ? 43 : $downLeaveInvoiceAmt.hashCode());
        final Object $downInvoicedAmt = this.getDownInvoicedAmt();
        result = result * PRIME + ($downInvoicedAmt == null ? 43 : $downInvoicedAmt.hashCode());
        final Object $downInvoiceState = this.getDownInvoiceState();
        result = result * PRIME + ($downInvoiceState == null ? 43 : $downInvoiceState.hashCode());
        final Object $saleMoneyIntegral = this.getSaleMoneyIntegral();
        result = result * PRIME + ($saleMoneyIntegral == null ? 43 : $saleMoneyIntegral.hashCode());
        final Object $purchaseMoneyIntegral = this.getPurchaseMoneyIntegral();
        result = result * PRIME + ($purchaseMoneyIntegral == null ? 43 : $purchaseMoneyIntegral.hashCode());
        final Object $integralFee = this.getIntegralFee();
        result = result * PRIME + ($integralFee == null ? 43 : $integralFee.hashCode());
        final Object $productDescription = this.getProductDescription();
        result = result * PRIME + ($productDescription == null ? 43 : $productDescription.hashCode());
        final Object $specificationsModel = this.getSpecificationsModel();
        result = result * PRIME + ($specificationsModel == null ? 43 : $specificationsModel.hashCode());
        final Object $totalAmt = this.getTotalAmt();
        result = result * PRIME + ($totalAmt == null ? 43 : $totalAmt.hashCode());
        final Object $totalNum = this.getTotalNum();
        result = result * PRIME + ($totalNum == null ? 43 : $totalNum.hashCode());
        final Object $erpInspectionVoucherCode = this.getErpInspectionVoucherCode();
        result = result * PRIME + ($erpInspectionVoucherCode == null ? 43 : $erpInspectionVoucherCode.hashCode());
        final Object $creationDateList = this.getCreationDateList();
        // List.hashCode is computed from its elements, so adding a date to the shared list changes
        // this item's hash even though no setter ran.
        result = result * PRIME + ($creationDateList == null ? 43 : $creationDateList.hashCode());
        final Object $creationDate = this.getCreationDate();
        // Date.hashCode is derived from the getTime milliseconds, so calling setTime on the stored
        // Date changes this contribution.
        result = result * PRIME + ($creationDate == null ? 43 : $creationDate.hashCode());
        final Object $productDescriptionTemp = this.getProductDescriptionTemp();
        result = result * PRIME + ($productDescriptionTemp == null ? 43 : $productDescriptionTemp.hashCode());
        final Object $specificationsModelTemp = this.getSpecificationsModelTemp();
        result = result * PRIME + ($specificationsModelTemp == null ? 43 : $specificationsModelTemp.hashCode());
        final Object $amtLocal = this.getAmtLocal();
        result = result * PRIME + ($amtLocal == null ? 43 : $amtLocal.hashCode());
        final Object $taxAmtLocal = this.getTaxAmtLocal();
        result = result * PRIME + ($taxAmtLocal == null ? 43 : $taxAmtLocal.hashCode());
        final Object $settleItemName = this.getSettleItemName();
        result = result * PRIME + ($settleItemName == null ? 43 : $settleItemName.hashCode());
        final Object $settleItemCode = this.getSettleItemCode();
        result = result * PRIME + ($settleItemCode == null ? 43 : $settleItemCode.hashCode());
        final Object $costCenterName = this.getCostCenterName();
        result = result * PRIME + ($costCenterName == null ? 43 : $costCenterName.hashCode());
        final Object $costCenterCode = this.getCostCenterCode();
        result = result * PRIME + ($costCenterCode == null ? 43 : $costCenterCode.hashCode());
        final Object $productionLinkName = this.getProductionLinkName();
        result = result * PRIME + ($productionLinkName == null ? 43 : $productionLinkName.hashCode());
        final Object $productionLinkCode = this.getProductionLinkCode();
        result = result * PRIME + ($productionLinkCode == null ? 43 : $productionLinkCode.hashCode());
        final Object $productSegmentName = this.getProductSegmentName();
        result = result * PRIME + ($productSegmentName == null ? 43 : $productSegmentName.hashCode());
        final Object $productSegmentCode = this.getProductSegmentCode();
        result = result * PRIME + ($productSegmentCode == null ? 43 : $productSegmentCode.hashCode());
        final Object $projectSegmentName = this.getProjectSegmentName();
        result = result * PRIME + ($projectSegmentName == null ? 43 : $projectSegmentName.hashCode());
        final Object $projectSegmentCode = this.getProjectSegmentCode();
        result = result * PRIME + ($projectSegmentCode == null ? 43 : $projectSegmentCode.hashCode());
        final Object $projectName = this.getProjectName();
        result = result * PRIME + ($projectName == null ? 43 : $projectName.hashCode());
        final Object $projectCode = this.getProjectCode();
        result = result * PRIME + ($projectCode == null ? 43 : $projectCode.hashCode());
        final Object $taskName = this.getTaskName();
        result = result * PRIME + ($taskName == null ? 43 : $taskName.hashCode());
        final Object $taskCode = this.getTaskCode();
        result = result * PRIME + ($taskCode == null ? 43 : $taskCode.hashCode());
        final Object $isSimpleTax = this.getIsSimpleTax();
        result = result * PRIME + ($isSimpleTax == null ? 43 : $isSimpleTax.hashCode());
        final Object $isInputOut = this.getIsInputOut();
        result = result * PRIME + ($isInputOut == null ? 43 : $isInputOut.hashCode());
        final Object $isInputOutAmt = this.getIsInputOutAmt();
        result = result * PRIME + ($isInputOutAmt == null ? 43 : $isInputOutAmt.hashCode());
        final Object $isSimpleTaxStr = this.getIsSimpleTaxStr();
        result = result * PRIME + ($isSimpleTaxStr == null ? 43 : $isSimpleTaxStr.hashCode());
        final Object $isInputOutStr = this.getIsInputOutStr();
        result = result * PRIME + ($isInputOutStr == null ? 43 : $isInputOutStr.hashCode());
        final Object $budgetItemName = this.getBudgetItemName();
        result = result * PRIME + ($budgetItemName == null ? 43 : $budgetItemName.hashCode());
        final Object $budgetItemCode = this.getBudgetItemCode();
        result = result * PRIME + ($budgetItemCode == null ? 43 : $budgetItemCode.hashCode());
        final Object $budgetItemAmt = this.getBudgetItemAmt();
        result = result * PRIME + ($budgetItemAmt == null ? 43 : $budgetItemAmt.hashCode());
        final Object $budgetTotalAmt = this.getBudgetTotalAmt();
        result = result * PRIME + ($budgetTotalAmt == null ? 43 : $budgetTotalAmt.hashCode());
        final Object $budgetLeaveAmt = this.getBudgetLeaveAmt();
        result = result * PRIME + ($budgetLeaveAmt == null ? 43 : $budgetLeaveAmt.hashCode());
        final Object $downLeaveInvoiceQualityAmt = this.getDownLeaveInvoiceQualityAmt();
        result = result * PRIME + ($downLeaveInvoiceQualityAmt == null ? 43 : $downLeaveInvoiceQualityAmt.hashCode());
        final Object $settleState = this.getSettleState();
        result = result * PRIME + ($settleState == null ? 43 : $settleState.hashCode());
        final Object $subSubjecCode = this.getSubSubjecCode();
        result = result * PRIME + ($subSubjecCode == null ? 43 : $subSubjecCode.hashCode());
        final Object $subSubjecName = this.getSubSubjecName();
        result = result * PRIME + ($subSubjecName == null ? 43 : $subSubjecName.hashCode());
        // The multiplications overflow int long before the last field and wrap around silently, so
        // the result may be negative; only consistency with equals matters here.
        return result;
    }

    /**
     * Prints every instance field as name=value in declaration order inside the class name and
     * parentheses, producing one long line per item.
     */
    @Override
    public String toString() {
        // String concatenation prints a null field as null. BigDecimal values appear through
        // BigDecimal.toString, which can use exponent form, so new BigDecimal("1E+3") prints as
        // 1E+3. The Date prints in the JVM default time zone, and the list prints through its own
        // toString.
        return "FscBillSettlFscOrderItemBO(id=" + this.getId() + ", fscOrderId=" + this.getFscOrderId() + ", orderId=" + this.getOrderId() + ", orderItemId=" + this.getOrderItemId() + ", acceptOrderId=" + this.getAcceptOrderId() + ", acceptOrderCode=" + this.getAcceptOrderCode() + ", skuId=" + this.getSkuId() + ", skuIdExt=" + this.getSkuIdExt() + ", skuName=" + this.getSkuName() + ", skuNo=" + this.getSkuNo() + ", spec=" + this.getSpec() + ", model=" + this.getModel() + ", price=" + this.getPrice() + ", salePrice=" + this.getSalePrice() + ", purchasePrice=" + this.getPurchasePrice() + ", amt=" + this.getAmt() + ", saleAmt=" + this.getSaleAmt() + ", purchaseAmt=" + this.getPurchaseAmt() + ", untaxAmt=" + this.getUntaxAmt() + ", saleUntaxAmt=" + this.getSaleUntaxAmt() + ", purchaseUntaxAmt=" + this.getPurchaseUntaxAmt() + ", taxRate=" + this.getTaxRate() + ", taxPercent=" + this.getTaxPercent() + ", taxAmt=" + this.getTaxAmt() + ", saleTaxAmt=" + this.getSaleTaxAmt() + ", purchaseTaxAmt=" + this.getPurchaseTaxAmt() + ", unit=" + this.getUnit() + ", taxCode=" + this.getTaxCode() + ", num=" + this.getNum() + ", serPriceMoney=" + this.getSerPriceMoney() + ", inspSaleMoney=" + this.getInspSaleMoney() + ", inspPurchaseMoney=" + this.getInspPurchaseMoney() + ", orderCode=" + this.getOrderCode() + ", writeOffAmount=" + this.getWriteOffAmount() + ", writeOffAmountAdd=" + this.getWriteOffAmountAdd() + ", salesUnitRate=" + this.getSalesUnitRate() + ", settleUnit=" + this.getSettleUnit() + ", supplierShopId=" + this.getSupplierShopId() + ", sendCount=" + this.getSendCount() + ", upLeaveInvoiceNum=" + this.getUpLeaveInvoiceNum() + ", upInvoicedNum=" + this.getUpInvoicedNum() + ", upLeaveInvoiceAmt=" + this.getUpLeaveInvoiceAmt() + ", upInvoicedAmt=" + this.getUpInvoicedAmt() + ", upInvoiceState=" + this.getUpInvoiceState() + ", upLeaveInvoiceWelfareNum=" + this.getUpLeaveInvoiceWelfareNum() + ", upInvoicedWelfareNum=" + this.getUpInvoicedWelfareNum() + ", upLeaveInvoiceWelfareAmt=" + this.getUpLeaveInvoiceWelfareAmt() + ", upInvoicedWelfareAmt=" + this.getUpInvoicedWelfareAmt() + ", downLeaveInvoiceNum=" + this.getDownLeaveInvoiceNum() + ", downInvoicedNum=" + this.getDownInvoicedNum() + ", downLeaveInvoiceAmt=" + this.getDownLeaveInvoiceAmt() + ", downInvoicedAmt=" + this.getDownInvoicedAmt() + ", downInvoiceState=" + this.getDownInvoiceState() + ", saleMoneyIntegral=" + this.getSaleMoneyIntegral() + ", purchaseMoneyIntegral=" + this.getPurchaseMoneyIntegral() + ", integralFee=" + this.getIntegralFee() + ", productDescription=" + this.getProductDescription() + ", specificationsModel=" + this.getSpecificationsModel() + ", totalAmt=" + this.getTotalAmt() + ", totalNum=" + this.getTotalNum() + ", erpInspectionVoucherCode=" + this.getErpInspectionVoucherCode() + ", creationDateList=" + this.getCreationDateList() + ", creationDate=" + this.getCreationDate() + ", productDescriptionTemp=" + this.getProductDescriptionTemp() + ", specificationsModelTemp=" + this.getSpecificationsModelTemp() + ", amtLocal=" + this.getAmtLocal() + ", taxAmtLocal=" + this.getTaxAmtLocal() + ", settleItemName=" + this.getSettleItemName() + ", settleItemCode=" + this.getSettleItemCode() + ", costCenterName=" + this.getCostCenterName() + ", costCenterCode=" + this.getCostCenterCode() + ", productionLinkName=" + this.getProductionLinkName() + ", productionLinkCode=" + this.getProductionLinkCode() + ", productSegmentName=" + this.getProductSegmentName() + ", productSegmentCode=" + this.getProductSegmentCode() + ", projectSegmentName=" + this.getProjectSegmentName() + ", projectSegmentCode=" + this.getProjectSegmentCode() + ", projectName=" + this.getProjectName() + ", projectCode=" + this.getProjectCode() + ", taskName=" + this.getTaskName() + ", taskCode=" + this.getTaskCode() + ", isSimpleTax=" + this.getIsSimpleTax() + ", isInputOut=" + this.getIsInputOut() + ", isInputOutAmt=" + this.getIsInputOutAmt() + ", isSimpleTaxStr=" + this.getIsSimpleTaxStr() + ", isInputOutStr=" + this.getIsInputOutStr() + ", budgetItemName=" + this.getBudgetItemName() + ", budgetItemCode=" + this.getBudgetItemCode() + ", budgetItemAmt=" + this.getBudgetItemAmt() + ", budgetTotalAmt=" + this.getBudgetTotalAmt() + ", budgetLeaveAmt=" + this.getBudgetLeaveAmt() + ", downLeaveInvoiceQualityAmt=" + this.getDownLeaveInvoiceQualityAmt() + ", settleState=" + this.getSettleState() + ", subSubjecCode=" + this.getSubSubjecCode() + ", subSubjecName=" + this.getSubSubjecName() + ")";
    }
}
