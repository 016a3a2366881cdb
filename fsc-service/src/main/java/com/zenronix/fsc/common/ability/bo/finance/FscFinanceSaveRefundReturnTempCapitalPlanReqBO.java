/*
 * Carries one request's values as a mutable, serializable bean with thirty-nine private fields.
 * Each field is read and written only through a plain getter and setter pair that store and return
 * the reference as given. No method checks, converts or derives a value. The only logic lives in
 * equals, hashCode and toString, which all walk the same thirty-nine fields in declaration order
 * through the getters. Because every field takes part in equality and hashing, timestamps and
 * orderBy included, two instances are equal only when all fields match. Fields may be set in any
 * order, and no call sequence is required.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Implements Serializable, and every field type used here (Long, String, BigDecimal, Date) is
 * itself serializable, so an instance can be written out whole. A field added later must also be
 * serializable, or be marked transient, to keep that true.
 */
public class FscFinanceSaveRefundReturnTempCapitalPlanReqBO implements Serializable {
    /**
     * Fixed so the serialized form stays readable when the class gains fields. Streams written
     * with a different number fail with InvalidClassException on read. An old stream read after a
     * field is added leaves that new field null.
     */
    private static final long serialVersionUID = 100000000436343970L;
    /**
     * Identifiers in this class are wrapper Longs rather than primitives, so each may be null, and
     * equals treats two nulls as a match.
     */
    private Long captialId;
    private Long tempId;
    private Long financePayItemId;
    private Long fscOrderId;
    /**
     * String identifiers are compared with String.equals, which is case-sensitive and does not
     * trim, so "A1", "a1" and "A1 " are three different values here.
     */
    private String payItemNo;
    private Long statementId;
    // 合同ID
    private Long contractId;
    // 合同编号
    private String contractNo;
    // 合同名称
    private String contractName;
    /**
     * shouldPayId, capitalPlanId and refundShouldPayId are independent fields. Nothing in this
     * class requires one to match, imply or be set alongside another.
     */
    private Long shouldPayId;
    private Long capitalPlanId;
    private String capitalPlanName;
    // 合同资金预算项目编码
    private String fundBudgetItemCode;
    // 合同资金预算项目名称
    private String fundBudgetItemName;
    // 合同剩余占用金额
    private BigDecimal balAmount;
    /**
     * Pay method code and name are stored separately, and no code here keeps them consistent with
     * each other.
     */
    private String payMethodName;
    private String payMethodCode;
    private String period;
    /**
     * Like balAmount and amount, this BigDecimal keeps whatever scale the caller gives it. That
     * scale counts in equals and hashCode, so 5.0 and 5.00 make two instances unequal.
     */
    private BigDecimal occAmount;
    /**
     * No code in this class reads, parses or limits the five ext strings, yet each counts in
     * equals, hashCode and toString like any named field.
     */
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private String ext5;
    /**
     * itemNo, planItemCode and payItemNo are separate strings, with no link between them enforced
     * here.
     */
    private String itemNo;
    private String planItemCode;
    private String planItemName;
    private String capitalPayItemCode;
    private String capitalPayItemName;
    /**
     * Accepts any sign and scale. No code here compares it with balAmount or occAmount, or checks
     * that it stays within either.
     */
    private BigDecimal amount;
    private String extId;
    private String fundPlanItemCode;
    private String fundPlanItemName;
    // 退款单ID
    private Long refundId;
    // 退款详情ID
    private Long refundDetailId;
    // 退款单应付ID
    private Long refundShouldPayId;
    /**
     * createTime and updateTime are independent. Nothing sets them automatically or checks that
     * one precedes the other.
     */
    private Date createTime;
    private Date updateTime;
    /**
     * Counts in equals and hashCode like the data fields, so two requests with identical values
     * but a different orderBy are not equal. It is kept as the raw string, and nothing here checks
     * its content.
     */
    private String orderBy;

    /**
     * Each getter returns the field directly, with no copy or default, so a field that was never
     * set reads as null.
     */
    public Long getCaptialId() {
        return this.captialId;
    }

    public Long getTempId() {
        return this.tempId;
    }

