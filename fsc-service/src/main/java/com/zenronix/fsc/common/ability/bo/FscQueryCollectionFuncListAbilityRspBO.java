/*
 * Non-paged response, built on FscRspBaseBO, that returns a list of FscQueryCollectionFuncListBO
 * account entries together with a tenant id and name. equals and hashCode first defer to the
 * parent's versions and then fold in the list, the tenant id and the tenant name, in that order.
 * The list is stored and returned by reference, so changes made through either end show up in
 * later comparisons and hashes.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscQueryCollectionFuncListAbilityRspBO
    extends FscRspBaseBO
{
    private static final long serialVersionUID = 1505886142429362613L;

    /**
     * 账号
     */
    private List<FscQueryCollectionFuncListBO> accountList;

    /**
     * 商户编码
     */
    private Long sysTenantId;

    /**
     * 商户名称
     */
    private String sysTenantName;

    /**
     * Checks identity, type, the other object's canEqual and the parent's equals, then the fields.
     * The list is compared with its own equals, which for standard java.util lists is element by
     * element in order, so the same accounts in a different order do not match. A null list also
     * differs from an empty one.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryCollectionFuncListAbilityRspBO)) return false;
        final FscQueryCollectionFuncListAbilityRspBO other = (FscQueryCollectionFuncListAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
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

    /**
     * Invoked on the other object by equals; a subclass overriding it can refuse equality with
     * plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscQueryCollectionFuncListAbilityRspBO;
    }

    /**
     * Starts from the parent's hash and, for each field, multiplies by 59 and adds the field's
     * hash, or 43 for null. Including the list means the cost grows with its size, and the hash
     * changes if the list is altered after the bean has been stored in a hash-based collection.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $accountList = this.getAccountList();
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

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to that list are
     * visible through getAccountList.
     */
    public void setAccountList(final List<FscQueryCollectionFuncListBO> accountList) {
        this.accountList = accountList;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Inherited fields from the parent are not printed.
     */
    @Override
    public String toString() {
        return "FscQueryCollectionFuncListAbilityRspBO(accountList=" + this.getAccountList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
