/*
 * Carries request criteria as 23 nullable wrapper, String, Date and List fields. Each field is
 * read and written through a plain getter and setter with no validation, defaulting or copying.
 * equals, hashCode and toString all walk the same 21 fields in declaration order. The two tenant
 * fields declared after toString are left out of all three, and so is any state inherited from
 * FscReqPageBaseBO. Instances are mutable, so an object used as a hash key must not be changed
 * afterwards, or it will no longer be found under its old hash.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

public class FscAccountPayDetailListQueryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Explicit serialization id that Java serialization checks when an instance is read back;
     * without it the runtime would compute one from the class shape.
     */
    private static final long serialVersionUID = 8264890242445208700L;

    /**
     * Every criterion is a boxed or reference type, so null means the value was not set, and
     * equals and hashCode treat two nulls as matching.
     */
    private Long accountId;

    private Integer busiCategory;

    private String busiOrderNo;

    private Integer isCredit;

    /**
     * busiTimeBegin and busiTimeEnd are independent Dates; nothing here checks that begin comes
     * before end, and equals compares each one by its exact millisecond instant through
     * Date.equals.
     */
    private Date busiTimeBegin;

    private Date busiTimeEnd;

    private List<Long> payLogIds;

    private Long orgIdWeb;

    private Long purAccountId;

    private Integer busiType;

    private String userNameWeb;

    private Integer overdraftLog;

    private Long supplierId;

    private Integer fscModel;

    private Integer busiTypeWeb;

    private Integer accountType;

    private String welfareChargeCode;

    private String welfarePointName;

    private String welfarePointCode;

    private Integer dealType;

    private Integer flag;

    /**
     * Getters return the stored field unchanged, including null; equals and hashCode read fields
     * through these getters, so a subclass that overrides a getter also changes comparison and
     * hashing.
     */
    public Long getAccountId() {
        return accountId;
    }

    /**
     * Setters assign without checks, so any value, including null, is accepted.
     */
    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Integer getBusiCategory() {
        return busiCategory;
    }

    public void setBusiCategory(Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    public String getBusiOrderNo() {
        return busiOrderNo;
    }

    public void setBusiOrderNo(String busiOrderNo) {
        this.busiOrderNo = busiOrderNo;
    }

    public Integer getIsCredit() {
        return isCredit;
    }

    public void setIsCredit(Integer isCredit) {
        this.isCredit = isCredit;
    }

    public Date getBusiTimeBegin() {
        return busiTimeBegin;
    }

    public void setBusiTimeBegin(Date busiTimeBegin) {
        this.busiTimeBegin = busiTimeBegin;
    }

    public Date getBusiTimeEnd() {
        return busiTimeEnd;
    }

    public void setBusiTimeEnd(Date busiTimeEnd) {
        this.busiTimeEnd = busiTimeEnd;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it also modifies this request.
     */
    public List<Long> getPayLogIds() {
        return payLogIds;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list alter this
     * request and its equals and hashCode results; a null list and an empty list are not equal.
     */
    public void setPayLogIds(List<Long> payLogIds) {
        this.payLogIds = payLogIds;
    }

    public Long getOrgIdWeb() {
        return orgIdWeb;
    }

    public void setOrgIdWeb(Long orgIdWeb) {
        this.orgIdWeb = orgIdWeb;
    }

    public Long getPurAccountId() {
        return purAccountId;
    }

    public void setPurAccountId(Long purAccountId) {
        this.purAccountId = purAccountId;
    }

    public Integer getBusiType() {
        return busiType;
    }

    public void setBusiType(Integer busiType) {
        this.busiType = busiType;
    }

    public String getUserNameWeb() {
        return userNameWeb;
    }

    public void setUserNameWeb(String userNameWeb) {
        this.userNameWeb = userNameWeb;
    }

    public Integer getOverdraftLog() {
        return overdraftLog;
    }

    public void setOverdraftLog(Integer overdraftLog) {
        this.overdraftLog = overdraftLog;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public Integer getFscModel() {
        return fscModel;
    }

    public void setFscModel(Integer fscModel) {
        this.fscModel = fscModel;
    }

    public Integer getBusiTypeWeb() {
        return busiTypeWeb;
    }

    public void setBusiTypeWeb(Integer busiTypeWeb) {
        this.busiTypeWeb = busiTypeWeb;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public String getWelfareChargeCode() {
        return welfareChargeCode;
    }

    public void setWelfareChargeCode(String welfareChargeCode) {
        this.welfareChargeCode = welfareChargeCode;
    }

    public String getWelfarePointName() {
        return welfarePointName;
    }

    public void setWelfarePointName(String welfarePointName) {
        this.welfarePointName = welfarePointName;
    }

    public String getWelfarePointCode() {
        return welfarePointCode;
    }

    public void setWelfarePointCode(String welfarePointCode) {
        this.welfarePointCode = welfarePointCode;
    }

    public Integer getDealType() {
        return dealType;
    }

    public void setDealType(Integer dealType) {
        this.dealType = dealType;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    /**
     * Two requests are equal only when the other object is of this type, accepts this one through
     * canEqual, and all 21 compared fields match in turn; the method returns false at the first
     * mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        // Same-reference shortcut, which makes every instance equal to itself without comparing
        // fields.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof FscAccountPayDetailListQueryAbilityReqBO)) return false;
        final FscAccountPayDetailListQueryAbilityReqBO other = (FscAccountPayDetailListQueryAbilityReqBO) o;
        // Asking the other side's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse instances of this class.
        if (!other.canEqual((Object) this)) return false;
        final Object this$accountId = this.getAccountId();
        final Object other$accountId = other.getAccountId();
        // Null-safe check: a null on this side matches only a null on the other, otherwise the
        // field's own equals decides; accountId null against 7 returns false.
        if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) return false;
        final Object this$busiCategory = this.getBusiCategory();
        final Object other$busiCategory = other.getBusiCategory();
        if (this$busiCategory == null ? other$busiCategory != null : !this$busiCategory.equals(other$busiCategory)) return false;
        final Object this$busiOrderNo = this.getBusiOrderNo();
        final Object other$busiOrderNo = other.getBusiOrderNo();
        if (this$busiOrderNo == null ? other$busiOrderNo != null : !this$busiOrderNo.equals(other$busiOrderNo)) return false;
        final Object this$isCredit = this.getIsCredit();
        final Object other$isCredit = other.getIsCredit();
        if (this$isCredit == null ? other$isCredit != null : !this$isCredit.equals(other$isCredit)) return false;
        final Object this$busiTimeBegin = this.getBusiTimeBegin();
        final Object other$busiTimeBegin = other.getBusiTimeBegin();
        if (this$busiTimeBegin == null ? other$busiTimeBegin != null : !this$busiTimeBegin.equals(other$busiTimeBegin)) return false;
        final Object this$busiTimeEnd = this.getBusiTimeEnd();
        final Object other$busiTimeEnd = other.getBusiTimeEnd();
        if (this$busiTimeEnd == null ? other$busiTimeEnd != null : !this$busiTimeEnd.equals(other$busiTimeEnd)) return false;
        final Object this$payLogIds = this.getPayLogIds();
        final Object other$payLogIds = other.getPayLogIds();
        // List.equals compares element by element in order, so [1, 2] and [2, 1] are different
        // requests, while two distinct lists with the same Longs in the same order are equal.
        if (this$payLogIds == null ? other$payLogIds != null : !this$payLogIds.equals(other$payLogIds)) return false;
        final Object this$orgIdWeb = this.getOrgIdWeb();
        final Object other$orgIdWeb = other.getOrgIdWeb();
        if (this$orgIdWeb == null ? other$orgIdWeb != null : !this$orgIdWeb.equals(other$orgIdWeb)) return false;
        final Object this$purAccountId = this.getPurAccountId();
        final Object other$purAccountId = other.getPurAccountId();
        if (this$purAccountId == null ? other$purAccountId != null : !this$purAccountId.equals(other$purAccountId)) return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$userNameWeb = this.getUserNameWeb();
        final Object other$userNameWeb = other.getUserNameWeb();
        // String.equals is case-sensitive, so "abc" and "ABC" differ, and an empty string differs
        // from null.
        if (this$userNameWeb == null ? other$userNameWeb != null : !this$userNameWeb.equals(other$userNameWeb)) return false;
        final Object this$overdraftLog = this.getOverdraftLog();
        final Object other$overdraftLog = other.getOverdraftLog();
        if (this$overdraftLog == null ? other$overdraftLog != null : !this$overdraftLog.equals(other$overdraftLog)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId)) return false;
        final Object this$fscModel = this.getFscModel();
        final Object other$fscModel = other.getFscModel();
        if (this$fscModel == null ? other$fscModel != null : !this$fscModel.equals(other$fscModel)) return false;
        final Object this$busiTypeWeb = this.getBusiTypeWeb();
        final Object other$busiTypeWeb = other.getBusiTypeWeb();
        if (this$busiTypeWeb == null ? other$busiTypeWeb != null : !this$busiTypeWeb.equals(other$busiTypeWeb)) return false;
        final Object this$accountType = this.getAccountType();
        final Object other$accountType = other.getAccountType();
        if (this$accountType == null ? other$accountType != null : !this$accountType.equals(other$accountType)) return false;
        final Object this$welfareChargeCode = this.getWelfareChargeCode();
        final Object other$welfareChargeCode = other.getWelfareChargeCode();
        if (this$welfareChargeCode == null ? other$welfareChargeCode != null : !this$welfareChargeCode.equals(other$welfareChargeCode))
            return false;
        final Object this$welfarePointName = this.getWelfarePointName();
        final Object other$welfarePointName = other.getWelfarePointName();
        if (this$welfarePointName == null ? other$welfarePointName != null : !this$welfarePointName.equals(other$welfarePointName))
            return false;
        final Object this$welfarePointCode = this.getWelfarePointCode();
        final Object other$welfarePointCode = other.getWelfarePointCode();
        if (this$welfarePointCode == null ? other$welfarePointCode != null : !this$welfarePointCode.equals(other$welfarePointCode))
            return false;
        final Object this$dealType = this.getDealType();
        final Object other$dealType = other.getDealType();
        if (this$dealType == null ? other$dealType != null : !this$dealType.equals(other$dealType)) return false;
        final Object this$flag = this.getFlag();
        final Object other$flag = other.getFlag();
        // Last compared field; sysTenantId and sysTenantName are not checked, so two requests that
        // differ only in tenant are equal.
        if (this$flag == null ? other$flag != null : !this$flag.equals(other$flag)) return false;
        return true;
    }

    /**
     * Hook called on the other object by equals; a subclass that adds compared fields would
     * override it to return true only for its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountPayDetailListQueryAbilityReqBO;
    }

    /**
     * Combines the same 21 fields as equals in the same order, so equal requests always get equal
     * hash codes, as hash-based collections require.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 for null;
        // with only accountId 3 set, the first step gives 1 * 59 + 3 = 62, and each later null
        // field gives previous * 59 + 43.
        final int PRIME = 59;
        int result = 1;
        final Object $accountId = this.getAccountId();
        // Long.hashCode folds the high and low 32 bits together, so a small non-negative id such
        // as 3 hashes to itself.
        result = result * PRIME + ($accountId == null ? 43 : $accountId.hashCode());
        final Object $busiCategory = this.getBusiCategory();
        result = result * PRIME + ($busiCategory == null ? 43 : $busiCategory.hashCode());
        final Object $busiOrderNo = this.getBusiOrderNo();
        result = result * PRIME + ($busiOrderNo == null ? 43 : $busiOrderNo.hashCode());
        final Object $isCredit = this.getIsCredit();
        result = result * PRIME + ($isCredit == null ? 43 : $isCredit.hashCode());
        final Object $busiTimeBegin = this.getBusiTimeBegin();
        result = result * PRIME + ($busiTimeBegin == null ? 43 : $busiTimeBegin.hashCode());
        final Object $busiTimeEnd = this.getBusiTimeEnd();
        result = result * PRIME + ($busiTimeEnd == null ? 43 : $busiTimeEnd.hashCode());
        final Object $payLogIds = this.getPayLogIds();
        result = result * PRIME + ($payLogIds == null ? 43 : $payLogIds.hashCode());
        final Object $orgIdWeb = this.getOrgIdWeb();
        result = result * PRIME + ($orgIdWeb == null ? 43 : $orgIdWeb.hashCode());
        final Object $purAccountId = this.getPurAccountId();
        result = result * PRIME + ($purAccountId == null ? 43 : $purAccountId.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $userNameWeb = this.getUserNameWeb();
        result = result * PRIME + ($userNameWeb == null ? 43 : $userNameWeb.hashCode());
        final Object $overdraftLog = this.getOverdraftLog();
        result = result * PRIME + ($overdraftLog == null ? 43 : $overdraftLog.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $fscModel = this.getFscModel();
        result = result * PRIME + ($fscModel == null ? 43 : $fscModel.hashCode());
        final Object $busiTypeWeb = this.getBusiTypeWeb();
        result = result * PRIME + ($busiTypeWeb == null ? 43 : $busiTypeWeb.hashCode());
        final Object $accountType = this.getAccountType();
        result = result * PRIME + ($accountType == null ? 43 : $accountType.hashCode());
        final Object $welfareChargeCode = this.getWelfareChargeCode();
        result = result * PRIME + ($welfareChargeCode == null ? 43 : $welfareChargeCode.hashCode());
        final Object $welfarePointName = this.getWelfarePointName();
        result = result * PRIME + ($welfarePointName == null ? 43 : $welfarePointName.hashCode());
        final Object $welfarePointCode = this.getWelfarePointCode();
        result = result * PRIME + ($welfarePointCode == null ? 43 : $welfarePointCode.hashCode());
        final Object $dealType = this.getDealType();
        result = result * PRIME + ($dealType == null ? 43 : $dealType.hashCode());
        final Object $flag = this.getFlag();
        // int arithmetic wraps silently on overflow; over 21 multiply steps the result usually
        // wraps, and the value stays consistent for equal objects.
        result = result * PRIME + ($flag == null ? 43 : $flag.hashCode());
        return result;
    }

    /**
     * Lists the 21 compared fields in declaration order with their values, printing null for unset
     * ones; the tenant fields and inherited state do not appear.
     */
    @Override
    public String toString() {
        return "FscAccountPayDetailListQueryAbilityReqBO(accountId=" + this.getAccountId() + ", busiCategory=" + this.getBusiCategory() + ", busiOrderNo=" + this.getBusiOrderNo() + ", isCredit=" + this.getIsCredit() + ", busiTimeBegin=" + this.getBusiTimeBegin() + ", busiTimeEnd=" + this.getBusiTimeEnd() + ", payLogIds=" + this.getPayLogIds() + ", orgIdWeb=" + this.getOrgIdWeb() + ", purAccountId=" + this.getPurAccountId() + ", busiType=" + this.getBusiType() + ", userNameWeb=" + this.getUserNameWeb() + ", overdraftLog=" + this.getOverdraftLog() + ", supplierId=" + this.getSupplierId() + ", fscModel=" + this.getFscModel() + ", busiTypeWeb=" + this.getBusiTypeWeb() + ", accountType=" + this.getAccountType() + ", welfareChargeCode=" + this.getWelfareChargeCode() + ", welfarePointName=" + this.getWelfarePointName() + ", welfarePointCode=" + this.getWelfarePointCode() + ", dealType=" + this.getDealType() + ", flag=" + this.getFlag() + ")";
    }

    //租户
    private Long sysTenantId;

    //租户名称
    private String sysTenantName;

    /**
     * Tenant accessors work like the others, but the tenant values never affect equals, hashCode
     * or toString.
     */
    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * The final parameter only stops reassignment inside this method; the value is stored as
     * given, null included.
     */
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }
}
