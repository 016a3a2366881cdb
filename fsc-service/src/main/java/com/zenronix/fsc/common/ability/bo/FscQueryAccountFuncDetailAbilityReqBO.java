/*
 * Holds the inputs for one query: a record id, an account organization id, and the tenant id and
 * name. Each field is nullable and set through a plain setter. Equality and hashing first defer to
 * the versions inherited from FscReqBaseBO and then add the four fields declared here. Two
 * requests therefore match only when the inherited check passes and every field agrees, with null
 * matching only null.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscQueryAccountFuncDetailAbilityReqBO extends FscReqBaseBO{

    /**
     * Fixed serialization id. If this class is serialized, changing the value makes streams
     * written under the old value fail to read back.
     */
    private static final long serialVersionUID = 7604668086769172600L;

    private Long id;

    private Long accountOrgId;

    private Long sysTenantId;

    private String sysTenantName;

    public Long getId() {
        return id;
    }

    public Long getAccountOrgId() {
        return accountOrgId;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAccountOrgId(Long accountOrgId) {
        this.accountOrgId = accountOrgId;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryAccountFuncDetailAbilityReqBO)) return false;
        FscQueryAccountFuncDetailAbilityReqBO other = (FscQueryAccountFuncDetailAbilityReqBO) o;
        // The other object is asked whether it accepts this one. A subclass that overrides
        // canEqual to demand its own type then refuses a plain instance from both sides, which
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        Object this$accountOrgId = this.getAccountOrgId();
        Object other$accountOrgId = other.getAccountOrgId();
        if (this$accountOrgId == null ? other$accountOrgId != null : !this$accountOrgId.equals(other$accountOrgId))
            return false;
        Object this$sysTenantId = this.getSysTenantId();
        Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        Object this$sysTenantName = this.getSysTenantName();
        Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FscQueryAccountFuncDetailAbilityReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Seeded with the inherited hash, then each field is folded in as result * 59 + fieldHash,
        // with 43 used for null. For example, with inherited hash s, id 5 and the rest null, the
        // first step gives s * 59 + 5, and three more steps follow.
        int result = super.hashCode();
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $accountOrgId = this.getAccountOrgId();
        result = result * PRIME + ($accountOrgId == null ? 43 : $accountOrgId.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the four fields declared here. Inherited state is not included, so two
        // instances that print the same can still be unequal.
        return "FscQueryAccountFuncDetailAbilityReqBO(id=" + this.getId() + ", accountOrgId=" + this.getAccountOrgId() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
