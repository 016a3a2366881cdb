/*
 * Returns the order ids a write-off produced, together with the tenant id and name, on top of the
 * base response fields. equals, hashCode and toString use only the three fields declared here.
 * Base-class values take no part, so two responses with different base content but equal ids and
 * tenant compare equal.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.util.List;

public class FscOrderAutoWriteOffAbilityRspBO extends FscRspBaseBO{

	private static final long serialVersionUID = 4114765046693310477L;
	
	/**
	 * Stored by reference as given. An empty list and a null list are not equal, since equals
	 * matches null only with null.
	 */
	private List<Long> fscOrderIdList;

    private Long sysTenantId;
    private String sysTenantName;

	public List<Long> getFscOrderIdList() {
		return fscOrderIdList;
	}

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

	public void setFscOrderIdList(final List<Long> fscOrderIdList) {
		this.fscOrderIdList = fscOrderIdList;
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
        if (!(o instanceof FscOrderAutoWriteOffAbilityRspBO)) return false;
        final FscOrderAutoWriteOffAbilityRspBO other = (FscOrderAutoWriteOffAbilityRspBO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality and
        // keeps the comparison symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderIdList = this.getFscOrderIdList();
        final Object other$fscOrderIdList = other.getFscOrderIdList();
        if (this$fscOrderIdList == null ? other$fscOrderIdList != null : !this$fscOrderIdList.equals(other$fscOrderIdList))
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
        return other instanceof FscOrderAutoWriteOffAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Begins at 1, not at the base hash, in line with equals skipping the base part. Nulls add
        // 43, so an instance with all three fields null hashes to 357642 (102, then 6061, then
        // 357642).
        int result = 1;
        final Object $fscOrderIdList = this.getFscOrderIdList();
        result = result * PRIME + ($fscOrderIdList == null ? 43 : $fscOrderIdList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public String toString() {
        // Prints only the three local fields; base response content does not appear.
        return "FscOrderAutoWriteOffAbilityRspBO(fscOrderIdList=" + this.getFscOrderIdList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
