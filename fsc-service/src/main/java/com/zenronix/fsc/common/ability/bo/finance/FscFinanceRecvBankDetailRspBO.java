/*
 * Holds one bank account record as a flat set of 24 text fields, read and written through plain
 * getters and setters, with equals, hashCode and toString computed from all of those values. Every
 * field is a String, including the dates, flags and ids, so nothing is parsed or checked on the
 * way in, and each getter returns exactly the reference its setter stored. Instances are
 * Serializable and sit in the bankList of FscFinanceRecvBankListQryRspBO, whose own equality and
 * hash depend on the methods here.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;

/**
 * Extends Object directly, so equals and hashCode below start from scratch and call no superclass
 * version. A subclass that adds fields must override canEqual along with equals and hashCode, or
 * equality between it and this class stops being symmetric.
 */
public class FscFinanceRecvBankDetailRspBO implements Serializable {

    /**
     * Java serialization checks this value when reading an object back. Changing it makes
     * instances serialized under the old value fail with InvalidClassException. Adding a field
     * with the value kept as it is stays readable, and the new field comes back null.
     */
    private static final long serialVersionUID = 100000000978960245L;

    /**
     * No field has a default or a constraint. Each starts as null and stays null until its setter
     * runs, and all are compared as text. So openDate, createTime and canDate match only when
     * their strings are identical, not when they mean the same moment written in another format.
     */
    private String id;
    //账户id
    private String accountId;
    //账号
    private String accountNo;
    //账户名称
    private String accountName;
    //币种
    private String currencyNo;
    //币种名称
    private String currencyName;
    //核算账户号
    private String cltNo;
    //核算账户名称
    private String cltName;
    //开户行
    private String bankName;
    //会计科目
    private String assName;
    //会计科目id
    private String assId;
    //是否为域外
    private String isAbroad;
    //常量id
    private String ctId;
    //国内/国际
    private String foreignType;
    //性质id
    private String natureId;
    //银行账号用途名称
    private String usageName;
    //是否为关联账户
    private String associateFlag;
    //账户状态
    private String acntState;
    //开户日期
    private String openDate;
    //创建时间
    private String createTime;
    //关闭日期
    private String canDate;
    //备注/审批摘要
    private String cnreMark;
    //存储地名称
    private String memoryName;
    //注册地名称
    private String regName;

