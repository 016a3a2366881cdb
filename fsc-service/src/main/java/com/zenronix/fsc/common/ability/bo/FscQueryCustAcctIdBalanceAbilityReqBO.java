/*
 * Carries a request that names one sub-account and its tenant, for a balance query on that
 * account. Callers fill the three fields through the setters. equals, hashCode and toString read
 * those fields only through the getters. None of them look at state held by the base request
 * class, so two requests that differ only in inherited fields still compare equal and hash alike.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscQueryCustAcctIdBalanceAbilityReqBO extends FscReqBaseBO {

    /**
     * Declaring the value stops Java from computing one from the class shape, so adding a member
     * does not by itself make older serialized forms fail to load.
     */
    private static final long serialVersionUID = 2056668022314160808L;

    /**
     * 子账号ID
     */
    private String subAcctNo;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryCustAcctIdBalanceAbilityReqBO)) return false;
        final FscQueryCustAcctIdBalanceAbilityReqBO other = (FscQueryCustAcctIdBalanceAbilityReqBO) o;
        // The reverse canEqual call keeps equals symmetric: a subclass that overrides canEqual to
        // accept only its own type makes both directions return false.
        if (!other.canEqual((Object) this)) return false;
        final Object this$subAcctNo = this.getSubAcctNo();
        final Object other$subAcctNo = other.getSubAcctNo();
        // Fields are compared in the order sub-account, tenant ID, tenant name, and the first
        // mismatch returns false. A null field matches only another null, and the Long ID is
        // compared by value rather than by reference.
        if (this$subAcctNo == null ? other$subAcctNo != null : !this$subAcctNo.equals(other$subAcctNo)) return false;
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
        return other instanceof FscQueryCustAcctIdBalanceAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $subAcctNo = this.getSubAcctNo();
        // A null field adds 43 instead of its hash, so with all three fields null the result is
        // ((1*59+43)*59+43)*59+43 = 357642. Larger hashes wrap silently on int overflow, which
        // only changes the number.
        result = result * PRIME + ($subAcctNo == null ? 43 : $subAcctNo.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so an unset request reads "(subAcctNo=null,
        // sysTenantId=null, sysTenantName=null)".
        return "FscQueryCustAcctIdBalanceAbilityReqBO(subAcctNo=" + this.getSubAcctNo() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
