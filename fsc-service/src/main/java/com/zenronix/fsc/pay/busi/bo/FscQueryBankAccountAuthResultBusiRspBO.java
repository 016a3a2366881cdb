/*
 * Response holder for a bank account authentication query that adds only tenant id and name to the
 * base response. Accessors and value methods are written by hand. equals, hashCode and toString
 * cover only the two tenant fields and ignore whatever the base response holds.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
public class FscQueryBankAccountAuthResultBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 2484172244151140848L;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryBankAccountAuthResultBusiRspBO)) return false;
        final FscQueryBankAccountAuthResultBusiRspBO other = (FscQueryBankAccountAuthResultBusiRspBO) o;
        // No super.equals call follows, unlike the should-pay BOs. Instances with different base
        // response state still compare equal when tenant id and name match.
        if (!other.canEqual((Object) this)) return false;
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
        return other instanceof FscQueryBankAccountAuthResultBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeded with 1 rather than the base hash, matching equals. With both fields null:
        // 1*59+43=102, then 102*59+43=6061.
        int result = 1;
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the tenant fields; base response data does not appear.
        return "FscQueryBankAccountAuthResultBusiRspBO(sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