    /**
     * equals, hashCode and toString read every field through these getters rather than directly. A
     * subclass that overrides a getter therefore changes those results too.
     */
    public String getId() {
        return id;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCurrencyNo() {
        return currencyNo;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCltNo() {
        return cltNo;
    }

    public String getCltName() {
        return cltName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAssName() {
        return assName;
    }

    public String getAssId() {
        return assId;
    }

    public String getIsAbroad() {
        return isAbroad;
    }

    public String getCtId() {
        return ctId;
    }

    public String getForeignType() {
        return foreignType;
    }

    public String getNatureId() {
        return natureId;
    }

    public String getUsageName() {
        return usageName;
    }

    public String getAssociateFlag() {
        return associateFlag;
    }

    public String getAcntState() {
        return acntState;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCanDate() {
        return canDate;
    }

    public String getCnreMark() {
        return cnreMark;
    }

    public String getMemoryName() {
        return memoryName;
    }

    public String getRegName() {
        return regName;
    }

    /**
     * Setters accept null and any text without checks. Changing a field after the object has gone
     * into a HashSet or become a HashMap key changes its hashCode, and the collection may then
     * fail to find it.
     */
    public void setId(final String id) {
        this.id = id;
    }

    public void setAccountId(final String accountId) {
        this.accountId = accountId;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountName(final String accountName) {
        this.accountName = accountName;
    }

    public void setCurrencyNo(final String currencyNo) {
        this.currencyNo = currencyNo;
    }

    public void setCurrencyName(final String currencyName) {
        this.currencyName = currencyName;
    }

    public void setCltNo(final String cltNo) {
        this.cltNo = cltNo;
    }

    public void setCltName(final String cltName) {
        this.cltName = cltName;
    }

    public void setBankName(final String bankName) {
        this.bankName = bankName;
    }

    public void setAssName(final String assName) {
        this.assName = assName;
    }

    public void setAssId(final String assId) {
        this.assId = assId;
    }

    /**
     * isAbroad, like associateFlag, is a String rather than a boolean. Comparisons on it are exact
     * and case-sensitive text matches, so two spellings of the same answer count as different
     * values.
     */
    public void setIsAbroad(final String isAbroad) {
        this.isAbroad = isAbroad;
    }

    public void setCtId(final String ctId) {
        this.ctId = ctId;
    }

    public void setForeignType(final String foreignType) {
        this.foreignType = foreignType;
    }

    public void setNatureId(final String natureId) {
        this.natureId = natureId;
    }

    public void setUsageName(final String usageName) {
        this.usageName = usageName;
    }

    public void setAssociateFlag(final String associateFlag) {
        this.associateFlag = associateFlag;
    }

    public void setAcntState(final String acntState) {
        this.acntState = acntState;
    }

    public void setOpenDate(final String openDate) {
        this.openDate = openDate;
    }

    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    public void setCanDate(final String canDate) {
        this.canDate = canDate;
    }

    public void setCnreMark(final String cnreMark) {
        this.cnreMark = cnreMark;
    }

    public void setMemoryName(final String memoryName) {
        this.memoryName = memoryName;
    }

    public void setRegName(final String regName) {
        this.regName = regName;
    }

    /**
     * Two instances are equal when all 24 fields match by String.equals, with null matching only
     * null. The checks run in declaration order and return at the first mismatch. For example,
     * objects that differ only in regName pass 23 checks and fail on the last one.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object is always equal to itself, and this skips every field read.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. Subclass instances pass this test and are then screened by
        // canEqual.
        if (!(o instanceof FscFinanceRecvBankDetailRspBO)) return false;
        final FscFinanceRecvBankDetailRspBO other = (FscFinanceRecvBankDetailRspBO) o;
        // Asks the other object, not this one, whether it accepts this type. If a subclass
        // overrides canEqual to require its own type, it rejects a plain instance from both sides,
        // so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // This null-safe pattern repeats for every field. When this side is null, the other must
        // also be null. Otherwise String.equals decides, so a null id never equals an id holding
        // any text.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$accountId = this.getAccountId();
        final Object other$accountId = other.getAccountId();
        if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) return false;
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
        final Object this$accountName = this.getAccountName();
        final Object other$accountName = other.getAccountName();
        if (this$accountName == null ? other$accountName != null : !this$accountName.equals(other$accountName))
            return false;
        final Object this$currencyNo = this.getCurrencyNo();
        final Object other$currencyNo = other.getCurrencyNo();
        if (this$currencyNo == null ? other$currencyNo != null : !this$currencyNo.equals(other$currencyNo))
            return false;
        final Object this$currencyName = this.getCurrencyName();
        final Object other$currencyName = other.getCurrencyName();
        if (this$currencyName == null ? other$currencyName != null : !this$currencyName.equals(other$currencyName))
            return false;
        final Object this$cltNo = this.getCltNo();
        final Object other$cltNo = other.getCltNo();
        if (this$cltNo == null ? other$cltNo != null : !this$cltNo.equals(other$cltNo)) return false;
        final Object this$cltName = this.getCltName();
        final Object other$cltName = other.getCltName();
        if (this$cltName == null ? other$cltName != null : !this$cltName.equals(other$cltName)) return false;
        final Object this$bankName = this.getBankName();
        final Object other$bankName = other.getBankName();
        if (this$bankName == null ? other$bankName != null : !this$bankName.equals(other$bankName)) return false;
        final Object this$assName = this.getAssName();
        final Object other$assName = other.getAssName();
        if (this$assName == null ? other$assName != null : !this$assName.equals(other$assName)) return false;
        final Object this$assId = this.getAssId();
        final Object other$assId = other.getAssId();
        if (this$assId == null ? other$assId != null : !this$assId.equals(other$assId)) return false;
        final Object this$isAbroad = this.getIsAbroad();
        final Object other$isAbroad = other.getIsAbroad();
        if (this$isAbroad == null ? other$isAbroad != null : !this$isAbroad.equals(other$isAbroad)) return false;
        final Object this$ctId = this.getCtId();
        final Object other$ctId = other.getCtId();
        if (this$ctId == null ? other$ctId != null : !this$ctId.equals(other$ctId)) return false;
        final Object this$foreignType = this.getForeignType();
        final Object other$foreignType = other.getForeignType();
        if (this$foreignType == null ? other$foreignType != null : !this$foreignType.equals(other$foreignType))
            return false;
        final Object this$natureId = this.getNatureId();
        final Object other$natureId = other.getNatureId();
        if (this$natureId == null ? other$natureId != null : !this$natureId.equals(other$natureId)) return false;
        final Object this$usageName = this.getUsageName();
        final Object other$usageName = other.getUsageName();
        if (this$usageName == null ? other$usageName != null : !this$usageName.equals(other$usageName)) return false;
        final Object this$associateFlag = this.getAssociateFlag();
        final Object other$associateFlag = other.getAssociateFlag();
        if (this$associateFlag == null ? other$associateFlag != null : !this$associateFlag.equals(other$associateFlag))
            return false;
        final Object this$acntState = this.getAcntState();
        final Object other$acntState = other.getAcntState();
        if (this$acntState == null ? other$acntState != null : !this$acntState.equals(other$acntState)) return false;
        final Object this$openDate = this.getOpenDate();
        final Object other$openDate = other.getOpenDate();
        if (this$openDate == null ? other$openDate != null : !this$openDate.equals(other$openDate)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$canDate = this.getCanDate();
        final Object other$canDate = other.getCanDate();
        if (this$canDate == null ? other$canDate != null : !this$canDate.equals(other$canDate)) return false;
        final Object this$cnreMark = this.getCnreMark();
        final Object other$cnreMark = other.getCnreMark();
        if (this$cnreMark == null ? other$cnreMark != null : !this$cnreMark.equals(other$cnreMark)) return false;
        final Object this$memoryName = this.getMemoryName();
        final Object other$memoryName = other.getMemoryName();
        if (this$memoryName == null ? other$memoryName != null : !this$memoryName.equals(other$memoryName))
            return false;
        final Object this$regName = this.getRegName();
        final Object other$regName = other.getRegName();
        if (this$regName == null ? other$regName != null : !this$regName.equals(other$regName)) return false;
        // Reached only when all 24 comparisons matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass. It exists so a subclass can narrow it to its
     * own type and keep equals symmetric in both directions.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceRecvBankDetailRspBO;
    }

    /**
     * Folds the fields in the same order as equals, using result = result * 59 + fieldHash
     * starting from 1, and adds 43 for a null field. With every field null, the first two steps
     * give 1*59+43 = 102 and 102*59+43 = 6061, and this continues through all 24 fields. Int
     * overflow simply wraps, which does no harm to a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // Equal objects get equal hashes because this reads exactly the fields equals compares. A
        // field added to one of the two methods must be added to the other as well.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $accountId = this.getAccountId();
        result = result * PRIME + ($accountId == null ? 43 : $accountId.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        final Object $accountName = this.getAccountName();
        result = result * PRIME + ($accountName == null ? 43 : $accountName.hashCode());
        final Object $currencyNo = this.getCurrencyNo();
        result = result * PRIME + ($currencyNo == null ? 43 : $currencyNo.hashCode());
        final Object $currencyName = this.getCurrencyName();
        result = result * PRIME + ($currencyName == null ? 43 : $currencyName.hashCode());
        final Object $cltNo = this.getCltNo();
        result = result * PRIME + ($cltNo == null ? 43 : $cltNo.hashCode());
        final Object $cltName = this.getCltName();
        result = result * PRIME + ($cltName == null ? 43 : $cltName.hashCode());
        final Object $bankName = this.getBankName();
        result = result * PRIME + ($bankName == null ? 43 : $bankName.hashCode());
        final Object $assName = this.getAssName();
        result = result * PRIME + ($assName == null ? 43 : $assName.hashCode());
        final Object $assId = this.getAssId();
        result = result * PRIME + ($assId == null ? 43 : $assId.hashCode());
        final Object $isAbroad = this.getIsAbroad();
        result = result * PRIME + ($isAbroad == null ? 43 : $isAbroad.hashCode());
        final Object $ctId = this.getCtId();
        result = result * PRIME + ($ctId == null ? 43 : $ctId.hashCode());
        final Object $foreignType = this.getForeignType();
        result = result * PRIME + ($foreignType == null ? 43 : $foreignType.hashCode());
        final Object $natureId = this.getNatureId();
        result = result * PRIME + ($natureId == null ? 43 : $natureId.hashCode());
        final Object $usageName = this.getUsageName();
        result = result * PRIME + ($usageName == null ? 43 : $usageName.hashCode());
        final Object $associateFlag = this.getAssociateFlag();
        result = result * PRIME + ($associateFlag == null ? 43 : $associateFlag.hashCode());
        final Object $acntState = this.getAcntState();
        result = result * PRIME + ($acntState == null ? 43 : $acntState.hashCode());
        final Object $openDate = this.getOpenDate();
        result = result * PRIME + ($openDate == null ? 43 : $openDate.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $canDate = this.getCanDate();
        result = result * PRIME + ($canDate == null ? 43 : $canDate.hashCode());
        final Object $cnreMark = this.getCnreMark();
        result = result * PRIME + ($cnreMark == null ? 43 : $cnreMark.hashCode());
        final Object $memoryName = this.getMemoryName();
        result = result * PRIME + ($memoryName == null ? 43 : $memoryName.hashCode());
        final Object $regName = this.getRegName();
        result = result * PRIME + ($regName == null ? 43 : $regName.hashCode());
        // Two unequal objects can still share this value, so a matching hash never proves equality
        // on its own.
        return result;
    }

    /**
     * Prints every field by name in declaration order, and null fields appear as the text null.
     * Account numbers and names appear in full, so any log line built from this string carries
     * them.
     */
    @Override
    public String toString() {
        return "FscFinanceRecvBankDetailRspBO(id=" + this.getId() + ", accountId=" + this.getAccountId() + ", accountNo=" + this.getAccountNo() + ", accountName=" + this.getAccountName() + ", currencyNo=" + this.getCurrencyNo() + ", currencyName=" + this.getCurrencyName() + ", cltNo=" + this.getCltNo() + ", cltName=" + this.getCltName() + ", bankName=" + this.getBankName() + ", assName=" + this.getAssName() + ", assId=" + this.getAssId() + ", isAbroad=" + this.getIsAbroad() + ", ctId=" + this.getCtId() + ", foreignType=" + this.getForeignType() + ", natureId=" + this.getNatureId() + ", usageName=" + this.getUsageName() + ", associateFlag=" + this.getAssociateFlag() + ", acntState=" + this.getAcntState() + ", openDate=" + this.getOpenDate() + ", createTime=" + this.getCreateTime() + ", canDate=" + this.getCanDate() + ", cnreMark=" + this.getCnreMark() + ", memoryName=" + this.getMemoryName() + ", regName=" + this.getRegName() + ")";
    }
}
