/*
 * Carries a request with mrchCode and mainAccount strings plus the tenant id and name. Values go
 * in through the setters and come back through the getters unchanged, with no checks. equals,
 * hashCode and toString all cover the same four fields.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

public class FscBToBPingAnBankPrimaryAcctRelationshipQueryReqBO implements Serializable {


    /**
     * A fixed serialVersionUID keeps serialized forms readable across builds for as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = -5587600782651299399L;
    private String mrchCode;
    private String mainAccount;
    private Long sysTenantId;
    private String sysTenantName;

    public String getMrchCode() {
        return this.mrchCode;
    }

    public String getMainAccount() {
        return this.mainAccount;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setMrchCode(final String mrchCode) {
        this.mrchCode = mrchCode;
    }

    public void setMainAccount(final String mainAccount) {
        this.mainAccount = mainAccount;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * After the identity, type and canEqual checks, it compares mrchCode, mainAccount, sysTenantId
     * and sysTenantName in order and returns false at the first difference. A null matches only
     * another null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBToBPingAnBankPrimaryAcctRelationshipQueryReqBO)) return false;
        final FscBToBPingAnBankPrimaryAcctRelationshipQueryReqBO other = (FscBToBPingAnBankPrimaryAcctRelationshipQueryReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$mrchCode = this.getMrchCode();
        final Object other$mrchCode = other.getMrchCode();
        if (this$mrchCode == null ? other$mrchCode != null : !this$mrchCode.equals(other$mrchCode)) return false;
        final Object this$mainAccount = this.getMainAccount();
        final Object other$mainAccount = other.getMainAccount();
        if (this$mainAccount == null ? other$mainAccount != null : !this$mainAccount.equals(other$mainAccount))
            return false;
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
     * Is called on the other object from equals, so an overriding subclass can refuse equality and
     * the relation stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankPrimaryAcctRelationshipQueryReqBO;
    }

    /**
     * Starts at 1 and folds each field in as result * 59 + hash, using 43 for a null field. With
     * every field null, the steps are 102, 6061, 357642, and the final value is 21100921.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $mrchCode = this.getMrchCode();
        result = result * PRIME + ($mrchCode == null ? 43 : $mrchCode.hashCode());
        final Object $mainAccount = this.getMainAccount();
        result = result * PRIME + ($mainAccount == null ? 43 : $mainAccount.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Reads every field through its getter, so a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "FscBToBPingAnBankPrimaryAcctRelationshipQueryReqBO(mrchCode=" + this.getMrchCode() + ", mainAccount=" + this.getMainAccount() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
