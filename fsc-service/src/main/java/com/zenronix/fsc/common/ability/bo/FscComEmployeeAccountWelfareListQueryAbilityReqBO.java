/*
 * Request object carrying thirteen optional values: a list of ids, account number and name, an
 * organization id and name, a creation-time start and end, and several Integer or String codes.
 * Each field has a plain getter and setter with no validation or defaulting, so unset fields stay
 * null. equals, hashCode and toString read every field through its getter in declared order, and a
 * new field has to be added to all three so that equal objects still hash alike.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

/**
 * 福利账户查询入参
 **/
public class FscComEmployeeAccountWelfareListQueryAbilityReqBO extends FscReqPageBaseBO {
    /**
     * Java serialization checks this value when reading an instance back, so keep it fixed unless
     * older serialized forms no longer need to be read.
     */
    private static final long serialVersionUID = 4380900380022924519L;

    /**
     * 标识
     */
    private List<Long> ids;

    /**
     * 账户编码
     */
    private String accountNo;

    /**
     * 账户名称
     */
    private String accountName;

    /**
     * 所属机构id
     */
    private Long mechanismOrgId;

    /**
     * 所属机构名称
     */
    private String mechanismOrgName;

    /**
     * 创建时间开始
     */
    private Date createTimeStart;

    /**
     * 创建时间结束
     */
    private Date createTimeEnd;

    /**
     * 创建方式
     */
    private Integer createMethod;

    /**
     * 账户类别
     */
    private Integer accountCategory;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 员工职业
     */
    private String occupation;

    /**
     * 业务类型
     */
    private Integer busiType;

    /**
     * 业务版块
     */
    private String busiTypeFlag;

