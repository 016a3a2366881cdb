/*
 * Forms a request that identifies a member by numeric ID and by account name within a tenant, for
 * a detailed member lookup. It adds four fields to the base request class, and the caller sets
 * them before use. equals and hashCode walk those four fields in a fixed order through the
 * getters. Neither of them includes inherited state, so two requests that differ only in
 * base-class fields are equal and share a hash.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscQueryMemberInfoDetailAbilityReqBO extends FscReqBaseBO {

    /**
     * Declaring the value explicitly stops Java from deriving one from the members, so a member
     * change alone does not make earlier serialized requests unreadable.
     */
    private static final long serialVersionUID = 2056668022314160808L;

    /**
     * 账号ID
     */
    private Long memberId;
    /**
     * 账号名称
     */
    private String memberAccount;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    public Long getMemberId() {
        return memberId;
    }

    public String getMemberAccount() {
        return memberAccount;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setMemberAccount(String memberAccount) {
        this.memberAccount = memberAccount;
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
        if (!(o instanceof FscQueryMemberInfoDetailAbilityReqBO)) return false;
        final FscQueryMemberInfoDetailAbilityReqBO other = (FscQueryMemberInfoDetailAbilityReqBO) o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass overrides
        // canEqual to accept only instances of itself.
        if (!other.canEqual((Object) this)) return false;
        final Object this$memberId = this.getMemberId();
        final Object other$memberId = other.getMemberId();
        // Long values are compared with equals, not ==. Two member IDs with the same number
        // therefore match even when they are distinct boxed objects outside the small cached
        // range.
        if (this$memberId == null ? other$memberId != null : !this$memberId.equals(other$memberId)) return false;
        final Object this$memberAccount = this.getMemberAccount();
        final Object other$memberAccount = other.getMemberAccount();
        // The account name is checked only after the ID matches. Both must agree, with null
        // matching only null, so a request with an ID but no account name never equals one that
        // sets both.
        if (this$memberAccount == null ? other$memberAccount != null : !this$memberAccount.equals(other$memberAccount))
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
        return other instanceof FscQueryMemberInfoDetailAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $memberId = this.getMemberId();
        // Four steps of multiply-by-59-then-add, with 43 standing in for a null field. When all
        // four fields are null: 357642*59+43 = 21100921. Bigger field hashes wrap on int overflow
        // without error.
        result = result * PRIME + ($memberId == null ? 43 : $memberId.hashCode());
        final Object $memberAccount = this.getMemberAccount();
        result = result * PRIME + ($memberAccount == null ? 43 : $memberAccount.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Shows all four fields in declaration order, and any unset one prints as null.
        return "FscQueryMemberInfoDetailAbilityReqBO(memberId=" + this.getMemberId() + ", memberAccount=" + this.getMemberAccount() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

}
