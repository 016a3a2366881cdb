/*
 * Response object that carries a list of collection-function account entries together with the
 * tenant id and tenant name. It adds these three fields to what FscRspBaseBO already holds. Value
 * equality and hashing cover the inherited state through super and then the three fields in
 * declaration order. The class keeps them in step with each other, so two responses that are equal
 * also hash alike.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscQueryCollectionFuncListBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1505886142429362613L;

    /**
     * Kept as the caller's reference, because the setter does not copy it; equality and hashing go
     * element by element through the List contract.
     */
    private List<FscQueryCollectionFuncListBO> accountList;
    private Long sysTenantId;
    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        // A null argument fails the instanceof test on the next line and returns false, so it
        // never reaches the field comparisons.
        if (o == this) return true;
        if (!(o instanceof FscQueryCollectionFuncListBusiRspBO)) return false;
        final FscQueryCollectionFuncListBusiRspBO other = (FscQueryCollectionFuncListBusiRspBO) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that narrows
        // canEqual can refuse to equal a plain instance of this class.
        if (!other.canEqual((Object) this)) return false;
        // Inherited state is compared before the local fields, so two responses with equal lists
        // but a different base state are unequal.
        if (!super.equals(o)) return false;
        final Object this$accountList = this.getAccountList();
        final Object other$accountList = other.getAccountList();
        if (this$accountList == null ? other$accountList != null : !this$accountList.equals(other$accountList))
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscQueryCollectionFuncListBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash is seeded from the base class so that it agrees with the super.equals check in
        // equals.
        int result = super.hashCode();
        final Object $accountList = this.getAccountList();
        // A null field adds the constant 43 where a value would add its own hash, so a null list
        // and an empty list (List hash 1) give different results.
        result = result * PRIME + ($accountList == null ? 43 : $accountList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public List<FscQueryCollectionFuncListBO> getAccountList() {
        return this.accountList;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setAccountList(final List<FscQueryCollectionFuncListBO> accountList) {
        this.accountList = accountList;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // The list prints through each element's own toString, and a null field shows as "null".
        return "FscQueryCollectionFuncListBusiRspBO(accountList=" + this.getAccountList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
