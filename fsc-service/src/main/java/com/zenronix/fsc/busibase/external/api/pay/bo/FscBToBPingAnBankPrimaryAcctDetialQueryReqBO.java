/*
 * Carries the inputs of a detail query: account, reqSubAccount, StartDate and EndDate strings,
 * plus the tenant id and name. It implements Serializable directly instead of extending
 * FscRspBaseBO, so equals and hashCode cover only the six fields declared here. Values are stored
 * exactly as given. The date fields are plain strings, and nothing here checks their format or
 * that StartDate comes before EndDate.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

public class FscBToBPingAnBankPrimaryAcctDetialQueryReqBO implements Serializable {

    private static final long serialVersionUID = -5587600782651299399L;
    private String account;
    private String reqSubAccount;
    /**
     * Kept as free text; any date format is set by the code that builds and reads this request.
     */
    private String EndDate;
    private String StartDate;
    private Long sysTenantId;
    private String sysTenantName;

    public String getAccount() {
        return this.account;
    }

    public String getReqSubAccount() {
        return this.reqSubAccount;
    }

    public String getEndDate() {
        return this.EndDate;
    }

    public String getStartDate() {
        return this.StartDate;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setAccount(final String account) {
        this.account = account;
    }

    public void setReqSubAccount(final String reqSubAccount) {
        this.reqSubAccount = reqSubAccount;
    }

    public void setEndDate(final String EndDate) {
        this.EndDate = EndDate;
    }

    public void setStartDate(final String StartDate) {
        this.StartDate = StartDate;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares the six fields in declaration order and returns false at the first mismatch. Each
     * comparison is null-safe: two nulls match, a null against a value does not. The check runs
     * only after identity, type and the other object's canEqual have passed.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBToBPingAnBankPrimaryAcctDetialQueryReqBO)) return false;
        final FscBToBPingAnBankPrimaryAcctDetialQueryReqBO other = (FscBToBPingAnBankPrimaryAcctDetialQueryReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$account = this.getAccount();
        final Object other$account = other.getAccount();
        if (this$account == null ? other$account != null : !this$account.equals(other$account)) return false;
        final Object this$reqSubAccount = this.getReqSubAccount();
        final Object other$reqSubAccount = other.getReqSubAccount();
        if (this$reqSubAccount == null ? other$reqSubAccount != null : !this$reqSubAccount.equals(other$reqSubAccount))
            return false;
        final Object this$EndDate = this.getEndDate();
        final Object other$EndDate = other.getEndDate();
        if (this$EndDate == null ? other$EndDate != null : !this$EndDate.equals(other$EndDate)) return false;
        final Object this$StartDate = this.getStartDate();
        final Object other$StartDate = other.getStartDate();
        if (this$StartDate == null ? other$StartDate != null : !this$StartDate.equals(other$StartDate)) return false;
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
     * Is called on the other object by equals, so a subclass that overrides it can decline
     * equality and keep the relation symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankPrimaryAcctDetialQueryReqBO;
    }

    /**
     * Starts at 1 and folds each field in as result * 59 + hash, with 43 for null. With every
     * field null, the steps go 102, 6061, 357642, 21100921, 1244954382, and then 73452308581. That
     * last value wraps to the int 437864549, and the wrap raises no error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $account = this.getAccount();
        result = result * PRIME + ($account == null ? 43 : $account.hashCode());
        final Object $reqSubAccount = this.getReqSubAccount();
        result = result * PRIME + ($reqSubAccount == null ? 43 : $reqSubAccount.hashCode());
        final Object $EndDate = this.getEndDate();
        result = result * PRIME + ($EndDate == null ? 43 : $EndDate.hashCode());
        final Object $StartDate = this.getStartDate();
        result = result * PRIME + ($StartDate == null ? 43 : $StartDate.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Includes every field, account numbers among them, so anything that logs this object writes
     * those values as they are.
     */
    @Override
    public String toString() {
        return "FscBToBPingAnBankPrimaryAcctDetialQueryReqBO(account=" + this.getAccount() + ", reqSubAccount=" + this.getReqSubAccount() + ", EndDate=" + this.getEndDate() + ", StartDate=" + this.getStartDate() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
