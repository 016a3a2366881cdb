/*
 * Carries the reply to a member bind query: a list of member bind entries, along with the tenant
 * ID and name. The list setter keeps the caller's reference as given, and the getter returns that
 * same list, so changes made to it after setting show through. Equality, hashing and toString use
 * only these three fields, so anything the base response class holds plays no part in them.
 * Declaring members in a different order, as the tenant setters are here, has no effect in Java.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscQueryMemberBindInfoAbilityRspBO extends FscRspBaseBO {

    /**
     * An explicit value stops Java from computing a version from the class members, so adding a
     * member does not on its own block reading older serialized replies.
     */
    private static final long serialVersionUID = 2056668022314160808L;

    /**
     * 成员绑定数组
     */
    private List<FscBillMemberInfoBO> TranItemArray;
    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    public List<FscBillMemberInfoBO> getTranItemArray() {
        return TranItemArray;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setTranItemArray(List<FscBillMemberInfoBO> tranItemArray) {
        // Because the field is named with a capital first letter, this assignment without this
        // still targets the field and not the parameter.
        TranItemArray = tranItemArray;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryMemberBindInfoAbilityRspBO)) return false;
        final FscQueryMemberBindInfoAbilityRspBO other = (FscQueryMemberBindInfoAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$TranItemArray = this.getTranItemArray();
        final Object other$TranItemArray = other.getTranItemArray();
        // The list's equals decides this, and it in turn relies on the entry type's equals.
        // Standard lists match only when they have the same entries in the same order. A null list
        // never equals an empty list.
        if (this$TranItemArray == null ? other$TranItemArray != null : !this$TranItemArray.equals(other$TranItemArray))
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
        return other instanceof FscQueryMemberBindInfoAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $TranItemArray = this.getTranItemArray();
        // A null list contributes 43, while a standard empty list contributes its own hash of 1.
        // With every field null the total is ((1*59+43)*59+43)*59+43 = 357642.
        result = result * PRIME + ($TranItemArray == null ? 43 : $TranItemArray.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // Uses the list's own toString, so the text lists every bind entry and grows with their
        // count.
        return "FscQueryMemberBindInfoAbilityRspBO(TranItemArray=" + this.getTranItemArray() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
