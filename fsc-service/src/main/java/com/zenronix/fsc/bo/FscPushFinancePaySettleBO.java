/*
 * Carries one settlement payment record as a mutable, serializable bean of thirty fields: string
 * identifiers and names, amounts held as BigDecimal, and a rate. Callers fill it through the
 * setters and read it back through the getters. No method checks, converts or derives one field
 * from another, so each value is exactly what was last set. equals, hashCode and toString all
 * cover the same thirty fields in the same order, which keeps equal objects at equal hash codes.
 * Because the hash reads mutable fields, an instance must not be changed while it sits in a
 * hash-based set or map key.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable, so every field must stay serializable; all current fields are String or
 * BigDecimal, which are. There is no explicit constructor, so a new instance starts with every
 * field null until the setters run.
 */
public class FscPushFinancePaySettleBO implements Serializable {
    /**
     * 推送数据唯一编码
     */
    private String guid;
    /**
     * 结算单GUID
     */
    private String settleBillGuid;
    /**
     * 结算单编号
     */
    private String settleBillCode;
    /**
     * 合同编号
     */
    private String contractCode;
    /**
     * 合同名称
     *
     */
    private String contractName;
    /**
     * 合同金额
     */
    private BigDecimal contractAmt;
    /**
     * 付款阶段编号
     */
    private String payStageCode;
    /**
     * 付款阶段名称
     */
    private String payStageName;
    /**
     * 结算金额
     */
    private BigDecimal settleAmt;
    /**
     * 结算金额已付
     */
    private BigDecimal settlePayedAmt;
    /**
     * 结算金额未付
     */
    private BigDecimal settleUnpayedAmt;
    /**
     * 是否为结转单
     */
    private String isCarryover;
    /**
     * 合同金额已付
     */
    private BigDecimal contractPayedAmt;
    /**
     * 合同金额未付
     */
    private BigDecimal contractUnpayedAmt;
    /**
     * 付款金额
     */
    private BigDecimal payAmt;
    /**
     * 本币合同金额已付
     */
    private BigDecimal contractPayedLocalAmt;
    /**
     * 本币合同金额未付
     */
    private BigDecimal contractUnpayedLocalAmt;
    /**
     * 本币付款金额
     */
    private BigDecimal payLocalAmt;
    /**
     * 应付账款名称
     */
    private String accountPayableName;
    /**
     * 现金流量项编号
     */
    private String cashItemCode;
    /**
     * 现金流量项
     */
    private String cashItemName;
    /**
     * 现金流量表分表编号
     */
    private String cashDetailCode;
    /**
     * 现金流量表分表
     */
    private String cashDetailName;
    /**
     * 结算单id
     */
    private String writeOffId;

    /**
     * 业务类型编码
     */
    private String settleBillBizTypeCode;
    /**
     * 业务类型名字
     */
    private String settleBillBizTypeName;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 保证金金额
     */
    private BigDecimal depositAmt;
    /**
     * 本币保证金金额
     */
    private BigDecimal depositLocalAmt;
    /**
     * 合同id
     */
    private String contractId;

    /**
     * Each getter returns its field as stored, and null if it was never set. Strings and
     * BigDecimals are immutable, so a caller cannot change this object's state through a returned
     * reference.
     */
    public String getGuid() {
        return guid;
    }

    public String getSettleBillGuid() {
        return settleBillGuid;
    }

    public String getSettleBillCode() {
        return settleBillCode;
    }

    public String getContractCode() {
        return contractCode;
    }

    public String getContractName() {
        return contractName;
    }

    public BigDecimal getContractAmt() {
        return contractAmt;
    }

    public String getPayStageCode() {
        return payStageCode;
    }

    public String getPayStageName() {
        return payStageName;
    }

    public BigDecimal getSettleAmt() {
        return settleAmt;
    }

    public BigDecimal getSettlePayedAmt() {
        return settlePayedAmt;
    }

