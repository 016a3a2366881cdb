/*
 * Holds the data for one bill used in a payment push, all as plain mutable fields with getters and
 * setters. These fields cover the payment order it belongs to, the bill's type, number and
 * remaining balance, the amounts payable now, the holder's bank details, the applying platform and
 * a business flow record. Nothing here validates or computes. Callers fill the object through
 * setters and read it through getters. Value equality, hashing and the text form all go through
 * the same eighteen getters, so they stay in step as long as a new field is added to all three.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable so instances can be written and read back as a whole. Every field is a
 * String or BigDecimal, and both of those are serializable too.
 */
public class FscPushFinancePayDraftBO implements Serializable {
    /**
     * Fixed so that serialized bytes stay readable across builds while the fields stay compatible.
     * Changing this number makes previously written instances fail to deserialize.
     */
    private static final long serialVersionUID = 2467291706500836575L;
    /**
     * Record identifier with no rule attached here. It is simply the first of the eighteen fields
     * compared in equals and mixed into hashCode.
     */
    private String guid;
    private String cmRpGuid;//付款单guid
    private String cmRpCode;//付款单编号
    private String acceptBillTypeCode;//票据类型编码
    private String acceptBillTypeName;//票据类型
    private String ticketCode;//票据号码
    /**
     * The BigDecimal amounts in this class keep their scale as set. Because equals and hashCode
     * use BigDecimal's own methods, 100.0 and 100.00 count as different values here.
     */
    private BigDecimal acceptBillResidueAmt;//票据余额（商业票据余额）

    /**
     * Neither amount is checked against the bill balance above or against each other. Any relation
     * between them is left to whoever sets them.
     */
    private BigDecimal currentPayAmt;//本次可用付金额（本位币）
    private BigDecimal currentPayLocalAmt;//本次可用付款本位币金额（本币）

    private String holderName;//持票人名称
    private String holderNameCode;//持票人名称统一社会信用代码
    private String holderBranchBankName;//持票人所在银行支行名称
    private String holderAccountNo;//持票人银行账号
    private String hldrCnapsNo;//银行支行编号（CNAPS联行号）

    private String platformCode;//申请平台编码
    private String platformName;//申请平台名称

    /**
     * Stored exactly as set, like every other amount. Zero, negative and null are all accepted.
     */
    private BigDecimal bizBlAmt;//业务流水单流水单票据金额
    private String billFlowGuid;//业务流水单guid

    /**
     * Each getter returns the field itself. The equals, hashCode and toString methods read fields
     * only through these getters, so a subclass that overrides one changes all three results.
     */
    public String getGuid() {
        return guid;
    }

    public String getCmRpGuid() {
        return cmRpGuid;
    }

    public String getCmRpCode() {
        return cmRpCode;
    }

    public String getAcceptBillTypeCode() {
        return acceptBillTypeCode;
    }

