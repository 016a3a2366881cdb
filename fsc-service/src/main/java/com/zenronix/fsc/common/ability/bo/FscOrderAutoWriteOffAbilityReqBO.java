/*
 * Carries a list of order ids for an automatic write-off request, plus the tenant id and name. It
 * extends FscReqBaseBO, but its equals and hashCode look only at these three fields and never call
 * the base class. Two requests with different base-class values but the same ids and tenant
 * therefore compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscOrderAutoWriteOffAbilityReqBO extends FscReqBaseBO{

	private static final long serialVersionUID = -6274474662281756334L;
	
	/**
	 * The list reference is stored as passed, with no copy and no null or empty check. Order and
	 * duplicates matter to equals, because List.equals compares element by element.
	 */
	private List<Long> fscOrderIds;

    private Long sysTenantId;
    private String sysTenantName;

	public List<Long> getFscOrderIds() {
		return fscOrderIds;
	}

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

	public void setFscOrderIds(final List<Long> fscOrderIds) {
		this.fscOrderIds = fscOrderIds;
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
        if (!(o instanceof FscOrderAutoWriteOffAbilityReqBO)) return false;
        final FscOrderAutoWriteOffAbilityReqBO other = (FscOrderAutoWriteOffAbilityReqBO) o;
        // Consulting the other side's canEqual keeps equality symmetric when a subclass overrides
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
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
        return other instanceof FscOrderAutoWriteOffAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 rather than the base hash, matching equals, which ignores the base part.
        // With all three fields null: 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 =
        // 357642.
        int result = 1;
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String toString() {
        // Only the three local fields are printed; base-class values do not appear.
        return "FscOrderAutoWriteOffAbilityReqBO(fscOrderIds=" + this.getFscOrderIds() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
