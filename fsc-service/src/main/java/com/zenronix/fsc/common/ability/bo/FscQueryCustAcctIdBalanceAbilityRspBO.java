/*
 * Holds the reply to a balance query, which is a list of account entries plus the tenant ID and
 * name, on top of whatever the base response class carries. The setter stores the caller's list
 * reference as given and the getter hands back that same reference. Later edits to the list by
 * either side therefore show through the response. Equality, hashing and the text form cover only
 * these three fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscQueryCustAcctIdBalanceAbilityRspBO extends FscRspBaseBO {

    /**
     * Declaring the value explicitly keeps Java from deriving one from the class members, so
     * member changes alone do not break reading older serialized forms.
     */
    private static final long serialVersionUID = 2056668022314160808L;

    /**
     * 账户数组
     */
    private List<FscBillAcctArrayBO> AcctArray;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    public List<FscBillAcctArrayBO> getAcctArray() {
        return AcctArray;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    public void setAcctArray(List<FscBillAcctArrayBO> acctArray) {
        // The field name begins with a capital letter, so this bare assignment still reaches the
        // field rather than the lower-case parameter.
        AcctArray = acctArray;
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
        if (!(o instanceof FscQueryCustAcctIdBalanceAbilityRspBO)) return false;
        final FscQueryCustAcctIdBalanceAbilityRspBO other = (FscQueryCustAcctIdBalanceAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$AcctArray = this.getAcctArray();
        final Object other$AcctArray = other.getAcctArray();
        // List equality is decided by the list's own equals and, in turn, by the element type's
        // equals. For standard lists this means the same elements in the same order. A null list
        // equals only another null list, never an empty one.
        if (this$AcctArray == null ? other$AcctArray != null : !this$AcctArray.equals(other$AcctArray)) return false;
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
        return other instanceof FscQueryCustAcctIdBalanceAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $AcctArray = this.getAcctArray();
        // A null list adds 43, while a standard empty list adds its own hash of 1. Null and empty
        // lists therefore hash differently, which matches equals treating them as unequal.
        result = result * PRIME + ($AcctArray == null ? 43 : $AcctArray.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The list's own toString is embedded, so the output grows with the number of account
        // entries.
        return "FscQueryCustAcctIdBalanceAbilityRspBO(AcctArray=" + this.getAcctArray() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