    public String getAcceptBillTypeName() {
        return acceptBillTypeName;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public BigDecimal getAcceptBillResidueAmt() {
        return acceptBillResidueAmt;
    }

    public BigDecimal getCurrentPayAmt() {
        return currentPayAmt;
    }

    public BigDecimal getCurrentPayLocalAmt() {
        return currentPayLocalAmt;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getHolderNameCode() {
        return holderNameCode;
    }

    public String getHolderBranchBankName() {
        return holderBranchBankName;
    }

    public String getHolderAccountNo() {
        return holderAccountNo;
    }

    public String getHldrCnapsNo() {
        return hldrCnapsNo;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformName() {
        return platformName;
    }

    public BigDecimal getBizBlAmt() {
        return bizBlAmt;
    }

    public String getBillFlowGuid() {
        return billFlowGuid;
    }

    /**
     * Each setter stores the given value as is, with no null, blank or range check. Since hashCode
     * depends on every field, calling a setter on an instance already held in a hash-based set or
     * map as a key makes it unfindable there.
     */
    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setCmRpGuid(final String cmRpGuid) {
        this.cmRpGuid = cmRpGuid;
    }

    public void setCmRpCode(final String cmRpCode) {
        this.cmRpCode = cmRpCode;
    }

    public void setAcceptBillTypeCode(final String acceptBillTypeCode) {
        this.acceptBillTypeCode = acceptBillTypeCode;
    }

    public void setAcceptBillTypeName(final String acceptBillTypeName) {
        this.acceptBillTypeName = acceptBillTypeName;
    }

    public void setTicketCode(final String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public void setAcceptBillResidueAmt(final BigDecimal acceptBillResidueAmt) {
        this.acceptBillResidueAmt = acceptBillResidueAmt;
    }

    public void setCurrentPayAmt(final BigDecimal currentPayAmt) {
        this.currentPayAmt = currentPayAmt;
    }

    public void setCurrentPayLocalAmt(final BigDecimal currentPayLocalAmt) {
        this.currentPayLocalAmt = currentPayLocalAmt;
    }

    public void setHolderName(final String holderName) {
        this.holderName = holderName;
    }

    public void setHolderNameCode(final String holderNameCode) {
        this.holderNameCode = holderNameCode;
    }

    public void setHolderBranchBankName(final String holderBranchBankName) {
        this.holderBranchBankName = holderBranchBankName;
    }

    public void setHolderAccountNo(final String holderAccountNo) {
        this.holderAccountNo = holderAccountNo;
    }

    public void setHldrCnapsNo(final String hldrCnapsNo) {
        this.hldrCnapsNo = hldrCnapsNo;
    }

    public void setPlatformCode(final String platformCode) {
        this.platformCode = platformCode;
    }

    public void setPlatformName(final String platformName) {
        this.platformName = platformName;
    }

    public void setBizBlAmt(final BigDecimal bizBlAmt) {
        this.bizBlAmt = bizBlAmt;
    }

    public void setBillFlowGuid(final String billFlowGuid) {
        this.billFlowGuid = billFlowGuid;
    }

    /**
     * Value equality over all eighteen fields, checked in declaration order and stopping at the
     * first difference. Same reference returns true at once. The instanceof test rejects null and
     * unrelated types. The other object's canEqual then lets a subclass refuse to equal a plain
     * instance, which keeps the result symmetric.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscPushFinancePayDraftBO)) return false;
        final FscPushFinancePayDraftBO other = (FscPushFinancePayDraftBO) o;
        // Asks the other object, not this one. A subclass overriding canEqual to require its own
        // type then makes both a.equals(b) and b.equals(a) false together.
        if (!other.canEqual((Object) this)) return false;
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        // Null-safe pattern repeated for every field. Two nulls match, and null against a value
        // does not. Otherwise the value's own equals decides, which for the BigDecimal fields also
        // compares scale.
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) return false;
        final Object this$cmRpGuid = this.getCmRpGuid();
        final Object other$cmRpGuid = other.getCmRpGuid();
        if (this$cmRpGuid == null ? other$cmRpGuid != null : !this$cmRpGuid.equals(other$cmRpGuid)) return false;
        final Object this$cmRpCode = this.getCmRpCode();
        final Object other$cmRpCode = other.getCmRpCode();
        if (this$cmRpCode == null ? other$cmRpCode != null : !this$cmRpCode.equals(other$cmRpCode)) return false;
        final Object this$acceptBillTypeCode = this.getAcceptBillTypeCode();
        final Object other$acceptBillTypeCode = other.getAcceptBillTypeCode();
        if (this$acceptBillTypeCode == null ? other$acceptBillTypeCode != null : !this$acceptBillTypeCode.equals(other$acceptBillTypeCode))
            return false;
        final Object this$acceptBillTypeName = this.getAcceptBillTypeName();
        final Object other$acceptBillTypeName = other.getAcceptBillTypeName();
        if (this$acceptBillTypeName == null ? other$acceptBillTypeName != null : !this$acceptBillTypeName.equals(other$acceptBillTypeName))
            return false;
        final Object this$ticketCode = this.getTicketCode();
        final Object other$ticketCode = other.getTicketCode();
        if (this$ticketCode == null ? other$ticketCode != null : !this$ticketCode.equals(other$ticketCode))
            return false;
        final Object this$acceptBillResidueAmt = this.getAcceptBillResidueAmt();
        final Object other$acceptBillResidueAmt = other.getAcceptBillResidueAmt();
        // For example, a balance of 50 on one object and 50.00 on the other makes this line return
        // false, even though the amounts are numerically equal.
        if (this$acceptBillResidueAmt == null ? other$acceptBillResidueAmt != null : !this$acceptBillResidueAmt.equals(other$acceptBillResidueAmt))
            return false;
        final Object this$currentPayAmt = this.getCurrentPayAmt();
        final Object other$currentPayAmt = other.getCurrentPayAmt();
        if (this$currentPayAmt == null ? other$currentPayAmt != null : !this$currentPayAmt.equals(other$currentPayAmt))
            return false;
        final Object this$currentPayLocalAmt = this.getCurrentPayLocalAmt();
        final Object other$currentPayLocalAmt = other.getCurrentPayLocalAmt();
        if (this$currentPayLocalAmt == null ? other$currentPayLocalAmt != null : !this$currentPayLocalAmt.equals(other$currentPayLocalAmt))
            return false;
        final Object this$holderName = this.getHolderName();
        final Object other$holderName = other.getHolderName();
        if (this$holderName == null ? other$holderName != null : !this$holderName.equals(other$holderName))
            return false;
        final Object this$holderNameCode = this.getHolderNameCode();
        final Object other$holderNameCode = other.getHolderNameCode();
        if (this$holderNameCode == null ? other$holderNameCode != null : !this$holderNameCode.equals(other$holderNameCode))
            return false;
        final Object this$holderBranchBankName = this.getHolderBranchBankName();
        final Object other$holderBranchBankName = other.getHolderBranchBankName();
        if (this$holderBranchBankName == null ? other$holderBranchBankName != null : !this$holderBranchBankName.equals(other$holderBranchBankName))
            return false;
        final Object this$holderAccountNo = this.getHolderAccountNo();
        final Object other$holderAccountNo = other.getHolderAccountNo();
        if (this$holderAccountNo == null ? other$holderAccountNo != null : !this$holderAccountNo.equals(other$holderAccountNo))
            return false;
        final Object this$hldrCnapsNo = this.getHldrCnapsNo();
        final Object other$hldrCnapsNo = other.getHldrCnapsNo();
        if (this$hldrCnapsNo == null ? other$hldrCnapsNo != null : !this$hldrCnapsNo.equals(other$hldrCnapsNo))
            return false;
        final Object this$platformCode = this.getPlatformCode();
        final Object other$platformCode = other.getPlatformCode();
        if (this$platformCode == null ? other$platformCode != null : !this$platformCode.equals(other$platformCode))
            return false;
        final Object this$platformName = this.getPlatformName();
        final Object other$platformName = other.getPlatformName();
        if (this$platformName == null ? other$platformName != null : !this$platformName.equals(other$platformName))
            return false;
        final Object this$bizBlAmt = this.getBizBlAmt();
        final Object other$bizBlAmt = other.getBizBlAmt();
        if (this$bizBlAmt == null ? other$bizBlAmt != null : !this$bizBlAmt.equals(other$bizBlAmt)) return false;
        final Object this$billFlowGuid = this.getBillFlowGuid();
        final Object other$billFlowGuid = other.getBillFlowGuid();
        if (this$billFlowGuid == null ? other$billFlowGuid != null : !this$billFlowGuid.equals(other$billFlowGuid))
            return false;
        // Reached only when every one of the eighteen fields matched.
        return true;
    }

    /**
     * Answers whether the given object may be equal to this type. It returns true for this class
     * and any subclass. A subclass adding fields overrides it so a plain instance never equals it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscPushFinancePayDraftBO;
    }

    /**
     * Combines the same eighteen fields as equals, in the same order, so equal objects always hash
     * alike. Each step computes result times 59 plus the field's hash. Intermediate values wrap on
     * int overflow, which is harmless for hashing.
     */
    public int hashCode() {
        final int PRIME = 59;
        // Starting at 1 rather than 0 means leading null fields still shift the result.
        int result = 1;
        final Object $guid = this.getGuid();
        // A null field contributes 43 rather than 0. With every field null, the first step gives 1
        // × 59 + 43 = 102, and each further null repeats the multiply-and-add.
        result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
        final Object $cmRpGuid = this.getCmRpGuid();
        result = result * PRIME + ($cmRpGuid == null ? 43 : $cmRpGuid.hashCode());
        final Object $cmRpCode = this.getCmRpCode();
        result = result * PRIME + ($cmRpCode == null ? 43 : $cmRpCode.hashCode());
        final Object $acceptBillTypeCode = this.getAcceptBillTypeCode();
        result = result * PRIME + ($acceptBillTypeCode == null ? 43 : $acceptBillTypeCode.hashCode());
        final Object $acceptBillTypeName = this.getAcceptBillTypeName();
        result = result * PRIME + ($acceptBillTypeName == null ? 43 : $acceptBillTypeName.hashCode());
        final Object $ticketCode = this.getTicketCode();
        result = result * PRIME + ($ticketCode == null ? 43 : $ticketCode.hashCode());
        final Object $acceptBillResidueAmt = this.getAcceptBillResidueAmt();
        // BigDecimal hashes by unscaled value and scale. So 1.0 and 1.00 usually hash differently,
        // consistent with them being unequal in equals.
        result = result * PRIME + ($acceptBillResidueAmt == null ? 43 : $acceptBillResidueAmt.hashCode());
        final Object $currentPayAmt = this.getCurrentPayAmt();
        result = result * PRIME + ($currentPayAmt == null ? 43 : $currentPayAmt.hashCode());
        final Object $currentPayLocalAmt = this.getCurrentPayLocalAmt();
        result = result * PRIME + ($currentPayLocalAmt == null ? 43 : $currentPayLocalAmt.hashCode());
        final Object $holderName = this.getHolderName();
        result = result * PRIME + ($holderName == null ? 43 : $holderName.hashCode());
        final Object $holderNameCode = this.getHolderNameCode();
        result = result * PRIME + ($holderNameCode == null ? 43 : $holderNameCode.hashCode());
        final Object $holderBranchBankName = this.getHolderBranchBankName();
        result = result * PRIME + ($holderBranchBankName == null ? 43 : $holderBranchBankName.hashCode());
        final Object $holderAccountNo = this.getHolderAccountNo();
        result = result * PRIME + ($holderAccountNo == null ? 43 : $holderAccountNo.hashCode());
        final Object $hldrCnapsNo = this.getHldrCnapsNo();
        result = result * PRIME + ($hldrCnapsNo == null ? 43 : $hldrCnapsNo.hashCode());
        final Object $platformCode = this.getPlatformCode();
        result = result * PRIME + ($platformCode == null ? 43 : $platformCode.hashCode());
        final Object $platformName = this.getPlatformName();
        result = result * PRIME + ($platformName == null ? 43 : $platformName.hashCode());
        final Object $bizBlAmt = this.getBizBlAmt();
        result = result * PRIME + ($bizBlAmt == null ? 43 : $bizBlAmt.hashCode());
        final Object $billFlowGuid = this.getBillFlowGuid();
        result = result * PRIME + ($billFlowGuid == null ? 43 : $billFlowGuid.hashCode());
        return result;
    }

    /**
     * Builds a single line naming the class and listing all eighteen fields as name=value in
     * declaration order. Null fields print as the text null, and amounts print in BigDecimal's own
     * string form.
     */
    public String toString() {
        return "FscPushFinancePayDraftBO(guid=" + this.getGuid() + ", cmRpGuid=" + this.getCmRpGuid() + ", cmRpCode=" + this.getCmRpCode() + ", acceptBillTypeCode=" + this.getAcceptBillTypeCode() + ", acceptBillTypeName=" + this.getAcceptBillTypeName() + ", ticketCode=" + this.getTicketCode() + ", acceptBillResidueAmt=" + this.getAcceptBillResidueAmt() + ", currentPayAmt=" + this.getCurrentPayAmt() + ", currentPayLocalAmt=" + this.getCurrentPayLocalAmt() + ", holderName=" + this.getHolderName() + ", holderNameCode=" + this.getHolderNameCode() + ", holderBranchBankName=" + this.getHolderBranchBankName() + ", holderAccountNo=" + this.getHolderAccountNo() + ", hldrCnapsNo=" + this.getHldrCnapsNo() + ", platformCode=" + this.getPlatformCode() + ", platformName=" + this.getPlatformName() + ", bizBlAmt=" + this.getBizBlAmt() + ", billFlowGuid=" + this.getBillFlowGuid() + ")";
    }
}
