/*
 * Holds one order line item as a plain mutable value object. It carries accounting segment
 * code/name pairs, ERP and budget figures, matched quantities and amounts, receiving and material
 * details, prices, amounts and tax in a transaction column and a local-currency column, and
 * invoiced totals. An instance starts empty from the implicit no-argument constructor and is
 * filled through setters. Nothing is computed, derived or checked here, so each figure, such as a
 * tax amount or a remaining quantity, must be worked out by the caller before it is set. equals,
 * hashCode and toString each read every field through its getter, so two items are equal only when
 * all stored values match.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 功能描述:订单表体明细 BO
 */
public class FscFinanceRefundErpOrderItemBO implements Serializable{
    /**
     * Fixed stream identifier for Java serialization. While it stays unchanged, data serialized
     * earlier can still be read after compatible changes, such as adding a field, which then reads
     * back as null. Changing the number makes deserialization of those earlier streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 100000000637323227L;
    /**
     * id
     */
    private String guid;
    /**
     * 公司段编码
     */
    private String segCompanyCode;
    /**
     * 公司段名称
     */
    private String segCompanyName;
    /**
     * 产品段编码
     */
    private String segProductCode;
    /**
     * 产品段名称
     */
    private String segProductName;
    /**
     * 项目段编码
     */
    private String segProjectCode;
    /**
     * 项目段名称
     */
    private String segProjectName;
    /**
     * 合同段编码
     */
    private String segContractCode;
    /**
     * 合同段名称
     */
    private String segContractName;
    /**
     * 会计科目段编码
     */
    private String segMainSubjectCode;
    /**
     * 会计科目段名称
     */
    private String segMainSubjectName;
    /**
     * 预算科目段编码
     */
    private String segSubSubjectCode;
    /**
     * 预算科目段名称
     */
    private String segSubSubjectName;
    /**
     * 往来段编码
     */
    private String segCorrespondentCode;
    /**
     * 往来段名称
     */
    private String segCorrespondentName;
    /**
     * 经济分类段编码
     */
    private String segCalcCostCode;
    /**
     * 经济分类段名称
     */
    private String segCalcCostName;
    /**
     * 结算事项段编码
     */
    private String settleItemCode;
    /**
     * 结算事项段名称
     */
    private String settleItemName;
    /**
     * 生命周期段编码
     */
    private String segProduceStageCode;
    /**
     * 生命周期段名称
     */
    private String segProduceStageName;
    /**
     * 备用1段编码
     */
    private String segBakCode;
    /**
     * 备用1段名称
     */
    private String segBakName;
    /**
     * 是否ERP订单 1：是；0：否
     */
    private Integer isErp;
    /**
     * ERP通知采购订单单号
     */
    private String purchaseBillCode;
    /**
     * 预算项目编码
     */
    private String budgetItemCode;
    /**
     * 预算项目名字
     */
    private String budgetItemName;
    /**
     * 科目预算剩余可使用额度
     */
    private BigDecimal budgetItemRemainAmt;
    /**
     * 科目预算分配额度
     */
    private BigDecimal budgetItemAllAmt;
    /**
     *预算期间
     */
    private String budgetPeriod;
    /**
     *预警比率
     */
    private BigDecimal budgetAlertRatio;
    /**
     * 匹配金额(单位：/元)
     */
    private BigDecimal matchAmt;
    /**
     * 匹配金额(单位：国家/元)
     */
    private BigDecimal matchLocalAmt;
    /**
     * 匹配数量
     */
    private BigDecimal matchNum;
    /**
     * 订单状态 -1是匹配不到的赋值-1
     */
    private Integer orderStatus;
    /**
     * 收货单号
     */
    private String receiveNum;
    /**
     * 发货单号
     */
    private String receiptNum;
    /**
     * 库房id
     */
    private String receiveAreaCode;
    /**
     * 库房名
     */
    private String receiveAreaName;
    /**
     * 入库物资编码
     */
    private String materialCode;
    /**
     * 入库物资名称
     */
    private String materialName;
    /**
     * 物资单位编码
     */
    private String unitCode;
    /**
     * 物资单位名字
     */
    private String unitName;
    /**
     * 剩余未开票数量
     */
    private BigDecimal remainNum;
    /**
     * 差异值
     */
    private BigDecimal diffNum;
    /**
     * 不含税入库价格(单位：/元)
     */
    private BigDecimal unitPrice;
    /**
     * 含税入库价格(单位：/元)
     */
    private BigDecimal unitTaxPrice;
    /**
     * 不含税入库价格(单位：国家/元)
     */
    private BigDecimal unitLocalPrice;
    /**
     * 含税入库价格(单位：国家/元)
     */
    private BigDecimal unitLocalTaxPrice;
    /**
     * 不含税入库金额(单位：/元)
     */
    private BigDecimal allAmt;
    /**
     * 含税入库金额(单位：/元)
     */
    private BigDecimal allTaxAmt;
    /**
     * 不含税入库金额(单位：国家/元)
     */
    private BigDecimal allLocalAmt;
    /**
     * 含税入库金额(单位：国家/元)
     */
    private BigDecimal allLocalTaxAmt;
    /**
     * 税率编码
     */
    private String taxRateCode;
    /**
     * 税率名字
     */
    private String taxRateName;
    /**
     * 税率
     */
    private BigDecimal taxRateVal;
    /**
     * 入库税额(单位：/元)
     */
    private BigDecimal taxAmt;
    /**
     * 入库税额(单位：国家/元)
     */
    private BigDecimal taxLocalAmt;
    /**
     * 归口会计科目编码
     */
    private String distributeSubjectCode;
    /**
     * 归口会计科目名称
     */
    private String distributeSubjectName;
    /**
     * 表体明细已做应收开票的总数量
     */
    private BigDecimal received;
    /**
     * 表体明细已做应付开票的总数量
     */
    private BigDecimal poOrdered;
    /**
     * 收货组织id
     */
    private String shipToOrgId;

    /**
     * Returns the stored identifier as is, which may be null. equals and hashCode do not key on
     * this field alone. Two items with the same guid but, for instance, different matchAmt values
     * compare unequal, so code that deduplicates lines by identifier has to compare this getter
     * directly rather than rely on equals.
     */
    public String getGuid() {
        return guid;
    }

    /**
     * This getter and the segment getters after it return each code and name field independently.
     * Nothing ties a code to its name, so a caller can see a code with a null name, or a name left
     * over from an earlier code, if only one half of the pair was set.
     */
    public String getSegCompanyCode() {
        return segCompanyCode;
    }

    public String getSegCompanyName() {
        return segCompanyName;
    }

    public String getSegProductCode() {
        return segProductCode;
    }

    public String getSegProductName() {
        return segProductName;
    }

    public String getSegProjectCode() {
        return segProjectCode;
    }

    public String getSegProjectName() {
        return segProjectName;
    }

    public String getSegContractCode() {
        return segContractCode;
    }

    public String getSegContractName() {
        return segContractName;
    }

    public String getSegMainSubjectCode() {
        return segMainSubjectCode;
    }