    public BigDecimal getSettleUnpayedAmt() {
        return settleUnpayedAmt;
    }

    /**
     * The carry-over flag is kept as free text rather than a boolean, so callers must agree on its
     * exact spelling. Nothing here maps it to true or false, and equals compares it character for
     * character.
     */
    public String getIsCarryover() {
        return isCarryover;
    }

    public BigDecimal getContractPayedAmt() {
        return contractPayedAmt;
    }

    public BigDecimal getContractUnpayedAmt() {
        return contractUnpayedAmt;
    }

    public BigDecimal getPayAmt() {
        return payAmt;
    }

    public BigDecimal getContractPayedLocalAmt() {
        return contractPayedLocalAmt;
    }

    public BigDecimal getContractUnpayedLocalAmt() {
        return contractUnpayedLocalAmt;
    }

    public BigDecimal getPayLocalAmt() {
        return payLocalAmt;
    }

    public String getAccountPayableName() {
        return accountPayableName;
    }

    public String getCashItemCode() {
        return cashItemCode;
    }

    public String getCashItemName() {
        return cashItemName;
    }

    public String getCashDetailCode() {
        return cashDetailCode;
    }

    public String getCashDetailName() {
        return cashDetailName;
    }

    public String getWriteOffId() {
        return writeOffId;
    }

    public String getSettleBillBizTypeCode() {
        return settleBillBizTypeCode;
    }

    public String getSettleBillBizTypeName() {
        return settleBillBizTypeName;
    }

    /**
     * The rate is only stored and returned. No method in this class multiplies it into the
     * local-currency amounts, so those amounts are whatever the caller set, whether or not they
     * match amount times rate.
     */
    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public BigDecimal getDepositAmt() {
        return depositAmt;
    }

    public BigDecimal getDepositLocalAmt() {
        return depositLocalAmt;
    }

    public String getContractId() {
        return contractId;
    }

    /**
     * Setters assign the argument directly, with no null check, no rounding and no scale change. A
     * null argument clears the field, and equals and hashCode then treat that field as null.
     */
    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setSettleBillGuid(final String settleBillGuid) {
        this.settleBillGuid = settleBillGuid;
    }

    public void setSettleBillCode(final String settleBillCode) {
        this.settleBillCode = settleBillCode;
    }

    public void setContractCode(final String contractCode) {
        this.contractCode = contractCode;
    }

    public void setContractName(final String contractName) {
        this.contractName = contractName;
    }

    public void setContractAmt(final BigDecimal contractAmt) {
        this.contractAmt = contractAmt;
    }

    public void setPayStageCode(final String payStageCode) {
        this.payStageCode = payStageCode;
    }

    public void setPayStageName(final String payStageName) {
        this.payStageName = payStageName;
    }

    /**
     * The settlement amount is not checked against the paid and unpaid amounts. For example, after
     * setting 100 here and 30 and 50 for the other two, the object holds all three as given even
     * though 30 + 50 is not 100.
     */
    public void setSettleAmt(final BigDecimal settleAmt) {
        this.settleAmt = settleAmt;
    }

    public void setSettlePayedAmt(final BigDecimal settlePayedAmt) {
        this.settlePayedAmt = settlePayedAmt;
    }

    public void setSettleUnpayedAmt(final BigDecimal settleUnpayedAmt) {
        this.settleUnpayedAmt = settleUnpayedAmt;
    }

    public void setIsCarryover(final String isCarryover) {
        this.isCarryover = isCarryover;
    }

    public void setContractPayedAmt(final BigDecimal contractPayedAmt) {
        this.contractPayedAmt = contractPayedAmt;
    }

    public void setContractUnpayedAmt(final BigDecimal contractUnpayedAmt) {
        this.contractUnpayedAmt = contractUnpayedAmt;
    }

