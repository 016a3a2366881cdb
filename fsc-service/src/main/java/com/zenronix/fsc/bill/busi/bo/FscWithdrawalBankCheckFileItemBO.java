/*
 * Holds one mutable, serializable record of values: identifiers, organisation and sub-account
 * details, trade and fee amounts as BigDecimal, trade date and time as plain strings, bank
 * sequence strings, a memo, create and update times each paired with start and end dates, a
 * status, an orderBy string and tenant details. Every field is reached only through its getter and
 * setter, and the setters perform no checks, so any combination of nulls is allowed. Value
 * equality, hashing and the text form all read the same 25 fields through their getters, so two
 * instances match only when every field matches. Nothing is shared between instances and no call
 * order is required, but an instance placed in a hash-based collection must not be changed while
 * it is there.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class FscWithdrawalBankCheckFileItemBO implements Serializable {
    /**
     * Fixes the serialized form's identity; if this number changes, instances serialized under the
     * old number fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -5277032302468495764L;

    private Long withdrawalCheckId;

    private String fileName;

    private String sortNo;

    private Long orgId;

    private String orgName;

    private String subAccountNo;

    /**
     * BigDecimal keeps its scale, so an amount set as 10.0 and one set as 10.00 stay different
     * values for equals and hashCode below even though they are numerically equal.
     */
    private BigDecimal tradeAmt;

    private BigDecimal handlingFee;

    /**
     * Kept as a raw string with no format check; equality and hashing compare it character by
     * character, so two spellings of the same date count as different.
     */
    private String tradeDate;

    private String tradeTime;

    private String bankWitnessSeq;

    private String bankTradeSeq;

    private String memo;

    private String accountingType;

    private Date updateTime;

    /**
     * Stored next to updateTime with no link to it; nothing in this class checks that the start
     * lies before the end or that updateTime falls inside the pair.
     */
    private Date updateTimeStart;

    private Date updateTimeEnd;

    private Date createTime;

    private Date createTimeStart;

    private Date createTimeEnd;

    private Integer status;

    private String accountNoType;

    /**
     * A plain string carried with the record; because equals and hashCode include it, two
     * otherwise identical records with different orderBy values are unequal.
     */
    private String orderBy;
    /**
     * Tenant id and name are stored independently, so nothing here keeps the name consistent with
     * the id.
     */
    private Long sysTenantId;
    private String sysTenantName;

    /**
     * Each getter returns the field as stored, with no copy or default, so an unset field comes
     * back as null.
     */
    public Long getWithdrawalCheckId() {
        return withdrawalCheckId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSortNo() {
        return sortNo;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getSubAccountNo() {
        return subAccountNo;
    }

    public BigDecimal getTradeAmt() {
        return tradeAmt;
    }

    public BigDecimal getHandlingFee() {
        return handlingFee;
    }

    public String getTradeDate() {
        return tradeDate;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public String getBankWitnessSeq() {
        return bankWitnessSeq;
    }

    public String getBankTradeSeq() {
        return bankTradeSeq;
    }

    public String getMemo() {
        return memo;
    }

    public String getAccountingType() {
        return accountingType;
    }

    /**
     * Returns the same Date object the field holds; calling a setter such as setTime on the result
     * changes this record, and its hash code, in place.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public Date getUpdateTimeStart() {
        return updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return updateTimeEnd;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Integer getStatus() {
        return status;
    }

    public String getAccountNoType() {
        return accountNoType;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Each setter assigns the argument directly with no validation, so null, empty strings and
     * negative amounts are all accepted as they are.
     */
    public void setWithdrawalCheckId(final Long withdrawalCheckId) {
        this.withdrawalCheckId = withdrawalCheckId;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setSortNo(final String sortNo) {
        this.sortNo = sortNo;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setSubAccountNo(final String subAccountNo) {
        this.subAccountNo = subAccountNo;
    }

    /**
     * The BigDecimal reference is stored as passed; its scale stays as the caller built it, which
     * matters for equals and hashCode.
     */
    public void setTradeAmt(final BigDecimal tradeAmt) {
        this.tradeAmt = tradeAmt;
    }

    public void setHandlingFee(final BigDecimal handlingFee) {
        this.handlingFee = handlingFee;
    }

    public void setTradeDate(final String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setTradeTime(final String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public void setBankWitnessSeq(final String bankWitnessSeq) {
        this.bankWitnessSeq = bankWitnessSeq;
    }

    public void setBankTradeSeq(final String bankTradeSeq) {
        this.bankTradeSeq = bankTradeSeq;
    }

    public void setMemo(final String memo) {
        this.memo = memo;
    }

    public void setAccountingType(final String accountingType) {
        this.accountingType = accountingType;
    }

    /**
     * Stores the caller's Date reference itself, so later changes the caller makes to that Date
     * also show up in this record.
     */
    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStart(final Date updateTimeStart) {
        this.updateTimeStart = updateTimeStart;
    }

    public void setUpdateTimeEnd(final Date updateTimeEnd) {
        this.updateTimeEnd = updateTimeEnd;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStart(final Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(final Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setAccountNoType(final String accountNoType) {
        this.accountNoType = accountNoType;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares the same 25 fields that hashCode uses, in declaration order, returning false at the
     * first field that differs, so equal objects always produce equal hash codes.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // Any object that is not this type or a subclass, null included, fails the instanceof test
        // and is unequal.
        if (!(o instanceof FscWithdrawalBankCheckFileItemBO)) return false;
        final FscWithdrawalBankCheckFileItemBO other = (FscWithdrawalBankCheckFileItemBO) o;
        // Asks the other object whether it accepts this type, so a subclass that overrides
        // canEqual can refuse comparison with a base instance and keep equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$withdrawalCheckId = this.getWithdrawalCheckId();
        final Object other$withdrawalCheckId = other.getWithdrawalCheckId();
        // Pattern used for every field: two nulls match, one null against a value does not, and
        // otherwise the field's own equals decides.
        if (this$withdrawalCheckId == null ? other$withdrawalCheckId != null : !this$withdrawalCheckId.equals(other$withdrawalCheckId))
            return false;
        final Object this$fileName = this.getFileName();
        final Object other$fileName = other.getFileName();
        if (this$fileName == null ? other$fileName != null : !this$fileName.equals(other$fileName)) return false;
        final Object this$sortNo = this.getSortNo();
        final Object other$sortNo = other.getSortNo();
        if (this$sortNo == null ? other$sortNo != null : !this$sortNo.equals(other$sortNo)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$subAccountNo = this.getSubAccountNo();
        final Object other$subAccountNo = other.getSubAccountNo();
        if (this$subAccountNo == null ? other$subAccountNo != null : !this$subAccountNo.equals(other$subAccountNo))
            return false;
        final Object this$tradeAmt = this.getTradeAmt();
        final Object other$tradeAmt = other.getTradeAmt();
        // BigDecimal.equals compares scale as well as value, so 5.0 against 5.00 returns false
        // here.
        if (this$tradeAmt == null ? other$tradeAmt != null : !this$tradeAmt.equals(other$tradeAmt)) return false;
        final Object this$handlingFee = this.getHandlingFee();
        final Object other$handlingFee = other.getHandlingFee();
        if (this$handlingFee == null ? other$handlingFee != null : !this$handlingFee.equals(other$handlingFee))
            return false;
        final Object this$tradeDate = this.getTradeDate();
        final Object other$tradeDate = other.getTradeDate();
        if (this$tradeDate == null ? other$tradeDate != null : !this$tradeDate.equals(other$tradeDate)) return false;
        final Object this$tradeTime = this.getTradeTime();
        final Object other$tradeTime = other.getTradeTime();
        if (this$tradeTime == null ? other$tradeTime != null : !this$tradeTime.equals(other$tradeTime)) return false;
        final Object this$bankWitnessSeq = this.getBankWitnessSeq();
        final Object other$bankWitnessSeq = other.getBankWitnessSeq();
        if (this$bankWitnessSeq == null ? other$bankWitnessSeq != null : !this$bankWitnessSeq.equals(other$bankWitnessSeq))
            return false;
        final Object this$bankTradeSeq = this.getBankTradeSeq();
        final Object other$bankTradeSeq = other.getBankTradeSeq();
        if (this$bankTradeSeq == null ? other$bankTradeSeq != null : !this$bankTradeSeq.equals(other$bankTradeSeq))
            return false;
        final Object this$memo = this.getMemo();
        final Object other$memo = other.getMemo();
        if (this$memo == null ? other$memo != null : !this$memo.equals(other$memo)) return false;
        final Object this$accountingType = this.getAccountingType();
        final Object other$accountingType = other.getAccountingType();
        if (this$accountingType == null ? other$accountingType != null : !this$accountingType.equals(other$accountingType))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        // Date.equals compares the millisecond values from getTime, so two Date objects for the
        // same instant are equal.
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        final Object this$updateTimeStart = this.getUpdateTimeStart();
        final Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart))
            return false;
        final Object this$updateTimeEnd = this.getUpdateTimeEnd();
        final Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$accountNoType = this.getAccountNoType();
        final Object other$accountNoType = other.getAccountNoType();
        if (this$accountNoType == null ? other$accountNoType != null : !this$accountNoType.equals(other$accountNoType))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // orderBy is compared like the data fields, so changing it alone makes two records
        // unequal.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only when all 25 fields matched.
        return true;
    }

    /**
     * Returns true for this type and any subclass; a subclass adding its own fields is expected to
     * override this so base and subclass instances do not compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscWithdrawalBankCheckFileItemBO;
    }

    /**
     * Folds the 25 field hashes into one int in the same order equals compares them, so equal
     * records always hash alike.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field's hash, with 43
        // standing in for a null field.
        final int PRIME = 59;
        int result = 1;
        final Object $withdrawalCheckId = this.getWithdrawalCheckId();
        // Worked number: with withdrawalCheckId null the result becomes 1 * 59 + 43 = 102; if
        // fileName is also null it becomes 102 * 59 + 43 = 6061, and so on through every field.
        result = result * PRIME + ($withdrawalCheckId == null ? 43 : $withdrawalCheckId.hashCode());
        final Object $fileName = this.getFileName();
        result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
        final Object $sortNo = this.getSortNo();
        result = result * PRIME + ($sortNo == null ? 43 : $sortNo.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $subAccountNo = this.getSubAccountNo();
        result = result * PRIME + ($subAccountNo == null ? 43 : $subAccountNo.hashCode());
        final Object $tradeAmt = this.getTradeAmt();
        // BigDecimal.hashCode depends on scale, which matches equals: 5.0 and 5.00 usually give
        // different hash codes.
        result = result * PRIME + ($tradeAmt == null ? 43 : $tradeAmt.hashCode());
        final Object $handlingFee = this.getHandlingFee();
        result = result * PRIME + ($handlingFee == null ? 43 : $handlingFee.hashCode());
        final Object $tradeDate = this.getTradeDate();
        result = result * PRIME + ($tradeDate == null ? 43 : $tradeDate.hashCode());
        final Object $tradeTime = this.getTradeTime();
        result = result * PRIME + ($tradeTime == null ? 43 : $tradeTime.hashCode());
        final Object $bankWitnessSeq = this.getBankWitnessSeq();
        result = result * PRIME + ($bankWitnessSeq == null ? 43 : $bankWitnessSeq.hashCode());
        final Object $bankTradeSeq = this.getBankTradeSeq();
        result = result * PRIME + ($bankTradeSeq == null ? 43 : $bankTradeSeq.hashCode());
        final Object $memo = this.getMemo();
        result = result * PRIME + ($memo == null ? 43 : $memo.hashCode());
        final Object $accountingType = this.getAccountingType();
        result = result * PRIME + ($accountingType == null ? 43 : $accountingType.hashCode());
        final Object $updateTime = this.getUpdateTime();
        // Date.hashCode comes from the millisecond value, so changing the stored Date after
        // insertion into a HashMap or HashSet moves it to a different bucket and lookups miss it.
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final Object $updateTimeStart = this.getUpdateTimeStart();
        result = result * PRIME + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        final Object $updateTimeEnd = this.getUpdateTimeEnd();
        result = result * PRIME + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $accountNoType = this.getAccountNoType();
        result = result * PRIME + ($accountNoType == null ? 43 : $accountNoType.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        // The int arithmetic wraps on overflow without error; with 25 fields the result commonly
        // wraps, which is harmless because only consistency with equals matters.
        return result;
    }

    /**
     * Builds the text from all 25 getters in field order; a null field prints as the word null,
     * and Date fields print through Date.toString in the JVM default time zone.
     */
    @Override
    public String toString() {
        // The memo, tenant name and amounts appear in full, so the whole record goes into any log
        // line that prints this object.
        return "FscWithdrawalBankCheckFileItemBO(withdrawalCheckId=" + this.getWithdrawalCheckId() + ", fileName=" + this.getFileName() + ", sortNo=" + this.getSortNo() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", subAccountNo=" + this.getSubAccountNo() + ", tradeAmt=" + this.getTradeAmt() + ", handlingFee=" + this.getHandlingFee() + ", tradeDate=" + this.getTradeDate() + ", tradeTime=" + this.getTradeTime() + ", bankWitnessSeq=" + this.getBankWitnessSeq() + ", bankTradeSeq=" + this.getBankTradeSeq() + ", memo=" + this.getMemo() + ", accountingType=" + this.getAccountingType() + ", updateTime=" + this.getUpdateTime() + ", updateTimeStart=" + this.getUpdateTimeStart() + ", updateTimeEnd=" + this.getUpdateTimeEnd() + ", createTime=" + this.getCreateTime() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", status=" + this.getStatus() + ", accountNoType=" + this.getAccountNoType() + ", orderBy=" + this.getOrderBy() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
