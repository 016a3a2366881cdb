/*
 * Holds the filters for a paged query of payment detail records, on top of whatever state
 * FscReqPageBaseBO keeps: an account id, a business category, an order number, a credit flag, a
 * begin and end time, a list of payment log ids, a web org id, and a tenant id and name. Callers
 * fill it through the setters, and nothing else changes a field. equals, hashCode and toString all
 * read the fields through the getters. Equality and hashing first defer to the base class, so base
 * state also decides whether two requests match. A new field has to be added to all three methods
 * by hand, or equal requests may hash differently.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

/**
 * 查询支付明细 Request
 */
public class FscAccountPayDetailListQueryAbilityReqBO extends FscReqPageBaseBO {
    /**
     * The serial id is fixed, so the Java serialized form stays readable after fields change;
     * changing the number makes copies serialized under the old number fail to load.
     */
    private static final long serialVersionUID = 973859744918469342L;
    //主账号id
    private Long accountId;
    //业务类型
    private Integer busiCategory;
    //关联业务单号
    private String busiOrderNo;
    //是否信用
    private Integer isCredit;
    //发生时间开始
    private Date busiTimeBegin;
    //发生时间结束
    private Date busiTimeEnd;
    //支付流水id
    private List<Long> payLogIds;
    //机构WEB端id
    private Long orgIdWeb;
    //租户
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;

    /**
     * Two requests are equal when the base class agrees and all ten fields match in pairs, with a
     * null field matching only another null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false instead of
        // throwing.
        if (!(o instanceof FscAccountPayDetailListQueryAbilityReqBO)) return false;
        final FscAccountPayDetailListQueryAbilityReqBO other = (FscAccountPayDetailListQueryAbilityReqBO) o;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that narrows
        // canEqual refuses to equal a plain instance whichever side the call starts from.
        if (!other.canEqual(this)) return false;
        // The base comparison runs before any field is checked, so differing FscReqPageBaseBO
        // state ends the comparison early.
        if (!super.equals(o)) return false;
        final Object this$accountId = this.getAccountId();
        final Object other$accountId = other.getAccountId();
        if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) return false;
        final Object this$busiCategory = this.getBusiCategory();
        final Object other$busiCategory = other.getBusiCategory();
        if (this$busiCategory == null ? other$busiCategory != null : !this$busiCategory.equals(other$busiCategory))
            return false;
        final Object this$busiOrderNo = this.getBusiOrderNo();
        final Object other$busiOrderNo = other.getBusiOrderNo();
        if (this$busiOrderNo == null ? other$busiOrderNo != null : !this$busiOrderNo.equals(other$busiOrderNo))
            return false;
        final Object this$isCredit = this.getIsCredit();
        final Object other$isCredit = other.getIsCredit();
        if (this$isCredit == null ? other$isCredit != null : !this$isCredit.equals(other$isCredit)) return false;
        // Date.equals compares millisecond values, so begin times that differ by a single
        // millisecond make two requests unequal.
        final Object this$busiTimeBegin = this.getBusiTimeBegin();
        final Object other$busiTimeBegin = other.getBusiTimeBegin();
        if (this$busiTimeBegin == null ? other$busiTimeBegin != null : !this$busiTimeBegin.equals(other$busiTimeBegin))
            return false;
        final Object this$busiTimeEnd = this.getBusiTimeEnd();
        final Object other$busiTimeEnd = other.getBusiTimeEnd();
        if (this$busiTimeEnd == null ? other$busiTimeEnd != null : !this$busiTimeEnd.equals(other$busiTimeEnd))
            return false;
        // List equality goes element by element in order, so [1, 2] and [2, 1] are different
        // filters, and an empty list is not equal to null.
        final Object this$payLogIds = this.getPayLogIds();
        final Object other$payLogIds = other.getPayLogIds();
        if (this$payLogIds == null ? other$payLogIds != null : !this$payLogIds.equals(other$payLogIds)) return false;
        final Object this$orgIdWeb = this.getOrgIdWeb();
        final Object other$orgIdWeb = other.getOrgIdWeb();
        if (this$orgIdWeb == null ? other$orgIdWeb != null : !this$orgIdWeb.equals(other$orgIdWeb)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this so that base instances fail the check made in
     * equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountPayDetailListQueryAbilityReqBO;
    }

    /**
     * The hash starts from the base hash and, for each field in the order equals uses, multiplies
     * by 59 and adds the field's hash, or 43 for null. For example, with base hash h and only
     * accountId = 7 set, the first step gives h*59+7, since Long 7 hashes to 7, and each of the
     * nine null fields then applies x*59+43. The int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $accountId = this.getAccountId();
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
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public Long getAccountId() {
        return accountId;
    }

    public Integer getBusiCategory() {
        return busiCategory;
    }

    public String getBusiOrderNo() {
        return busiOrderNo;
    }

    public Integer getIsCredit() {
        return isCredit;
    }

    public Date getBusiTimeBegin() {
        return busiTimeBegin;
    }

    public Date getBusiTimeEnd() {
        return busiTimeEnd;
    }

    public List<Long> getPayLogIds() {
        return payLogIds;
    }

    public Long getOrgIdWeb() {
        return orgIdWeb;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setAccountId(final Long accountId) {
        this.accountId = accountId;
    }

    public void setBusiCategory(final Integer busiCategory) {
        this.busiCategory = busiCategory;
    }

    public void setBusiOrderNo(final String busiOrderNo) {
        this.busiOrderNo = busiOrderNo;
    }

    public void setIsCredit(final Integer isCredit) {
        this.isCredit = isCredit;
    }

    public void setBusiTimeBegin(final Date busiTimeBegin) {
        this.busiTimeBegin = busiTimeBegin;
    }

    public void setBusiTimeEnd(final Date busiTimeEnd) {
        this.busiTimeEnd = busiTimeEnd;
    }

    /**
     * The caller's list is stored as is, not copied. Changing it after the request is put in a
     * HashSet or used as a map key changes the hash, and the entry can no longer be found.
     */
    public void setPayLogIds(final List<Long> payLogIds) {
        this.payLogIds = payLogIds;
    }

    public void setOrgIdWeb(final Long orgIdWeb) {
        this.orgIdWeb = orgIdWeb;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * The ten fields are printed in declaration order through each value's own toString, so nulls
     * print as "null" and dates use Date's default form. Base-class state is left out.
     */
    @Override
    public String toString() {
        return "FscAccountPayDetailListQueryAbilityReqBO(accountId=" + this.getAccountId() + ", busiCategory=" + this.getBusiCategory() + ", busiOrderNo=" + this.getBusiOrderNo() + ", isCredit=" + this.getIsCredit() + ", busiTimeBegin=" + this.getBusiTimeBegin() + ", busiTimeEnd=" + this.getBusiTimeEnd() + ", payLogIds=" + this.getPayLogIds() + ", orgIdWeb=" + this.getOrgIdWeb() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
