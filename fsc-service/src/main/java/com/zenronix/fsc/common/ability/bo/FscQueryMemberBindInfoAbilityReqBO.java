/*
 * Describes a request for the member bind information of one sub-account within a tenant. It holds
 * the sub-account number and the tenant ID and name, set by the caller before the request is
 * passed on. Equality, hashing and the text form are built from these three fields alone and
 * ignore anything inherited from the base request class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscQueryMemberBindInfoAbilityReqBO extends FscReqBaseBO {

    /**
     * An explicit value keeps the serialized form's version stable when members are added, instead
     * of letting Java compute one from the class shape.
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
        if (!(o instanceof FscQueryMemberBindInfoAbilityReqBO)) return false;
        final FscQueryMemberBindInfoAbilityReqBO other = (FscQueryMemberBindInfoAbilityReqBO) o;
        // Asking the other object's canEqual as well keeps equals symmetric when a subclass
        // narrows canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$subAcctNo = this.getSubAcctNo();
        final Object other$subAcctNo = other.getSubAcctNo();
        // Each field pair is compared with null handled first: a null matches only null, and
        // otherwise the field's own equals decides. Any mismatch ends the check with false.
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
        return other instanceof FscQueryMemberBindInfoAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $subAcctNo = this.getSubAcctNo();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. For example, three
        // null fields give ((1*59+43)*59+43)*59+43 = 357642.
        result = result * PRIME + ($subAcctNo == null ? 43 : $subAcctNo.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints unset fields as null, so the output shows which fields a caller left empty.
        return "FscQueryMemberBindInfoAbilityReqBO(subAcctNo=" + this.getSubAcctNo() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

}