    /**
     * Setting the payment amount leaves payLocalAmt unchanged. The local figure must be set on its
     * own, even when the exchange rate is already present.
     */
    public void setPayAmt(final BigDecimal payAmt) {
        this.payAmt = payAmt;
    }

    public void setContractPayedLocalAmt(final BigDecimal contractPayedLocalAmt) {
        this.contractPayedLocalAmt = contractPayedLocalAmt;
    }

    public void setContractUnpayedLocalAmt(final BigDecimal contractUnpayedLocalAmt) {
        this.contractUnpayedLocalAmt = contractUnpayedLocalAmt;
    }

    public void setPayLocalAmt(final BigDecimal payLocalAmt) {
        this.payLocalAmt = payLocalAmt;
    }

    public void setAccountPayableName(final String accountPayableName) {
        this.accountPayableName = accountPayableName;
    }

    public void setCashItemCode(final String cashItemCode) {
        this.cashItemCode = cashItemCode;
    }

    public void setCashItemName(final String cashItemName) {
        this.cashItemName = cashItemName;
    }

    public void setCashDetailCode(final String cashDetailCode) {
        this.cashDetailCode = cashDetailCode;
    }

    public void setCashDetailName(final String cashDetailName) {
        this.cashDetailName = cashDetailName;
    }

    public void setWriteOffId(final String writeOffId) {
        this.writeOffId = writeOffId;
    }

    public void setSettleBillBizTypeCode(final String settleBillBizTypeCode) {
        this.settleBillBizTypeCode = settleBillBizTypeCode;
    }

    public void setSettleBillBizTypeName(final String settleBillBizTypeName) {
        this.settleBillBizTypeName = settleBillBizTypeName;
    }

