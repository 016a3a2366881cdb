/*
 * Holds a flat record of fifty-four mutable fields: Long and String identifiers, BigDecimal
 * amounts, Integer codes, names and contact strings, six Date values and two Lists. Each field has
 * one getter and one setter, and equals, hashCode and toString are value-based over all of them.
 * Setters store whatever reference they are given with no checks, so null, an empty list or any
 * BigDecimal scale is kept as is. equals, hashCode and toString each read every field through its
 * getter in declaration order, which keeps equal instances hashing alike. Lists and Dates are
 * shared by reference, so changing one after storing the object in a hash-based collection changes
 * its hash and its equality.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field null.
 * Callers fill the object through setters in any order, because no setter reads or depends on
 * another field.
 */
public class FscAccountCreditPO {
    /**
     * Kept by reference: the getter returns the same List instance the setter received, so a
     * caller that adds to it changes this object's equals and hashCode too. List equality is
     * element by element and order-sensitive, so [1, 2] and [2, 1] make two otherwise identical
     * objects unequal.
     */
    private List<Long> payObjIds;
    private Long merchantId;
    /**
     * creditAmount, usedAmount and availableAmount are three independent fields; nothing in this
     * class computes one from the others or checks that they agree, so any combination, including
     * nulls or negatives, is accepted.
     */
    private BigDecimal creditAmount;
    private BigDecimal usedAmount;
    private BigDecimal availableAmount;
    private String updateOperId;
    /**
     * updateTime, updateTimeStart and updateTimeEnd are separate Date references with no ordering
     * check, so a start later than its end is stored without complaint. Each Date is shared with
     * the caller, and mutating it through setTime also changes this object's equality and hash.
     */
    private Date updateTime;
    private Date updateTimeStart;
    private Date updateTimeEnd;
    private Long parentId;
    /**
     * payMerchantId is a String while merchantId is a Long, and the two are never linked here;
     * equals compares each with its own type's equals, so a String "5" and a Long 5 are never
     * treated as the same value.
     */
    private String payMerchantId;
    private Long accountId;
    private Long orgId;
    private String orgName;
    private String merchantNo;
    private Integer merchantType;
    private Integer merchantCategory;
    private String contactName;
    private String contactPhone;
    private String contactPhoneBak;
    private String payBusiSceneRange;
    private Integer payUserIdentity;
    /**
     * payObjId and payObjIds are unrelated as far as this class goes: setting one neither fills
     * nor checks the other, and both take part separately in equals, hashCode and toString.
     */
    private Long payObjId;
    private String payObjName;
    private Integer payAllowExceptionFlag;
    private Integer payType;
    private Integer payRule;
    /**
     * payCreditAmount and payBreakScale are BigDecimal, whose equals compares scale as well as
     * value, so 1.0 and 1.00 stored here make two objects unequal even though they compare as
     * numerically equal with compareTo.
     */
    private BigDecimal payCreditAmount;
    private BigDecimal payBreakScale;
    private Integer payAccountDay;
    private Integer payAccountDayRule;
    private Integer payNodeAccountDays;
    private Integer payNodeRule;
    private Integer modelSceneRange;
    private String modelContractNo;
    private Integer modelUserIdentity;
    private Long modelObjId;
    private String modelObjName;
    private Integer modelAllowExceptionFlag;
    private Integer modelSettle;
    private Integer exceptionCategory;
    private Integer exceptionFlag;
    private String remark;
    private String createOperId;
    private String createOperName;
    private Date createTime;
    private Date createTimeStart;
    private Date createTimeEnd;
    private String updateOperName;
    /**
     * status and statusList are separate; a single value in status is not required to appear in
     * statusList, and either may be null independently.
     */
    private Integer status;
    private List<Integer> statusList;
    /**
     * A null delFlag is distinct from every Integer value in equals: null equals only null, so
     * null and 0 compare as different and also feed different numbers into hashCode.
     */
    private Integer delFlag;
    private String accountNo;
    /**
     * orderBy is a plain String; this class only stores, compares and prints it and applies no
     * format or content check.
     */
    private String orderBy;