    /**
     * Returns the list reference held in the field, not a copy, so edits made through it change
     * this object's equals and hashCode results.
     */
    public List<Long> getIds() {
        return ids;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public Long getMechanismOrgId() {
        return mechanismOrgId;
    }

    public String getMechanismOrgName() {
        return mechanismOrgName;
    }

    /**
     * Nothing here ties start to end, so a start later than the end is stored and returned as
     * given.
     */
    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    /**
     * Returns the stored Date instance itself, so calling setTime on the result alters this
     * request.
     */
    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public Integer getCreateMethod() {
        return createMethod;
    }

    public Integer getAccountCategory() {
        return accountCategory;
    }

    public Integer getStatus() {
        return status;
    }

    public String getOccupation() {
        return occupation;
    }

    public Integer getBusiType() {
        return busiType;
    }

    public String getBusiTypeFlag() {
        return busiTypeFlag;
    }

    /**
     * Stores the caller's list without copying it. Null and an empty list are kept distinct, and
     * equals treats them as unequal because a null only matches another null.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setMechanismOrgId(Long mechanismOrgId) {
        this.mechanismOrgId = mechanismOrgId;
    }

    public void setMechanismOrgName(String mechanismOrgName) {
        this.mechanismOrgName = mechanismOrgName;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setCreateMethod(Integer createMethod) {
        this.createMethod = createMethod;
    }

    public void setAccountCategory(Integer accountCategory) {
        this.accountCategory = accountCategory;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setBusiType(Integer busiType) {
        this.busiType = busiType;
    }

    public void setBusiTypeFlag(String busiTypeFlag) {
        this.busiTypeFlag = busiTypeFlag;
    }

    /**
     * Walks the thirteen declared fields in order and returns false at the first mismatch. A pair
     * matches when both sides are null or the left value's equals accepts the right; fields
     * inherited from FscReqPageBaseBO are never compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComEmployeeAccountWelfareListQueryAbilityReqBO)) return false;
        final FscComEmployeeAccountWelfareListQueryAbilityReqBO other = (FscComEmployeeAccountWelfareListQueryAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        // List equality follows element order, so ids of [1, 2] and [2, 1] make two requests
        // unequal.
        final Object this$ids = this.getIds();
        final Object other$ids = other.getIds();
        if (this$ids == null ? other$ids != null : !this$ids.equals(other$ids)) return false;
        final Object this$accountNo = this.getAccountNo();
        final Object other$accountNo = other.getAccountNo();
        if (this$accountNo == null ? other$accountNo != null : !this$accountNo.equals(other$accountNo)) return false;
        final Object this$accountName = this.getAccountName();
        final Object other$accountName = other.getAccountName();
        if (this$accountName == null ? other$accountName != null : !this$accountName.equals(other$accountName))
            return false;
        final Object this$mechanismOrgId = this.getMechanismOrgId();
        final Object other$mechanismOrgId = other.getMechanismOrgId();
        if (this$mechanismOrgId == null ? other$mechanismOrgId != null : !this$mechanismOrgId.equals(other$mechanismOrgId))
            return false;
        final Object this$mechanismOrgName = this.getMechanismOrgName();
        final Object other$mechanismOrgName = other.getMechanismOrgName();
        if (this$mechanismOrgName == null ? other$mechanismOrgName != null : !this$mechanismOrgName.equals(other$mechanismOrgName))
            return false;
        // Date.equals compares millisecond time values, so two distinct Date objects for the same
        // instant still match.
        final Object this$createTimeStart = this.getCreateTimeStart();
        final Object other$createTimeStart = other.getCreateTimeStart();
        if (this$createTimeStart == null ? other$createTimeStart != null : !this$createTimeStart.equals(other$createTimeStart))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$createMethod = this.getCreateMethod();
        final Object other$createMethod = other.getCreateMethod();
        if (this$createMethod == null ? other$createMethod != null : !this$createMethod.equals(other$createMethod))
            return false;
        final Object this$accountCategory = this.getAccountCategory();
        final Object other$accountCategory = other.getAccountCategory();
        if (this$accountCategory == null ? other$accountCategory != null : !this$accountCategory.equals(other$accountCategory))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        // Integer codes compare by numeric value through Integer.equals, not by reference.
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$occupation = this.getOccupation();
        final Object other$occupation = other.getOccupation();
        if (this$occupation == null ? other$occupation != null : !this$occupation.equals(other$occupation))
            return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$busiTypeFlag = this.getBusiTypeFlag();
        final Object other$busiTypeFlag = other.getBusiTypeFlag();
        if (this$busiTypeFlag == null ? other$busiTypeFlag != null : !this$busiTypeFlag.equals(other$busiTypeFlag))
            return false;
        return true;
    }

    /**
     * equals calls this on the other object, so a subclass that narrows canEqual makes equality
     * fail both ways instead of only one.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComEmployeeAccountWelfareListQueryAbilityReqBO;
    }

    /**
     * Starts at 1 and, for each field in declared order, multiplies by 59 and adds the field's
     * hash, or 43 for null. With every field null the value runs 102, 6061, 357642, 21100921 and
     * then 1244954382 after the fifth field.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ids = this.getIds();
        result = result * PRIME + ($ids == null ? 43 : $ids.hashCode());
        final Object $accountNo = this.getAccountNo();
        result = result * PRIME + ($accountNo == null ? 43 : $accountNo.hashCode());
        final Object $accountName = this.getAccountName();
        result = result * PRIME + ($accountName == null ? 43 : $accountName.hashCode());
        final Object $mechanismOrgId = this.getMechanismOrgId();
        result = result * PRIME + ($mechanismOrgId == null ? 43 : $mechanismOrgId.hashCode());
        final Object $mechanismOrgName = this.getMechanismOrgName();
        result = result * PRIME + ($mechanismOrgName == null ? 43 : $mechanismOrgName.hashCode());
        // For an all-null object the product at this step passes the int range and wraps silently.
        // The result is still the same for equal objects, which is all hashing needs.
        final Object $createTimeStart = this.getCreateTimeStart();
        result = result * PRIME + ($createTimeStart == null ? 43 : $createTimeStart.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $createMethod = this.getCreateMethod();
        result = result * PRIME + ($createMethod == null ? 43 : $createMethod.hashCode());
        final Object $accountCategory = this.getAccountCategory();
        result = result * PRIME + ($accountCategory == null ? 43 : $accountCategory.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $occupation = this.getOccupation();
        result = result * PRIME + ($occupation == null ? 43 : $occupation.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $busiTypeFlag = this.getBusiTypeFlag();
        result = result * PRIME + ($busiTypeFlag == null ? 43 : $busiTypeFlag.hashCode());
        return result;
    }

    /**
     * Joins every field through its getter in declared order. Nulls print as null, the ids list
     * prints through its own toString, and dates print through Date.toString in the JVM's default
     * time zone.
     */
    @Override
    public String toString() {
        return "FscComEmployeeAccountWelfareListQueryAbilityReqBO(ids=" + this.getIds() + ", accountNo=" + this.getAccountNo() + ", accountName=" + this.getAccountName() + ", mechanismOrgId=" + this.getMechanismOrgId() + ", mechanismOrgName=" + this.getMechanismOrgName() + ", createTimeStart=" + this.getCreateTimeStart() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", createMethod=" + this.getCreateMethod() + ", accountCategory=" + this.getAccountCategory() + ", status=" + this.getStatus() + ", occupation=" + this.getOccupation() + ", busiType=" + this.getBusiType() + ", busiTypeFlag=" + this.getBusiTypeFlag() + ")";
    }
}