    public String getSegMainSubjectName() {
        return segMainSubjectName;
    }

    public String getSegSubSubjectCode() {
        return segSubSubjectCode;
    }

    public String getSegSubSubjectName() {
        return segSubSubjectName;
    }

    public String getSegCorrespondentCode() {
        return segCorrespondentCode;
    }

    public String getSegCorrespondentName() {
        return segCorrespondentName;
    }

    public String getSegCalcCostCode() {
        return segCalcCostCode;
    }

    public String getSegCalcCostName() {
        return segCalcCostName;
    }

    public String getSettleItemCode() {
        return settleItemCode;
    }

    public String getSettleItemName() {
        return settleItemName;
    }

    public String getSegProduceStageCode() {
        return segProduceStageCode;
    }

    public String getSegProduceStageName() {
        return segProduceStageName;
    }

    public String getSegBakCode() {
        return segBakCode;
    }

    public String getSegBakName() {
        return segBakName;
    }

    /**
     * Returns the boxed Integer, which stays null until setIsErp is called. Unboxing it directly,
     * as in comparing the result with the int literal 1, throws NullPointerException on a fresh
     * instance. Integer.valueOf(1).equals(getIsErp()) returns false for null instead.
     */
    public Integer getIsErp() {
        return isErp;
    }

    /**
     * The bill code is stored and compared as a plain String. Values that differ only in case or
     * surrounding spaces count as different in equals and hashCode.
     */
    public String getPurchaseBillCode() {
        return purchaseBillCode;
    }

    public String getBudgetItemCode() {
        return budgetItemCode;
    }

    public String getBudgetItemName() {
        return budgetItemName;
    }

    /**
     * The budget amount getters return BigDecimal values with whatever scale the setter received.
     * Ordering checks, such as whether a matched amount exceeds the remaining budget, need
     * compareTo, which treats 100 and 100.00 as equal. BigDecimal.equals, and therefore this
     * object's equals, treats those two values as different.
     */
    public BigDecimal getBudgetItemRemainAmt() {
        return budgetItemRemainAmt;
    }

    public BigDecimal getBudgetItemAllAmt() {
        return budgetItemAllAmt;
    }

    public String getBudgetPeriod() {
        return budgetPeriod;
    }

    /**
     * The ratio is stored without normalising it. A value of 0.8 and a value of 80 are both
     * accepted, so any threshold arithmetic on it, and the unit it is expressed in, rest with the
     * caller.
     */
    public BigDecimal getBudgetAlertRatio() {
        return budgetAlertRatio;
    }

    public BigDecimal getMatchAmt() {
        return matchAmt;
    }

    public BigDecimal getMatchLocalAmt() {
        return matchLocalAmt;
    }

    public BigDecimal getMatchNum() {
        return matchNum;
    }

    /**
     * Null until set. A caller testing for the -1 status by unboxing must allow for a fresh
     * instance. Integer.valueOf(-1).equals(getOrderStatus()) returns false for null instead of
     * throwing.
     */
    public Integer getOrderStatus() {
        return orderStatus;
    }

    /**
     * receiveNum and receiptNum are separate fields with similar names. equals, hashCode and
     * toString handle each on its own, so swapping their values changes equality and the printed
     * text.
     */
    public String getReceiveNum() {
        return receiveNum;
    }

    public String getReceiptNum() {
        return receiptNum;
    }

    public String getReceiveAreaCode() {
        return receiveAreaCode;
    }

