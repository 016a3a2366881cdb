/*
 * Request object that carries a list of should-pay ids together with a tenant id and tenant name,
 * on top of FscReqBaseBO. Callers build it with the setters. Equality, hashing and the string form
 * cover all three fields, so two requests are equal only when they hold the same ids in the same
 * order and the same tenant.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
public class FscShouldPayTerminationAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1535787786184672979L;

    /**
     * 应付单id
     */
    private List<Long> shouldPayIds;
    /**
     * 租户Id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

    public List<Long> getShouldPayIds() {
        return shouldPayIds;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through getShouldPayIds and affect equals and hashCode.
     */
    public void setShouldPayIds(final List<Long> shouldPayIds) {
        this.shouldPayIds = shouldPayIds;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * The id lists are compared with List.equals, element by element and in order, so [1, 2] and
     * [2, 1] differ; a null list equals only another null list. Inherited fields are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if ( o == this ) return true;
        if ( !(o instanceof FscShouldPayTerminationAbilityReqBO) ) return false;
        final FscShouldPayTerminationAbilityReqBO other = (FscShouldPayTerminationAbilityReqBO) o;
        // Checking canEqual on the other side keeps a.equals(b) and b.equals(a) in agreement when
        // subclasses are involved.
        if ( !other.canEqual( (Object) this ) ) return false;
        final Object this$shouldPayIds = this.getShouldPayIds();
        final Object other$shouldPayIds = other.getShouldPayIds();
        if ( this$shouldPayIds == null ? other$shouldPayIds != null : !this$shouldPayIds.equals( other$shouldPayIds ) )
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if ( this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals( other$sysTenantId ) )
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if ( this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals( other$sysTenantName ) )
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscShouldPayTerminationAbilityReqBO;
    }

    /**
     * The three fields are folded in declaration order with multiplier 59 and 43 for null. With
     * every field null: 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 = 357642. A list's
     * hash depends on element order, so reordering the ids changes the result.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $shouldPayIds = this.getShouldPayIds();
        result = result * PRIME + ( $shouldPayIds == null ? 43 : $shouldPayIds.hashCode() );
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ( $sysTenantId == null ? 43 : $sysTenantId.hashCode() );
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ( $sysTenantName == null ? 43 : $sysTenantName.hashCode() );
        return result;
    }

    /**
     * String concatenation prints a null field as "null" and renders the id list through the
     * list's own toString.
     */
    @Override
    public String toString() {
        return "FscShouldPayTerminationAbilityReqBO(shouldPayIds=" + this.getShouldPayIds() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
