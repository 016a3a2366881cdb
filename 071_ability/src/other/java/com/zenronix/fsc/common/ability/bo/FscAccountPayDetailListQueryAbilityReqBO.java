/*
 * Holds eight nullable query criteria on top of the paging state inherited from FscReqPageBaseBO,
 * with plain getters and setters and no validation. equals, hashCode and toString all read these
 * fields through the getters in the same declared order, so a field added here must be added to
 * all three for equal objects to keep equal hashes. None of the three consults the superclass, so
 * inherited paging values take no part in equality or in the printed form.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

/**
 * 应付明细查询接口入参
 */
public class FscAccountPayDetailListQueryAbilityReqBO extends FscReqPageBaseBO {
    private Long accountId;
    private Integer busiCategory;
    private String busiOrderNo;
    private Integer isCredit;
    private Date busiTimeBegin;
    private Date busiTimeEnd;
    /**
     * Null and an empty list are different values here: equals tells them apart, and hashCode uses
     * 43 for null while an empty list hashes to 1 under the List contract.
     */
    private List<Long> payLogIds;
    private Long orgIdWeb;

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

    /**
     * The setters store the caller's Date and List instances by reference with no copy, so later
     * changes made by the caller show through the getters and change this object's hash.
     */
    public void setBusiTimeBegin(final Date busiTimeBegin) {
        this.busiTimeBegin = busiTimeBegin;
    }

    public void setBusiTimeEnd(final Date busiTimeEnd) {
        this.busiTimeEnd = busiTimeEnd;
    }

    public void setPayLogIds(final List<Long> payLogIds) {
        this.payLogIds = payLogIds;
    }

    public void setOrgIdWeb(final Long orgIdWeb) {
        this.orgIdWeb = orgIdWeb;
    }

    /**
     * Compares the eight fields one by one, treating two nulls as equal and null against non-null
     * as unequal, and returns false at the first mismatch. The instanceof test guards the cast,
     * and other.canEqual(this) lets a subclass that narrows canEqual refuse equality with this
     * type, so a.equals(b) and b.equals(a) agree.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscAccountPayDetailListQueryAbilityReqBO)) {
            return false;
        }
        final FscAccountPayDetailListQueryAbilityReqBO other = (FscAccountPayDetailListQueryAbilityReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$accountId = this.getAccountId();
        final Object other$accountId = other.getAccountId();
        if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) {
            return false;
        }
        final Object this$busiCategory = this.getBusiCategory();
        final Object other$busiCategory = other.getBusiCategory();
        if (this$busiCategory == null ? other$busiCategory != null : !this$busiCategory.equals(other$busiCategory)) {
            return false;
        }
        final Object this$busiOrderNo = this.getBusiOrderNo();
        final Object other$busiOrderNo = other.getBusiOrderNo();
        if (this$busiOrderNo == null ? other$busiOrderNo != null : !this$busiOrderNo.equals(other$busiOrderNo)) {
            return false;
        }
        final Object this$isCredit = this.getIsCredit();
        final Object other$isCredit = other.getIsCredit();
        if (this$isCredit == null ? other$isCredit != null : !this$isCredit.equals(other$isCredit)) {
            return false;
        }
        final Object this$busiTimeBegin = this.getBusiTimeBegin();
        final Object other$busiTimeBegin = other.getBusiTimeBegin();
        // Date.equals compares the millisecond instant, so two separate Date objects for the same
        // moment count as equal.
        if (this$busiTimeBegin == null ? other$busiTimeBegin != null : !this$busiTimeBegin.equals(other$busiTimeBegin)) {
            return false;
        }
        final Object this$busiTimeEnd = this.getBusiTimeEnd();
        final Object other$busiTimeEnd = other.getBusiTimeEnd();
        if (this$busiTimeEnd == null ? other$busiTimeEnd != null : !this$busiTimeEnd.equals(other$busiTimeEnd)) {
            return false;
        }
        final Object this$payLogIds = this.getPayLogIds();
        final Object other$payLogIds = other.getPayLogIds();
        // List.equals compares size and then elements in order, so payLogIds [1, 2] and [2, 1]
        // make two requests unequal.
        if (this$payLogIds == null ? other$payLogIds != null : !this$payLogIds.equals(other$payLogIds)) {
            return false;
        }
        final Object this$orgIdWeb = this.getOrgIdWeb();
        final Object other$orgIdWeb = other.getOrgIdWeb();
        if (this$orgIdWeb == null ? other$orgIdWeb != null : !this$orgIdWeb.equals(other$orgIdWeb)) {
            return false;
        }
        return true;
    }

    /**
     * Called by equals on the other object; a subclass overriding it to test for its own type
     * keeps equality symmetric with this class.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAccountPayDetailListQueryAbilityReqBO;
    }

    /**
     * Folds each field in as result * 59 + fieldHash, using 43 for a null field. With every field
     * null, the first step gives 1 * 59 + 43 = 102 and the second 102 * 59 + 43 = 6061. Later
     * steps pass the int range and wrap silently, which still yields a usable hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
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
        return result;
    }

    /**
     * Nulls print as "null", and the Dates and the list print through their own toString.
     */
    @Override
    public String toString() {
        return "FscAccountPayDetailListQueryAbilityReqBO(accountId=" + this.getAccountId() + ", busiCategory=" + this.getBusiCategory() + ", busiOrderNo=" + this.getBusiOrderNo() + ", isCredit=" + this.getIsCredit() + ", busiTimeBegin=" + this.getBusiTimeBegin() + ", busiTimeEnd=" + this.getBusiTimeEnd() + ", payLogIds=" + this.getPayLogIds() + ", orgIdWeb=" + this.getOrgIdWeb() + ")";
    }
}