    public Long getFinancePayItemId() {
        return this.financePayItemId;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public String getPayItemNo() {
        return this.payItemNo;
    }

    public Long getStatementId() {
        return this.statementId;
    }

    public Long getContractId() {
        return this.contractId;
    }

    public String getContractNo() {
        return this.contractNo;
    }

    public String getContractName() {
        return this.contractName;
    }

    public Long getShouldPayId() {
        return this.shouldPayId;
    }

    public Long getCapitalPlanId() {
        return this.capitalPlanId;
    }

    public String getCapitalPlanName() {
        return this.capitalPlanName;
    }

    public String getFundBudgetItemCode() {
        return this.fundBudgetItemCode;
    }

    public String getFundBudgetItemName() {
        return this.fundBudgetItemName;
    }

    /**
     * BigDecimal is immutable, so handing out this reference cannot let a caller change the stored
     * amount.
     */
    public BigDecimal getBalAmount() {
        return this.balAmount;
    }

    public String getPayMethodName() {
        return this.payMethodName;
    }

    public String getPayMethodCode() {
        return this.payMethodCode;
    }

    public String getPeriod() {
        return this.period;
    }

    public BigDecimal getOccAmount() {
        return this.occAmount;
    }

    public String getExt1() {
        return this.ext1;
    }

    public String getExt2() {
        return this.ext2;
    }

    public String getExt3() {
        return this.ext3;
    }

    public String getExt4() {
        return this.ext4;
    }

    public String getExt5() {
        return this.ext5;
    }

    public String getItemNo() {
        return this.itemNo;
    }

    public String getPlanItemCode() {
        return this.planItemCode;
    }

    public String getPlanItemName() {
        return this.planItemName;
    }

    public String getCapitalPayItemCode() {
        return this.capitalPayItemCode;
    }

    public String getCapitalPayItemName() {
        return this.capitalPayItemName;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public String getExtId() {
        return this.extId;
    }

    public String getFundPlanItemCode() {
        return this.fundPlanItemCode;
    }

    public String getFundPlanItemName() {
        return this.fundPlanItemName;
    }

    public Long getRefundId() {
        return this.refundId;
    }

    public Long getRefundDetailId() {
        return this.refundDetailId;
    }

    public Long getRefundShouldPayId() {
        return this.refundShouldPayId;
    }

    /**
     * Date is mutable and this returns the stored instance itself. Calling setTime on the result
     * therefore changes this object's createTime, its equality and its hash.
     */
    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getUpdateTime() {
        return this.updateTime;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    /**
     * Each setter stores the argument as given, null included, with no range, format or length
     * check. The final parameter only stops reassignment inside the method.
     */
    public void setCaptialId(final Long captialId) {
        this.captialId = captialId;
    }

    public void setTempId(final Long tempId) {
        this.tempId = tempId;
    }

    public void setFinancePayItemId(final Long financePayItemId) {
        this.financePayItemId = financePayItemId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPayItemNo(final String payItemNo) {
        this.payItemNo = payItemNo;
    }

    public void setStatementId(final Long statementId) {
        this.statementId = statementId;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractNo(final String contractNo) {
        this.contractNo = contractNo;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setShouldPayId(final Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setCapitalPlanId(final Long capitalPlanId) {
        this.capitalPlanId = capitalPlanId;
    }

    public void setCapitalPlanName(final String capitalPlanName) {
        this.capitalPlanName = capitalPlanName;
    }

    public void setFundBudgetItemCode(final String fundBudgetItemCode) {
        this.fundBudgetItemCode = fundBudgetItemCode;
    }

    public void setFundBudgetItemName(final String fundBudgetItemName) {
        this.fundBudgetItemName = fundBudgetItemName;
    }

    /**
     * The scale is kept exactly: setting new BigDecimal("10") and comparing with an instance
     * holding 10.00 gives not equal.
     */
    public void setBalAmount(final BigDecimal balAmount) {
        this.balAmount = balAmount;
    }

    public void setPayMethodName(final String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public void setPayMethodCode(final String payMethodCode) {
        this.payMethodCode = payMethodCode;
    }

    public void setPeriod(final String period) {
        this.period = period;
    }

    /**
     * Stored independently of balAmount and amount. Setting one never recalculates the others.
     */
    public void setOccAmount(final BigDecimal occAmount) {
        this.occAmount = occAmount;
    }

    public void setExt1(final String ext1) {
        this.ext1 = ext1;
    }

    public void setExt2(final String ext2) {
        this.ext2 = ext2;
    }

    public void setExt3(final String ext3) {
        this.ext3 = ext3;
    }

    public void setExt4(final String ext4) {
        this.ext4 = ext4;
    }

    public void setExt5(final String ext5) {
        this.ext5 = ext5;
    }

    public void setItemNo(final String itemNo) {
        this.itemNo = itemNo;
    }

    public void setPlanItemCode(final String planItemCode) {
        this.planItemCode = planItemCode;
    }

    public void setPlanItemName(final String planItemName) {
        this.planItemName = planItemName;
    }

    public void setCapitalPayItemCode(final String capitalPayItemCode) {
        this.capitalPayItemCode = capitalPayItemCode;
    }

    public void setCapitalPayItemName(final String capitalPayItemName) {
        this.capitalPayItemName = capitalPayItemName;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Stored as a String, unlike the Long identifiers, so equality here is textual: "7" and "07"
     * differ.
     */
    public void setExtId(final String extId) {
        this.extId = extId;
    }

    public void setFundPlanItemCode(final String fundPlanItemCode) {
        this.fundPlanItemCode = fundPlanItemCode;
    }

    public void setFundPlanItemName(final String fundPlanItemName) {
        this.fundPlanItemName = fundPlanItemName;
    }

    public void setRefundId(final Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundDetailId(final Long refundDetailId) {
        this.refundDetailId = refundDetailId;
    }

    public void setRefundShouldPayId(final Long refundShouldPayId) {
        this.refundShouldPayId = refundShouldPayId;
    }

    /**
     * Stores the caller's Date reference itself, so later changes the caller makes to that Date
     * show up in this object.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Any string is accepted, including an empty one.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Returns true only when o is this same object, or an instance that accepts this one through
     * canEqual and whose thirty-nine fields all match in turn. Example: two fresh instances with
     * every field null are equal. Setting tempId to 7 on one of them makes the tempId check return
     * false.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut returns before any field is read.
        if (o == this) return true;
        // Also rejects null, since instanceof is false for null.
        if (!(o instanceof FscFinanceSaveRefundReturnTempCapitalPlanReqBO)) return false;
        final FscFinanceSaveRefundReturnTempCapitalPlanReqBO other = (FscFinanceSaveRefundReturnTempCapitalPlanReqBO) o;
        // Asks the other side whether it accepts this class. A subclass that overrides canEqual to
        // demand its own type then refuses a plain instance in both directions, keeping equality
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$captialId = this.getCaptialId();
        final Object other$captialId = other.getCaptialId();
        // The null-safe pattern used for every field: a null matches only a null, otherwise the
        // field's own equals decides. The first mismatch ends the method without reading later
        // fields.
        if (this$captialId == null ? other$captialId != null : !this$captialId.equals(other$captialId)) return false;
        final Object this$tempId = this.getTempId();
        final Object other$tempId = other.getTempId();
        if (this$tempId == null ? other$tempId != null : !this$tempId.equals(other$tempId)) return false;
        final Object this$financePayItemId = this.getFinancePayItemId();
        final Object other$financePayItemId = other.getFinancePayItemId();
        if (this$financePayItemId == null ? other$financePayItemId != null : !this$financePayItemId.equals(other$financePayItemId))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$payItemNo = this.getPayItemNo();
        final Object other$payItemNo = other.getPayItemNo();
        if (this$payItemNo == null ? other$payItemNo != null : !this$payItemNo.equals(other$payItemNo)) return false;
        final Object this$statementId = this.getStatementId();
        final Object other$statementId = other.getStatementId();
        if (this$statementId == null ? other$statementId != null : !this$statementId.equals(other$statementId))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractNo = this.getContractNo();
        final Object other$contractNo = other.getContractNo();
        if (this$contractNo == null ? other$contractNo != null : !this$contractNo.equals(other$contractNo))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        final Object this$capitalPlanId = this.getCapitalPlanId();
        final Object other$capitalPlanId = other.getCapitalPlanId();
        if (this$capitalPlanId == null ? other$capitalPlanId != null : !this$capitalPlanId.equals(other$capitalPlanId))
            return false;
        final Object this$capitalPlanName = this.getCapitalPlanName();
        final Object other$capitalPlanName = other.getCapitalPlanName();
        if (this$capitalPlanName == null ? other$capitalPlanName != null : !this$capitalPlanName.equals(other$capitalPlanName))
            return false;
        final Object this$fundBudgetItemCode = this.getFundBudgetItemCode();
        final Object other$fundBudgetItemCode = other.getFundBudgetItemCode();
        if (this$fundBudgetItemCode == null ? other$fundBudgetItemCode != null : !this$fundBudgetItemCode.equals(other$fundBudgetItemCode))
            return false;
        final Object this$fundBudgetItemName = this.getFundBudgetItemName();
        final Object other$fundBudgetItemName = other.getFundBudgetItemName();
        if (this$fundBudgetItemName == null ? other$fundBudgetItemName != null : !this$fundBudgetItemName.equals(other$fundBudgetItemName))
            return false;
        final Object this$balAmount = this.getBalAmount();
        final Object other$balAmount = other.getBalAmount();
        // BigDecimal.equals compares value and scale, so 1.5 and 1.50 fail here even though
        // compareTo would report them equal.
        if (this$balAmount == null ? other$balAmount != null : !this$balAmount.equals(other$balAmount)) return false;
        final Object this$payMethodName = this.getPayMethodName();
        final Object other$payMethodName = other.getPayMethodName();
        if (this$payMethodName == null ? other$payMethodName != null : !this$payMethodName.equals(other$payMethodName))
            return false;
        final Object this$payMethodCode = this.getPayMethodCode();
        final Object other$payMethodCode = other.getPayMethodCode();
        if (this$payMethodCode == null ? other$payMethodCode != null : !this$payMethodCode.equals(other$payMethodCode))
            return false;
        final Object this$period = this.getPeriod();
        final Object other$period = other.getPeriod();
        // Compared as plain text, so two strings that a reader would take as the same period but
        // that are written differently are unequal.
        if (this$period == null ? other$period != null : !this$period.equals(other$period)) return false;
        final Object this$occAmount = this.getOccAmount();
        final Object other$occAmount = other.getOccAmount();
        if (this$occAmount == null ? other$occAmount != null : !this$occAmount.equals(other$occAmount)) return false;
        final Object this$ext1 = this.getExt1();
        final Object other$ext1 = other.getExt1();
        if (this$ext1 == null ? other$ext1 != null : !this$ext1.equals(other$ext1)) return false;
        final Object this$ext2 = this.getExt2();
        final Object other$ext2 = other.getExt2();
        if (this$ext2 == null ? other$ext2 != null : !this$ext2.equals(other$ext2)) return false;
        final Object this$ext3 = this.getExt3();
        final Object other$ext3 = other.getExt3();
        if (this$ext3 == null ? other$ext3 != null : !this$ext3.equals(other$ext3)) return false;
        final Object this$ext4 = this.getExt4();
        final Object other$ext4 = other.getExt4();
        if (this$ext4 == null ? other$ext4 != null : !this$ext4.equals(other$ext4)) return false;
        final Object this$ext5 = this.getExt5();
        final Object other$ext5 = other.getExt5();
        if (this$ext5 == null ? other$ext5 != null : !this$ext5.equals(other$ext5)) return false;
        final Object this$itemNo = this.getItemNo();
        final Object other$itemNo = other.getItemNo();
        if (this$itemNo == null ? other$itemNo != null : !this$itemNo.equals(other$itemNo)) return false;
        final Object this$planItemCode = this.getPlanItemCode();
        final Object other$planItemCode = other.getPlanItemCode();
        if (this$planItemCode == null ? other$planItemCode != null : !this$planItemCode.equals(other$planItemCode))
            return false;
        final Object this$planItemName = this.getPlanItemName();
        final Object other$planItemName = other.getPlanItemName();
        if (this$planItemName == null ? other$planItemName != null : !this$planItemName.equals(other$planItemName))
            return false;
        final Object this$capitalPayItemCode = this.getCapitalPayItemCode();
        final Object other$capitalPayItemCode = other.getCapitalPayItemCode();
        if (this$capitalPayItemCode == null ? other$capitalPayItemCode != null : !this$capitalPayItemCode.equals(other$capitalPayItemCode))
            return false;
        final Object this$capitalPayItemName = this.getCapitalPayItemName();
        final Object other$capitalPayItemName = other.getCapitalPayItemName();
        if (this$capitalPayItemName == null ? other$capitalPayItemName != null : !this$capitalPayItemName.equals(other$capitalPayItemName))
            return false;
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) return false;
        final Object this$extId = this.getExtId();
        final Object other$extId = other.getExtId();
        if (this$extId == null ? other$extId != null : !this$extId.equals(other$extId)) return false;
        final Object this$fundPlanItemCode = this.getFundPlanItemCode();
        final Object other$fundPlanItemCode = other.getFundPlanItemCode();
        if (this$fundPlanItemCode == null ? other$fundPlanItemCode != null : !this$fundPlanItemCode.equals(other$fundPlanItemCode))
            return false;
        final Object this$fundPlanItemName = this.getFundPlanItemName();
        final Object other$fundPlanItemName = other.getFundPlanItemName();
        if (this$fundPlanItemName == null ? other$fundPlanItemName != null : !this$fundPlanItemName.equals(other$fundPlanItemName))
            return false;
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$refundDetailId = this.getRefundDetailId();
        final Object other$refundDetailId = other.getRefundDetailId();
        if (this$refundDetailId == null ? other$refundDetailId != null : !this$refundDetailId.equals(other$refundDetailId))
            return false;
        final Object this$refundShouldPayId = this.getRefundShouldPayId();
        final Object other$refundShouldPayId = other.getRefundShouldPayId();
        if (this$refundShouldPayId == null ? other$refundShouldPayId != null : !this$refundShouldPayId.equals(other$refundShouldPayId))
            return false;
        // Date.equals compares milliseconds since the epoch, so two timestamps one millisecond
        // apart make the instances unequal.
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Reached only after all thirty-nine comparisons pass.
        return true;
    }

    /**
     * Protected so subclasses can narrow it. A subclass that adds fields to equals needs to
     * override both this and equals. Otherwise an instance of this class and one of the subclass
     * could compare equal in one direction only.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceSaveRefundReturnTempCapitalPlanReqBO;
    }

    /**
     * Built from the same thirty-nine fields, in the same order as equals, so equal instances
     * always get equal hashes. The reverse does not hold: unequal instances may collide.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // int overflow wraps silently, which is acceptable for a hash.
        final int PRIME = 59;
        int result = 1;
        final Object $captialId = this.getCaptialId();
        // Example: with captialId null, this step gives 1*59+43=102, and a null tempId then gives
        // 102*59+43=6061. With captialId set to 7 instead, Long.hashCode yields 7, so this step
        // gives 1*59+7=66.
        result = result * PRIME + ($captialId == null ? 43 : $captialId.hashCode());
        final Object $tempId = this.getTempId();
        result = result * PRIME + ($tempId == null ? 43 : $tempId.hashCode());
        final Object $financePayItemId = this.getFinancePayItemId();
        result = result * PRIME + ($financePayItemId == null ? 43 : $financePayItemId.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $payItemNo = this.getPayItemNo();
        result = result * PRIME + ($payItemNo == null ? 43 : $payItemNo.hashCode());
        final Object $statementId = this.getStatementId();
        result = result * PRIME + ($statementId == null ? 43 : $statementId.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractNo = this.getContractNo();
        result = result * PRIME + ($contractNo == null ? 43 : $contractNo.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $capitalPlanId = this.getCapitalPlanId();
        result = result * PRIME + ($capitalPlanId == null ? 43 : $capitalPlanId.hashCode());
        final Object $capitalPlanName = this.getCapitalPlanName();
        result = result * PRIME + ($capitalPlanName == null ? 43 : $capitalPlanName.hashCode());
        final Object $fundBudgetItemCode = this.getFundBudgetItemCode();
        result = result * PRIME + ($fundBudgetItemCode == null ? 43 : $fundBudgetItemCode.hashCode());
        final Object $fundBudgetItemName = this.getFundBudgetItemName();
        result = result * PRIME + ($fundBudgetItemName == null ? 43 : $fundBudgetItemName.hashCode());
        final Object $balAmount = this.getBalAmount();
        // BigDecimal.hashCode also depends on scale, matching equals here, so 2.0 and 2.00 can
        // hash differently.
        result = result * PRIME + ($balAmount == null ? 43 : $balAmount.hashCode());
        final Object $payMethodName = this.getPayMethodName();
        result = result * PRIME + ($payMethodName == null ? 43 : $payMethodName.hashCode());
        final Object $payMethodCode = this.getPayMethodCode();
        result = result * PRIME + ($payMethodCode == null ? 43 : $payMethodCode.hashCode());
        final Object $period = this.getPeriod();
        result = result * PRIME + ($period == null ? 43 : $period.hashCode());
        final Object $occAmount = this.getOccAmount();
        result = result * PRIME + ($occAmount == null ? 43 : $occAmount.hashCode());
        final Object $ext1 = this.getExt1();
        result = result * PRIME + ($ext1 == null ? 43 : $ext1.hashCode());
        final Object $ext2 = this.getExt2();
        result = result * PRIME + ($ext2 == null ? 43 : $ext2.hashCode());
        final Object $ext3 = this.getExt3();
        result = result * PRIME + ($ext3 == null ? 43 : $ext3.hashCode());
        final Object $ext4 = this.getExt4();
        result = result * PRIME + ($ext4 == null ? 43 : $ext4.hashCode());
        final Object $ext5 = this.getExt5();
        result = result * PRIME + ($ext5 == null ? 43 : $ext5.hashCode());
        final Object $itemNo = this.getItemNo();
        result = result * PRIME + ($itemNo == null ? 43 : $itemNo.hashCode());
        final Object $planItemCode = this.getPlanItemCode();
        result = result * PRIME + ($planItemCode == null ? 43 : $planItemCode.hashCode());
        final Object $planItemName = this.getPlanItemName();
        result = result * PRIME + ($planItemName == null ? 43 : $planItemName.hashCode());
        final Object $capitalPayItemCode = this.getCapitalPayItemCode();
        result = result * PRIME + ($capitalPayItemCode == null ? 43 : $capitalPayItemCode.hashCode());
        final Object $capitalPayItemName = this.getCapitalPayItemName();
        result = result * PRIME + ($capitalPayItemName == null ? 43 : $capitalPayItemName.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        final Object $extId = this.getExtId();
        result = result * PRIME + ($extId == null ? 43 : $extId.hashCode());
        final Object $fundPlanItemCode = this.getFundPlanItemCode();
        result = result * PRIME + ($fundPlanItemCode == null ? 43 : $fundPlanItemCode.hashCode());
        final Object $fundPlanItemName = this.getFundPlanItemName();
        result = result * PRIME + ($fundPlanItemName == null ? 43 : $fundPlanItemName.hashCode());
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $refundDetailId = this.getRefundDetailId();
        result = result * PRIME + ($refundDetailId == null ? 43 : $refundDetailId.hashCode());
        final Object $refundShouldPayId = this.getRefundShouldPayId();
        result = result * PRIME + ($refundShouldPayId == null ? 43 : $refundShouldPayId.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode is derived from the millisecond value, so changing a returned Date through
        // setTime changes this result too.
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // Every field feeds this value. A setter call made after the instance has been put in a
        // HashSet, or used as a HashMap key, therefore changes the hash, and the entry can no
        // longer be found.
        return result;
    }

    /**
     * Joins every field as name=value, in declaration order, inside the class name and
     * parentheses. A null prints as null, a BigDecimal keeps its scale (1.50 prints as 1.50), and
     * a Date uses Date.toString in the JVM's default time zone.
     */
    @Override
    public String toString() {
        // Reads through the getters, so a subclass that overrides a getter also changes what is
        // printed here. Every field is printed in full, including contractName and the ext
        // strings, so a logged instance can produce a long line.
        return "FscFinanceSaveRefundReturnTempCapitalPlanReqBO(captialId=" + this.getCaptialId() + ", tempId=" + this.getTempId() + ", financePayItemId=" + this.getFinancePayItemId() + ", fscOrderId=" + this.getFscOrderId() + ", payItemNo=" + this.getPayItemNo() + ", statementId=" + this.getStatementId() + ", contractId=" + this.getContractId() + ", contractNo=" + this.getContractNo() + ", contractName=" + this.getContractName() + ", shouldPayId=" + this.getShouldPayId() + ", capitalPlanId=" + this.getCapitalPlanId() + ", capitalPlanName=" + this.getCapitalPlanName() + ", fundBudgetItemCode=" + this.getFundBudgetItemCode() + ", fundBudgetItemName=" + this.getFundBudgetItemName() + ", balAmount=" + this.getBalAmount() + ", payMethodName=" + this.getPayMethodName() + ", payMethodCode=" + this.getPayMethodCode() + ", period=" + this.getPeriod() + ", occAmount=" + this.getOccAmount() + ", ext1=" + this.getExt1() + ", ext2=" + this.getExt2() + ", ext3=" + this.getExt3() + ", ext4=" + this.getExt4() + ", ext5=" + this.getExt5() + ", itemNo=" + this.getItemNo() + ", planItemCode=" + this.getPlanItemCode() + ", planItemName=" + this.getPlanItemName() + ", capitalPayItemCode=" + this.getCapitalPayItemCode() + ", capitalPayItemName=" + this.getCapitalPayItemName() + ", amount=" + this.getAmount() + ", extId=" + this.getExtId() + ", fundPlanItemCode=" + this.getFundPlanItemCode() + ", fundPlanItemName=" + this.getFundPlanItemName() + ", refundId=" + this.getRefundId() + ", refundDetailId=" + this.getRefundDetailId() + ", refundShouldPayId=" + this.getRefundShouldPayId() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