    /**
     * Returns the stored List itself, not a copy, so callers must treat it as shared state; a null
     * return means the field was never set or was set to null.
     */
    public List<Long> getPayObjIds() {
        return this.payObjIds;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    public BigDecimal getCreditAmount() {
        return this.creditAmount;
    }

    public BigDecimal getUsedAmount() {
        return this.usedAmount;
    }

    /**
     * Returns the stored BigDecimal unchanged; BigDecimal is immutable, so unlike the List and
     * Date getters, sharing this reference cannot alter the object afterwards.
     */
    public BigDecimal getAvailableAmount() {
        return this.availableAmount;
    }

    public String getUpdateOperId() {
        return this.updateOperId;
    }

    /**
     * Returns the stored Date instance, not a copy; calling setTime on the result changes this
     * object's updateTime and hence its hashCode.
     */
    public Date getUpdateTime() {
        return this.updateTime;
    }

    public Date getUpdateTimeStart() {
        return this.updateTimeStart;
    }

    public Date getUpdateTimeEnd() {
        return this.updateTimeEnd;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public String getPayMerchantId() {
        return this.payMerchantId;
    }

    public Long getAccountId() {
        return this.accountId;
    }

    public Long getOrgId() {
        return this.orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public String getMerchantNo() {
        return this.merchantNo;
    }

    public Integer getMerchantType() {
        return this.merchantType;
    }

    public Integer getMerchantCategory() {
        return this.merchantCategory;
    }

    public String getContactName() {
        return this.contactName;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public String getContactPhoneBak() {
        return this.contactPhoneBak;
    }

    public String getPayBusiSceneRange() {
        return this.payBusiSceneRange;
    }

    public Integer getPayUserIdentity() {
        return this.payUserIdentity;
    }

    public Long getPayObjId() {
        return this.payObjId;
    }

    public String getPayObjName() {
        return this.payObjName;
    }

    public Integer getPayAllowExceptionFlag() {
        return this.payAllowExceptionFlag;
    }

    public Integer getPayType() {
        return this.payType;
    }

    public Integer getPayRule() {
        return this.payRule;
    }

    public BigDecimal getPayCreditAmount() {
        return this.payCreditAmount;
    }

    public BigDecimal getPayBreakScale() {
        return this.payBreakScale;
    }

    public Integer getPayAccountDay() {
        return this.payAccountDay;
    }

    public Integer getPayAccountDayRule() {
        return this.payAccountDayRule;
    }

    public Integer getPayNodeAccountDays() {
        return this.payNodeAccountDays;
    }

    public Integer getPayNodeRule() {
        return this.payNodeRule;
    }

    public Integer getModelSceneRange() {
        return this.modelSceneRange;
    }

    public String getModelContractNo() {
        return this.modelContractNo;
    }

    public Integer getModelUserIdentity() {
        return this.modelUserIdentity;
    }

    public Long getModelObjId() {
        return this.modelObjId;
    }

    public String getModelObjName() {
        return this.modelObjName;
    }

    public Integer getModelAllowExceptionFlag() {
        return this.modelAllowExceptionFlag;
    }

    public Integer getModelSettle() {
        return this.modelSettle;
    }

    public Integer getExceptionCategory() {
        return this.exceptionCategory;
    }

    public Integer getExceptionFlag() {
        return this.exceptionFlag;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getCreateOperId() {
        return this.createOperId;
    }

    public String getCreateOperName() {
        return this.createOperName;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public Date getCreateTimeStart() {
        return this.createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return this.createTimeEnd;
    }

    public String getUpdateOperName() {
        return this.updateOperName;
    }

    public Integer getStatus() {
        return this.status;
    }

    /**
     * Returns the live List of Integer codes; an empty list and null are different values here,
     * and equals treats them as unequal.
     */
    public List<Integer> getStatusList() {
        return this.statusList;
    }

    public Integer getDelFlag() {
        return this.delFlag;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getOrderBy() {
        return this.orderBy;
    }

    /**
     * Assigns the caller's list reference with no copy, no null check and no check for duplicates,
     * so a list containing the same id twice is kept as given.
     */
    public void setPayObjIds(final List<Long> payObjIds) {
        this.payObjIds = payObjIds;
    }

    public void setMerchantId(final Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Stores the BigDecimal as given, keeping its scale; because equals is scale-sensitive,
     * setting 100 versus 100.00 yields objects that differ in equals and usually in hashCode.
     */
    public void setCreditAmount(final BigDecimal creditAmount) {
        this.creditAmount = creditAmount;
    }

    public void setUsedAmount(final BigDecimal usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setAvailableAmount(final BigDecimal availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setUpdateOperId(final String updateOperId) {
        this.updateOperId = updateOperId;
    }

    /**
     * Stores the caller's Date reference without copying, so the caller and this object share one
     * mutable instance from here on.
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

    public void setParentId(final Long parentId) {
        this.parentId = parentId;
    }

    public void setPayMerchantId(final String payMerchantId) {
        this.payMerchantId = payMerchantId;
    }

    public void setAccountId(final Long accountId) {
        this.accountId = accountId;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setMerchantNo(final String merchantNo) {
        this.merchantNo = merchantNo;
    }

    public void setMerchantType(final Integer merchantType) {
        this.merchantType = merchantType;
    }

    public void setMerchantCategory(final Integer merchantCategory) {
        this.merchantCategory = merchantCategory;
    }

    public void setContactName(final String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(final String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactPhoneBak(final String contactPhoneBak) {
        this.contactPhoneBak = contactPhoneBak;
    }

    public void setPayBusiSceneRange(final String payBusiSceneRange) {
        this.payBusiSceneRange = payBusiSceneRange;
    }

    public void setPayUserIdentity(final Integer payUserIdentity) {
        this.payUserIdentity = payUserIdentity;
    }

    public void setPayObjId(final Long payObjId) {
        this.payObjId = payObjId;
    }

    public void setPayObjName(final String payObjName) {
        this.payObjName = payObjName;
    }

    public void setPayAllowExceptionFlag(final Integer payAllowExceptionFlag) {
        this.payAllowExceptionFlag = payAllowExceptionFlag;
    }

    public void setPayType(final Integer payType) {
        this.payType = payType;
    }

    public void setPayRule(final Integer payRule) {
        this.payRule = payRule;
    }

    public void setPayCreditAmount(final BigDecimal payCreditAmount) {
        this.payCreditAmount = payCreditAmount;
    }

    public void setPayBreakScale(final BigDecimal payBreakScale) {
        this.payBreakScale = payBreakScale;
    }

    public void setPayAccountDay(final Integer payAccountDay) {
        this.payAccountDay = payAccountDay;
    }

    public void setPayAccountDayRule(final Integer payAccountDayRule) {
        this.payAccountDayRule = payAccountDayRule;
    }

    public void setPayNodeAccountDays(final Integer payNodeAccountDays) {
        this.payNodeAccountDays = payNodeAccountDays;
    }

    public void setPayNodeRule(final Integer payNodeRule) {
        this.payNodeRule = payNodeRule;
    }

    public void setModelSceneRange(final Integer modelSceneRange) {
        this.modelSceneRange = modelSceneRange;
    }

    public void setModelContractNo(final String modelContractNo) {
        this.modelContractNo = modelContractNo;
    }

    public void setModelUserIdentity(final Integer modelUserIdentity) {
        this.modelUserIdentity = modelUserIdentity;
    }

    public void setModelObjId(final Long modelObjId) {
        this.modelObjId = modelObjId;
    }

    public void setModelObjName(final String modelObjName) {
        this.modelObjName = modelObjName;
    }

    public void setModelAllowExceptionFlag(final Integer modelAllowExceptionFlag) {
        this.modelAllowExceptionFlag = modelAllowExceptionFlag;
    }

    public void setModelSettle(final Integer modelSettle) {
        this.modelSettle = modelSettle;
    }

    public void setExceptionCategory(final Integer exceptionCategory) {
        this.exceptionCategory = exceptionCategory;
    }

    public void setExceptionFlag(final Integer exceptionFlag) {
        this.exceptionFlag = exceptionFlag;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setCreateOperId(final String createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateOperName(final String createOperName) {
        this.createOperName = createOperName;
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

    public void setUpdateOperName(final String updateOperName) {
        this.updateOperName = updateOperName;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    /**
     * Keeps the given list by reference; later changes the caller makes to it show up in
     * getStatusList, equals, hashCode and toString.
     */
    public void setStatusList(final List<Integer> statusList) {
        this.statusList = statusList;
    }

    public void setDelFlag(final Integer delFlag) {
        this.delFlag = delFlag;
    }

    public void setAccountNo(final String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Stores any String, including null or empty, with no validation.
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut: an object is always equal to itself, which also avoids reading
        // any getters in that case.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException, and any object not of this type or a subtype is rejected.
        if (!(o instanceof FscAccountCreditPO)) {
            return false;
        }
        FscAccountCreditPO other = (FscAccountCreditPO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual to
        // require its own type makes the comparison fail in both directions, which keeps equals
        // symmetric across the hierarchy.
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields are read through getters rather than directly, so a subclass overriding a getter
        // changes what equals compares.
        Object this$payObjIds = getPayObjIds();
        Object other$payObjIds = other.getPayObjIds();
        // The ternary handles nulls: when this side is null the fields match only if the other
        // side is also null; otherwise the non-null side's equals decides, so a null on the other
        // side alone yields false.
        if (this$payObjIds == null ? other$payObjIds != null : !this$payObjIds.equals(other$payObjIds)) {
            return false;
        }
        Object this$merchantId = getMerchantId();
        Object other$merchantId = other.getMerchantId();
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId)) {
            return false;
        }
        // BigDecimal.equals is scale-sensitive: new BigDecimal("5.0") and new BigDecimal("5.00")
        // are not equal, so this step returns false even though the amounts are numerically the
        // same.
        Object this$creditAmount = getCreditAmount();
        Object other$creditAmount = other.getCreditAmount();
        if (this$creditAmount == null ? other$creditAmount != null : !this$creditAmount.equals(other$creditAmount)) {
            return false;
        }
        Object this$usedAmount = getUsedAmount();
        Object other$usedAmount = other.getUsedAmount();
        if (this$usedAmount == null ? other$usedAmount != null : !this$usedAmount.equals(other$usedAmount)) {
            return false;
        }
        Object this$availableAmount = getAvailableAmount();
        Object other$availableAmount = other.getAvailableAmount();
        if (this$availableAmount == null ? other$availableAmount != null : !this$availableAmount.equals(other$availableAmount)) {
            return false;
        }
        Object this$updateOperId = getUpdateOperId();
        Object other$updateOperId = other.getUpdateOperId();
        if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId)) {
            return false;
        }
        // Date.equals compares the millisecond value from getTime, so two distinct Date instances
        // holding the same instant pass this check.
        Object this$updateTime = getUpdateTime();
        Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            return false;
        }
        Object this$updateTimeStart = getUpdateTimeStart();
        Object other$updateTimeStart = other.getUpdateTimeStart();
        if (this$updateTimeStart == null ? other$updateTimeStart != null : !this$updateTimeStart.equals(other$updateTimeStart)) {
            return false;
        }
        Object this$updateTimeEnd = getUpdateTimeEnd();
        Object other$updateTimeEnd = other.getUpdateTimeEnd();
        if (this$updateTimeEnd == null ? other$updateTimeEnd != null : !this$updateTimeEnd.equals(other$updateTimeEnd)) {
            return false;
        }
        Object this$parentId = getParentId();
        Object other$parentId = other.getParentId();
        if (this$parentId == null ? other$parentId != null : !this$parentId.equals(other$parentId)) {
            return false;
        }
        Object this$payMerchantId = getPayMerchantId();
        Object other$payMerchantId = other.getPayMerchantId();
        if (this$payMerchantId == null ? other$payMerchantId != null : !this$payMerchantId.equals(other$payMerchantId)) {
            return false;
        }
        Object this$accountId = getAccountId();
        Object other$accountId = other.getAccountId();
        if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) {
            return false;
        }
        Object this$orgId = getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        Object this$orgName = getOrgName();
        Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) {
            return false;
        }
        Object this$merchantNo = getMerchantNo();
        Object other$merchantNo = other.getMerchantNo();
        if (this$merchantNo == null ? other$merchantNo != null : !this$merchantNo.equals(other$merchantNo)) {
            return false;
        }
        Object this$merchantType = getMerchantType();
        Object other$merchantType = other.getMerchantType();
        if (this$merchantType == null ? other$merchantType != null : !this$merchantType.equals(other$merchantType)) {
            return false;
        }
        Object this$merchantCategory = getMerchantCategory();
        Object other$merchantCategory = other.getMerchantCategory();
        if (this$merchantCategory == null ? other$merchantCategory != null : !this$merchantCategory.equals(other$merchantCategory)) {
            return false;
        }
        Object this$contactName = getContactName();
        Object other$contactName = other.getContactName();
        if (this$contactName == null ? other$contactName != null : !this$contactName.equals(other$contactName)) {
            return false;
        }
        Object this$contactPhone = getContactPhone();
        Object other$contactPhone = other.getContactPhone();
        if (this$contactPhone == null ? other$contactPhone != null : !this$contactPhone.equals(other$contactPhone)) {
            return false;
        }
        Object this$contactPhoneBak = getContactPhoneBak();
        Object other$contactPhoneBak = other.getContactPhoneBak();
        if (this$contactPhoneBak == null ? other$contactPhoneBak != null : !this$contactPhoneBak.equals(other$contactPhoneBak)) {
            return false;
        }
        Object this$payBusiSceneRange = getPayBusiSceneRange();
        Object other$payBusiSceneRange = other.getPayBusiSceneRange();
        if (this$payBusiSceneRange == null ? other$payBusiSceneRange != null : !this$payBusiSceneRange.equals(other$payBusiSceneRange)) {
            return false;
        }
        Object this$payUserIdentity = getPayUserIdentity();
        Object other$payUserIdentity = other.getPayUserIdentity();
        if (this$payUserIdentity == null ? other$payUserIdentity != null : !this$payUserIdentity.equals(other$payUserIdentity)) {
            return false;
        }
        Object this$payObjId = getPayObjId();
        Object other$payObjId = other.getPayObjId();
        if (this$payObjId == null ? other$payObjId != null : !this$payObjId.equals(other$payObjId)) {
            return false;
        }
        Object this$payObjName = getPayObjName();
        Object other$payObjName = other.getPayObjName();
        if (this$payObjName == null ? other$payObjName != null : !this$payObjName.equals(other$payObjName)) {
            return false;
        }
        Object this$payAllowExceptionFlag = getPayAllowExceptionFlag();
        Object other$payAllowExceptionFlag = other.getPayAllowExceptionFlag();
        if (this$payAllowExceptionFlag == null ? other$payAllowExceptionFlag != null : !this$payAllowExceptionFlag.equals(other$payAllowExceptionFlag)) {
            return false;
        }
        Object this$payType = getPayType();
        Object other$payType = other.getPayType();
        if (this$payType == null ? other$payType != null : !this$payType.equals(other$payType)) {
            return false;
        }
        Object this$payRule = getPayRule();
        Object other$payRule = other.getPayRule();
        if (this$payRule == null ? other$payRule != null : !this$payRule.equals(other$payRule)) {
            return false;
        }
        Object this$payCreditAmount = getPayCreditAmount();
        Object other$payCreditAmount = other.getPayCreditAmount();
        if (this$payCreditAmount == null ? other$payCreditAmount != null : !this$payCreditAmount.equals(other$payCreditAmount)) {
            return false;
        }
        Object this$payBreakScale = getPayBreakScale();
        Object other$payBreakScale = other.getPayBreakScale();
        if (this$payBreakScale == null ? other$payBreakScale != null : !this$payBreakScale.equals(other$payBreakScale)) {
            return false;
        }
        Object this$payAccountDay = getPayAccountDay();
        Object other$payAccountDay = other.getPayAccountDay();
        if (this$payAccountDay == null ? other$payAccountDay != null : !this$payAccountDay.equals(other$payAccountDay)) {
            return false;
        }
        Object this$payAccountDayRule = getPayAccountDayRule();
        Object other$payAccountDayRule = other.getPayAccountDayRule();
        if (this$payAccountDayRule == null ? other$payAccountDayRule != null : !this$payAccountDayRule.equals(other$payAccountDayRule)) {
            return false;
        }
        Object this$payNodeAccountDays = getPayNodeAccountDays();
        Object other$payNodeAccountDays = other.getPayNodeAccountDays();
        if (this$payNodeAccountDays == null ? other$payNodeAccountDays != null : !this$payNodeAccountDays.equals(other$payNodeAccountDays)) {
            return false;
        }
        Object this$payNodeRule = getPayNodeRule();
        Object other$payNodeRule = other.getPayNodeRule();
        if (this$payNodeRule == null ? other$payNodeRule != null : !this$payNodeRule.equals(other$payNodeRule)) {
            return false;
        }
        Object this$modelSceneRange = getModelSceneRange();
        Object other$modelSceneRange = other.getModelSceneRange();
        if (this$modelSceneRange == null ? other$modelSceneRange != null : !this$modelSceneRange.equals(other$modelSceneRange)) {
            return false;
        }
        Object this$modelContractNo = getModelContractNo();
        Object other$modelContractNo = other.getModelContractNo();
        if (this$modelContractNo == null ? other$modelContractNo != null : !this$modelContractNo.equals(other$modelContractNo)) {
            return false;
        }
        Object this$modelUserIdentity = getModelUserIdentity();
        Object other$modelUserIdentity = other.getModelUserIdentity();
        if (this$modelUserIdentity == null ? other$modelUserIdentity != null : !this$modelUserIdentity.equals(other$modelUserIdentity)) {
            return false;
        }
        Object this$modelObjId = getModelObjId();
        Object other$modelObjId = other.getModelObjId();
        if (this$modelObjId == null ? other$modelObjId != null : !this$modelObjId.equals(other$modelObjId)) {
            return false;
        }
        Object this$modelObjName = getModelObjName();
        Object other$modelObjName = other.getModelObjName();
        if (this$modelObjName == null ? other$modelObjName != null : !this$modelObjName.equals(other$modelObjName)) {
            return false;
        }
        Object this$modelAllowExceptionFlag = getModelAllowExceptionFlag();
        Object other$modelAllowExceptionFlag = other.getModelAllowExceptionFlag();
        if (this$modelAllowExceptionFlag == null ? other$modelAllowExceptionFlag != null : !this$modelAllowExceptionFlag.equals(other$modelAllowExceptionFlag)) {
            return false;
        }
        Object this$modelSettle = getModelSettle();
        Object other$modelSettle = other.getModelSettle();
        if (this$modelSettle == null ? other$modelSettle != null : !this$modelSettle.equals(other$modelSettle)) {
            return false;
        }
        Object this$exceptionCategory = getExceptionCategory();
        Object other$exceptionCategory = other.getExceptionCategory();
        if (this$exceptionCategory == null ? other$exceptionCategory != null : !this$exceptionCategory.equals(other$exceptionCategory)) {
            return false;
        }
        Object this$exceptionFlag = getExceptionFlag();
        Object other$exceptionFlag = other.getExceptionFlag();
        if (this$exceptionFlag == null ? other$exceptionFlag != null : !this$exceptionFlag.equals(other$exceptionFlag)) {
            return false;
        }
        Object this$remark = getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) {
            return false;
        }
        Object this$createOperId = getCreateOperId();
        Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId)) {
            return false;
        }
        Object this$createOperName = getCreateOperName();
        Object other$createOperName = other.getCreateOperName();
        if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName)) {
            return false;
        }
        Object this$createTime = getCreateTime();
        Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        Object this$createTimeStart = getCreateTimeStart();
        Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart)) {
            return false;
        }
        Object this$createTimeEnd = getCreateTimeEnd();
        Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd)) {
            return false;
        }
        Object this$updateOperName = getUpdateOperName();
        Object other$updateOperName = other.getUpdateOperName();
        if (this$updateOperName == null ? other$updateOperName != null : !this$updateOperName.equals(other$updateOperName)) {
            return false;
        }
        Object this$status = getStatus();
        Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            return false;
        }
        // List.equals compares size and then elements in order, so [1, 2] against [2, 1] returns
        // false here, while two different List implementations with the same elements in the same
        // order are equal.
        Object this$statusList = getStatusList();
        Object other$statusList = other.getStatusList();
        if (this$statusList == null ? other$statusList != null : !this$statusList.equals(other$statusList)) {
            return false;
        }
        Object this$delFlag = getDelFlag();
        Object other$delFlag = other.getDelFlag();
        if (this$delFlag == null ? other$delFlag != null : !this$delFlag.equals(other$delFlag)) {
            return false;
        }
        Object this$accountNo = getAccountNo();
        Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) {
            return false;
        }
        Object this$orderBy = getOrderBy();
        Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) {
            return false;
        }
        // Reached only when all fields matched, so true means field-for-field equality.
        return true;
    }

    /**
     * Lets equals reject objects whose class does not accept this type; it returns true for this
     * class and any subclass unless a subclass overrides it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountCreditPO;
    }

    @Override
    public int hashCode() {
        // PRIME records the multiplier, while each step below writes the literal 59 directly.
        int PRIME = 59;
        // Starts at 1, so the empty-field baseline is nonzero: with all fields null the first step
        // gives 1 * 59 + 43 = 102 and the second gives 102 * 59 + 43 = 6061.
        int result = 1;
        Object $payObjIds = getPayObjIds();
        // A null field contributes the constant 43 instead of calling hashCode, which avoids a
        // NullPointerException and keeps null distinct from many real values. The int arithmetic
        // silently wraps on overflow, which is acceptable for a hash.
        result = result * 59 + ($payObjIds == null ? 43 : $payObjIds.hashCode());
        Object $merchantId = getMerchantId();
        result = result * 59 + ($merchantId == null ? 43 : $merchantId.hashCode());
        Object $creditAmount = getCreditAmount();
        // BigDecimal.hashCode depends on scale as well as value, matching its scale-sensitive
        // equals, so 1.0 and 1.00 usually hash differently here.
        result = result * 59 + ($creditAmount == null ? 43 : $creditAmount.hashCode());
        Object $usedAmount = getUsedAmount();
        result = result * 59 + ($usedAmount == null ? 43 : $usedAmount.hashCode());
        Object $availableAmount = getAvailableAmount();
        result = result * 59 + ($availableAmount == null ? 43 : $availableAmount.hashCode());
        Object $updateOperId = getUpdateOperId();
        result = result * 59 + ($updateOperId == null ? 43 : $updateOperId.hashCode());
        Object $updateTime = getUpdateTime();
        // Date.hashCode is derived from the millisecond value, so mutating the shared Date after
        // insertion into a HashSet or HashMap key leaves the entry in the wrong bucket.
        result = result * 59 + ($updateTime == null ? 43 : $updateTime.hashCode());
        Object $updateTimeStart = getUpdateTimeStart();
        result = result * 59 + ($updateTimeStart == null ? 43 : $updateTimeStart.hashCode());
        Object $updateTimeEnd = getUpdateTimeEnd();
        result = result * 59 + ($updateTimeEnd == null ? 43 : $updateTimeEnd.hashCode());
        Object $parentId = getParentId();
        result = result * 59 + ($parentId == null ? 43 : $parentId.hashCode());
        Object $payMerchantId = getPayMerchantId();
        result = result * 59 + ($payMerchantId == null ? 43 : $payMerchantId.hashCode());
        Object $accountId = getAccountId();
        result = result * 59 + ($accountId == null ? 43 : $accountId.hashCode());
        Object $orgId = getOrgId();
        result = result * 59 + ($orgId == null ? 43 : $orgId.hashCode());
        Object $orgName = getOrgName();
        result = result * 59 + ($orgName == null ? 43 : $orgName.hashCode());
        Object $merchantNo = getMerchantNo();
        result = result * 59 + ($merchantNo == null ? 43 : $merchantNo.hashCode());
        Object $merchantType = getMerchantType();
        result = result * 59 + ($merchantType == null ? 43 : $merchantType.hashCode());
        Object $merchantCategory = getMerchantCategory();
        result = result * 59 + ($merchantCategory == null ? 43 : $merchantCategory.hashCode());
        Object $contactName = getContactName();
        result = result * 59 + ($contactName == null ? 43 : $contactName.hashCode());
        Object $contactPhone = getContactPhone();
        result = result * 59 + ($contactPhone == null ? 43 : $contactPhone.hashCode());
        Object $contactPhoneBak = getContactPhoneBak();
        result = result * 59 + ($contactPhoneBak == null ? 43 : $contactPhoneBak.hashCode());
        Object $payBusiSceneRange = getPayBusiSceneRange();
        result = result * 59 + ($payBusiSceneRange == null ? 43 : $payBusiSceneRange.hashCode());
        Object $payUserIdentity = getPayUserIdentity();
        result = result * 59 + ($payUserIdentity == null ? 43 : $payUserIdentity.hashCode());
        Object $payObjId = getPayObjId();
        result = result * 59 + ($payObjId == null ? 43 : $payObjId.hashCode());
        Object $payObjName = getPayObjName();
        result = result * 59 + ($payObjName == null ? 43 : $payObjName.hashCode());
        Object $payAllowExceptionFlag = getPayAllowExceptionFlag();
        result = result * 59 + ($payAllowExceptionFlag == null ? 43 : $payAllowExceptionFlag.hashCode());
        Object $payType = getPayType();
        result = result * 59 + ($payType == null ? 43 : $payType.hashCode());
        Object $payRule = getPayRule();
        result = result * 59 + ($payRule == null ? 43 : $payRule.hashCode());
        Object $payCreditAmount = getPayCreditAmount();
        result = result * 59 + ($payCreditAmount == null ? 43 : $payCreditAmount.hashCode());
        Object $payBreakScale = getPayBreakScale();
        result = result * 59 + ($payBreakScale == null ? 43 : $payBreakScale.hashCode());
        Object $payAccountDay = getPayAccountDay();
        result = result * 59 + ($payAccountDay == null ? 43 : $payAccountDay.hashCode());
        Object $payAccountDayRule = getPayAccountDayRule();
        result = result * 59 + ($payAccountDayRule == null ? 43 : $payAccountDayRule.hashCode());
        Object $payNodeAccountDays = getPayNodeAccountDays();
        result = result * 59 + ($payNodeAccountDays == null ? 43 : $payNodeAccountDays.hashCode());
        Object $payNodeRule = getPayNodeRule();
        result = result * 59 + ($payNodeRule == null ? 43 : $payNodeRule.hashCode());
        Object $modelSceneRange = getModelSceneRange();
        result = result * 59 + ($modelSceneRange == null ? 43 : $modelSceneRange.hashCode());
        Object $modelContractNo = getModelContractNo();
        result = result * 59 + ($modelContractNo == null ? 43 : $modelContractNo.hashCode());
        Object $modelUserIdentity = getModelUserIdentity();
        result = result * 59 + ($modelUserIdentity == null ? 43 : $modelUserIdentity.hashCode());
        Object $modelObjId = getModelObjId();
        result = result * 59 + ($modelObjId == null ? 43 : $modelObjId.hashCode());
        Object $modelObjName = getModelObjName();
        result = result * 59 + ($modelObjName == null ? 43 : $modelObjName.hashCode());
        Object $modelAllowExceptionFlag = getModelAllowExceptionFlag();
        result = result * 59 + ($modelAllowExceptionFlag == null ? 43 : $modelAllowExceptionFlag.hashCode());
        Object $modelSettle = getModelSettle();
        result = result * 59 + ($modelSettle == null ? 43 : $modelSettle.hashCode());
        Object $exceptionCategory = getExceptionCategory();
        result = result * 59 + ($exceptionCategory == null ? 43 : $exceptionCategory.hashCode());
        Object $exceptionFlag = getExceptionFlag();
        result = result * 59 + ($exceptionFlag == null ? 43 : $exceptionFlag.hashCode());
        Object $remark = getRemark();
        result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
        Object $createOperId = getCreateOperId();
        result = result * 59 + ($createOperId == null ? 43 : $createOperId.hashCode());
        Object $createOperName = getCreateOperName();
        result = result * 59 + ($createOperName == null ? 43 : $createOperName.hashCode());
        Object $createTime = getCreateTime();
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        Object $createTimeStart = getCreateTimeStart();
        result = result * 59 + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        Object $createTimeEnd = getCreateTimeEnd();
        result = result * 59 + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        Object $updateOperName = getUpdateOperName();
        result = result * 59 + ($updateOperName == null ? 43 : $updateOperName.hashCode());
        Object $status = getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        Object $statusList = getStatusList();
        // List.hashCode combines element hashes in order, so reordering statusList changes the
        // result just as it changes equals.
        result = result * 59 + ($statusList == null ? 43 : $statusList.hashCode());
        Object $delFlag = getDelFlag();
        result = result * 59 + ($delFlag == null ? 43 : $delFlag.hashCode());
        Object $accountNo = getAccountNo();
        result = result * 59 + ($accountNo == null ? 43 : $accountNo.hashCode());
        Object $orderBy = getOrderBy();
        result = result * 59 + ($orderBy == null ? 43 : $orderBy.hashCode());
        // The final wrapped int after all fifty-four fields have been folded in.
        return result;
    }

    @Override
    public String toString() {
        return "FscAccountCreditPO(payObjIds=" + getPayObjIds() + ", merchantId=" + getMerchantId() + ", creditAmount=" + getCreditAmount() + ", usedAmount=" + getUsedAmount() + ", availableAmount=" + getAvailableAmount() + ", updateOperId=" + getUpdateOperId() + ", updateTime=" + getUpdateTime() + ", updateTimeStart=" + getUpdateTimeStart() + ", updateTimeEnd=" + getUpdateTimeEnd() + ", parentId=" + getParentId() + ", payMerchantId=" + getPayMerchantId() + ", accountId=" + getAccountId() + ", orgId=" + getOrgId() + ", orgName=" + getOrgName() + ", merchantNo=" + getMerchantNo() + ", merchantType=" + getMerchantType() + ", merchantCategory=" + getMerchantCategory() + ", contactName=" + getContactName() + ", contactPhone=" + getContactPhone() + ", contactPhoneBak=" + getContactPhoneBak() + ", payBusiSceneRange=" + getPayBusiSceneRange() + ", payUserIdentity=" + getPayUserIdentity() + ", payObjId=" + getPayObjId() + ", payObjName=" + getPayObjName() + ", payAllowExceptionFlag=" + getPayAllowExceptionFlag() + ", payType=" + getPayType() + ", payRule=" + getPayRule() + ", payCreditAmount=" + getPayCreditAmount() + ", payBreakScale=" + getPayBreakScale() + ", payAccountDay=" + getPayAccountDay() + ", payAccountDayRule=" + getPayAccountDayRule() + ", payNodeAccountDays=" + getPayNodeAccountDays() + ", payNodeRule=" + getPayNodeRule() + ", modelSceneRange=" + getModelSceneRange() + ", modelContractNo=" + getModelContractNo() + ", modelUserIdentity=" + getModelUserIdentity() + ", modelObjId=" + getModelObjId() + ", modelObjName=" + getModelObjName() + ", modelAllowExceptionFlag=" + getModelAllowExceptionFlag() + ", modelSettle=" + getModelSettle() + ", exceptionCategory=" + getExceptionCategory() + ", exceptionFlag=" + getExceptionFlag() + ", remark=" + getRemark() + ", createOperId=" + getCreateOperId() + ", createOperName=" + getCreateOperName() + ", createTime=" + getCreateTime() + ", createTimeStart=" + getCreateTimeStart() + ", createTimeEnd=" + getCreateTimeEnd() + ", updateOperName=" + getUpdateOperName() + ", status=" + getStatus() + ", statusList=" + getStatusList() + ", delFlag=" + getDelFlag() + ", accountNo=" + getAccountNo() + ", orderBy=" + getOrderBy() + ")";
    }
}