    /**
     * Changing the rate does not touch any stored amount. Amounts set before or after this call
     * keep their own values.
     */
    public void setExchangeRate(final BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public void setDepositAmt(final BigDecimal depositAmt) {
        this.depositAmt = depositAmt;
    }

    public void setDepositLocalAmt(final BigDecimal depositLocalAmt) {
        this.depositLocalAmt = depositLocalAmt;
    }

    public void setContractId(final String contractId) {
        this.contractId = contractId;
    }

    /**
     * Compares all thirty fields one by one, using the getters so that a subclass overriding a
     * getter is compared on what that getter returns. The method returns false at the first field
     * that differs, so the field order affects only speed, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        // Same reference short-cuts to true without reading any field, which also satisfies
        // reflexivity cheaply.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here before any cast. Any
        // other type is rejected at the same point.
        if (!(o instanceof FscPushFinancePaySettleBO)) return false;
        final FscPushFinancePaySettleBO other = (FscPushFinancePaySettleBO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric. A subclass
        // that overrides canEqual to require its own type will refuse a plain instance, so
        // a.equals(b) and b.equals(a) still agree.
        if (!other.canEqual((Object) this)) return false;
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        // This null-safe pattern repeats for every field. Two nulls count as equal, a null against
        // a value counts as different, and otherwise the field's own equals decides.
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) return false;
        final Object this$settleBillGuid = this.getSettleBillGuid();
        final Object other$settleBillGuid = other.getSettleBillGuid();
        if (this$settleBillGuid == null ? other$settleBillGuid != null : !this$settleBillGuid.equals(other$settleBillGuid))
            return false;
        final Object this$settleBillCode = this.getSettleBillCode();
        final Object other$settleBillCode = other.getSettleBillCode();
        if (this$settleBillCode == null ? other$settleBillCode != null : !this$settleBillCode.equals(other$settleBillCode))
            return false;
        final Object this$contractCode = this.getContractCode();
        final Object other$contractCode = other.getContractCode();
        if (this$contractCode == null ? other$contractCode != null : !this$contractCode.equals(other$contractCode))
            return false;
        final Object this$contractName = this.getContractName();
        final Object other$contractName = other.getContractName();
        if (this$contractName == null ? other$contractName != null : !this$contractName.equals(other$contractName))
            return false;
        final Object this$contractAmt = this.getContractAmt();
        final Object other$contractAmt = other.getContractAmt();
        // BigDecimal equality includes scale. A contract amount of 100.0 and one of 100.00 make
        // two records unequal even though the numbers are the same, so amounts from different
        // sources should share a scale before comparison.
        if (this$contractAmt == null ? other$contractAmt != null : !this$contractAmt.equals(other$contractAmt))
            return false;
        final Object this$payStageCode = this.getPayStageCode();
        final Object other$payStageCode = other.getPayStageCode();
        if (this$payStageCode == null ? other$payStageCode != null : !this$payStageCode.equals(other$payStageCode))
            return false;
        final Object this$payStageName = this.getPayStageName();
        final Object other$payStageName = other.getPayStageName();
        if (this$payStageName == null ? other$payStageName != null : !this$payStageName.equals(other$payStageName))
            return false;
        final Object this$settleAmt = this.getSettleAmt();
        final Object other$settleAmt = other.getSettleAmt();
        // Same scale rule as the contract amount. A settlement amount of 5 against 5.00 fails here
        // and makes equals return false.
        if (this$settleAmt == null ? other$settleAmt != null : !this$settleAmt.equals(other$settleAmt)) return false;
        final Object this$settlePayedAmt = this.getSettlePayedAmt();
        final Object other$settlePayedAmt = other.getSettlePayedAmt();
        if (this$settlePayedAmt == null ? other$settlePayedAmt != null : !this$settlePayedAmt.equals(other$settlePayedAmt))
            return false;
        final Object this$settleUnpayedAmt = this.getSettleUnpayedAmt();
        final Object other$settleUnpayedAmt = other.getSettleUnpayedAmt();
        if (this$settleUnpayedAmt == null ? other$settleUnpayedAmt != null : !this$settleUnpayedAmt.equals(other$settleUnpayedAmt))
            return false;
        final Object this$isCarryover = this.getIsCarryover();
        final Object other$isCarryover = other.getIsCarryover();
        // String equals is case-sensitive and exact. Flag values "Y" and "y" would make otherwise
        // identical records unequal.
        if (this$isCarryover == null ? other$isCarryover != null : !this$isCarryover.equals(other$isCarryover))
            return false;
        final Object this$contractPayedAmt = this.getContractPayedAmt();
        final Object other$contractPayedAmt = other.getContractPayedAmt();
        if (this$contractPayedAmt == null ? other$contractPayedAmt != null : !this$contractPayedAmt.equals(other$contractPayedAmt))
            return false;
        final Object this$contractUnpayedAmt = this.getContractUnpayedAmt();
        final Object other$contractUnpayedAmt = other.getContractUnpayedAmt();
        if (this$contractUnpayedAmt == null ? other$contractUnpayedAmt != null : !this$contractUnpayedAmt.equals(other$contractUnpayedAmt))
            return false;
        final Object this$payAmt = this.getPayAmt();
        final Object other$payAmt = other.getPayAmt();
        if (this$payAmt == null ? other$payAmt != null : !this$payAmt.equals(other$payAmt)) return false;
        final Object this$contractPayedLocalAmt = this.getContractPayedLocalAmt();
        final Object other$contractPayedLocalAmt = other.getContractPayedLocalAmt();
        if (this$contractPayedLocalAmt == null ? other$contractPayedLocalAmt != null : !this$contractPayedLocalAmt.equals(other$contractPayedLocalAmt))
            return false;
        final Object this$contractUnpayedLocalAmt = this.getContractUnpayedLocalAmt();
        final Object other$contractUnpayedLocalAmt = other.getContractUnpayedLocalAmt();
        if (this$contractUnpayedLocalAmt == null ? other$contractUnpayedLocalAmt != null : !this$contractUnpayedLocalAmt.equals(other$contractUnpayedLocalAmt))
            return false;
        final Object this$payLocalAmt = this.getPayLocalAmt();
        final Object other$payLocalAmt = other.getPayLocalAmt();
        if (this$payLocalAmt == null ? other$payLocalAmt != null : !this$payLocalAmt.equals(other$payLocalAmt))
            return false;
        final Object this$accountPayableName = this.getAccountPayableName();
        final Object other$accountPayableName = other.getAccountPayableName();
        if (this$accountPayableName == null ? other$accountPayableName != null : !this$accountPayableName.equals(other$accountPayableName))
            return false;
        final Object this$cashItemCode = this.getCashItemCode();
        final Object other$cashItemCode = other.getCashItemCode();
        if (this$cashItemCode == null ? other$cashItemCode != null : !this$cashItemCode.equals(other$cashItemCode))
            return false;
        final Object this$cashItemName = this.getCashItemName();
        final Object other$cashItemName = other.getCashItemName();
        if (this$cashItemName == null ? other$cashItemName != null : !this$cashItemName.equals(other$cashItemName))
            return false;
        final Object this$cashDetailCode = this.getCashDetailCode();
        final Object other$cashDetailCode = other.getCashDetailCode();
        if (this$cashDetailCode == null ? other$cashDetailCode != null : !this$cashDetailCode.equals(other$cashDetailCode))
            return false;
        final Object this$cashDetailName = this.getCashDetailName();
        final Object other$cashDetailName = other.getCashDetailName();
        if (this$cashDetailName == null ? other$cashDetailName != null : !this$cashDetailName.equals(other$cashDetailName))
            return false;
        final Object this$writeOffId = this.getWriteOffId();
        final Object other$writeOffId = other.getWriteOffId();
        if (this$writeOffId == null ? other$writeOffId != null : !this$writeOffId.equals(other$writeOffId))
            return false;
        final Object this$settleBillBizTypeCode = this.getSettleBillBizTypeCode();
        final Object other$settleBillBizTypeCode = other.getSettleBillBizTypeCode();
        if (this$settleBillBizTypeCode == null ? other$settleBillBizTypeCode != null : !this$settleBillBizTypeCode.equals(other$settleBillBizTypeCode))
            return false;
        final Object this$settleBillBizTypeName = this.getSettleBillBizTypeName();
        final Object other$settleBillBizTypeName = other.getSettleBillBizTypeName();
        if (this$settleBillBizTypeName == null ? other$settleBillBizTypeName != null : !this$settleBillBizTypeName.equals(other$settleBillBizTypeName))
            return false;
        final Object this$exchangeRate = this.getExchangeRate();
        final Object other$exchangeRate = other.getExchangeRate();
        // The rate is compared with BigDecimal equality as well. A rate of 7.1 against 7.10 makes
        // the records unequal.
        if (this$exchangeRate == null ? other$exchangeRate != null : !this$exchangeRate.equals(other$exchangeRate))
            return false;
        final Object this$depositAmt = this.getDepositAmt();
        final Object other$depositAmt = other.getDepositAmt();
        if (this$depositAmt == null ? other$depositAmt != null : !this$depositAmt.equals(other$depositAmt))
            return false;
        final Object this$depositLocalAmt = this.getDepositLocalAmt();
        final Object other$depositLocalAmt = other.getDepositLocalAmt();
        if (this$depositLocalAmt == null ? other$depositLocalAmt != null : !this$depositLocalAmt.equals(other$depositLocalAmt))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        // Reached only when every one of the thirty fields matched, either both null or equal by
        // their own equals.
        return true;
    }

    /**
     * Used by equals on the other object. Subclasses that add fields override it so that a base
     * instance cannot equal one of theirs.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPushFinancePaySettleBO;
    }

    /**
     * Folds the same thirty fields that equals compares, in the same order, so any two objects
     * equal by equals get the same hash.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field's hash. This
        // means the same values in different fields usually give a different total.
        final int PRIME = 59;
        int result = 1;
        final Object $guid = this.getGuid();
        // A null field adds 43 instead of calling hashCode. With every field null, the first step
        // gives 1 × 59 + 43 = 102, the second 102 × 59 + 43 = 6061, and so on through all thirty
        // steps.
        result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
        final Object $settleBillGuid = this.getSettleBillGuid();
        result = result * PRIME + ($settleBillGuid == null ? 43 : $settleBillGuid.hashCode());
        final Object $settleBillCode = this.getSettleBillCode();
        result = result * PRIME + ($settleBillCode == null ? 43 : $settleBillCode.hashCode());
        final Object $contractCode = this.getContractCode();
        result = result * PRIME + ($contractCode == null ? 43 : $contractCode.hashCode());
        final Object $contractName = this.getContractName();
        result = result * PRIME + ($contractName == null ? 43 : $contractName.hashCode());
        final Object $contractAmt = this.getContractAmt();
        // BigDecimal's hash also depends on scale, matching its equals. 100.0 and 100.00 hash
        // differently here, which agrees with equals treating them as different.
        result = result * PRIME + ($contractAmt == null ? 43 : $contractAmt.hashCode());
        final Object $payStageCode = this.getPayStageCode();
        result = result * PRIME + ($payStageCode == null ? 43 : $payStageCode.hashCode());
        final Object $payStageName = this.getPayStageName();
        result = result * PRIME + ($payStageName == null ? 43 : $payStageName.hashCode());
        final Object $settleAmt = this.getSettleAmt();
        result = result * PRIME + ($settleAmt == null ? 43 : $settleAmt.hashCode());
        final Object $settlePayedAmt = this.getSettlePayedAmt();
        result = result * PRIME + ($settlePayedAmt == null ? 43 : $settlePayedAmt.hashCode());
        final Object $settleUnpayedAmt = this.getSettleUnpayedAmt();
        result = result * PRIME + ($settleUnpayedAmt == null ? 43 : $settleUnpayedAmt.hashCode());
        final Object $isCarryover = this.getIsCarryover();
        result = result * PRIME + ($isCarryover == null ? 43 : $isCarryover.hashCode());
        final Object $contractPayedAmt = this.getContractPayedAmt();
        result = result * PRIME + ($contractPayedAmt == null ? 43 : $contractPayedAmt.hashCode());
        final Object $contractUnpayedAmt = this.getContractUnpayedAmt();
        result = result * PRIME + ($contractUnpayedAmt == null ? 43 : $contractUnpayedAmt.hashCode());
        final Object $payAmt = this.getPayAmt();
        // The payment amount joins the hash through its own hashCode, scale included. Changing it
        // after the object has been stored in a hash set moves the object to a different bucket,
        // and lookups by the old state fail.
        result = result * PRIME + ($payAmt == null ? 43 : $payAmt.hashCode());
        final Object $contractPayedLocalAmt = this.getContractPayedLocalAmt();
        result = result * PRIME + ($contractPayedLocalAmt == null ? 43 : $contractPayedLocalAmt.hashCode());
        final Object $contractUnpayedLocalAmt = this.getContractUnpayedLocalAmt();
        result = result * PRIME + ($contractUnpayedLocalAmt == null ? 43 : $contractUnpayedLocalAmt.hashCode());
        final Object $payLocalAmt = this.getPayLocalAmt();
        result = result * PRIME + ($payLocalAmt == null ? 43 : $payLocalAmt.hashCode());
        final Object $accountPayableName = this.getAccountPayableName();
        result = result * PRIME + ($accountPayableName == null ? 43 : $accountPayableName.hashCode());
        final Object $cashItemCode = this.getCashItemCode();
        result = result * PRIME + ($cashItemCode == null ? 43 : $cashItemCode.hashCode());
        final Object $cashItemName = this.getCashItemName();
        result = result * PRIME + ($cashItemName == null ? 43 : $cashItemName.hashCode());
        final Object $cashDetailCode = this.getCashDetailCode();
        result = result * PRIME + ($cashDetailCode == null ? 43 : $cashDetailCode.hashCode());
        final Object $cashDetailName = this.getCashDetailName();
        result = result * PRIME + ($cashDetailName == null ? 43 : $cashDetailName.hashCode());
        final Object $writeOffId = this.getWriteOffId();
        // writeOffId is hashed as an ordinary string. An empty string and null give different
        // contributions, since only null maps to 43.
        result = result * PRIME + ($writeOffId == null ? 43 : $writeOffId.hashCode());
        final Object $settleBillBizTypeCode = this.getSettleBillBizTypeCode();
        result = result * PRIME + ($settleBillBizTypeCode == null ? 43 : $settleBillBizTypeCode.hashCode());
        final Object $settleBillBizTypeName = this.getSettleBillBizTypeName();
        result = result * PRIME + ($settleBillBizTypeName == null ? 43 : $settleBillBizTypeName.hashCode());
        final Object $exchangeRate = this.getExchangeRate();
        result = result * PRIME + ($exchangeRate == null ? 43 : $exchangeRate.hashCode());
        final Object $depositAmt = this.getDepositAmt();
        result = result * PRIME + ($depositAmt == null ? 43 : $depositAmt.hashCode());
        final Object $depositLocalAmt = this.getDepositLocalAmt();
        result = result * PRIME + ($depositLocalAmt == null ? 43 : $depositLocalAmt.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        // int arithmetic wraps silently on overflow after enough multiplications by 59, so the
        // result can be negative. That is expected, and callers must not treat a negative hash as
        // an error.
        return result;
    }

    /**
     * Builds a one-line text form with every field named in declaration order. Useful for logs and
     * debugging, but it is not a parseable format.
     */
    @Override
    public String toString() {
        // String concatenation prints an unset field as the word null. BigDecimal values appear
        // through their toString, which can use exponent form; a value with scale -3, for example,
        // prints as 1E+3 rather than 1000.
        return "FscPushFinancePaySettleBO(guid=" + this.getGuid() + ", settleBillGuid=" + this.getSettleBillGuid() + ", settleBillCode=" + this.getSettleBillCode() + ", contractCode=" + this.getContractCode() + ", contractName=" + this.getContractName() + ", contractAmt=" + this.getContractAmt() + ", payStageCode=" + this.getPayStageCode() + ", payStageName=" + this.getPayStageName() + ", settleAmt=" + this.getSettleAmt() + ", settlePayedAmt=" + this.getSettlePayedAmt() + ", settleUnpayedAmt=" + this.getSettleUnpayedAmt() + ", isCarryover=" + this.getIsCarryover() + ", contractPayedAmt=" + this.getContractPayedAmt() + ", contractUnpayedAmt=" + this.getContractUnpayedAmt() + ", payAmt=" + this.getPayAmt() + ", contractPayedLocalAmt=" + this.getContractPayedLocalAmt() + ", contractUnpayedLocalAmt=" + this.getContractUnpayedLocalAmt() + ", payLocalAmt=" + this.getPayLocalAmt() + ", accountPayableName=" + this.getAccountPayableName() + ", cashItemCode=" + this.getCashItemCode() + ", cashItemName=" + this.getCashItemName() + ", cashDetailCode=" + this.getCashDetailCode() + ", cashDetailName=" + this.getCashDetailName() + ", writeOffId=" + this.getWriteOffId() + ", settleBillBizTypeCode=" + this.getSettleBillBizTypeCode() + ", settleBillBizTypeName=" + this.getSettleBillBizTypeName() + ", exchangeRate=" + this.getExchangeRate() + ", depositAmt=" + this.getDepositAmt() + ", depositLocalAmt=" + this.getDepositLocalAmt() + ", contractId=" + this.getContractId() + ")";
    }
}
