/*
 * Request bean for querying withdrawal details: it holds a sub-account number, begin and end dates
 * as strings, a string page number declared in this class, and a tenant id and name. It extends
 * FscReqPageBaseBO, but equals and hashCode use only the six fields declared here and never call
 * the parent's versions, so inherited paging state plays no part in comparison or hashing.
 * canEqual keeps equality symmetric when a subclass overrides it.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

public class FscQueryBankWithdrawCashDetailsAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Serialization ids are checked per class, so sharing this number with other beans does not
     * tie their serialized forms together.
     */
    private static final long serialVersionUID = 2056668022314160808L;

    private String subAcctNo;

    /**
     * beginDate and endDate are stored as given; no parsing, format or ordering check happens
     * here.
     */
    private String beginDate;

    private String endDate;

    /**
     * Kept as a String, so a value such as "abc" is accepted here; any numeric conversion happens
     * wherever the request is read.
     */
    private String pageNum;

    private Long sysTenantId;

    private String sysTenantName;

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPageNum() {
        return pageNum;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSubAcctNo(final String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    public void setBeginDate(final String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(final String endDate) {
        this.endDate = endDate;
    }

    public void setPageNum(final String pageNum) {
        this.pageNum = pageNum;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Order: identity, type, the other object's canEqual, then the six own fields in declaration
     * order, each compared null-safe, where two nulls match and a null against a value does not.
     * The parent's equals is not called.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryBankWithdrawCashDetailsAbilityReqBO)) return false;
        final FscQueryBankWithdrawCashDetailsAbilityReqBO other = (FscQueryBankWithdrawCashDetailsAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$subAcctNo = this.getSubAcctNo();
        final Object other$subAcctNo = other.getSubAcctNo();
        if (this$subAcctNo == null ? other$subAcctNo != null : !this$subAcctNo.equals(other$subAcctNo)) return false;
        final Object this$beginDate = this.getBeginDate();
        final Object other$beginDate = other.getBeginDate();
        if (this$beginDate == null ? other$beginDate != null : !this$beginDate.equals(other$beginDate)) return false;
        final Object this$endDate = this.getEndDate();
        final Object other$endDate = other.getEndDate();
        if (this$endDate == null ? other$endDate != null : !this$endDate.equals(other$endDate)) return false;
        final Object this$pageNum = this.getPageNum();
        final Object other$pageNum = other.getPageNum();
        if (this$pageNum == null ? other$pageNum != null : !this$pageNum.equals(other$pageNum)) return false;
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
     * Used by equals on the other object; a subclass overriding this can refuse equality with
     * plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQueryBankWithdrawCashDetailsAbilityReqBO;
    }

    /**
     * Starts from 1 and, for each field, multiplies by 59 and adds the field's hash, or 43 for
     * null. With all six fields null: 1 gives 102, then 6061, then 357642, and the later steps
     * exceed the int range and wrap. The fields match those used in equals, so equal requests
     * produce equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $subAcctNo = this.getSubAcctNo();
        result = result * PRIME + ($subAcctNo == null ? 43 : $subAcctNo.hashCode());
        final Object $beginDate = this.getBeginDate();
        result = result * PRIME + ($beginDate == null ? 43 : $beginDate.hashCode());
        final Object $endDate = this.getEndDate();
        result = result * PRIME + ($endDate == null ? 43 : $endDate.hashCode());
        final Object $pageNum = this.getPageNum();
        result = result * PRIME + ($pageNum == null ? 43 : $pageNum.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints only the six fields declared here; inherited paging values do not appear.
     */
    @Override
    public String toString() {
        return "FscQueryBankWithdrawCashDetailsAbilityReqBO(subAcctNo=" + this.getSubAcctNo() + ", beginDate=" + this.getBeginDate() + ", endDate=" + this.getEndDate() + ", pageNum=" + this.getPageNum() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