    public String getReceiveAreaName() {
        return receiveAreaName;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * The remaining and difference quantities are stored values, not computed from matchNum,
     * received or poOrdered. Reading them reflects only the last setter call, so a caller that
     * changes a related quantity must set these again to keep them in step.
     */
    public BigDecimal getRemainNum() {
        return remainNum;
    }

    public BigDecimal getDiffNum() {
        return diffNum;
    }

    /**
     * Prices and amounts come in four columns each: without tax, with tax, and the local-currency
     * pair of both. None is derived from another here. unitTaxPrice equals unitPrice times one
     * plus the tax rate only if the caller set it that way.
     */
    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public BigDecimal getUnitTaxPrice() {
        return unitTaxPrice;
    }

    public BigDecimal getUnitLocalPrice() {
        return unitLocalPrice;
    }

    public BigDecimal getUnitLocalTaxPrice() {
        return unitLocalTaxPrice;
    }

    public BigDecimal getAllAmt() {
        return allAmt;
    }

    public BigDecimal getAllTaxAmt() {
        return allTaxAmt;
    }

    public BigDecimal getAllLocalAmt() {
        return allLocalAmt;
    }

    public BigDecimal getAllLocalTaxAmt() {
        return allLocalTaxAmt;
    }

    /**
     * The tax rate code, name and value are three independent fields. Reading the code does not
     * imply the value was filled in too, so each getter may return null on its own.
     */
    public String getTaxRateCode() {
        return taxRateCode;
    }

    public String getTaxRateName() {
        return taxRateName;
    }

    public BigDecimal getTaxRateVal() {
        return taxRateVal;
    }

    public BigDecimal getTaxAmt() {
        return taxAmt;
    }

    public BigDecimal getTaxLocalAmt() {
        return taxLocalAmt;
    }

    /**
     * The code and name for this subject are kept separately, like the segment pairs. Neither is
     * looked up from the other.
     */
    public String getDistributeSubjectCode() {
        return distributeSubjectCode;
    }

    public String getDistributeSubjectName() {
        return distributeSubjectName;
    }

    /**
     * received and poOrdered hold separate running totals. This class neither adds to them nor
     * compares them with matchNum or remainNum, so any limit check has to be done by the caller.
     */
    public BigDecimal getReceived() {
        return received;
    }

    public BigDecimal getPoOrdered() {
        return poOrdered;
    }

    /**
     * This is the last field read by equals, hashCode and toString. A field added after it must
     * also be appended to all three methods, or it will take no part in equality, hashing or
     * printing.
     */
    public String getShipToOrgId() {
        return shipToOrgId;
    }

    /**
     * Every setter stores its argument as given, null included, with no validation. Because
     * hashCode reads every field, changing any value after the object was put in a HashSet, or
     * used as a HashMap key, leaves it in the wrong bucket, and contains or get will no longer
     * find it. Set fields before inserting, or remove the object and add it back after changing
     * it.
     */
    public void setGuid(final String guid) {
        this.guid = guid;
    }

    /**
     * Setting a code does not look up or clear the matching name. When a segment changes, set both
     * the code and the name so the pair stays consistent for readers and for equals.
     */
    public void setSegCompanyCode(final String segCompanyCode) {
        this.segCompanyCode = segCompanyCode;
    }

    public void setSegCompanyName(final String segCompanyName) {
        this.segCompanyName = segCompanyName;
    }

    public void setSegProductCode(final String segProductCode) {
        this.segProductCode = segProductCode;
    }

    public void setSegProductName(final String segProductName) {
        this.segProductName = segProductName;
    }

    public void setSegProjectCode(final String segProjectCode) {
        this.segProjectCode = segProjectCode;
    }

    public void setSegProjectName(final String segProjectName) {
        this.segProjectName = segProjectName;
    }

    public void setSegContractCode(final String segContractCode) {
        this.segContractCode = segContractCode;
    }

    public void setSegContractName(final String segContractName) {
        this.segContractName = segContractName;
    }

    public void setSegMainSubjectCode(final String segMainSubjectCode) {
        this.segMainSubjectCode = segMainSubjectCode;
    }

    public void setSegMainSubjectName(final String segMainSubjectName) {
        this.segMainSubjectName = segMainSubjectName;
    }

    public void setSegSubSubjectCode(final String segSubSubjectCode) {
        this.segSubSubjectCode = segSubSubjectCode;
    }

    public void setSegSubSubjectName(final String segSubSubjectName) {
        this.segSubSubjectName = segSubSubjectName;
    }

    public void setSegCorrespondentCode(final String segCorrespondentCode) {
        this.segCorrespondentCode = segCorrespondentCode;
    }

    public void setSegCorrespondentName(final String segCorrespondentName) {
        this.segCorrespondentName = segCorrespondentName;
    }

    public void setSegCalcCostCode(final String segCalcCostCode) {
        this.segCalcCostCode = segCalcCostCode;
    }

    public void setSegCalcCostName(final String segCalcCostName) {
        this.segCalcCostName = segCalcCostName;
    }

    public void setSettleItemCode(final String settleItemCode) {
        this.settleItemCode = settleItemCode;
    }

    public void setSettleItemName(final String settleItemName) {
        this.settleItemName = settleItemName;
    }

    public void setSegProduceStageCode(final String segProduceStageCode) {
        this.segProduceStageCode = segProduceStageCode;
    }

    public void setSegProduceStageName(final String segProduceStageName) {
        this.segProduceStageName = segProduceStageName;
    }

    public void setSegBakCode(final String segBakCode) {
        this.segBakCode = segBakCode;
    }

    public void setSegBakName(final String segBakName) {
        this.segBakName = segBakName;
    }

    /**
     * Any Integer is stored, including null and values other than 0 or 1. Nothing here maps other
     * values onto either meaning, so readers must decide how to treat them.
     */
    public void setIsErp(final Integer isErp) {
        this.isErp = isErp;
    }

    /**
     * Stored without trimming or format checks. An empty string and null are different values to
     * equals and print differently in toString.
     */
    public void setPurchaseBillCode(final String purchaseBillCode) {
        this.purchaseBillCode = purchaseBillCode;
    }

    public void setBudgetItemCode(final String budgetItemCode) {
        this.budgetItemCode = budgetItemCode;
    }

    public void setBudgetItemName(final String budgetItemName) {
        this.budgetItemName = budgetItemName;
    }

    /**
     * The remaining and allocated budget amounts are set independently. The class does not keep
     * the remaining amount at or below the allocation, so a value larger than budgetItemAllAmt is
     * stored as is.
     */
    public void setBudgetItemRemainAmt(final BigDecimal budgetItemRemainAmt) {
        this.budgetItemRemainAmt = budgetItemRemainAmt;
    }

    public void setBudgetItemAllAmt(final BigDecimal budgetItemAllAmt) {
        this.budgetItemAllAmt = budgetItemAllAmt;
    }

    public void setBudgetPeriod(final String budgetPeriod) {
        this.budgetPeriod = budgetPeriod;
    }

    public void setBudgetAlertRatio(final BigDecimal budgetAlertRatio) {
        this.budgetAlertRatio = budgetAlertRatio;
    }

    /**
     * The matched amount and its local-currency counterpart have separate setters, and no exchange
     * rate is applied between them, so both must be set. The scale given here is kept and affects
     * equals: setting 5 on one item and 5.00 on another makes the items unequal.
     */
    public void setMatchAmt(final BigDecimal matchAmt) {
        this.matchAmt = matchAmt;
    }

    public void setMatchLocalAmt(final BigDecimal matchLocalAmt) {
        this.matchLocalAmt = matchLocalAmt;
    }

    public void setMatchNum(final BigDecimal matchNum) {
        this.matchNum = matchNum;
    }

    /**
     * Stores any Integer. The -1 marker is only a convention for callers; nothing here sets it
     * automatically when matching fails.
     */
    public void setOrderStatus(final Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setReceiveNum(final String receiveNum) {
        this.receiveNum = receiveNum;
    }

    public void setReceiptNum(final String receiptNum) {
        this.receiptNum = receiptNum;
    }

    public void setReceiveAreaCode(final String receiveAreaCode) {
        this.receiveAreaCode = receiveAreaCode;
    }

    public void setReceiveAreaName(final String receiveAreaName) {
        this.receiveAreaName = receiveAreaName;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    public void setMaterialName(final String materialName) {
        this.materialName = materialName;
    }

    public void setUnitCode(final String unitCode) {
        this.unitCode = unitCode;
    }

    public void setUnitName(final String unitName) {
        this.unitName = unitName;
    }

    public void setRemainNum(final BigDecimal remainNum) {
        this.remainNum = remainNum;
    }

    public void setDiffNum(final BigDecimal diffNum) {
        this.diffNum = diffNum;
    }

    /**
     * Prices are not recomputed from amounts and quantities, or the reverse. Each of the four
     * price setters writes only its own field.
     */
    public void setUnitPrice(final BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnitTaxPrice(final BigDecimal unitTaxPrice) {
        this.unitTaxPrice = unitTaxPrice;
    }

    public void setUnitLocalPrice(final BigDecimal unitLocalPrice) {
        this.unitLocalPrice = unitLocalPrice;
    }

    public void setUnitLocalTaxPrice(final BigDecimal unitLocalTaxPrice) {
        this.unitLocalTaxPrice = unitLocalTaxPrice;
    }

    /**
     * Amounts are not recomputed from unit price and quantity. For example, a caller matching 3
     * units at a unitPrice of 10.00 sets allAmt to 30.00 itself. If it is left unset, the field
     * stays null and toString prints allAmt=null.
     */
    public void setAllAmt(final BigDecimal allAmt) {
        this.allAmt = allAmt;
    }

    public void setAllTaxAmt(final BigDecimal allTaxAmt) {
        this.allTaxAmt = allTaxAmt;
    }

    public void setAllLocalAmt(final BigDecimal allLocalAmt) {
        this.allLocalAmt = allLocalAmt;
    }

    public void setAllLocalTaxAmt(final BigDecimal allLocalTaxAmt) {
        this.allLocalTaxAmt = allLocalTaxAmt;
    }

    /**
     * Setting the rate code leaves taxRateName and taxRateVal unchanged. All three are set
     * separately to describe one rate.
     */
    public void setTaxRateCode(final String taxRateCode) {
        this.taxRateCode = taxRateCode;
    }

    public void setTaxRateName(final String taxRateName) {
        this.taxRateName = taxRateName;
    }

    /**
     * The rate is stored without interpretation. taxAmt and taxLocalAmt are not refreshed when it
     * changes, so the caller sets them too. If the rate is held as a fraction, an allAmt of 30.00
     * at 0.13 gives a tax of 3.90, computed outside this class.
     */
    public void setTaxRateVal(final BigDecimal taxRateVal) {
        this.taxRateVal = taxRateVal;
    }

    public void setTaxAmt(final BigDecimal taxAmt) {
        this.taxAmt = taxAmt;
    }

    public void setTaxLocalAmt(final BigDecimal taxLocalAmt) {
        this.taxLocalAmt = taxLocalAmt;
    }

    public void setDistributeSubjectCode(final String distributeSubjectCode) {
        this.distributeSubjectCode = distributeSubjectCode;
    }

    public void setDistributeSubjectName(final String distributeSubjectName) {
        this.distributeSubjectName = distributeSubjectName;
    }

    /**
     * Overwrites the running total with the given value rather than adding to it. Any accumulation
     * must happen before this call.
     */
    public void setReceived(final BigDecimal received) {
        this.received = received;
    }

    public void setPoOrdered(final BigDecimal poOrdered) {
        this.poOrdered = poOrdered;
    }

    /**
     * Stored as is. Like every field here, it takes part in equals and hashCode, so setting it on
     * a hashed instance has the same effect as changing any other field.
     */
    public void setShipToOrgId(final String shipToOrgId) {
        this.shipToOrgId = shipToOrgId;
    }

    /**
     * Value equality over every field, read through the getters in declaration order, returning
     * false at the first field that differs. Strings and Integers compare by content. BigDecimals
     * compare with BigDecimal.equals, which also compares scale, so 1.5 and 1.50 differ.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, which keeps equality reflexive without walking
        // the fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. It also rejects any object that is neither this type nor a
        // subclass of it.
        if (!(o instanceof FscFinanceRefundErpOrderItemBO)) return false;
        final FscFinanceRefundErpOrderItemBO other = (FscFinanceRefundErpOrderItemBO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // require its own type makes both base.equals(sub) and sub.equals(base) false, which keeps
        // equals symmetric when a subclass adds fields.
        if (!other.canEqual(this)) return false;
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        // Null-safe field test. When this side is null, the fields match only if the other side is
        // also null; otherwise String.equals decides. For example, null against null moves on,
        // null against "A" returns false, and "A" against null returns false through equals on
        // "A".
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) return false;
        final Object this$segCompanyCode = this.getSegCompanyCode();
        final Object other$segCompanyCode = other.getSegCompanyCode();
        if (this$segCompanyCode == null ? other$segCompanyCode != null : !this$segCompanyCode.equals(other$segCompanyCode))
            return false;
        final Object this$segCompanyName = this.getSegCompanyName();
        final Object other$segCompanyName = other.getSegCompanyName();
        if (this$segCompanyName == null ? other$segCompanyName != null : !this$segCompanyName.equals(other$segCompanyName))
            return false;
        final Object this$segProductCode = this.getSegProductCode();
        final Object other$segProductCode = other.getSegProductCode();
        if (this$segProductCode == null ? other$segProductCode != null : !this$segProductCode.equals(other$segProductCode))
            return false;
        final Object this$segProductName = this.getSegProductName();
        final Object other$segProductName = other.getSegProductName();
        if (this$segProductName == null ? other$segProductName != null : !this$segProductName.equals(other$segProductName))
            return false;
        final Object this$segProjectCode = this.getSegProjectCode();
        final Object other$segProjectCode = other.getSegProjectCode();
        if (this$segProjectCode == null ? other$segProjectCode != null : !this$segProjectCode.equals(other$segProjectCode))
            return false;
        final Object this$segProjectName = this.getSegProjectName();
        final Object other$segProjectName = other.getSegProjectName();
        if (this$segProjectName == null ? other$segProjectName != null : !this$segProjectName.equals(other$segProjectName))
            return false;
        final Object this$segContractCode = this.getSegContractCode();
        final Object other$segContractCode = other.getSegContractCode();
        if (this$segContractCode == null ? other$segContractCode != null : !this$segContractCode.equals(other$segContractCode))
            return false;
        final Object this$segContractName = this.getSegContractName();
        final Object other$segContractName = other.getSegContractName();
        if (this$segContractName == null ? other$segContractName != null : !this$segContractName.equals(other$segContractName))
            return false;
        final Object this$segMainSubjectCode = this.getSegMainSubjectCode();
        final Object other$segMainSubjectCode = other.getSegMainSubjectCode();
        if (this$segMainSubjectCode == null ? other$segMainSubjectCode != null : !this$segMainSubjectCode.equals(other$segMainSubjectCode))
            return false;
        final Object this$segMainSubjectName = this.getSegMainSubjectName();
        final Object other$segMainSubjectName = other.getSegMainSubjectName();
        if (this$segMainSubjectName == null ? other$segMainSubjectName != null : !this$segMainSubjectName.equals(other$segMainSubjectName))
            return false;
        final Object this$segSubSubjectCode = this.getSegSubSubjectCode();
        final Object other$segSubSubjectCode = other.getSegSubSubjectCode();
        if (this$segSubSubjectCode == null ? other$segSubSubjectCode != null : !this$segSubSubjectCode.equals(other$segSubSubjectCode))
            return false;
        final Object this$segSubSubjectName = this.getSegSubSubjectName();
        final Object other$segSubSubjectName = other.getSegSubSubjectName();
        if (this$segSubSubjectName == null ? other$segSubSubjectName != null : !this$segSubSubjectName.equals(other$segSubSubjectName))
            return false;
        final Object this$segCorrespondentCode = this.getSegCorrespondentCode();
        final Object other$segCorrespondentCode = other.getSegCorrespondentCode();
        if (this$segCorrespondentCode == null ? other$segCorrespondentCode != null : !this$segCorrespondentCode.equals(other$segCorrespondentCode))
            return false;
        final Object this$segCorrespondentName = this.getSegCorrespondentName();
        final Object other$segCorrespondentName = other.getSegCorrespondentName();
        if (this$segCorrespondentName == null ? other$segCorrespondentName != null : !this$segCorrespondentName.equals(other$segCorrespondentName))
            return false;
        final Object this$segCalcCostCode = this.getSegCalcCostCode();
        final Object other$segCalcCostCode = other.getSegCalcCostCode();
        if (this$segCalcCostCode == null ? other$segCalcCostCode != null : !this$segCalcCostCode.equals(other$segCalcCostCode))
            return false;
        final Object this$segCalcCostName = this.getSegCalcCostName();
        final Object other$segCalcCostName = other.getSegCalcCostName();
        if (this$segCalcCostName == null ? other$segCalcCostName != null : !this$segCalcCostName.equals(other$segCalcCostName))
            return false;
        final Object this$settleItemCode = this.getSettleItemCode();
        final Object other$settleItemCode = other.getSettleItemCode();
        if (this$settleItemCode == null ? other$settleItemCode != null : !this$settleItemCode.equals(other$settleItemCode))
            return false;
        final Object this$settleItemName = this.getSettleItemName();
        final Object other$settleItemName = other.getSettleItemName();
        if (this$settleItemName == null ? other$settleItemName != null : !this$settleItemName.equals(other$settleItemName))
            return false;
        final Object this$segProduceStageCode = this.getSegProduceStageCode();
        final Object other$segProduceStageCode = other.getSegProduceStageCode();
        if (this$segProduceStageCode == null ? other$segProduceStageCode != null : !this$segProduceStageCode.equals(other$segProduceStageCode))
            return false;
        final Object this$segProduceStageName = this.getSegProduceStageName();
        final Object other$segProduceStageName = other.getSegProduceStageName();
        if (this$segProduceStageName == null ? other$segProduceStageName != null : !this$segProduceStageName.equals(other$segProduceStageName))
            return false;
        final Object this$segBakCode = this.getSegBakCode();
        final Object other$segBakCode = other.getSegBakCode();
        if (this$segBakCode == null ? other$segBakCode != null : !this$segBakCode.equals(other$segBakCode))
            return false;
        final Object this$segBakName = this.getSegBakName();
        final Object other$segBakName = other.getSegBakName();
        if (this$segBakName == null ? other$segBakName != null : !this$segBakName.equals(other$segBakName)) return false;
        // Integer.equals compares values, so two items each set to 1 match even if they hold
        // different Integer objects. It returns false against a Long or any other Number type with
        // the same numeric value.
        final Object this$isErp = this.getIsErp();
        final Object other$isErp = other.getIsErp();
        if (this$isErp == null ? other$isErp != null : !this$isErp.equals(other$isErp)) return false;
        final Object this$purchaseBillCode = this.getPurchaseBillCode();
        final Object other$purchaseBillCode = other.getPurchaseBillCode();
        if (this$purchaseBillCode == null ? other$purchaseBillCode != null : !this$purchaseBillCode.equals(other$purchaseBillCode))
            return false;
        final Object this$budgetItemCode = this.getBudgetItemCode();
        final Object other$budgetItemCode = other.getBudgetItemCode();
        if (this$budgetItemCode == null ? other$budgetItemCode != null : !this$budgetItemCode.equals(other$budgetItemCode))
            return false;
        final Object this$budgetItemName = this.getBudgetItemName();
        final Object other$budgetItemName = other.getBudgetItemName();
        if (this$budgetItemName == null ? other$budgetItemName != null : !this$budgetItemName.equals(other$budgetItemName))
            return false;
        // From here on, many of the fields are BigDecimal. Their equals requires both the same
        // value and the same scale. new BigDecimal("100") and new BigDecimal("100.00") make two
        // otherwise identical items unequal, so amounts that may arrive with different scales need
        // to be brought to one scale before whole items are compared.
        final Object this$budgetItemRemainAmt = this.getBudgetItemRemainAmt();
        final Object other$budgetItemRemainAmt = other.getBudgetItemRemainAmt();
        if (this$budgetItemRemainAmt == null ? other$budgetItemRemainAmt != null : !this$budgetItemRemainAmt.equals(other$budgetItemRemainAmt))
            return false;
        final Object this$budgetItemAllAmt = this.getBudgetItemAllAmt();
        final Object other$budgetItemAllAmt = other.getBudgetItemAllAmt();
        if (this$budgetItemAllAmt == null ? other$budgetItemAllAmt != null : !this$budgetItemAllAmt.equals(other$budgetItemAllAmt))
            return false;
        final Object this$budgetPeriod = this.getBudgetPeriod();
        final Object other$budgetPeriod = other.getBudgetPeriod();
        if (this$budgetPeriod == null ? other$budgetPeriod != null : !this$budgetPeriod.equals(other$budgetPeriod))
            return false;
        final Object this$budgetAlertRatio = this.getBudgetAlertRatio();
        final Object other$budgetAlertRatio = other.getBudgetAlertRatio();
        if (this$budgetAlertRatio == null ? other$budgetAlertRatio != null : !this$budgetAlertRatio.equals(other$budgetAlertRatio))
            return false;
        final Object this$matchAmt = this.getMatchAmt();
        final Object other$matchAmt = other.getMatchAmt();
        if (this$matchAmt == null ? other$matchAmt != null : !this$matchAmt.equals(other$matchAmt)) return false;
        final Object this$matchLocalAmt = this.getMatchLocalAmt();
        final Object other$matchLocalAmt = other.getMatchLocalAmt();
        if (this$matchLocalAmt == null ? other$matchLocalAmt != null : !this$matchLocalAmt.equals(other$matchLocalAmt))
            return false;
        final Object this$matchNum = this.getMatchNum();
        final Object other$matchNum = other.getMatchNum();
        if (this$matchNum == null ? other$matchNum != null : !this$matchNum.equals(other$matchNum)) return false;
        final Object this$orderStatus = this.getOrderStatus();
        final Object other$orderStatus = other.getOrderStatus();
        if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus))
            return false;
        final Object this$receiveNum = this.getReceiveNum();
        final Object other$receiveNum = other.getReceiveNum();
        if (this$receiveNum == null ? other$receiveNum != null : !this$receiveNum.equals(other$receiveNum))
            return false;
        final Object this$receiptNum = this.getReceiptNum();
        final Object other$receiptNum = other.getReceiptNum();
        if (this$receiptNum == null ? other$receiptNum != null : !this$receiptNum.equals(other$receiptNum))
            return false;
        final Object this$receiveAreaCode = this.getReceiveAreaCode();
        final Object other$receiveAreaCode = other.getReceiveAreaCode();
        if (this$receiveAreaCode == null ? other$receiveAreaCode != null : !this$receiveAreaCode.equals(other$receiveAreaCode))
            return false;
        final Object this$receiveAreaName = this.getReceiveAreaName();
        final Object other$receiveAreaName = other.getReceiveAreaName();
        if (this$receiveAreaName == null ? other$receiveAreaName != null : !this$receiveAreaName.equals(other$receiveAreaName))
            return false;
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        final Object this$materialName = this.getMaterialName();
        final Object other$materialName = other.getMaterialName();
        if (this$materialName == null ? other$materialName != null : !this$materialName.equals(other$materialName))
            return false;
        final Object this$unitCode = this.getUnitCode();
        final Object other$unitCode = other.getUnitCode();
        if (this$unitCode == null ? other$unitCode != null : !this$unitCode.equals(other$unitCode)) return false;
        final Object this$unitName = this.getUnitName();
        final Object other$unitName = other.getUnitName();
        if (this$unitName == null ? other$unitName != null : !this$unitName.equals(other$unitName)) return false;
        final Object this$remainNum = this.getRemainNum();
        final Object other$remainNum = other.getRemainNum();
        // Quantity fields are compared the same scale-sensitive way. A remainNum of 0 and one of
        // 0.000 make the items unequal even though compareTo would call them equal.
        if (this$remainNum == null ? other$remainNum != null : !this$remainNum.equals(other$remainNum)) return false;
        final Object this$diffNum = this.getDiffNum();
        final Object other$diffNum = other.getDiffNum();
        if (this$diffNum == null ? other$diffNum != null : !this$diffNum.equals(other$diffNum)) return false;
        final Object this$unitPrice = this.getUnitPrice();
        final Object other$unitPrice = other.getUnitPrice();
        if (this$unitPrice == null ? other$unitPrice != null : !this$unitPrice.equals(other$unitPrice)) return false;
        final Object this$unitTaxPrice = this.getUnitTaxPrice();
        final Object other$unitTaxPrice = other.getUnitTaxPrice();
        if (this$unitTaxPrice == null ? other$unitTaxPrice != null : !this$unitTaxPrice.equals(other$unitTaxPrice))
            return false;
        final Object this$unitLocalPrice = this.getUnitLocalPrice();
        final Object other$unitLocalPrice = other.getUnitLocalPrice();
        if (this$unitLocalPrice == null ? other$unitLocalPrice != null : !this$unitLocalPrice.equals(other$unitLocalPrice))
            return false;
        final Object this$unitLocalTaxPrice = this.getUnitLocalTaxPrice();
        final Object other$unitLocalTaxPrice = other.getUnitLocalTaxPrice();
        if (this$unitLocalTaxPrice == null ? other$unitLocalTaxPrice != null : !this$unitLocalTaxPrice.equals(other$unitLocalTaxPrice))
            return false;
        final Object this$allAmt = this.getAllAmt();
        final Object other$allAmt = other.getAllAmt();
        if (this$allAmt == null ? other$allAmt != null : !this$allAmt.equals(other$allAmt)) return false;
        final Object this$allTaxAmt = this.getAllTaxAmt();
        final Object other$allTaxAmt = other.getAllTaxAmt();
        if (this$allTaxAmt == null ? other$allTaxAmt != null : !this$allTaxAmt.equals(other$allTaxAmt)) return false;
        final Object this$allLocalAmt = this.getAllLocalAmt();
        final Object other$allLocalAmt = other.getAllLocalAmt();
        if (this$allLocalAmt == null ? other$allLocalAmt != null : !this$allLocalAmt.equals(other$allLocalAmt))
            return false;
        final Object this$allLocalTaxAmt = this.getAllLocalTaxAmt();
        final Object other$allLocalTaxAmt = other.getAllLocalTaxAmt();
        if (this$allLocalTaxAmt == null ? other$allLocalTaxAmt != null : !this$allLocalTaxAmt.equals(other$allLocalTaxAmt))
            return false;
        final Object this$taxRateCode = this.getTaxRateCode();
        final Object other$taxRateCode = other.getTaxRateCode();
        if (this$taxRateCode == null ? other$taxRateCode != null : !this$taxRateCode.equals(other$taxRateCode))
            return false;
        final Object this$taxRateName = this.getTaxRateName();
        final Object other$taxRateName = other.getTaxRateName();
        if (this$taxRateName == null ? other$taxRateName != null : !this$taxRateName.equals(other$taxRateName))
            return false;
        final Object this$taxRateVal = this.getTaxRateVal();
        final Object other$taxRateVal = other.getTaxRateVal();
        // The tax rate follows the same rule, so 0.13 and 0.130 count as different rates in this
        // comparison.
        if (this$taxRateVal == null ? other$taxRateVal != null : !this$taxRateVal.equals(other$taxRateVal)) return false;
        final Object this$taxAmt = this.getTaxAmt();
        final Object other$taxAmt = other.getTaxAmt();
        if (this$taxAmt == null ? other$taxAmt != null : !this$taxAmt.equals(other$taxAmt)) return false;
        final Object this$taxLocalAmt = this.getTaxLocalAmt();
        final Object other$taxLocalAmt = other.getTaxLocalAmt();
        if (this$taxLocalAmt == null ? other$taxLocalAmt != null : !this$taxLocalAmt.equals(other$taxLocalAmt))
            return false;
        final Object this$distributeSubjectCode = this.getDistributeSubjectCode();
        final Object other$distributeSubjectCode = other.getDistributeSubjectCode();
        if (this$distributeSubjectCode == null ? other$distributeSubjectCode != null : !this$distributeSubjectCode.equals(other$distributeSubjectCode))
            return false;
        final Object this$distributeSubjectName = this.getDistributeSubjectName();
        final Object other$distributeSubjectName = other.getDistributeSubjectName();
        if (this$distributeSubjectName == null ? other$distributeSubjectName != null : !this$distributeSubjectName.equals(other$distributeSubjectName))
            return false;
        final Object this$received = this.getReceived();
        final Object other$received = other.getReceived();
        if (this$received == null ? other$received != null : !this$received.equals(other$received)) return false;
        final Object this$poOrdered = this.getPoOrdered();
        final Object other$poOrdered = other.getPoOrdered();
        if (this$poOrdered == null ? other$poOrdered != null : !this$poOrdered.equals(other$poOrdered)) return false;
        final Object this$shipToOrgId = this.getShipToOrgId();
        final Object other$shipToOrgId = other.getShipToOrgId();
        // This is the last field compared. A new field needs its own pair of reads and its own
        // test added here, and a matching step in hashCode, so that equal objects keep producing
        // equal hash codes.
        if (this$shipToOrgId == null ? other$shipToOrgId != null : !this$shipToOrgId.equals(other$shipToOrgId))
            return false;
        // Reached only when every field matched, with null matching null. Two freshly constructed
        // items with nothing set are therefore equal.
        return true;
    }

    /**
     * Hook that equals calls on the other object. It accepts any instance of this type or a
     * subclass. It is protected so a subclass can narrow it to its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRefundErpOrderItemBO;
    }

    /**
     * Folds each field's hash in the same order and over the same fields as equals, so equal items
     * always produce equal hash codes. BigDecimal's hash also depends on scale, which matches its
     * equals.
     */
    @Override
    public int hashCode() {
        // Multiplier applied to the running result before each field is added. Because of it, a
        // value's position in the sequence affects the hash, so swapping the values of two fields
        // generally changes the result.
        final int PRIME = 59;
        // Starting value. With every field null, the steps below produce one fixed hash shared by
        // all empty items.
        int result = 1;
        final Object $guid = this.getGuid();
        // A null field adds 43 instead of calling hashCode. Worked case: with guid null, the
        // result becomes 1 * 59 + 43 = 102. If segCompanyCode is also null, the next step gives
        // 102 * 59 + 43 = 6061. Later steps overflow int and wrap around, which Java defines, so
        // the value stays deterministic.
        result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
        final Object $segCompanyCode = this.getSegCompanyCode();
        result = result * PRIME + ($segCompanyCode == null ? 43 : $segCompanyCode.hashCode());
        final Object $segCompanyName = this.getSegCompanyName();
        result = result * PRIME + ($segCompanyName == null ? 43 : $segCompanyName.hashCode());
        final Object $segProductCode = this.getSegProductCode();
        result = result * PRIME + ($segProductCode == null ? 43 : $segProductCode.hashCode());
        final Object $segProductName = this.getSegProductName();
        result = result * PRIME + ($segProductName == null ? 43 : $segProductName.hashCode());
        final Object $segProjectCode = this.getSegProjectCode();
        result = result * PRIME + ($segProjectCode == null ? 43 : $segProjectCode.hashCode());
        final Object $segProjectName = this.getSegProjectName();
        result = result * PRIME + ($segProjectName == null ? 43 : $segProjectName.hashCode());
        final Object $segContractCode = this.getSegContractCode();
        result = result * PRIME + ($segContractCode == null ? 43 : $segContractCode.hashCode());
        final Object $segContractName = this.getSegContractName();
        result = result * PRIME + ($segContractName == null ? 43 : $segContractName.hashCode());
        final Object $segMainSubjectCode = this.getSegMainSubjectCode();
        result = result * PRIME + ($segMainSubjectCode == null ? 43 : $segMainSubjectCode.hashCode());
        final Object $segMainSubjectName = this.getSegMainSubjectName();
        result = result * PRIME + ($segMainSubjectName == null ? 43 : $segMainSubjectName.hashCode());
        final Object $segSubSubjectCode = this.getSegSubSubjectCode();
        result = result * PRIME + ($segSubSubjectCode == null ? 43 : $segSubSubjectCode.hashCode());
        final Object $segSubSubjectName = this.getSegSubSubjectName();
        result = result * PRIME + ($segSubSubjectName == null ? 43 : $segSubSubjectName.hashCode());
        final Object $segCorrespondentCode = this.getSegCorrespondentCode();
        result = result * PRIME + ($segCorrespondentCode == null ? 43 : $segCorrespondentCode.hashCode());
        final Object $segCorrespondentName = this.getSegCorrespondentName();
        result = result * PRIME + ($segCorrespondentName == null ? 43 : $segCorrespondentName.hashCode());
        final Object $segCalcCostCode = this.getSegCalcCostCode();
        result = result * PRIME + ($segCalcCostCode == null ? 43 : $segCalcCostCode.hashCode());
        final Object $segCalcCostName = this.getSegCalcCostName();
        result = result * PRIME + ($segCalcCostName == null ? 43 : $segCalcCostName.hashCode());
        final Object $settleItemCode = this.getSettleItemCode();
        result = result * PRIME + ($settleItemCode == null ? 43 : $settleItemCode.hashCode());
        final Object $settleItemName = this.getSettleItemName();
        result = result * PRIME + ($settleItemName == null ? 43 : $settleItemName.hashCode());
        final Object $segProduceStageCode = this.getSegProduceStageCode();
        result = result * PRIME + ($segProduceStageCode == null ? 43 : $segProduceStageCode.hashCode());
        final Object $segProduceStageName = this.getSegProduceStageName();
        result = result * PRIME + ($segProduceStageName == null ? 43 : $segProduceStageName.hashCode());
        final Object $segBakCode = this.getSegBakCode();
        result = result * PRIME + ($segBakCode == null ? 43 : $segBakCode.hashCode());
        final Object $segBakName = this.getSegBakName();
        result = result * PRIME + ($segBakName == null ? 43 : $segBakName.hashCode());
        final Object $isErp = this.getIsErp();
        // An Integer's hash is its own value, so isErp set to 1 adds 1, set to 0 adds 0, and null
        // adds 43.
        result = result * PRIME + ($isErp == null ? 43 : $isErp.hashCode());
        final Object $purchaseBillCode = this.getPurchaseBillCode();
        result = result * PRIME + ($purchaseBillCode == null ? 43 : $purchaseBillCode.hashCode());
        final Object $budgetItemCode = this.getBudgetItemCode();
        result = result * PRIME + ($budgetItemCode == null ? 43 : $budgetItemCode.hashCode());
        final Object $budgetItemName = this.getBudgetItemName();
        result = result * PRIME + ($budgetItemName == null ? 43 : $budgetItemName.hashCode());
        final Object $budgetItemRemainAmt = this.getBudgetItemRemainAmt();
        // A BigDecimal hash mixes its unscaled value and its scale, so 100 and 100.00 hash
        // differently. That is consistent with equals treating them as unequal.
        result = result * PRIME + ($budgetItemRemainAmt == null ? 43 : $budgetItemRemainAmt.hashCode());
        final Object $budgetItemAllAmt = this.getBudgetItemAllAmt();
        result = result * PRIME + ($budgetItemAllAmt == null ? 43 : $budgetItemAllAmt.hashCode());
        final Object $budgetPeriod = this.getBudgetPeriod();
        result = result * PRIME + ($budgetPeriod == null ? 43 : $budgetPeriod.hashCode());
        final Object $budgetAlertRatio = this.getBudgetAlertRatio();
        result = result * PRIME + ($budgetAlertRatio == null ? 43 : $budgetAlertRatio.hashCode());
        final Object $matchAmt = this.getMatchAmt();
        result = result * PRIME + ($matchAmt == null ? 43 : $matchAmt.hashCode());
        final Object $matchLocalAmt = this.getMatchLocalAmt();
        result = result * PRIME + ($matchLocalAmt == null ? 43 : $matchLocalAmt.hashCode());
        final Object $matchNum = this.getMatchNum();
        result = result * PRIME + ($matchNum == null ? 43 : $matchNum.hashCode());
        final Object $orderStatus = this.getOrderStatus();
        result = result * PRIME + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        final Object $receiveNum = this.getReceiveNum();
        result = result * PRIME + ($receiveNum == null ? 43 : $receiveNum.hashCode());
        final Object $receiptNum = this.getReceiptNum();
        result = result * PRIME + ($receiptNum == null ? 43 : $receiptNum.hashCode());
        final Object $receiveAreaCode = this.getReceiveAreaCode();
        result = result * PRIME + ($receiveAreaCode == null ? 43 : $receiveAreaCode.hashCode());
        final Object $receiveAreaName = this.getReceiveAreaName();
        result = result * PRIME + ($receiveAreaName == null ? 43 : $receiveAreaName.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $materialName = this.getMaterialName();
        result = result * PRIME + ($materialName == null ? 43 : $materialName.hashCode());
        final Object $unitCode = this.getUnitCode();
        result = result * PRIME + ($unitCode == null ? 43 : $unitCode.hashCode());
        final Object $unitName = this.getUnitName();
        result = result * PRIME + ($unitName == null ? 43 : $unitName.hashCode());
        final Object $remainNum = this.getRemainNum();
        result = result * PRIME + ($remainNum == null ? 43 : $remainNum.hashCode());
        final Object $diffNum = this.getDiffNum();
        result = result * PRIME + ($diffNum == null ? 43 : $diffNum.hashCode());
        final Object $unitPrice = this.getUnitPrice();
        result = result * PRIME + ($unitPrice == null ? 43 : $unitPrice.hashCode());
        final Object $unitTaxPrice = this.getUnitTaxPrice();
        result = result * PRIME + ($unitTaxPrice == null ? 43 : $unitTaxPrice.hashCode());
        final Object $unitLocalPrice = this.getUnitLocalPrice();
        result = result * PRIME + ($unitLocalPrice == null ? 43 : $unitLocalPrice.hashCode());
        final Object $unitLocalTaxPrice = this.getUnitLocalTaxPrice();
        result = result * PRIME + ($unitLocalTaxPrice == null ? 43 : $unitLocalTaxPrice.hashCode());
        final Object $allAmt = this.getAllAmt();
        result = result * PRIME + ($allAmt == null ? 43 : $allAmt.hashCode());
        final Object $allTaxAmt = this.getAllTaxAmt();
        result = result * PRIME + ($allTaxAmt == null ? 43 : $allTaxAmt.hashCode());
        final Object $allLocalAmt = this.getAllLocalAmt();
        result = result * PRIME + ($allLocalAmt == null ? 43 : $allLocalAmt.hashCode());
        final Object $allLocalTaxAmt = this.getAllLocalTaxAmt();
        result = result * PRIME + ($allLocalTaxAmt == null ? 43 : $allLocalTaxAmt.hashCode());
        final Object $taxRateCode = this.getTaxRateCode();
        result = result * PRIME + ($taxRateCode == null ? 43 : $taxRateCode.hashCode());
        final Object $taxRateName = this.getTaxRateName();
        result = result * PRIME + ($taxRateName == null ? 43 : $taxRateName.hashCode());
        final Object $taxRateVal = this.getTaxRateVal();
        result = result * PRIME + ($taxRateVal == null ? 43 : $taxRateVal.hashCode());
        final Object $taxAmt = this.getTaxAmt();
        result = result * PRIME + ($taxAmt == null ? 43 : $taxAmt.hashCode());
        final Object $taxLocalAmt = this.getTaxLocalAmt();
        result = result * PRIME + ($taxLocalAmt == null ? 43 : $taxLocalAmt.hashCode());
        final Object $distributeSubjectCode = this.getDistributeSubjectCode();
        result = result * PRIME + ($distributeSubjectCode == null ? 43 : $distributeSubjectCode.hashCode());
        final Object $distributeSubjectName = this.getDistributeSubjectName();
        result = result * PRIME + ($distributeSubjectName == null ? 43 : $distributeSubjectName.hashCode());
        final Object $received = this.getReceived();
        result = result * PRIME + ($received == null ? 43 : $received.hashCode());
        final Object $poOrdered = this.getPoOrdered();
        result = result * PRIME + ($poOrdered == null ? 43 : $poOrdered.hashCode());
        final Object $shipToOrgId = this.getShipToOrgId();
        result = result * PRIME + ($shipToOrgId == null ? 43 : $shipToOrgId.hashCode());
        // Because of wraparound, the result can be any int, including a negative one, so callers
        // cannot assume it is positive or small.
        return result;
    }

    /**
     * Builds one line of text from every field, in declaration order, by string concatenation
     * through the getters. A null field prints as null. BigDecimal fields use BigDecimal.toString,
     * which switches to exponent form for some scales; for example, unscaled value 1 with scale -3
     * prints as 1E+3. No field is left out or masked, so logging the object writes out every code,
     * name and amount.
     */
    @Override
    public String toString() {
        // The class name at the start is a string literal. Renaming the class does not change this
        // text unless the literal is edited too.
        return "FscFinanceRefundErpOrderItemBO(guid=" + this.getGuid() + ", segCompanyCode=" + this.getSegCompanyCode() + ", segCompanyName=" + this.getSegCompanyName() + ", segProductCode=" + this.getSegProductCode() + ", segProductName=" + this.getSegProductName() + ", segProjectCode=" + this.getSegProjectCode() + ", segProjectName=" + this.getSegProjectName() + ", segContractCode=" + this.getSegContractCode() + ", segContractName=" + this.getSegContractName() + ", segMainSubjectCode=" + this.getSegMainSubjectCode() + ", segMainSubjectName=" + this.getSegMainSubjectName() + ", segSubSubjectCode=" + this.getSegSubSubjectCode() + ", segSubSubjectName=" + this.getSegSubSubjectName() + ", segCorrespondentCode=" + this.getSegCorrespondentCode() + ", segCorrespondentName=" + this.getSegCorrespondentName() + ", segCalcCostCode=" + this.getSegCalcCostCode() + ", segCalcCostName=" + this.getSegCalcCostName() + ", settleItemCode=" + this.getSettleItemCode() + ", settleItemName=" + this.getSettleItemName() + ", segProduceStageCode=" + this.getSegProduceStageCode() + ", segProduceStageName=" + this.getSegProduceStageName() + ", segBakCode=" + this.getSegBakCode() + ", segBakName=" + this.getSegBakName() + ", isErp=" + this.getIsErp() + ", purchaseBillCode=" + this.getPurchaseBillCode() + ", budgetItemCode=" + this.getBudgetItemCode() + ", budgetItemName=" + this.getBudgetItemName() + ", budgetItemRemainAmt=" + this.getBudgetItemRemainAmt() + ", budgetItemAllAmt=" + this.getBudgetItemAllAmt() + ", budgetPeriod=" + this.getBudgetPeriod() + ", budgetAlertRatio=" + this.getBudgetAlertRatio() + ", matchAmt=" + this.getMatchAmt() + ", matchLocalAmt=" + this.getMatchLocalAmt() + ", matchNum=" + this.getMatchNum() + ", orderStatus=" + this.getOrderStatus() + ", receiveNum=" + this.getReceiveNum() + ", receiptNum=" + this.getReceiptNum() + ", receiveAreaCode=" + this.getReceiveAreaCode() + ", receiveAreaName=" + this.getReceiveAreaName() + ", materialCode=" + this.getMaterialCode() + ", materialName=" + this.getMaterialName() + ", unitCode=" + this.getUnitCode() + ", unitName=" + this.getUnitName() + ", remainNum=" + this.getRemainNum() + ", diffNum=" + this.getDiffNum() + ", unitPrice=" + this.getUnitPrice() + ", unitTaxPrice=" + this.getUnitTaxPrice() + ", unitLocalPrice=" + this.getUnitLocalPrice() + ", unitLocalTaxPrice=" + this.getUnitLocalTaxPrice() + ", allAmt=" + this.getAllAmt() + ", allTaxAmt=" + this.getAllTaxAmt() + ", allLocalAmt=" + this.getAllLocalAmt() + ", allLocalTaxAmt=" + this.getAllLocalTaxAmt() + ", taxRateCode=" + this.getTaxRateCode() + ", taxRateName=" + this.getTaxRateName() + ", taxRateVal=" + this.getTaxRateVal() + ", taxAmt=" + this.getTaxAmt() + ", taxLocalAmt=" + this.getTaxLocalAmt() + ", distributeSubjectCode=" + this.getDistributeSubjectCode() + ", distributeSubjectName=" + this.getDistributeSubjectName() + ", received=" + this.getReceived() + ", poOrdered=" + this.getPoOrdered() + ", shipToOrgId=" + this.getShipToOrgId() + ")";
    }
}
